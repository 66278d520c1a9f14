/*
 * Shows the galleryImages of a GalleryModel as a list with one cell type, working from a snapshot
 * of that list that only init and update() refresh. Each row draws its image's current value and
 * observes the image LiveData until loading finishes. A redraw happens only if the row still holds
 * the same linked id. Tapping a row opens the gallery viewer at that item, and
 * galleryImageViewerShowing stops a second viewer from opening until the close callback runs.
 */
package com.bellefen.app.ui.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.databinding.ListItemImageBinding
import com.bellefen.app.model.GalleryImageModel
import com.bellefen.app.model.GalleryModel
import com.bellefen.app.util.observeUntilLoaded

class ImageListAdapter(val fragment: NavFragment, private val imageGallery: GalleryModel, private val lifecycleOwner: LifecycleOwner) : RecyclerView.Adapter<ViewHolder>() {
    private var viewTypeImage = 1
    /**
     * A snapshot of the list: after galleryImages changes, update() must be called before the item
     * count and positions match the model again.
     */
    private var mImageModelList: List<GalleryImageModel>
    var galleryImageViewerShowing = false

    init {
        setHasStableIds(true)
        // A null LiveData value gives an empty list.
        mImageModelList = imageGallery.galleryImages.value ?: ArrayList()
    }

    fun update() {
        mImageModelList = imageGallery.galleryImages.value ?: ArrayList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Switch doesn't apply since only one type is used
        val binding = ListItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = if (holder is ImageViewHolder) {
        // positionInList returns the position unchanged, so the adapter position indexes
        // mImageModelList directly.
        val positionInList = positionInList(viewTypeImage, position)
        val model = mImageModelList[positionInList]
        holder.bind(model, position)
    } else Unit

    override fun getItemCount(): Int {
        return mImageModelList.size
    }

    override fun getItemId(position: Int): Long {
        val viewType = getItemViewType(position)
        val positionInList = positionInList(viewType, position)
        return if (viewType == viewTypeImage) {
            // Stable ids come from image ids, so an item keeps its id when the list is reordered.
            mImageModelList[positionInList].imageId.toLong()
        } else positionInList.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypeImage // Only one type of view
    }

    private fun positionInList(viewType: Int, position: Int): Int {
        return position // Only one type of view
    }

    inner class ImageViewHolder(val binding: ListItemImageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GalleryImageModel, position: Int) {
            update(item.image.value)

            binding.overlay.setOnClickListener {
                if (galleryImageViewerShowing) return@setOnClickListener // Don't start two at once
                // The viewer is opened with the tapped item's model rather than with a position.
                fragment.showImageGalleryViewer(item, imageGallery, binding.imageView, null, false, { galleryImageViewerShowing = true }, { galleryImageViewerShowing = false } )
            }

            // A load starts only when a value exists and has not finished loading; a null value
            // skips the load.
            if (item.image.value?.dataLoaded == false) item.loadImage()
            observeUntilLoaded(item.image, lifecycleOwner) {
                // Redraws only while the holder still shows this image's linked id, so results
                // that arrive after a rebind are ignored.
                if (binding.imageId == it.linkedId) update(it)
            }
        }

        private fun update(loadedImage: LoadedImage?) {
            // Stored before drawing so that the observer check in bind matches the image on
            // screen.
            binding.imageId = loadedImage?.linkedId
            binding.executePendingBindings()
            val image = loadedImage?.image
            if (image != null) {
                // The bitmap is shown at its loaded size, with no resizing.
                binding.imageView.setImageBitmap(image)
            } else {
                binding.imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.image_placeholder
                    )
                )
            }
        }
    }
}
