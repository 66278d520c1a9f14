/*
 * Loads reaction JSON from a URL and stores the thumbs count, plus the ids of users who gave
 * thumbs when details is true, in the model's thumbsTipsModel. The values go to the whole thread
 * when articleId is null, or to that one article otherwise. The optional callback then reports the
 * model's current thumbs, comments and tips values. An error result is only logged, and neither
 * the model nor the callback is touched.
 */
package com.bellefen.app.model

import android.util.Log
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.intOpt
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

suspend fun CoroutineScope.fetchReactions(
    reactionsUrl: String,
    details: Boolean,
    articleId: Int?,
    model: ForumThreadModel,
    callback: ((Int?, Int?, Int?) -> Unit)?
) {
    val deferredResult = loadJson(reactionsUrl)
    if (deferredResult is JsonResult.Success) {
        val json = deferredResult.data as JSONObject
        // May be null, which matters for the two branches below.
        val thumbsInt = json.intOpt("thumbs")
        val userIds = mutableListOf<Int>()
        if (details) {
            json.optJSONArray("users")?.let { users ->
                for (userId in 0 until users.length()) {
                    // Null entries are skipped, and so are entries that are neither Int nor a
                    // numeric string, such as "abc".
                    if (!users.isNull(userId)) {
                        // User ids may arrive as numbers or as numeric strings
                        when (val user = users[userId]) {
                            is Int -> userIds += user
                            is String -> user.toIntOrNull()?.let { userIds += it }
                            else -> {}
                        }
                    }
                }
            }
        }
        if (articleId == null) {
            // A null count is still passed on here, while the article branch skips a null count.
            model.thumbsTipsModel.setThumbsCount(thumbsInt)
            if (details) model.thumbsTipsModel.setThumbUserIds(userIds)
        } else {
            thumbsInt?.let { model.thumbsTipsModel.setThumbsForArticle(it, articleId) }
            if (details) model.thumbsTipsModel.setThumbUserIdsForArticle(userIds, articleId)
        }
        // The values are read back from the model, not from the JSON parsed above.
        callback?.invoke(
            model.thumbsTipsModel.thumbsCount.value,
            model.thumbsTipsModel.commentsCount.value,
            model.thumbsTipsModel.tipsAmount.value
        )
    } else if (deferredResult is JsonResult.Error) {
        Log.d(javaClass.name, "Exception occurred loading reactions data: ${deferredResult.exception}")
    }
}
