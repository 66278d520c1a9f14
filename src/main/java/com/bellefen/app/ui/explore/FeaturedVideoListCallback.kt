/*
 * Sends each delivered featured-video list to the explore adapter's featured-video adapter, if
 * that adapter exists.
 */
package com.bellefen.app.ui.explore

import com.bellefen.app.data.FeaturedVideo

class FeaturedVideoListCallback(
    private val exploreAdapter: ExploreAdapter,
) : (List<FeaturedVideo>) -> Unit {
    override fun invoke(videos: List<FeaturedVideo>) {
        exploreAdapter.featuredVideoAdapter?.update(videos)
    }
}
