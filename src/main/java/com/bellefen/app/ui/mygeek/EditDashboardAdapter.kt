/*
 * Shows the dashboard's lists as editable rows. The adapter works on its own copy of the model's
 * list array, and each row lets the user pick how many items the list shows, delete the list after
 * confirming, or drag it by its handle. Each of these edits changes the local copy and the row
 * display. The count and delete actions also change the shared DashboardModel and save it on the
 * fragment's lifecycle scope. Drag starts are passed to the fragment's ItemTouchHelper, and the
 * fragment updates the model's order once the drag ends.
 */
package com.bellefen.app.ui.mygeek

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.databinding.ListItemEditDashboardItemBinding
import com.bellefen.app.model.DashboardItemListModel
import com.bellefen.app.model.DashboardModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Collections

class EditDashboardAdapter(
    val fragment: EditDashboardFragment,
    private val dashboardModel: DashboardModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val viewTypeDashboardItem: Int = 1
    private val viewTypeHeader: Int = 2
    private var mDashboardLists: MutableList<DashboardItemListModel>

    init {
        // toMutableList builds a new list, so later inserts, swaps and removals here do not touch
        // the model's list. A null model value starts the adapter empty.
        this.mDashboardLists = dashboardModel.dashboardLists.value?.toMutableList() ?: mutableListOf()
        // Stable ids come from getItemId, so each list's id must be unique among the rows.
        setHasStableIds(true)
    }

    /**
     * The caller has already added newList to the model; this only appends the row at the end.
     */
    fun addListItem(newList: DashboardItemListModel) {
        mDashboardLists.add(newList)
        notifyItemInserted(mDashboardLists.count() - 1)
    }

    /**
     * Only the local order changes here; the fragment applies the net move to the model when the
     * drag finishes.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        Collections.swap(mDashboardLists, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemEditDashboardItemBinding.inflate(inflater, parent, false)
        // Every row uses the same layout and holder, whatever viewType says.
        return EditDashboardItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EditDashboardItemViewHolder -> {
                holder.bind(mDashboardLists[position], position)
            }
        }
    }

    override fun getItemCount(): Int {
        return mDashboardLists.size
    }

    override fun getItemId(position: Int): Long {
        return mDashboardLists[position].id
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypeDashboardItem
    }

    inner class EditDashboardItemViewHolder(val binding: ListItemEditDashboardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DashboardItemListModel, position: Int) {
            binding.title = item.title
            // A list with no count set shows 7 until the user picks one.
            binding.itemCountDropdown.text = (item.showCount.value ?: 7).toString() + " items"
            binding.itemCountDropdown.setOnClickListener { view ->
                val popup = PopupMenu(fragment.requireContext(), view)
                // Each menu item's id equals its count, from 1 to 20, so the click handler can use
                // itemId directly as the new count.
                for (index in 1..20) {
                    val menuItem = popup.menu.add(
                        0,
                        index,
                        index,
                        index.toString() + " " + if (index == 1) "item" else "items"
                    )
                    menuItem.isChecked = item.showCount.value?.let { it == index } ?: false
                }
                // With exclusive checking on, the group acts like radio buttons and only the
                // current count appears checked.
                popup.menu.setGroupCheckable(0, true, true)
                popup.setOnMenuItemClickListener { menuItem ->
                    item.changeShowCount(menuItem.itemId)
                    binding.itemCountDropdown.text = menuItem.itemId.toString() + " items"
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        dashboardModel.saveDashboard()
                    }
                    true
                }
                popup.show()
            }
            binding.deleteButton.setOnClickListener {

                val alert = AlertDialog.Builder(fragment.requireContext())
                alert.setTitle("Remove Module")
                alert.setMessage("Please confirm removing module " + item.title + ".")
                alert.setPositiveButton("Remove") { dialog, which ->
                    val index = mDashboardLists.indexOf(item)
                    mDashboardLists.removeAt(index)
                    notifyItemRemoved(index)
                    // Removing from the model's list as well keeps the saved dashboard in step
                    // with the rows shown.
                    dashboardModel.dashboardLists.value?.remove(item)
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        dashboardModel.saveDashboard()
                    }
                }
                alert.setNeutralButton("Cancel") { dialog, which ->
                }
                alert.create().show()
            }
            binding.dragHandle.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    fragment.startReorderDrag(this)
                }
                // Returning false leaves the touch unconsumed, so the handle still gets normal
                // touch handling after the drag starts.
                false
            }
        }


    }

}
