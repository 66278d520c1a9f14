/*
 * Fetches one page of notices as JSON, reads its notices, essential items and "next" link, and
 * merges them into the model. Parsing runs in the calling coroutine on local copies of the model's
 * item and label maps. The merged maps and the new notices are handed to the model only inside a
 * coroutine launched on the main dispatcher, which also regroups, refilters and publishes the
 * loading flags. When the page has a "next" link, that coroutine calls model.loadDetails with it,
 * so pages are fetched one after another. A failed request or a response without a notices array
 * sets the error fields and clears both loading flags.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.Notice
import com.bellefen.app.data.SubscriptionsList
import com.bellefen.app.data.SubscriptionsSort
import com.bellefen.app.data.Thing
import com.bellefen.app.data.ThingRef
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

internal suspend fun CoroutineScope.loadDetailsTask(

    model: SubscriptionsModel,
    detailUrlString: String,
    isReload: Boolean,
    nextUrl: String?,

    ) {
    val result = loadJson(detailUrlString)
    when (result) {
        is JsonResult.Success -> {
            // The maps start as copies of the model's current entries, so items and labels from
            // earlier pages are kept and entries from this page replace any with the same key.
            val essentialItemsRecord =
                mutableMapOf<ThingRef, Thing>()
            val labelsRecord = mutableMapOf<String, Pair<String, String>>()
            essentialItemsRecord.putAll(model.essentialItems)
            labelsRecord.putAll(model.labelsPerType)
            var newNext: String? = null
            val newNotices = mutableListOf<Notice>()

            val result2 = (result.data as JSONObject)
            val noticesArray = result2.optJSONArray("notices")
            if (noticesArray == null) {
                Log.d(javaClass.name, "Notices not found in details response")
                model.hasError = true
                model.errorMessage = "Notices not found in response"
                model._loading.postValue(false)
                model._loadingMore.postValue(false)
            } else {
                // Entries that are null, are not objects, or that Notice.loadNoticeFrom turns into
                // null are skipped without stopping the loop.
                for (i in 0 until noticesArray.length()) {
                    if (!noticesArray.isNull(i)) {
                        noticesArray.optJSONObject(i)?.let {
                            Notice.loadNoticeFrom(it)?.let {
                                newNotices.add(it)
                            }
                        }
                    }
                }
                // MARK: - Items
                val essentialItemsArray = result2.optJSONArray("essentialItems")
                if (essentialItemsArray != null) {
                    for (i in 0 until essentialItemsArray.length()) {
                        if (!essentialItemsArray.isNull(i)) {
                            essentialItemsArray.optJSONObject(i)?.let {
                                val item = Thing.loadThing(it)
                                // Labels are kept per type, so if several items share a type, the
                                // last one in the array sets the label.
                                labelsRecord[item.type] = Pair(item.label, item.labelPlural)
                                val thingRef = ThingRef(
                                    type = item.type,
                                    id = item.id
                                )
                                // Items are keyed by type and id, so a repeated pair keeps only
                                // the last item.
                                essentialItemsRecord[thingRef] = item
                            }
                        }
                    }
                }
                // MARK: - Links
                val linksArray = result2.optJSONArray("links")
                if (linksArray != null) {
                    for (i in 0 until linksArray.length()) {
                        if (!linksArray.isNull(i)) {
                            linksArray.optJSONObject(i)?.let {
                                val rel = it.optString("rel")
                                // If several links have rel "next", the last one wins.
                                if (rel == "next") {
                                    newNext = it.optString("uri")
                                }
                            }
                        }
                    }
                }
                // For the read list sorted oldest first, each page is reversed and then put in
                // front of the notices already held. For example, page [A, B, C] becomes [C, B,
                // A], and with [D] already held the list becomes [C, B, A, D].
                if (model.list == SubscriptionsList.read && model.sort == SubscriptionsSort.oldest) {
                    newNotices.reverse()
                }
                // All writes to the model's state happen on the main dispatcher, after parsing has
                // finished off it.
                model.viewModelScope.launch(Dispatchers.Main) {
                    model.essentialItems = essentialItemsRecord
                    model.labelsPerType = labelsRecord
                    model._loading.postValue(false)
                    if (model.list == SubscriptionsList.read && model.sort == SubscriptionsSort.oldest) {
                        model.notices.addAll(0, newNotices)
                    } else {
                        model.notices.addAll(newNotices)
                    }
                    // On reload, grouping waits until the last page (no next link) and then
                    // reports no more pages. Otherwise it regroups after every page, and hasMore
                    // tells whether this page has a next link.
                    if (isReload) {
                        if (newNext == null) {
                            model.groupNotices(model.notices)
                            model.updateGroupedNotices(
                                loadingMore = false
                            )
                        }
                    } else {
                        model.groupNotices(model.notices)
                        model.updateGroupedNotices(
                            loadingMore = newNext != null
                        )
                    }
                    // The loading-more flag stays true only while a next link remains, so it drops
                    // to false once the last page is in.
                    model._loadingMore.postValue(newNext != null)
                    model._existingGroupTypeCounts.postValue(model.findGroupTypes(model.allGroupedNotices))
                    model.updateFilteredGroupsAndFeeds()
                    // Calling loadDetails from inside this block means the next page is requested
                    // only after this page's notices have been added.
                    newNext?.let {
                        model.loadDetails(isReload, nextUrl = it)
                    }
                }
            }
        }

        is JsonResult.Error -> {
            Log.d(
                javaClass.name,
                "Error loading notices data : " + result.exception
            )
            // The model's existing notices and maps are left as they were; only the error fields
            // and flags change.
            model.hasError = true
            model.errorMessage = result.exception.localizedMessage ?: "Empty result"
            model._loading.postValue(false)
            model._loadingMore.postValue(false)
        }
    }
}
