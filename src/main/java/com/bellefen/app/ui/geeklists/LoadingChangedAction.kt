/*
 * Records the loading state on the adapter before telling the pager holder to refresh its status
 * for the top or bottom pager.
 */
package com.bellefen.app.ui.geeklists

import com.bellefen.app.ui.geeklists.GeekListAdapter.GeekListPagerViewHolder

internal class LoadingChangedAction(
    private val adapter: GeekListAdapter,
    private val holder: GeekListPagerViewHolder,
    private val isBottomPager: Boolean,
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        adapter.isLoading = isLoading
        holder.updateStatus(isBottomPager)
    }
}
