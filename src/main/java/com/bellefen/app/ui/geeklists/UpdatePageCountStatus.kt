package com.bellefen.app.ui.geeklists

import com.bellefen.app.ui.geeklists.GeekListAdapter.GeekListPagerViewHolder

internal class UpdatePageCountStatus(
    private val holder: GeekListPagerViewHolder,
    private val isBottomPager: Boolean,
) : (Int?) -> Unit {
    /**
     * Forwards the value, null included, as the page count.
     */
    override fun invoke(value: Int?) {
        holder.updateStatus(isBottomPager, pageCount = value)
    }
}
