/*
 * Callback that writes a possibly null new-comment count into the actions row's binding.
 */
package com.bellefen.app.ui.geeklists

class GeekListActionsNewCommentCount(
    private val holder: GeekListAdapter.GeekListActionsViewHolder
) : (Int?) -> Unit {
    override fun invoke(newCommentCount: Int?) {
        holder.binding.newCommentCount = newCommentCount
    }
}
