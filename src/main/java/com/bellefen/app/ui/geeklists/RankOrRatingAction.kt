/*
 * Callback that redraws the item's rank or rating through the holder's binding each time it
 * receives an expanded state.
 */
package com.bellefen.app.ui.geeklists

import com.bellefen.app.data.GeekListItem
import com.bellefen.app.ui.geeklists.GeekListAdapter.GeekListItemViewHolder

internal class RankOrRatingAction(
    private val holder: GeekListItemViewHolder,
    private val item: GeekListItem,
) : (Boolean) -> Unit {
    override fun invoke(isExpanded: Boolean) {
        holder.displayRankOrRating(holder.binding, item)
    }
}
