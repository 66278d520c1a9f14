/*
 * Passes each delivered GeekList list to the nested homeGeekListsAdapter, and does nothing while
 * it is null.
 */
package com.bellefen.app.ui.explore

import com.bellefen.app.data.GeekList

class GeekListsCallback(
    private val exploreAdapter: ExploreAdapter
) : (List<GeekList>) -> Unit{
    override fun invoke(gridList: List<GeekList>) {
        exploreAdapter.homeGeekListsModel.homeGeekListsAdapter?.update(gridList)
    }
}
