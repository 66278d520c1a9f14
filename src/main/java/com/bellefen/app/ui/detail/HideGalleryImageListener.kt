/*
 * Callback that marks the board game fragment's gallery viewer as hidden.
 */
package com.bellefen.app.ui.detail

internal class HideGalleryImageListener(
    private val fragment: BoardGameFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.galleryImageViewerShowing = false
    }
}
