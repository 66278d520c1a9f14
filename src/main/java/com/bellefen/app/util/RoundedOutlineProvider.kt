/*
 * Gives a view a rounded-rectangle outline for shadows and optional clipping, with all four
 * corners rounded or only the top two.
 */
package com.bellefen.app.util

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class RoundedOutlineProvider(private val roundAllCorners: Boolean, private val curveRadius: Float) :
    ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        // For top-only rounding the rectangle is curveRadius taller than the view, pushing the
        // bottom curves below the visible edge.
        if (roundAllCorners) {
            outline?.setRoundRect(0, 0, view!!.width, view.height, curveRadius)
        } else {
            // only round corners on top
            outline?.setRoundRect(0, 0, view!!.width, (view.height + curveRadius).toInt(), curveRadius)
        }
    }
}
