/*
 * Callback that receives the gallery viewer, ignores it, and marks the entity fragment's viewer as
 * showing.
 */
package com.bellefen.app.ui.detail

internal class EntityShowGalleryImageRunListener(
    private val fragment: EntityFragment,
) : (GalleryImageViewer) -> Unit {
    override fun invoke(it: GalleryImageViewer) {
        fragment.galleryImageViewerShowing = true
    }
}
