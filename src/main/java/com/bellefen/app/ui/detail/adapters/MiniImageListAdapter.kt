/*
 * Shows a horizontal strip of gallery thumbnails, with the current page drawn full width and the
 * others at half width, optionally dimmed. paddingPositionCount spacer rows sit before and after
 * the images so the first and last images can be scrolled in from the ends, and positionInList and
 * positionInAdapter convert between adapter positions and image indices by that offset.
 * currentPage is a list index; updatePosition moves it, rebinds the rows between the old and new
 * page, and scrolls the strip. Image holders load thumbnails on demand and observe them until
 * loaded, and tapping one reports its list index through setCurrentPos.
 */
package com.bellefen.app.ui.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.databinding.ListItemMiniImageSpacerViewBinding
import com.bellefen.app.databinding.ListItemMiniImageViewBinding
import com.bellefen.app.model.GalleryImageModel
import com.bellefen.app.model.GalleryModel
import com.bellefen.app.util.observeUntilLoaded

import kotlin.math.abs
import kotlin.math.min

class MiniImageListAdapter(
    val fragment: NavFragment,
    private val imageGallery: GalleryModel,
    private val recyclerView: RecyclerView,
    private var currentPage: Int,
    private val lifecycleOwner: LifecycleOwner,
    private val setCurrentPos:(position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Snapshot of galleryImages that only update() refreshes; a null value gives an empty list,
     * which leaves only spacer rows.
     */
    private var mImageModelList: List<GalleryImageModel>
    private var viewTypeImage = 0
    private val viewTypeSpacer = 2
    private val screenWidth: Int
    private val miniImageHeight: Int
    private val miniImageWidth: Int
    private val miniImageHalfWidth: Int
    private val currentImagePadding: Int
    private val paddingPositionCount: Int
    /**
     * When true, every thumbnail except the current one is drawn at 0.3 alpha.
     */
    private var focusMode = false

    init {
        setHasStableIds(true)
        mImageModelList = imageGallery.galleryImages.value ?: ArrayList()

        screenWidth = fragment.resources.displayMetrics.widthPixels
        miniImageHeight = fragment.resources.getDimension(R.dimen.image_slider_image_height).toInt()
        miniImageWidth = fragment.resources.getDimension(R.dimen.image_slider_image_width).toInt()
        miniImageHalfWidth = fragment.resources.getDimension(R.dimen.image_slider_image_width_half).toInt()
        currentImagePadding = fragment.resources.getDimension(R.dimen.image_slider_image_padding).toInt()
        // This is the number of half-width spacer slots at each end. With screenWidth 1080 and
        // miniImageHalfWidth 60, the result is (540 - 60) / 60 - 1 = 7, and integer division drops
        // any remainder.
        paddingPositionCount = (screenWidth / 2 - miniImageHalfWidth) / miniImageHalfWidth - 1

        // Scrolls toward the current page at start, targeting the position paddingPositionCount
        // slots beyond it.
        recyclerView.smoothScrollToPosition(positionInAdapter(currentPage) + paddingPositionCount)
    }

    /**
     * Call this after the gallery's images change: it re-reads the list, rebinds every row and
     * scrolls back toward currentPage.
     */
    fun update() {
        mImageModelList = imageGallery.galleryImages.value ?: ArrayList()
        notifyDataSetChanged()

        positionInAdapter(currentPage).also {
            recyclerView.smoothScrollToPosition(it + paddingPositionCount)
        }
    }

    /**
     * Rebinds all rows because the dimming in ImageViewHolder.bind depends on focusMode.
     */
    fun updateFocus(focus: Boolean) {
        focusMode = focus
        notifyDataSetChanged()
    }

    fun updatePosition(position: Int) {
        // currentPos holds the old page, and currentPage is replaced before the notify so that
        // rebinding sees the new one.
        currentPage.let { currentPos ->

            val forward = position > currentPos
            val previousItemAdapterPos = positionInAdapter(currentPos)
            val currentItemAdapterPos = positionInAdapter(position)
            currentPage = position
            // Rebinds the old and new current rows and every row between them, inclusive. Moving
            // from page 2 to 5 with 7 spacers gives adapter positions 9 and 12, so the range
            // starts at 9 with a count of 4.
            notifyItemRangeChanged(
                min(currentItemAdapterPos, previousItemAdapterPos),
                abs(currentItemAdapterPos - previousItemAdapterPos) + 1
            )
            // The scroll target is offset by paddingPositionCount in the direction of travel, so
            // it lies ahead of the new current item rather than on it.
            if (forward) {
                recyclerView.smoothScrollToPosition(currentItemAdapterPos + paddingPositionCount)
            } else {
                recyclerView.smoothScrollToPosition(currentItemAdapterPos - paddingPositionCount)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == viewTypeImage) {
            val binding = ListItemMiniImageViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ImageViewHolder(binding)
        }
        val binding = ListItemMiniImageSpacerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpacerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageViewHolder) {
            positionInList(position).also {
                // Holders receive the list index, which is what bind compares with currentPage and
                // passes to setCurrentPos.
                holder.bind(mImageModelList[it], it)
            }
        } else if (holder is SpacerHolder) {
                holder.bind()
        }
    }

    /**
     * Spacers at both ends plus one row per image; with 7 spacers and 3 images this gives 17 rows.
     */
    override fun getItemCount() = paddingPositionCount + mImageModelList.size + paddingPositionCount

    // Get the position within the list of images
    private fun positionInList(position: Int) = position - paddingPositionCount

    // Get the position within the adapter
    private fun positionInAdapter(listPosition: Int) = listPosition + paddingPositionCount

    override fun getItemId(position: Int): Long {
        // Image rows use the image id, while spacer rows use their adapter position as the id.
        fun getImageModelId(position: Int): Long = mImageModelList[positionInList(position)].imageId.toLong()

        return if (getItemViewType(position) != viewTypeSpacer)
            getImageModelId(position)
        else
            position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // With 7 spacers and 3 images, positions 0 to 6 and 10 to 16 are spacers and positions 7
        // to 9 are images.
        return if (position< paddingPositionCount
                || position >= mImageModelList.size + paddingPositionCount) viewTypeSpacer
        else viewTypeImage
    }

    inner class ImageViewHolder(val binding: ListItemMiniImageViewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GalleryImageModel, position: Int) {
            (position == currentPage).also { isCurrentItem ->
                binding.imageItemView.alpha = if (!isCurrentItem && focusMode) 0.3F else 1F
                binding.leftPadding.layoutParams = LinearLayout.LayoutParams(
                    if (isCurrentItem) currentImagePadding else 0,
                    miniImageHeight
                )
                binding.rightPadding.layoutParams = LinearLayout.LayoutParams(
                    if (isCurrentItem) currentImagePadding else 0,
                    miniImageHeight
                )
                binding.imageView.layoutParams = LinearLayout.LayoutParams(
                    if (isCurrentItem) miniImageWidth else miniImageHalfWidth,
                    miniImageHeight
                )

                update(item.image.value)
                // Loads the image only when a value exists and is not yet loaded.
                item.image.value?.takeIf { data -> !data.dataLoaded }?.let { _ ->
                    item.loadImage()
                }
                // binding.imageId is set in update(), so results for an image this recycled holder
                // no longer shows are ignored.
                item.image.observeUntilLoaded(lifecycleOwner) { data ->
                    if (binding.imageId == data.linkedId) {
                        update(data)
                    }
                }

                binding.executePendingBindings()
                binding.imageItemView.setOnClickListener {
                    // position here is the list index, not the adapter position.
                    setCurrentPos(position)
                }
            }
        }

        private fun update(loadedImage: LoadedImage?) {
            binding.imageId = loadedImage?.linkedId
            binding.executePendingBindings()
            if (loadedImage?.image != null) {
                binding.imageView.setImageBitmap(loadedImage.image)
            } else {
                // When the fragment has no context, the previous image is left in place.
                fragment.context?.let { ctx ->
                    binding.imageView.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.image_placeholder))
                }
            }
        }
    }

    inner class SpacerHolder(val binding: ListItemMiniImageSpacerViewBinding) : RecyclerView.ViewHolder(binding.root) {
       
        fun bind() {

            // Each spacer takes the width of a non-current thumbnail, the same width that
            // paddingPositionCount is computed from.
            binding.padding.layoutParams = LinearLayout.LayoutParams(miniImageHalfWidth, 40)
        }
    }

}
