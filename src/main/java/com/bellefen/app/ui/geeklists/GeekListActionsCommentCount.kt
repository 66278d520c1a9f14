/*
 * Callback that writes a possibly null comment count into the actions row's binding.
 */
package com.bellefen.app.ui.geeklists

class GeekListActionsCommentCount(
    private val holder: GeekListAdapter.GeekListActionsViewHolder
) : (Int?) -> Unit {
    override fun invoke(commentCount: Int?) {
        holder.binding.commentCount = commentCount
    }
}
