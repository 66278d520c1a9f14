/*
 * Requests view dates for the given objects with an authorized PUT and empty body, and maps each
 * object id to its view date, thread ids and article ids. The user's unread check runs on every
 * response, before parsing. On errors the completion is skipped and the problem logged.
 */
package com.bellefen.app

import android.util.Log
import com.bellefen.app.util.Utility
import com.bellefen.app.util.stringOpt
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.util.Date

internal suspend fun loadForumViewDates(url: String, user: AppUser, scope: CoroutineScope, objectTypes: String, objectIds: List<Int>, completion: (Map<Int, Triple<Date, List<Int>, List<Int>>>) -> Unit) {
    Utility.doHttpRequest(url, method = "PUT", contentType = "application/json", postData = "", acceptType = "application/json, text/plain, */*", authorize = true,
        callback = { status, headers, response, exception ->
            user.checkToLoadUnreads(scope)
            if (exception == null && response != null) {
                try {
                    // If the reply lacks the objectTypes key, completion is never called.
                    JSONObject(response).optJSONObject(objectTypes)?.let { forumViewDatesJson ->
                        val results = mutableMapOf<Int, Triple<Date, List<Int>, List<Int>>>()
                        // Ids absent from the reply are left out of the map rather than given
                        // defaults.
                        for (id in objectIds) {
                            forumViewDatesJson.optJSONObject(id.toString())?.let { forumViewDateJson ->
                                val viewTimeStamp = forumViewDateJson.stringOpt("viewDate")
                                // A missing or unparseable viewDate falls back to the current
                                // time.
                                val viewDate = Utility.parseTimestampString(viewTimeStamp) ?: Date()
                                val threadIds = mutableListOf<Int>()
                                val articleIds = mutableListOf<Int>()
                                forumViewDateJson.optJSONObject("events")?.let { eventsJson ->
                                    eventsJson.optJSONObject("threads")?.let { threadsJson -> threadsJson.keys().forEach { threadId -> threadIds.add(threadId.toInt()) } }
                                    eventsJson.optJSONObject("articles")?.let { articlesJson -> articlesJson.keys().forEach { articleId -> articleIds.add(articleId.toInt()) } }
                                    // Comment keys also go into articleIds, so an id under both
                                    // articles and comments appears twice.
                                    eventsJson.optJSONObject("comments")?.let { commentsJson -> commentsJson.keys().forEach { articleId -> articleIds.add(articleId.toInt()) } }
                                }
                                results[id] = Triple(viewDate, threadIds, articleIds)
                            }
                        }
                        // An exception thrown by the completion itself is also caught and logged
                        // below.
                        completion(results)
                    }
                } catch (e: Exception) {
                    Log.d("LoadForumViewDates", "Exception loading forumViewDates: ${e.message}")
                }
            } else Log.d("LoadForumViewDates", "Error loading forumViewDates: $status")
        })
}
