/*
 * Shows a flat list of menu entries in a RecyclerView, drawing each entry as a section header or
 * as a row with a label and a small icon, as chosen per position by isHeader. update replaces the
 * whole list and redraws every row. Rows whose image has not finished loading observe it under the
 * fragment's view lifecycle and redraw the icon when it arrives. Each holder removes its previous
 * observer before binding again.
 */
package com.bellefen.app.ui.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.data.MenuItemWithIcon
import com.bellefen.app.databinding.ListItemSectionHeaderBinding
import com.bellefen.app.databinding.ListItemWithSmallImageBinding
import com.bellefen.app.model.PropertyModel

class GameClassificationAdapter(
    val fragment: NavFragment,
    private var mMenuItems: List<MenuItemWithIcon>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns one of these, and onCreateViewHolder inflates by it; any value other
     * than viewTypeMenuItem gets a header.
     */
    private val viewTypeMenuItem = 1
    private val viewTypeHeader = 2

    init {
        // getItemId uses the position itself as the id.
        setHasStableIds(true)
    }

    fun update(newMenuItems: List<MenuItemWithIcon>) {
        mMenuItems = newMenuItems
        // There is no diffing, so every visible row is rebound after any change.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeMenuItem) {
            MenuItemViewHolder(ListItemWithSmallImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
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
            // Headers show only the label; the icon, image and action of a header item are
            // ignored.
            holder.bind(icon.label)
        }
    }

    override fun getItemCount(): Int {
        return mMenuItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // For example, items [header, entry, entry] give view types 2, 1, 1.
            mMenuItems[position].isHeader -> viewTypeHeader
            else -> viewTypeMenuItem
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class MenuItemViewHolder(val binding: ListItemWithSmallImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Detaches the observer registered by this holder's previous bind; null when none is
         * pending.
         */
        private var loadedImageRelease: (() -> Unit)? = null

        fun bind(item: MenuItemWithIcon) {
            // Released first so that a recycled holder's old observer cannot draw the previous
            // item's image into this row.
            loadedImageRelease?.invoke()
            loadedImageRelease = null
            binding.label = item.label
            // Draws at once with whatever image is present, using the fa_tag drawable when the
            // item has no icon resource.
            PropertyModel.updatePropertyImageView(
                fragment.requireContext(),
                binding.imageView,
                item.iconResId ?: R.drawable.fa_tag,
                item.loadedImage?.value?.image
            )

            // Observes only while the image is not marked loaded; a null value also counts as not
            // loaded.
            item.loadedImage?.takeUnless { it.value?.dataLoaded == true }?.let { loadedImage ->
                val loadedImageObserver = Observer<LoadedImage> {
                    PropertyModel.updatePropertyImageView(
                        fragment.requireContext(),
                        binding.imageView,
                        item.iconResId ?: R.drawable.fa_tag,
                        it.image
                    )
                }
                // Because it is tied to the view lifecycle, the observer is also dropped when the
                // fragment's view is destroyed.
                loadedImage.observe(fragment.viewLifecycleOwner, loadedImageObserver)
                loadedImageRelease = { loadedImage.removeObserver(loadedImageObserver) }
            }

            item.action?.let { binding.listItem.setOnClickListener(it) }
            // Click and focus state follow whether the item has an action.
            binding.listItem.isClickable = item.action != null
            binding.listItem.isFocusable = item.action != null
        }
    }

    inner class HeaderViewHolder(val binding: ListItemSectionHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.header = item
        }
    }
}
