/*
 * Loads tips JSON from a URL and stores the total amount and, when details is true, one TipInfo
 * per tip in the model's thumbsTipsModel. The values go to the whole thread when articleId is
 * null, or to that one article otherwise. The optional callback then reports the model's thumbs,
 * comments and tips values. An error result is only logged.
 */
package com.bellefen.app.model

import android.util.Log
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.intOpt
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

suspend fun CoroutineScope.fetchTips(
    tipsUrl: String,
    details: Boolean,
    articleId: Int?,
    model: ForumThreadModel,
    callback: ((Int?, Int?, Int?) -> Unit)?
) {
    val deferredResult = loadJson(tipsUrl)
    if (deferredResult is JsonResult.Success) {
        val json = deferredResult.data as JSONObject
        val tipsInt = json.intOpt("total")
        val tipInfos = mutableListOf<TipInfo>()
        if (details) {
            json.optJSONArray("tips")?.let { users ->
                for (userId in 0 until users.length()) {
                    if (!users.isNull(userId)) {
                        val tipDict = users.getJSONObject(userId)
                        // A tip without a nested user object is dropped.
                        val user = tipDict.optJSONObject("user")
                        if (user != null) {
                            val id = user.intOpt("id")
                            val amount = tipDict.intOpt("amount")
                            // Both values must be present, so {"user":{"id":5},"amount":100}
                            // yields TipInfo(5, 100), while a tip with no amount is dropped.
                            if (id != null && amount != null) tipInfos += TipInfo(id, amount)
                        }
                    }
                }
            }
        }
        if (articleId == null) {
            model.thumbsTipsModel.setTipsAmount(tipsInt)
            // When details is false, an empty list is still passed.
            model.thumbsTipsModel.setTipInfos(tipInfos)
        } else {
            tipsInt?.let { model.thumbsTipsModel.setTipsForArticle(it, articleId) }
            // Tip infos are added for the article rather than set. An empty list is passed when
            // details is false.
            model.thumbsTipsModel.addTipInfosForArticle(tipInfos, articleId)
        }
        callback?.invoke(
            model.thumbsTipsModel.thumbsCount.value,
            model.thumbsTipsModel.commentsCount.value,
            model.thumbsTipsModel.tipsAmount.value
        )
    } else if (deferredResult is JsonResult.Error) {
        Log.d(javaClass.name, "Exception occurred loading tips data: ${deferredResult.exception}")
    }
}
