/*
 * Feeds each delivered list into one explore view holder's list-item adapter, and skips it while
 * that adapter is null.
 */
package com.bellefen.app.ui.explore

import com.bellefen.app.data.HomeListItem

class HomeListItemCallback(
    private val holder: ExploreAdapter.HomeListItemViewHolder
) : (List<HomeListItem>) -> Unit {
    override fun invoke(homelistItems: List<HomeListItem>) {
        holder.homeListItemsModel.homeListItemAdapter?.update(homelistItems)
    }
}
