/*
 * Binds a paging button row for a comment thread. It labels the button with how many comments
 * remain in one direction, and on a tap it asks the shared ForumThreadModel to load that
 * direction's comments.
 */
package com.bellefen.app.ui.forums

import androidx.recyclerview.widget.RecyclerView

import com.bellefen.app.databinding.ListItemButtonBinding
import com.bellefen.app.model.ForumThreadModel

class BrowseButtonViewHolder(
    val forumThreadModel: ForumThreadModel,
    val binding: ListItemButtonBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(isNextButton: Boolean) {
        val browseKind = if (isNextButton) "Previous" else "Next"
        val info = if (isNextButton) forumThreadModel.commentLinkNext else forumThreadModel.commentLinkPrev
        // A null link leaves the label empty. With a totalCount of 20 or less only the remaining
        // count is shown, as in "View 5 Next Comments"; above 20 the total is added, as in "View 5
        // of 40 Next Comments".
        binding.buttonText = if (info != null) {
            if (info.totalCount <= 20) "View ${info.remaining()} $browseKind Comments" else "View ${info.remaining()} of ${info.totalCount} $browseKind Comments"
        } else ""
        binding.button.setOnClickListener {
            if (isNextButton) forumThreadModel.loadNextComments()
            else forumThreadModel.loadPrevComments()
        }
    }
}
