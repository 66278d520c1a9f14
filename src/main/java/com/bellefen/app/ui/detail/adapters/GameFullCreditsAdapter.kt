/*
 * Lists a game's credits as header rows and data rows, chosen per item by isHeader. Header rows
 * show a title, a subtitle and a "Show" button when the item has an action. Data rows show only
 * the label, coloured by whether they can be tapped. update swaps in a new list and redraws
 * everything; ids are simply positions.
 */
package com.bellefen.app.ui.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.MenuItemWithIcon
import com.bellefen.app.databinding.ListItemDataRowBinding
import com.bellefen.app.databinding.ListItemSectionHeaderBinding

class GameFullCreditsAdapter(
    val fragment: NavFragment,
    private var mMenuItems: List<MenuItemWithIcon>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any view type other than viewTypeMenuItem is inflated as a header.
     */
    private val viewTypeMenuItem = 1
    private val viewTypeHeader = 2

    init {
        // getItemId returns the position, so an id belongs to a position rather than to an item.
        setHasStableIds(true)
    }

    fun update(newMenuItems: List<MenuItemWithIcon>) {
        mMenuItems = newMenuItems
        // A full refresh with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeMenuItem) {
            MenuItemViewHolder(ListItemDataRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            HeaderViewHolder(ListItemSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MenuItemViewHolder) {
            val icon = mMenuItems[position]
            holder.bind(icon)
        } else if (holder is HeaderViewHolder) {
            val icon = mMenuItems[position]
            // Headers get the whole item because they need the subtitle and action, not only the
            // label.
            holder.bind(icon)
        }
    }

    override fun getItemCount(): Int {
        return mMenuItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // For example, [header, row, row, header] gives view types 2, 1, 1, 2.
            mMenuItems[position].isHeader -> viewTypeHeader
            else -> viewTypeMenuItem
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class MenuItemViewHolder(val binding: ListItemDataRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MenuItemWithIcon) {
            binding.label = item.label
            // The value column is always blanked, so data rows show only their label.
            binding.value = ""
            // AccentColorDark marks rows with an action, and primaryLabel marks rows without one.
            binding.textLabel.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    if (item.action == null) R.color.primaryLabel else R.color.AccentColorDark
                )
            )
            item.action?.let { binding.listItem.setOnClickListener(it) }
            // Click and focus state follow whether the item has an action.
            binding.listItem.isClickable = item.action != null
            binding.listItem.isFocusable = item.action != null
        }
    }

    inner class HeaderViewHolder(val binding: ListItemSectionHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MenuItemWithIcon) {
            binding.header = item.label
            binding.subtitle = item.subLabel
            // The button text and click listener are set for headers that carry an action and
            // cleared for headers without one.
            binding.button = if (item.action != null) "Show" else ""
            binding.buttonSeeAll.setOnClickListener(item.action)
        }
    }
}
