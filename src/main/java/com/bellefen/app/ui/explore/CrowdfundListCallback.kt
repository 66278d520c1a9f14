/*
 * Hands each delivered crowdfund list to the explore adapter's crowdfund adapter, and ignores it
 * while that adapter is null.
 */
package com.bellefen.app.ui.explore

import com.bellefen.app.data.CrowdfundItem

class CrowdfundListCallback(
    private val exploreAdapter: ExploreAdapter
) : (List<CrowdfundItem>) -> Unit {
    override fun invoke(crowdfundItems: List<CrowdfundItem>) {
        exploreAdapter.crowdfundAdapter?.update(crowdfundItems)
    }
}
