/*
 * Updates the spotlight adapter at itemIndex within the explore adapter with each delivered list,
 * and skips the update when that entry is null.
 */
package com.bellefen.app.ui.explore

import com.bellefen.app.data.SpotlightVideo

class SpotlightCallback(
    private val exploreAdapter: ExploreAdapter,
    private val itemIndex: Int
) : (List<SpotlightVideo>) -> Unit {
    override fun invoke(spotlights: List<SpotlightVideo>) {
        (exploreAdapter.spotlightsModel.spotlightAdapters[itemIndex] as SpotlightAdapter?)?.update(spotlights)
    }
}
