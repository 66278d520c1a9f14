/*
 * Hosts the dashboard editing screen: a vertical list of the user's dashboard lists, a button to
 * add missing lists, and drag reordering. The adapter holds the displayed copy, while
 * AppUser.shared.dashboardModel holds the stored order and contents. During a drag, each reported
 * step reorders only the adapter. The fragment records the start position and the latest end
 * position, and when the drag is done it sends one moveList call to the model. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.bellefen.app.ui.mygeek

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentEditDashboardBinding
import com.bellefen.app.util.Utility

class EditDashboardFragment : NavFragment() {
    private var _binding: FragmentEditDashboardBinding? = null
    /**
     * Throws if used outside the view's lifetime, when _binding is null.
     */
    private val binding get() = _binding!!
    private var editDashboardAdapater: EditDashboardAdapter? = null
    private var mItemTouchHelper: ItemTouchHelper? = null
    /**
     * Position where the current drag began; null when no drag is in progress.
     */
    private var movingPosition: Int? = null
    /**
     * Latest target position reported during the current drag.
     */
    private var lastPosition: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentEditDashboardBinding.inflate(inflater, container, false)
        val view = binding.root
        setTitle(getString(R.string.title_edit_dashboard))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            editDashboardAdapater = EditDashboardAdapter(this@EditDashboardFragment, AppUser.shared.dashboardModel)
            recyclerView.adapter = editDashboardAdapater
            fab.setOnClickListener {
                val popup = PopupMenu(requireContext(), it)
                val list = AppUser.shared.dashboardModel.missingListNames()
                // Each menu item's id is its index in list, so the click handler can use itemId to
                // look up the chosen name.
                list.forEachIndexed { index, item ->
                    popup.menu.add(0, index, index, item)
                }
                popup.setOnMenuItemClickListener { item ->
                    val newListItem = AppUser.shared.dashboardModel.addDashboardList(list[item.itemId])
                    // If the model returns null, no row is added.
                    newListItem?.let {
                        editDashboardAdapater?.addListItem(it)
                    }
                    true
                }
                popup.show()
            }
            // The helper returned here is kept so startReorderDrag can begin drags from a row's
            // handle. It stays null until this runs.
            mItemTouchHelper =
                Utility.addSwipeListenerToRecyclerView(requireActivity(),
                    recyclerView,
                    listener = null,
                    moveListener = object : Utility.Companion.MoveActionsListener {
                        override fun move(startPosition: Int, endPosition: Int) {
                            // Only the last end is kept. For example, steps reported as (0,1) and
                            // then (1,2) leave lastPosition at 2, paired with movingPosition 0.
                            lastPosition = endPosition
                            editDashboardAdapater?.moveItem(startPosition, endPosition)
                        }

                        override fun moveStarted(viewHolder: RecyclerView.ViewHolder) {
                            movingPosition = viewHolder.adapterPosition
                        }

                        // The model gets a single move from the original start to the final end,
                        // such as moveList(0, 2). A drag that returns to its start makes no
                        // change.
                        override fun moveDone(viewHolder: RecyclerView.ViewHolder) {
                            movingPosition?.let { start ->
                                lastPosition?.let { end ->
                                    if (start != end) {
                                        AppUser.shared.dashboardModel.moveList(start, end)
                                    }
                                }
                            }
                            // Both positions are cleared so the next drag starts fresh.
                            movingPosition = null
                            lastPosition = null
                        }

                        override fun moveWithLongPressAllowed(): Boolean {
                            return true
                        }
                    }
                )
        }
    }

    /**
     * Called by the adapter when a drag handle is pressed; it does nothing before onViewCreated
     * has set up the helper.
     */
    fun startReorderDrag(viewHolder: RecyclerView.ViewHolder) {
        mItemTouchHelper?.startDrag(viewHolder)
    }

    override fun scrollToTop() {
        (binding.recyclerView).smoothScrollToPosition(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun newInstance(): EditDashboardFragment {
            return EditDashboardFragment()
        }
    }

}
