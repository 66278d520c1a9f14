/*
 * Keeps the full-screen image viewer in step with a freshly loaded list of gallery images. On the
 * first delivery it builds the viewer. On every call it swaps in a non-empty list, refreshes the
 * overlay for the current position and refreshes the mini image list. The extension below lets it
 * tell whether the viewer exists yet.
 */
package com.bellefen.app.ui.detail

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleOwner
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.ImageViewerOverlayBinding
import com.bellefen.app.model.GalleryImageModel
import com.bellefen.app.model.GalleryModel

// The lateinit imageViewer can only be checked with isInitialized inside GalleryImageViewer itself
internal fun GalleryImageViewer.isImageViewerInitialized(): Boolean =
    try {
        // Reading the lateinit property throws UninitializedPropertyAccessException until it is
        // assigned, and that exception is turned into false.
        imageViewer
        true
    } catch (e: UninitializedPropertyAccessException) {
        false
    }

internal class ProcessImagesListener(
    private val galleryImageViewer: GalleryImageViewer,
    private val context: Activity,
    private val fragment: NavFragment,
    private val lifecycleOwner: LifecycleOwner,
    private val imageGallery: GalleryModel,
    private val fromView: ImageView,
    private val initialPosition: Int,
    private val initialGalleryImage: GalleryImageModel?,
    private val composePostActivityLauncher: ActivityResultLauncher<Intent>,
    private val overlayBinding: ImageViewerOverlayBinding,
) : (ArrayList<GalleryImageModel>?) -> Unit {
    override fun invoke(galleryImages: ArrayList<GalleryImageModel>?) {
        if (!galleryImageViewer.isImageViewerInitialized()) {
            // A null list is passed on as an empty one.
            GalleryImageViewer.processImages(
                context,
                galleryImageViewer,
                galleryImages ?: ArrayList(),
                fragment,
                lifecycleOwner,
                imageGallery,
                fromView,
                initialPosition,
                initialGalleryImage,
                composePostActivityLauncher
            )
        }
        // Null or empty lists leave the viewer's images as they are; a non-empty list is copied so
        // the viewer does not share the caller's list.
        if (galleryImages?.isNotEmpty() == true) {
            galleryImageViewer.imageViewer.updateImages(ArrayList(galleryImages))
        }
        // The overlay position and the model lookup both read the viewer's current position, so
        // the overlay describes the image actually shown.
        GalleryImageViewer.updateOverlay(
            context, fragment, lifecycleOwner, galleryImageViewer, imageGallery, overlayBinding,
            galleryImageViewer.imageViewer.currentPosition(),
            imageGallery.galleryImageModelAtIndex(galleryImageViewer.imageViewer.currentPosition(), true)
        )
        galleryImageViewer.miniImageListAdapter?.update()
    }
}
