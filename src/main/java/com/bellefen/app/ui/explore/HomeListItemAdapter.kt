/*
 * Shows HomeListItem rows with an optional source line, and loads each row's image in the given
 * coroutine scope. Each bind draws the current value of the image LiveData and starts a load
 * unless the image reports that it is loaded. While the fragment has a view, the bind also
 * observes the image and wires the row's click to InternalLinks. Image callbacks are matched to
 * the row by id because holders are recycled, and stable ids come straight from the items' ids.
 */
package com.bellefen.app.ui.explore

import android.graphics.Bitmap
import android.graphics.Outline
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.HomeListItem
import com.bellefen.app.databinding.ListItemHomeListItemBinding
import com.bellefen.app.util.InternalLinks
import com.bellefen.app.util.observeUntilLoaded
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope

class HomeListItemAdapter(
    val fragment: NavFragment,
    private var mItemList: List<HomeListItem>,
    private var viewModelScope: CoroutineScope,
    private val showSource: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        setHasStableIds(true)
    }

    private var viewTypeItem = 0
    /**
     * Read once at construction, which needs the fragment to be attached by then; it turns the 3
     * dp corner radius into pixels.
     */
    private val density: Float = fragment.resources.displayMetrics.density

    fun update(newItems: List<HomeListItem>) {
        mItemList = newItems
        // Full refresh; with stable ids, rows are matched to holders by HomeListItem.id.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemHomeListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) holder.bind(mItemList[position])
    }

    override fun getItemCount(): Int {
        return mItemList.size
    }

    override fun getItemId(position: Int): Long {
        // These ids serve as the stable ids set in init, so each item in a list needs a distinct
        // id.
        return mItemList[position].id
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypeItem
    }

    inner class ItemViewHolder(val binding: ListItemHomeListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HomeListItem) {
            binding.item = item
            binding.title = SpannableString(item.name)
            binding.source = item.parentName
            binding.author = item.bloggerName
            binding.showSource = showSource
            update(item.loadedImage.value?.image)
            // The check is != true, so both a null flag and a false flag start a load.
            if (item.loadedImage.value?.dataLoaded != true) item.loadImage(viewModelScope)

            // viewLifecycleOwner throws when the fragment has no view, so observing, the click
            // listener and the outline are all skipped in that case.
            if (fragment.view != null) {
                item.loadedImage.observeUntilLoaded(fragment.viewLifecycleOwner) {
                    // Drops results for an item that this holder no longer shows.
                    if (binding.item?.id == it.linkedId) update(it.image)
                }

                binding.listItemView.setOnClickListener { InternalLinks.linkTo(fragment, item.href) }
                binding.imageContainer.setOutline(roundAllCorners = true)
            }
        }

        private fun update(image: Bitmap?) {
            image?.let {
                binding.imageView.setImageBitmap(it)
                if (binding.imageView.alpha == 0.0f) {
                    binding.imageView.animate().alpha(1.0f)
                }
            } ?: run {
                // Without an image the view is only hidden; no placeholder drawable is set.
                binding.imageView.alpha = 0.0f
            }
        }
    }

    private fun View.setOutline(roundAllCorners: Boolean) {
        // For example, a density of 2.0 gives a radius of 6 px.
        val curveRadius = 3f * density
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (roundAllCorners) {
                    outline?.setRoundRect(0, 0, view!!.width, view.height, curveRadius)
                } else {
                    // Extending the rect one radius below the view pushes the bottom rounded
                    // corners out of bounds, so only the top corners look rounded.
                    outline?.setRoundRect(0, 0, view!!.width, (view.height + curveRadius).toInt(), curveRadius)
                }
            }
        }
        // Without clipping, the outline only shapes shadows; with it, the rounded corners become
        // visible.
        clipToOutline = true
    }
}
