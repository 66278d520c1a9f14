package com.bellefen.app.ui.geeklists

import com.bellefen.app.ui.geeklists.GeekListAdapter.GeekListPagerViewHolder

internal class UpdateResultCountStatus(
    private val holder: GeekListPagerViewHolder,
    private val isBottomPager: Boolean,
) : (Int?) -> Unit {
    /**
     * Forwards the value, null included, as the result count.
     */
    override fun invoke(value: Int?) {
        holder.updateStatus(isBottomPager, resultCount = value)
    }
}
