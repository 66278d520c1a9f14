/*
 * Shows the scroll-to-items button only when the header wrapper is taller than the adapter's
 * minimum height and comments are not being viewed.
 */
package com.bellefen.app.ui.geeklists

import android.view.View

class GeekListHeaderScrollButtonUpdater(
    private val holder: GeekListAdapter.GeekListHeaderViewHolder,
    private val adapter: GeekListAdapter
) : () -> Unit {
    override fun invoke() {
        // The check runs 50 ms later on the web view's queue and reads the wrapper's last measured
        // height.
        holder.binding.webView.postDelayed({
            val shouldShow = holder.binding.webViewWrapper.measuredHeight > adapter.minHeight && !adapter.viewComments
            holder.binding.scrollToItemsButton.visibility = if (shouldShow) View.VISIBLE else View.GONE
        }, 50)
    }
}
