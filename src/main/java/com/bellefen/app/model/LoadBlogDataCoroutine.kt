/*
 * Loads JSON from a URL, turns each object in its "posts" array into a DashboardItem of the given
 * type, and passes the finished list to a completion callback, while a load error is only logged.
 */
package com.bellefen.app.model

import android.util.Log
import com.bellefen.app.data.DashboardItem
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.ThreadLocalRandom
import org.json.JSONObject

@Suppress("Duplicates")
suspend fun CoroutineScope.loadBlogDataTask(urlString: String, completion: (data: List<DashboardItem>) -> Unit, type: DashboardItemListType) {
    when (val jsonResult = loadJson(urlString)) {
        is JsonResult.Success -> {
            val list = mutableListOf<DashboardItem>()
            // Assumes a successful payload is a JSON object, so any other root type makes this
            // cast throw.
            val root = jsonResult.data as JSONObject
            // When "posts" is missing or not an array this is null, so completion still runs, with
            // an empty list.
            val jsonPosts = root.optJSONArray("posts")
            if (jsonPosts != null) {
                for (i in 0 until jsonPosts.length()) {
                    // Null entries are skipped, but getJSONObject below still throws for an entry
                    // that is some other non-object value.
                    if (jsonPosts.isNull(i)) continue
                    val jsonPost = jsonPosts.getJSONObject(i)
                    // The opt getters return defaults instead of throwing when a key is missing,
                    // so a partial post still yields an item.
                    val title = jsonPost.optString("title")
                    val uri = jsonPost.optString("href")
                    val upVotes = jsonPost.optInt("numpositive")
                    val threadComments = jsonPost.optInt("numcomments")
                    val blogger = jsonPost.optString("blogger_name")
                    val blogTitle = jsonPost.optString("blog_name")
                    // The id is a new random long, so the same post gets a different id on every
                    // load.
                    val groupData = DashboardItem(
                            ThreadLocalRandom.current().nextLong(),
                            type,
                            title = title,
                            source = blogTitle,
                            author = blogger,
                            thumbs = upVotes,
                            comments = threadComments,
                            url = uri)
                    list += groupData
                }
            }
            completion(list)
        }
        is JsonResult.Error -> {
            // Completion is not called on this path, so the caller gets no callback when loading
            // fails.
            Log.d(javaClass.name, "Exception occurred loading blog data: ${jsonResult.exception}")
        }
    }
}
