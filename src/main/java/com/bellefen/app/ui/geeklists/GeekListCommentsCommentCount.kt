/*
 * Callback that writes a possibly null comment count into the comments row's binding.
 */
package com.bellefen.app.ui.geeklists

class GeekListCommentsCommentCount(
    private val holder: GeekListAdapter.GeekListCommentsViewHolder
) : (Int?) -> Unit {
    override fun invoke(commentCount: Int?) {
        holder.binding.commentCount = commentCount
    }
}
