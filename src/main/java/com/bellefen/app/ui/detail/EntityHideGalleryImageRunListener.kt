/*
 * Callback that marks the entity fragment's gallery viewer as no longer showing.
 */
package com.bellefen.app.ui.detail

internal class EntityHideGalleryImageRunListener(
    private val fragment: EntityFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.galleryImageViewerShowing = false
    }
}
