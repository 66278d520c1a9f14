/*
 * Shows a forum thread's articles between two browse-button rows, taking the list from the thread
 * model and refreshing it from its live data while the fragment has a view. Article i sits at
 * adapter position i + 1 because of the top button row. When the model names a focus article, each
 * article bind calls back and the adapter keeps scrolling to it until the callback reports that
 * id; new article lists reset this progress.
 */
package com.bellefen.app.ui.forums

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.ForumArticle
import com.bellefen.app.databinding.ListItemButtonBinding
import com.bellefen.app.databinding.ListItemForumArticleBinding
import com.bellefen.app.model.ForumThreadModel

class SearchForumsAdapter(
    val fragment: NavFragment,
    private var recyclerView: RecyclerView,
    private val forumThreadModel: ForumThreadModel,
    private val composePostActivityLauncher: ActivityResultLauncher<Intent>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mArticles: List<ForumArticle>
    private var viewTypeBrowseButton = 0
    private val viewTypeArticle: Int = 1
    private var focusArticleLoaded = false
    private var scrolledToFocusArticle = false

    init {
        setHasStableIds(true)
        mArticles = forumThreadModel.articles.value ?: arrayListOf()
        // The observer is bound to the view lifecycle, so it is only registered when a view
        // exists; otherwise the adapter keeps the initial snapshot.
        if (fragment.view != null) {
            forumThreadModel.articles.observe(fragment.viewLifecycleOwner) {
                scrolledToFocusArticle = false
                focusArticleLoaded = false
                mArticles = it
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeBrowseButton) {
            val binding = ListItemButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BrowseButtonViewHolder(forumThreadModel, binding)
        } else {
            val binding = ListItemForumArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ForumArticleViewHolder(fragment, forumThreadModel, binding, composePostActivityLauncher)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ForumArticleViewHolder) {
            val item = getArticleItem(position)
            // The index passed is the position in mArticles. Once the callback receives the focus
            // id, both flags are true and later binds stop scrolling.
            holder.bind(item, recyclerView, position - 1) {
                if (forumThreadModel.focusArticleId != null && (!scrolledToFocusArticle || !focusArticleLoaded)) {
                    scrolledToFocusArticle = true
                    if (it == forumThreadModel.focusArticleId) focusArticleLoaded = true
                    scrollToItem(forumThreadModel.focusArticleId)
                }
            }
        } else if (holder is BrowseButtonViewHolder) {
            // True only for the top row; the bottom row is bound with false.
            holder.bind(position == 0)
        }
    }

    /**
     * Scroll recycler view to the given article id.
     */
    private fun scrollToItem(focusArticleId: Int?, animated: Boolean = true) {
        if (focusArticleId == null) return
        // Example: a focus article at index 3 is scrolled to at position 4; an id not in the list
        // scrolls nothing.
        var position = mArticles.indexOfFirst { focusArticleId == it.articleId }
        if (position > -1) {
            position++ // Adjust position for the 'browse all' button.
            recyclerView.layoutManager?.scrollToPosition(position)
        }
    }

    override fun getItemCount(): Int {
        // One row above and one below the articles, so an empty list still shows two button rows.
        return mArticles.size + 2
    }

    private fun getArticleItem(position: Int): ForumArticle? {
        if (position < 1) return null
        val index = position - 1 // Adjust for the 'browse all' button.
        // The bottom button row gives index == size and so yields null.
        return if (index < mArticles.size) mArticles[index] else null
    }

    override fun getItemId(position: Int): Long {
        getArticleItem(position)?.let {
            return it.articleId.toLong()
        }
        // Button rows use their position as id: 0 for the top row and size + 1 for the bottom row.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) viewTypeBrowseButton
        else if (position == itemCount - 1) viewTypeBrowseButton
        else position
    }
}
