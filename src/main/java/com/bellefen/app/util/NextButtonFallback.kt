package com.bellefen.app.util

import android.widget.Button
import android.widget.ProgressBar
import androidx.core.view.isGone
import androidx.core.view.isVisible

/**
 * Puts the Next button back in place of its spinner when the next item could not be opened.
 */
internal class NextButtonFallback(private val progressBar: ProgressBar, private val next: Button) : () -> Unit {
    override operator fun invoke() {
        progressBar.isGone = true
        next.isVisible = true
    }
}
