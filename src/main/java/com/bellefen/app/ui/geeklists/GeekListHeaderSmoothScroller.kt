package com.bellefen.app.ui.geeklists

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

// Slower smooth scroll that snaps the target item to the top
class GeekListHeaderSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * 15 ms per inch of travel; at 480 dpi that is 0.03125 ms per pixel.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = 15f / displayMetrics.densityDpi
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
