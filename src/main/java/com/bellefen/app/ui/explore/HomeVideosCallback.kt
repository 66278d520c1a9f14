/*
 * Sends each delivered video list to the home-videos adapter, and skips it while that adapter is
 * null.
 */
package com.bellefen.app.ui.explore

import com.bellefen.app.data.FeaturedVideo

class HomeVideosCallback(
    private val exploreAdapter: ExploreAdapter,
) : (List<FeaturedVideo>) -> Unit {
    override fun invoke(videos: List<FeaturedVideo>) {
        exploreAdapter.homeVideosAdapter?.update(videos)
    }
}
