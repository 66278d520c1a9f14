/*
 * Shows a preview image for each item of a geek list, with one row type for every position. Items
 * are read from the GameGeekList passed in, and update reads them again and redraws. Binding a row
 * draws the current image, starts a load if the image is marked not loaded, and observes it until
 * loaded. It then scales the image to a fixed preview height. Tapping a row opens the item's href
 * through InternalLinks.
 */
package com.bellefen.app.ui.detail.adapters

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.GameGeekList
import com.bellefen.app.data.GameGeekListItem
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.databinding.ListItemGameGeekListItemImageBinding
import com.bellefen.app.util.InternalLinks
import com.bellefen.app.util.observeUntilLoaded

class GameGeekListItemImagesAdapter(
    val fragment: NavFragment,
    private val gameGeekList: GameGeekList,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The only view type, which getItemViewType always returns.
     */
    private var viewTypeImage = 0

    /**
     * Read from gameGeekList only here and in update, so later changes to the list appear only
     * after update is called.
     */
    private var mItemList = gameGeekList.items
    /**
     * Preview height in pixels, read once from a dimension resource.
     */
    private val imageHeight: Float = fragment.resources.getDimension(R.dimen.geekListItemPreviewHeight)

    init {
        setHasStableIds(true)
    }

    fun update() {
        mItemList = gameGeekList.items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolder(ListItemGameGeekListItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageViewHolder) {
            // positionInList returns the position unchanged, so the adapter position indexes
            // mItemList directly.
            val positionInList = positionInList(viewTypeImage, position)
            val item = mItemList[positionInList]
            holder.bind(item)
        }
    }

    override fun getItemCount(): Int {
        return mItemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypeImage
    }

    private fun positionInList(viewType: Int, position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        // The position is used as the id.
        return position.toLong()
    }

    inner class ImageViewHolder(val binding: ListItemGameGeekListItemImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GameGeekListItem) {
            // Draws the current state first; a null value clears the image.
            update(item.loadedImage.value)
            // A null value does not start a load, since null == false is false.
            if (item.loadedImage.value?.dataLoaded == false) {
                item.loadImage(fragment.lifecycleScope)
            }
            item.loadedImage.observeUntilLoaded(fragment.viewLifecycleOwner) {
                // Drops an update for an image other than the one this holder last recorded, such
                // as after the holder is recycled for another item.
                if (binding.imageId == it.linkedId) {
                    update(it)
                }
            }

            binding.listItem.setOnClickListener {
                InternalLinks.linkTo(fragment, "https://bellefen.com${item.href}")
            }
        }

        private fun update(loadedImage: LoadedImage?) {
            // Records which image this row now shows, for the check in the observer above.
            binding.imageId = loadedImage?.linkedId
            // Applies the imageId binding immediately, so the observer's comparison sees it.
            binding.executePendingBindings()
            loadedImage?.image?.let { image ->
                // Fixed preview height; width follows the aspect ratio, falling back to square
                val ratio = (image.width.toFloat() / image.height).let { if (it == 0f) 1f else it }
                val bitmap = Bitmap.createScaledBitmap(
                    image,
                    (imageHeight * ratio).toInt(),
                    imageHeight.toInt(),
                    true
                )
                binding.imageView.setImageBitmap(bitmap)
            } ?: binding.imageView.setImageDrawable(null)
        }
    }
}
