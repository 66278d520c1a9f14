/*
 * Shows the no-comments view when the count is exactly zero; null or other values leave it
 * untouched.
 */
package com.bellefen.app.ui.detail

import android.view.View
import com.bellefen.app.databinding.ImageViewerOverlayBinding

internal class UpdateOverlayCommentsListener(
    private val binding: ImageViewerOverlayBinding
) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        if (value == 0) {
            binding.noCommentsView.visibility = View.VISIBLE
        }
    }
}
