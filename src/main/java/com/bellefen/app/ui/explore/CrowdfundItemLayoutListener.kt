/*
 * Captures the measured width of a crowdfund row's progress-bar background after layout and stores
 * it on the shared adapter, which then rebinds all of its rows.
 */
package com.bellefen.app.ui.explore

import android.view.ViewTreeObserver

import com.bellefen.app.databinding.ListItemCrowdfundItemBinding

class CrowdfundItemLayoutListener(
    private val holder: CrowdfundAdapter.ItemViewHolder,
    private val adapter: CrowdfundAdapter,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed first, so each listener fires only once.
        holder.binding.progressBarBackground.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (adapter.maxProgressWidth == null || adapter.maxProgressWidth == 0.0f) {
            adapter.maxProgressWidth = holder.binding.progressBarBackground.measuredWidth.toFloat()
            adapter.notifyDataSetChanged()
        }
    }
}
