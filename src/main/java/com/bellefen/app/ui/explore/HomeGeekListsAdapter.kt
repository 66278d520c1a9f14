/*
 * Shows GeekList entries as RecyclerView cards, each with title, author, relative post date, thumb
 * and item counts, and up to three images. The fragment supplies resources, the view lifecycle
 * owner and navigation, and update swaps the whole list. Binding first draws whatever images are
 * already cached. While the fragment has a view, it then starts loading and observes each image
 * until it has loaded, redrawing a slot only if the result still belongs to the list bound to that
 * card. Images are scaled to a fixed height of 125 dp, keeping their aspect ratio.
 */
package com.bellefen.app.ui.explore

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.GeekList
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.databinding.HomeGeekListItemBinding
import com.bellefen.app.ui.geeklists.GeekListFragment
import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import com.bellefen.app.util.observeUntilLoaded

import kotlinx.coroutines.CoroutineScope

class HomeGeekListsAdapter(
    val fragment: NavFragment,
    private var mItemList: List<GeekList>,
    private var viewModelScope: CoroutineScope
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Height in pixels, computed once from the display density; at density 2.75 it is 343.75,
     * which later truncates to 343.
     */
    private val imageHeight: Float
    private var viewTypeItem: Int = 0

    init {
        val scale = this.fragment.resources.displayMetrics.density
        imageHeight = (125 * scale) // px

        // Stable ids come from getItemId, that is, from each GeekList's id.
        setHasStableIds(true)
    }

    /**
     * Replaces the list and redraws every row, with no diffing.
     */
    fun update(newItems: List<GeekList>) {
        mItemList = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = HomeGeekListItemBinding.inflate(inflater, parent, false)
        return GeekListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GeekListViewHolder) {
            val item = mItemList[position]
            holder.bind(item)
        }
    }

    override fun getItemCount(): Int {
        return mItemList.size
    }

    override fun getItemId(position: Int): Long {
        return mItemList[position].id.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Always 0, since there is only one card type.
        return viewTypeItem
    }

    /**
     * Scales the bitmap to imageHeight and keeps its ratio: with a height of 343.75, a 400x300
     * image gives ratio 1.333 and a width of 458. With no bitmap, the slot shows the placeholder.
     */
    private fun update(loadedImage: LoadedImage?, imageView: ImageView) {
        val image = loadedImage?.image
        if (image != null) {
            val ratio = image.width.toFloat() / image.height
            // A zero width gives a ratio of 0, which is replaced by a square ratio of 1.
            val effectiveRatio = if (ratio == 0f) 1f else ratio
            val calculatedWidth = (imageHeight * effectiveRatio).toInt()
            if (calculatedWidth == 0 || imageHeight == 0f) {
                System.out.print("BOoh")
            }
            val scaledBitmap = Bitmap.createScaledBitmap(
                image,
                calculatedWidth,
                imageHeight.toInt(), true
            )
            imageView.setImageBitmap(scaledBitmap)
        } else {
            imageView.setImageDrawable(
                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.image_placeholder)
            )
        }
    }

    inner class GeekListViewHolder(val binding: HomeGeekListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GeekList) {

            // Stored on the binding so that later image callbacks can tell whether this card has
            // since been rebound to another list.
            binding.geekListId = item.geekListId.toLong()
            binding.title = item.title
            binding.author = item.userName ?: "N/A"
            binding.dateTimeText = Utility.formatTimestamp(Utility.parseTimestampString(item.postDate), TimestampFormat.relative)
            binding.thumbCountText = Utility.formatStat(item.numThumbs)
            binding.itemCountText = Utility.formatStat(item.numItems)
            // Counts the items beyond the three shown images: 7 items give "+ 4", and 3 or fewer
            // give an empty overlay.
            binding.overlayText = if ((item.numItems) > 3) "+ ${item.numItems - 3}" else ""

            // A null isSubmitted counts as submitted, so the unsubmitted flag is false.
            binding.isUnsubmitted = !(item.isSubmitted ?: true)
            binding.isPrivateList = item.isPrivate ?: false

            Utility.clipToOutline(binding.imagesContainer, 5f, true)

            // Cached values are drawn at once, so a recycled card does not keep the previous
            // list's images.
            update(item.loadedImage1.value, binding.gameImage1)
            update(item.loadedImage2.value, binding.gameImage2)
            update(item.loadedImage3.value, binding.gameImage3)

            // viewLifecycleOwner is only usable while the fragment has a view, so observing is
            // skipped otherwise.
            if (fragment.view != null) {
                // Only the first image's state decides whether loadImages is started in the
                // fragment's lifecycleScope.
                if (item.loadedImage1.value == null || item.loadedImage1.value?.dataLoaded == false)
                    item.loadImages(fragment.lifecycleScope)

                // The linkedId check drops results for a list that is no longer bound to this
                // holder.
                item.loadedImage1.observeUntilLoaded(fragment.viewLifecycleOwner) { loadedImage ->
                    if (binding.geekListId == loadedImage.linkedId) {
                        update(loadedImage, binding.gameImage1)
                    }
                }
                item.loadedImage2.observeUntilLoaded(fragment.viewLifecycleOwner) { loadedImage ->
                    if (binding.geekListId == loadedImage.linkedId) {
                        update(loadedImage, binding.gameImage2)
                    }
                }
                item.loadedImage3.observeUntilLoaded(fragment.viewLifecycleOwner) { loadedImage ->
                    if (binding.geekListId == loadedImage.linkedId) {
                        update(loadedImage, binding.gameImage3)
                    }
                }
            }

            // Applies the new binding values now rather than on the next frame, so the card lays
            // out with this item's data.
            binding.executePendingBindings()

            binding.listItem.setOnClickListener { fragment.pushFragment(GeekListFragment.newInstance(item.geekListId)) }
        }

    }

}
