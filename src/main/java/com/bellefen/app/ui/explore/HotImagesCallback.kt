/*
 * Passes each delivered hot-image list straight to one explore view holder's updateImages.
 */
package com.bellefen.app.ui.explore

import com.bellefen.app.data.HomeHotImage

class HotImagesCallback(
    private val viewHolder: ExploreAdapter.HotImagesViewHolder,
) : (List<HomeHotImage>) -> Unit {
    override fun invoke(homeHotImages: List<HomeHotImage>) {
        viewHolder.updateImages(homeHotImages)
    }
}
