/*
 * Pushes each delivered contest list into the nested contest adapter, and skips it while that
 * adapter is null.
 */
package com.bellefen.app.ui.explore

import com.bellefen.app.data.HomeContest

class ContestListCallback(
    private val exploreAdapter: ExploreAdapter,
) : (List<HomeContest>) -> Unit {
    override fun invoke(contests: List<HomeContest>) {
        exploreAdapter.homeContestModel.homeContestAdapter?.update(contests)
    }
}
