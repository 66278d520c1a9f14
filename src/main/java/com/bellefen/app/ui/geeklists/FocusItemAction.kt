package com.bellefen.app.ui.geeklists

import com.bellefen.app.data.GeekListItem

// Scrolls to this item shortly after binding if it is the list's focus item
class FocusItemAction(
    private val holder: GeekListAdapter.GeekListItemViewHolder,
    private val item: GeekListItem,
    private val adapter: GeekListAdapter,
    private val position: Int
) : () -> Unit {
    /**
     * The check runs 50 ms after invoke, so it compares against the focus id current at that
     * moment, not at binding.
     */
    override fun invoke() {
        holder.binding.webView.postDelayed({
            if (item.itemId == adapter.geekListModel.focusListItemId) {
                val lm = adapter.recyclerView.layoutManager
                // With no layout manager the scroll is skipped but the item is still reported
                // found.
                lm?.scrollToPosition(position)
                adapter._focusItemFound.postValue(true)
                adapter._showLoading.postValue(false)
            }
        }, 50)
    }
}
