/*
 * Updates the game-list adapter at itemIndex within the explore adapter with each delivered list,
 * and skips the update when that entry is null.
 */
package com.bellefen.app.ui.explore

import com.bellefen.app.data.HomeGameListItem

class GameListCallback(
    private val exploreAdapter: ExploreAdapter,
    private val itemIndex: Int
) : (List<HomeGameListItem>) -> Unit {
    override fun invoke(gameListItems: List<HomeGameListItem>) {
        (exploreAdapter.homeGameListsModel.homeGameListsAdapters[itemIndex] as HomeGameListsAdapter?)?.update(gameListItems)
    }
}
