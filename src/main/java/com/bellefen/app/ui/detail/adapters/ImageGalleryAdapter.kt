/*
 * Binds the images of a GalleryModel into a RecyclerView that uses one cell type, and tells the
 * model which index each row shows through viewingImageAt. Each holder fills in the caption, the
 * thing name, the counts and a selection label. It then draws the image that is already loaded and
 * observes the image LiveData until loading finishes. A late result is drawn only if the holder
 * still shows the same linked id. A tap either passes the image id to selectionCallback and goes
 * back, or opens the gallery viewer; galleryImageViewerShowing blocks a second viewer until the
 * viewer's close callback clears it.
 */
package com.bellefen.app.ui.detail.adapters

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.data.Thing
import com.bellefen.app.databinding.ListItemImageGalleryImageBinding
import com.bellefen.app.model.GalleryImageModel
import com.bellefen.app.model.GalleryModel
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.observeUntilLoaded

/**
 * An adapter that shows the images of a gallery. When a [selectionCallback] is given, tapping an image
 * picks it instead of opening the image viewer.
 */
class ImageGalleryAdapter(
    val fragment: NavFragment,
    private var galleryModel: GalleryModel,
    private val lifecycleOwner: LifecycleOwner,
    private val selectionCallback: ((Int) -> Unit)? = null,
    private val selectedImageId: Int? = null,
    private val defaultImageId: Int? = null
) : RecyclerView.Adapter<ViewHolder>() {
    private val viewTypeImage = 1
    private val viewTypeHeader = 2
    /**
     * Set to true by the viewer's open callback and to false by its close callback; while it is
     * true, image taps do nothing.
     */
    private var galleryImageViewerShowing = false
    init {
        // The stable ids are just positions (see getItemId), so they stay the same only while the
        // order of items does not change.
        setHasStableIds(true)
    }

    var hideDetails = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var largeImages = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun update() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Switch doesn't apply since only one type is used
        val binding = ListItemImageGalleryImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = if (holder is ImageViewHolder) {
        val item = galleryModel.galleryImageModelAtIndex(position)
        holder.bind(item)
        // Reports the bound index to the model every time a row binds, including rebinds caused by
        // notifyDataSetChanged.
        galleryModel.viewingImageAt(position)
    } else Unit

    /**
     * A null curSelectionImageCount value gives an empty list instead of a crash.
     */
    override fun getItemCount() = galleryModel.curSelectionImageCount.value ?: 0

    override fun getItemViewType(position: Int): Int {
        return viewTypeImage
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ImageViewHolder(val binding: ListItemImageGalleryImageBinding) : RecyclerView.ViewHolder(binding.root) {
        private var thingNameRelease: (() -> Unit)? = null

        fun bind(item: GalleryImageModel) {
            // A recycled holder may still observe the previous item's Thing; removing that
            // observer first stops an old name from overwriting this row's name later.
            thingNameRelease?.invoke()
            thingNameRelease = null
            binding.caption = item.caption
            binding.thingName = item.thingName()
            // Region galleries load the thing explicitly so that thingModel can provide a Thing to
            // observe below.
            if (galleryModel.objectType == BggObjectType.region) item.loadThing()
            item.thingModel?.thing?.let { thing ->
                val thingNameObserver = Observer<Thing> { binding.thingName = it.name }
                thing.observe(fragment.viewLifecycleOwner, thingNameObserver)
                // Kept so that the next bind of this holder can detach the observer.
                thingNameRelease = { thing.removeObserver(thingNameObserver) }
            }
            binding.numRecommendText = item.numRecommendFormatted()
            binding.numCommentsText = item.numCommentsFormatted()
            binding.reactionsLayout.visibility = if (hideDetails) View.GONE else View.VISIBLE
            binding.gameName.visibility = if (hideDetails) View.GONE else View.VISIBLE
            binding.captionView.visibility = if (hideDetails) View.GONE else View.VISIBLE
            // If an image is both the default and the selected one, the label reads "Default"
            // because that check comes first.
            if (item.imageId == defaultImageId || item.imageId == selectedImageId) {
                binding.selectionStateLabel.visibility = View.VISIBLE
                binding.selectionStateLabel.text = if (item.imageId == defaultImageId) "Default" else "Selected"
            } else {
                binding.selectionStateLabel.visibility = View.GONE
            }

            // Draws the current value at once (the placeholder if it is null); a load starts only
            // when a value exists and its dataLoaded flag is false, since a null value makes the
            // comparison false.
            update(item.image.value)
            if (item.image.value?.dataLoaded == false) item.loadImage()
            observeUntilLoaded(item.image, lifecycleOwner) {
                // binding.imageId holds the id that update last drew, so a result that arrives
                // after the holder was rebound to another image is dropped.
                if (binding.imageId == it.linkedId) update(it)
            }

            binding.imageItemView.setOnClickListener {
                if (galleryImageViewerShowing) return@setOnClickListener
                selectionCallback?.let {
                    it.invoke(item.imageId)
                    // After the pick is reported, the activity's back press leaves this selection
                    // screen.
                    fragment.requireActivity().onBackPressed()
                } ?: fragment.showImageGalleryViewer(
                    galleryModel,
                    adapterPosition,
                    binding.imageView,
                    null,
                    galleryModel.objectType == BggObjectType.region,
                    { galleryImageViewerShowing = true },
                    { galleryImageViewerShowing = false })
            }
            binding.executePendingBindings()
        }

        private fun update(loadedImage: LoadedImage?) {
            // The id is stored first so that the observer's check in bind compares against the
            // image now on screen; executePendingBindings applies it immediately.
            binding.imageId = loadedImage?.linkedId
            binding.executePendingBindings()
            val image = loadedImage?.image
            if (image != null) {
                // Clears the old drawable before the new bitmap is set.
                binding.imageView.setImageDrawable(null)
                // Output is always 550x550 unless both sides are at least 550: for example,
                // 600x600 is used as is, 80x80 is centred at offset (550-80)/2 = 235 on a
                // transparent 550x550 canvas, and 300x200 is stretched to 550x550.
                if (image.width >= 550 && image.height >= 550) binding.imageView.setImageBitmap(image)
                else if (image.width < 100) {
                    val bm = Bitmap.createBitmap(550, 550, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bm)
                    val left = (550f - image.width) / 2
                    val top = (550f - image.height) / 2
                    canvas.drawBitmap(image, left, top, null)
                    binding.imageView.setImageBitmap(bm)
                } else binding.imageView.setImageBitmap(Bitmap.createScaledBitmap(image, 550, 550, true))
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
