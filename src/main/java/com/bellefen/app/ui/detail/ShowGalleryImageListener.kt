/*
 * Callback that receives the gallery viewer, ignores it, and marks the board game fragment's
 * viewer as showing.
 */
package com.bellefen.app.ui.detail

internal class ShowGalleryImageListener(
    private val fragment: BoardGameFragment,
) : (GalleryImageViewer) -> Unit {
    override fun invoke(it: GalleryImageViewer) {
        fragment.galleryImageViewerShowing = true
    }
}
