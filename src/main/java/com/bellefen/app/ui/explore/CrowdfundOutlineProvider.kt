package com.bellefen.app.ui.explore

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * With roundAllCorners false, height 100 and radius 16 give a 116-tall outline, pushing the bottom
 * curves off-view.
 */
class CrowdfundOutlineProvider constructor(
    private val roundAllCorners: Boolean,
    private val curveRadius: Float
) : ViewOutlineProvider() {
    /**
     * A null outline is skipped, but view must be non-null.
     */
    override fun getOutline(view: View?, outline: Outline?) {
        if (roundAllCorners) {
            outline?.setRoundRect(0, 0, view!!.width, view.height, curveRadius)
        } else {
            // Extends the outline below the view so only the top corners appear rounded
            outline?.setRoundRect(0, 0, view!!.width, (view.height + curveRadius).toInt(), curveRadius)
        }
    }
}
