/*
 * Writes a possibly null comment count straight into the item's binding.
 */
package com.bellefen.app.ui.geeklists

class SetCommentCount(
    private val holder: GeekListAdapter.GeekListItemViewHolder
) : (Int?) -> Unit {
    override fun invoke(commentCount: Int?) {
        holder.binding.commentCount = commentCount
    }
}
