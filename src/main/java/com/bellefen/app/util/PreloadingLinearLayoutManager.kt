/*
 * Extends LinearLayoutManager to lay out items beyond the visible area so they are ready before
 * scrolling reaches them, asking topSpace for the start-side margin on each layout pass.
 */
package com.bellefen.app.util

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreloadingLinearLayoutManager(context: Context?,
                                    orientation: Int = RecyclerView.VERTICAL,
                                    reverseLayout: Boolean = false,
                                    val topSpace: () -> Int?) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        super.calculateExtraLayoutSpace(state, extraLayoutSpace)

        val integer = topSpace.invoke()

        // A null from topSpace keeps the start value computed by super.
        if (integer != null)
            extraLayoutSpace[0] = integer

        extraLayoutSpace[1] = 500
    }
}
