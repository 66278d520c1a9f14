/*
 * Callable that publishes a page of list items together with result and page counts read from
 * shared references. Unless the model is showing comments for one item, it then fetches forum view
 * dates for those items and publishes the list again with view date, event flag and comment count
 * filled in. Because the list is posted twice, it can appear before its view dates arrive.
 */
package com.bellefen.app.model

import androidx.lifecycle.viewModelScope
import com.bellefen.app.AppUser
import com.bellefen.app.data.GeekListItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class LoadGeekListItemsAction(
    private val newItems: List<GeekListItem>,
    private val model: GeekListModel,
    private val resultCount: Ref.ObjectRef<Int?>,
    private val pageCount: Ref.ObjectRef<Int?>,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        val ids = newItems.map { it.itemId }
        model._loading.postValue(false)
        model._geekListItems.postValue(newItems)
        model._resultCount.postValue(resultCount.element)
        model._pageCount.postValue(pageCount.element)
        if (model.showCommentsForItemId == null) {
            AppUser.shared.loadForumViewDates(
                model.viewModelScope,
                "listitems",
                ids
            ) { viewDates ->
                val items: MutableList<GeekListItem> = ArrayList()
                // Items without a view-date entry are added unchanged, so the republished list
                // keeps the order and length of newItems.
                for (geekListItem in newItems) {
                    val status = viewDates[geekListItem.itemId]
                    if (status != null) {
                        geekListItem.lastViewDate = status.first
                        geekListItem.hasEvent = status.second.isNotEmpty()
                        geekListItem.commentEventCount = status.third.size
                        items.add(geekListItem)
                    } else {
                        items.add(geekListItem)
                    }
                }
                model._geekListItems.postValue(items)
            }
        }
    }
}
