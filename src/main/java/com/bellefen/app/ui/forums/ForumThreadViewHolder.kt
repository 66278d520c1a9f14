/*
 * Binds one forum thread row and wires its taps. The row opens the thread, the forum title opens
 * that forum's thread list, the moved icon explains where the thread went, and for a logged-in
 * user the last-post area opens the thread at its first unread article. A null item hides the row
 * instead. The bound thread is kept in item so that itemIsRead and toggleRead, called later from
 * outside bind, act on that same thread by reading and changing its view time.
 */
package com.bellefen.app.ui.forums

import android.app.AlertDialog
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.ForumThread
import com.bellefen.app.databinding.ListItemForumThreadBinding
import com.bellefen.app.model.ForumModel
import com.bellefen.app.model.ForumThreadModel
import com.bellefen.app.util.Utility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForumThreadViewHolder(
    val binding: ListItemForumThreadBinding
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Holds the last non-null thread bound. A null bind hides the row but leaves this value
     * unchanged.
     */
    var item: ForumThread? = null

    fun bind(
        fragment: NavFragment,
        item: ForumThread?,
        showSource: Boolean,
        showForumTitle: Boolean,
        forumTitleInline: Boolean
    ) {
        if (item != null) {
            this.item = item
            binding.listItem.visibility = View.VISIBLE
            // Listeners are set again on every bind, so a recycled holder opens the thread it now
            // shows.
            binding.listItem.setOnClickListener {
                Log.d(TAG, "Pushing to ForumThreadFragment")
                fragment.pushFragment(ForumThreadFragment.newInstance(ForumThreadModel(item)))
            }
            binding.forumThread = item
            binding.lastViewTime = item.lastViewTime()
            binding.showSource = showSource
            binding.showForumTitle = showForumTitle
            binding.forumTitleInline = forumTitleInline
            binding.forumTitleView.setOnClickListener {
                item.forumInfo()?.let {
                    fragment.pushFragment(ForumThreadsFragment.newInstance(ForumModel(it)))
                }
            }
            if (item.moved) {
                binding.movedIcon.setOnClickListener {
                    AlertDialog.Builder(fragment.requireContext())
                        .setTitle("Moved thread")
                        .setMessage("This thread was moved to: ${item.forumTitle ?: "another forum"}")
                        .setPositiveButton(R.string.alert_ok_button, null)
                        .create()
                        .show()
                }
            }

            if (AppUser.shared.loggedIn()) {
                binding.loggedIn = true
                binding.lastPostView.setOnClickListener {
                    // The callback gets a URL that may be null. The part after '#' is read as the
                    // article to focus: 'x#123' gives 123, while no '#', more than one '#' or a
                    // non-number gives null.
                    Utility.firstUnreadArticleUrl(fragment.lifecycleScope, item.threadId) { url ->
                        val parts = url?.split("#").orEmpty()
                        val focusArticle = if (parts.size == 2) {
                            parts[1].toIntOrNull()
                        } else null
                        // The thread is pushed only when forumInfo() is non-null.
                        item.forumInfo()?.let {
                            // Launched on the Main dispatcher so the fragment change runs on the
                            // main thread, whichever thread the callback arrives on.
                            fragment.lifecycleScope.launch(Dispatchers.Main) {
                                Log.d(TAG, "Pushing to ForumThreadFragment with focus article")
                                fragment.pushFragment(
                                    ForumThreadFragment.newInstance(
                                        ForumThreadModel(
                                            item,
                                            focusArticleId = focusArticle
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            } else {
                binding.loggedIn = false
                // Clearing the listener and clickability undoes a logged-in bind when the holder
                // is recycled.
                binding.lastPostView.setOnClickListener(null)
                binding.lastPostView.isClickable = false
            }
            // Applies the binding variables now instead of on the next frame, so the row has its
            // final content when RecyclerView measures it.
            binding.executePendingBindings()
        } else {
            binding.listItem.visibility = View.GONE
        }
    }

    fun itemIsRead(): Boolean {
        // A thread counts as read once it has any last view time. With no item ever bound, this
        // returns false.
        return item?.lastViewTime() != null
    }

    fun toggleRead() {
        item?.let {
            // Flips the state: an unread thread is marked viewed and a read one unviewed, with
            // haptic feedback either way.
            if (it.lastViewTime() == null) {
                it.markViewed(true)
                Utility.performHapticFeedback(itemView)
            } else {
                it.markViewed(false)
                Utility.performHapticFeedback(itemView)
            }
        }
    }

    companion object {
        private const val TAG = "ForumThreadViewHolder"
    }
}
