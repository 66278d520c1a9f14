/*
 * Feeds a RecyclerView with a forum thread's articles from ForumThreadModel, with a browse button
 * as the top row and another as the bottom row. The article list is read from the model's LiveData
 * at construction and replaced on each later emission, which also resets the focus flags. As
 * article rows bind, the adapter keeps scrolling toward the model's focus article until that
 * article's own row has been bound.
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

class CommentsAdapter(val fragment: NavFragment, private var recyclerView: RecyclerView, private val forumThreadModel: ForumThreadModel, private val composePostActivityLauncher: ActivityResultLauncher<Intent>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var viewTypeBrowseButton = 0
    private val viewTypeArticle = 1

    /**
     * Articles currently shown; adapter row n maps to mArticles[n - 1], because row 0 is a button.
     */
    private var mArticles: List<ForumArticle>

    /**
     * Both flags become true once the focus article's own row binds, which stops further
     * scrolling; a new list clears both.
     */
    private var scrolledToFocusArticle = false
    private var focusArticleLoaded = false

    init {
        setHasStableIds(true)
        mArticles = forumThreadModel.articles.value ?: mutableListOf()
        // The observer is registered only when the fragment already has a view, since
        // viewLifecycleOwner exists only while the view does; otherwise only the initial value is
        // ever shown.
        fragment.view?.apply {
            forumThreadModel.articles.observe(fragment.viewLifecycleOwner) {
                scrolledToFocusArticle = false
                focusArticleLoaded = false
                mArticles = it
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than viewTypeBrowseButton yields an article holder.
        if (viewType == viewTypeBrowseButton) {
            val binding = ListItemButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BrowseButtonViewHolder(forumThreadModel, binding)
        } else {
            val binding = ListItemForumArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ForumArticleViewHolder(fragment, forumThreadModel, binding, composePostActivityLauncher)
        }
    }

    private fun scrollToItem(focusArticleId: Int?, animated: Boolean = true) {
        if (focusArticleId == null) return

        var position = -1
        for ((index, article) in mArticles.withIndex()) {
            if (focusArticleId != null && article.articleId == focusArticleId) {
                position = index
                break
            }
        }

        // Make sure {@state focusArticleId} appears in the list ...
        if (position > -1) {
            // Adds one to skip the top button row, so article index 3 sits at adapter position 4;
            // an id that isn't in the list causes no scroll.
            recyclerView.layoutManager?.scrollToPosition(position + 1)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ForumArticleViewHolder) {
            // position - 1 is the article's index in mArticles; the lambda receives an article id
            // from the holder.
            holder.bind(getArticleItem(position), recyclerView, position - 1) { articleId ->
                if (forumThreadModel.focusArticleId != null) {
                    // Scrolling repeats on each bind until a bind reports the focus id itself.
                    if (!scrolledToFocusArticle || !focusArticleLoaded) {
                        scrolledToFocusArticle = true
                        if (articleId == forumThreadModel.focusArticleId) {
                            focusArticleLoaded = true
                        }
                        scrollToItem(forumThreadModel.focusArticleId, animated = false)
                    }
                }
            }
        } else if (holder is BrowseButtonViewHolder) {
            // The top row binds with isNextButton true and the bottom row with false.
            holder.bind(position == 0)
        }
    }

    override fun getItemCount(): Int {
        // Two extra rows for the buttons, so an empty list still shows both, at positions 0 and 1.
        return mArticles.size + 2
    }

    /**
     * Returns null for both button rows, so callers can fall back.
     */
    private fun getArticleItem(position: Int): ForumArticle? {
        if (position < 1) return null
        if (position - 1 >= mArticles.size) return null
        return mArticles[position - 1]
    }

    override fun getItemId(position: Int): Long {
        val articleItem = getArticleItem(position)
        return if (articleItem != null) {
            articleItem.articleId.toLong()
        } else {
            // Button rows use their position as their stable id.
            position.toLong()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            viewTypeBrowseButton
        } else if (position == itemCount - 1) {
            viewTypeBrowseButton
        } else {
            // Middle rows return their own position as their type, and onCreateViewHolder treats
            // every such value as an article.
            position
        }
    }
}
