/*
 * Callback that marks the board game fragment's gallery viewer as hidden.
 */
package com.bellefen.app.ui.detail

internal class HideGalleryImageRunListener(
    private val fragment: BoardGameFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.galleryImageViewerShowing = false
    }
}
