/*
 * Fetches JSON from a URL and turns each entry of its threads array that has a threadid into a
 * DashboardItem of the given list type, then passes the list to the completion. Entries that are
 * null or lack a threadid are dropped.
 */
package com.bellefen.app.model

import android.util.Log
import com.bellefen.app.data.DashboardItem
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.intOpt
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.ThreadLocalRandom
import kotlin.math.max

suspend fun CoroutineScope.loadThreadListTask(
    urlString: String,
    completion: (List<DashboardItem>) -> Unit,
    type: DashboardItemListType
) {
    val result = loadJson(urlString)
    if (result is JsonResult.Success) {
        val items = mutableListOf<DashboardItem>()
        // A missing threads array still leads to completion with an empty list. On an error result
        // the completion is not called, and only a debug log is written.
        val jsonResult = result.data
        jsonResult.optJSONArray("threads")?.let {
            val length = it.length()
            for (i in 0 until length) {
                if (!it.isNull(i)) {
                    val json = it.getJSONObject(i)
                    val threadId = json.intOpt("threadid")
                    if (threadId != null) {
                        // This is empty when the user object or its username is absent.
                        val username = json.optJSONObject("user")?.optString("username") ?: ""
                        val title = json.optString("subject")
                        // The forum title fills the item's date slot.
                        val date = json.optString("forumtitle")
                        val hotness = json.optInt("numrecommend")
                        // Replies only, without the opening post
                        val numposts = max(0, json.optInt("numposts") - 1)
                        val gamePlayTitle = json.optString("objectname")
                        val objectType = json.optString("objecttype")
                        val objectId = json.optInt("objectid")

                        // Each id comes from ThreadLocalRandom, not from threadid.
                        items += DashboardItem(
                            ThreadLocalRandom.current().nextLong(),
                            type,
                            title,
                            date,
                            subtitle = null,
                            username,
                            hotness,
                            numposts,
                            threadId,
                            gamePlayTitle,
                            objectType,
                            objectId
                        )
                    }
                }
            }
        }
        completion(items)
    } else if (result is JsonResult.Error) {
        Log.d(javaClass.name, "Exception loading threadList data: ${result.exception}")
    }
}
