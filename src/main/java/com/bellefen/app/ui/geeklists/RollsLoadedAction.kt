/*
 * When an item's rolls have loaded, marks them visible and passes the holder's roll views to the
 * forum roll-list code so it redraws the item's roll section. It then updates the displayed roll
 * count.
 */
package com.bellefen.app.ui.geeklists

import com.bellefen.app.data.GeekListItem
import com.bellefen.app.data.Roll
import com.bellefen.app.ui.forums.ForumArticleViewHolder
import com.bellefen.app.ui.geeklists.GeekListAdapter.GeekListItemViewHolder

internal class RollsLoadedAction(
    private val item: GeekListItem,
    private val adapter: GeekListAdapter,
    private val holder: GeekListItemViewHolder,
) : (List<Roll>) -> Unit {
    override fun invoke(loadedRolls: List<Roll>) {
        item.rollsVisible = true
        val collapseIcon = holder.binding.rollsDetails.expandRollsIcon
        val rollsList = holder.binding.rollsDetails.rollsList
        val rollsHeader = holder.binding.rollsDetails.listWrapper
        // The list drawn here is item.rolls, while the count below is based on the size of the
        // loaded list.
        ForumArticleViewHolder.updateRollsList(
            adapter.fragment,
            collapseIcon,
            rollsList,
            rollsHeader,
            holder.rollsListAdapter,
            item.rollsVisible,
            true,
            item.rolls,
            "listitems",
            item.itemId
        )
        // The larger value is shown. For example, 3 loaded rolls against a stored count of 5 shows
        // 5, and 7 loaded rolls shows 7.
        holder.binding.rollsDetails.setRollsCount(loadedRolls.size.coerceAtLeast(item.rollsCount))
    }
}
