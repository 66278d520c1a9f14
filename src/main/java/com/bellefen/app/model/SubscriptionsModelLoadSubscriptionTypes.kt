/*
 * Fetches the catalog of subscription types and builds new lists of feed types and group types
 * from its two arrays. When the request succeeds, both model lists are replaced as a whole, even
 * when an array is missing and its list stays empty, and then updateFilteredGroupsAndFeeds runs.
 * These assignments happen in the calling coroutine, not on a launched main-dispatcher coroutine
 * as in the notice loading. When the request fails, the error is only logged and the model keeps
 * its previous lists.
 */
package com.bellefen.app.model

import android.util.Log
import com.bellefen.app.data.FeedType
import com.bellefen.app.data.GroupType
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal suspend fun CoroutineScope.loadSubscriptionTypesTask(model: SubscriptionsModel, urlString: String) {
    val result = loadJson(urlString)
    when (result) {
        is JsonResult.Success -> {
            var newFeedTypes = mutableListOf<FeedType>()
            var newGroupTypes = mutableListOf<GroupType>()

            val jsonResult2 = (result.data as JSONObject)
            // MARK: - Feed types
            val feedTypesArray = jsonResult2.optJSONArray("feedTypes")
            if (feedTypesArray != null) {
                for (i in 0 until feedTypesArray.length()) {
                    if (!feedTypesArray.isNull(i)) {
                        // With org.json, getJSONObject throws JSONException if a non-null entry is
                        // not an object, so one malformed entry ends the parse.
                        val feedTypeSection = feedTypesArray.getJSONObject(i)
                        val eventTypes = mutableListOf<String>()
                        val eventTypesArray = feedTypeSection.optJSONArray("eventTypes")
                        if (eventTypesArray != null) {
                            // Null entries in eventTypes are skipped, and the other entries keep
                            // their order.
                            for (j in 0 until eventTypesArray.length()) {
                                if (!eventTypesArray.isNull(j)) {
                                    eventTypesArray.optString(j)?.let {
                                        eventTypes.add(it)
                                    }
                                }
                            }
                        }
                        // Missing keys fall back to optString's and optBoolean's defaults instead
                        // of failing, so a feed type is still built.
                        val feedType = FeedType(
                            name = feedTypeSection.optString("name"),
                            type = feedTypeSection.optString("type"),
                            hideManager = feedTypeSection.optBoolean("hideManage"),
                            eventTypes = eventTypes
                        )
                        newFeedTypes.add(feedType)
                    }
                }
            }
            // MARK: - Group types
            val groupTypesArray = jsonResult2.optJSONArray("groupTypes")
            if (groupTypesArray != null) {
                for (i in 0 until groupTypesArray.length()) {
                    if (!groupTypesArray.isNull(i)) {
                        val groupTypesSection = groupTypesArray.getJSONObject(i)
                        // As with feed types, a missing showLabel reads as false.
                        val groupType = GroupType(type = groupTypesSection.optString("type"),
                            name = groupTypesSection.optString("name"),
                            showLabel = groupTypesSection.optBoolean("showLabel"))
                        newGroupTypes.add(groupType)
                    }
                }
            }
            // The lists are replaced wholesale rather than merged with earlier results.
            model.feedTypes = newFeedTypes
            model.groupTypes = newGroupTypes
            model.updateFilteredGroupsAndFeeds()
        }

        is JsonResult.Error -> {
            Log.d(
                javaClass.name,
                "Error loading subscriptionTypes data : " + result.exception
            )
        }
    }
}
