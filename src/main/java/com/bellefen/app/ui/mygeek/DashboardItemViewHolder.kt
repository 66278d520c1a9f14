/*
 * Fills one dashboard row's data binding from a DashboardItem and sets its tap handler.
 * executePendingBindings applies the values at once, so a recycled row does not briefly show its
 * previous item.
 */
package com.bellefen.app.ui.mygeek

import android.text.SpannedString
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.DashboardItem
import com.bellefen.app.databinding.ListItemDashboardBinding
import com.bellefen.app.model.DashboardItemListType
import com.bellefen.app.ui.detail.BoardGameFragment
import com.bellefen.app.ui.forums.ForumThreadFragment
import com.bellefen.app.util.InternalLinks

/**
 * One dashboard row; a tap opens the thread, the item's page, or its game.
 */
class DashboardItemViewHolder(val binding: ListItemDashboardBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(fragment: NavFragment, item: DashboardItem) {
        binding.item = item
        binding.title = SpannedString(item.title)
        binding.maxTitleLines = 2
        // Only forum and announcement rows show the source separately, and only
        // forumWithThingNoSource hides the inline source.
        binding.sourceSeparate = item.listType == DashboardItemListType.forum || item.listType == DashboardItemListType.announcements
        binding.hideInlineSource = item.listType == DashboardItemListType.forumWithThingNoSource
        // Auctions get the bid icon and geek lists the list icon; every other list type gets the
        // comment icon.
        binding.commentIcon = when (item.listType) {
            DashboardItemListType.auction -> "bid"
            DashboardItemListType.geekList -> "list"
            else -> "comment"
        }
        binding.executePendingBindings()
        binding.listItemView.setOnClickListener {
            val threadId = item.threadId
            val url = item.url
            val objectId = item.objectId
            // The first match wins: a thread id beats a url, and a url beats an object id. With
            // none of them, a tap does nothing.
            when {
                threadId != null -> fragment.pushFragment(ForumThreadFragment.newInstance(threadId))
                !url.isNullOrEmpty() -> InternalLinks.linkTo(fragment, if (url.startsWith("/")) "https://bellefen.com$url" else url)
                // Uses the item title when the object has no name.
                objectId != null -> fragment.pushFragment(BoardGameFragment.newInstance(objectId, item.objectName ?: item.title))
            }
        }
    }
}
