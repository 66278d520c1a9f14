/*
 * Builds the image viewer the first time a gallery image list arrives, opening it at the initially
 * chosen image, and does nothing once the viewer exists.
 */
package com.bellefen.app.ui.detail

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleOwner
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.model.GalleryImageModel
import com.bellefen.app.model.GalleryModel

internal class ShowGalleryImageViewerListener(
    private val galleryImageViewer: GalleryImageViewer,
    private val initialPosition: Int,
    private val initialGalleryImage: GalleryImageModel?,
    private val progressView: ProgressBar?,
    private val companion: GalleryImageViewer.Companion,
    private val context: Activity,
    private val fragment: NavFragment,
    private val lifecycleOwner: LifecycleOwner,
    private val imageGallery: GalleryModel,
    private val fromView: ImageView,
    private val composePostActivityLauncher: ActivityResultLauncher<Intent>
) : (ArrayList<GalleryImageModel>?) -> Unit {
    override fun invoke(galleryImages: ArrayList<GalleryImageModel>?) {
        var position = initialPosition
        if (!galleryImageViewer.isImageViewerInitialized()) {
            // A null list returns early and leaves the progress view as it is, so a later non-null
            // delivery can still build the viewer.
            if (galleryImages == null) return

            // The initial image is looked up by imageId; for example, an initialPosition of 2 with
            // the image found at index 7 opens at 7, while a miss (-1) keeps 2.
            initialGalleryImage?.let { galleryImage ->
                position = galleryImages.indexOfFirst {
                    it.imageId == galleryImage.imageId
                }.let {
                    if (it == -1) initialPosition else it
                }
            }
            progressView?.visibility = View.GONE
            companion.processImages(
                context, galleryImageViewer, galleryImages, fragment, lifecycleOwner,
                imageGallery, fromView, position, initialGalleryImage, composePostActivityLauncher
            )
        }
    }
}
