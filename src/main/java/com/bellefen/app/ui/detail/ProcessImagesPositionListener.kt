/*
 * Reacts to a chosen position. Choosing the current position toggles comments when image threads
 * are shown, and any other position moves the viewer there.
 */
package com.bellefen.app.ui.detail

import android.app.Activity
import com.bellefen.app.databinding.ImageViewerOverlayBinding

internal class ProcessImagesPositionListener(
    private val galleryImageViewer: GalleryImageViewer,
    private val context: Activity,
    private val overlayBinding: ImageViewerOverlayBinding,

    ) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // For example, with the viewer at 3, choosing 3 toggles comments and choosing 5 moves to
        // 5.
        if (galleryImageViewer.imageViewer.currentPosition() == position) {
            if (galleryImageViewer.showImageThreads) {
                GalleryImageViewer.toggleComments(context, galleryImageViewer, overlayBinding)
            }
        } else {
            galleryImageViewer.imageViewer.setCurrentPosition(position)
        }
    }
}
