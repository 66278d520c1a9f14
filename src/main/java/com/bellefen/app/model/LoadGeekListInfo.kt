/*
 * Loads a list's header JSON and publishes the parsed body, or flags the model as not allowed when
 * access is refused. On success it also fetches forum view dates for the list and stores the last
 * view date and comment event count, unless the model is showing comments for one item.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.bellefen.app.AppUser
import com.bellefen.app.data.GeekListBody
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadGeekListInfo(
    detailUrlString: String,
    model: GeekListModel
) {
    when (val result = loadJson(detailUrlString, true)) {
        is JsonResult.Success -> {
            // A body whose type is "about:blank" is handled as a refusal rather than as a list.
            if (result.data.optString("type") == "about:blank") {
                model._notAllowed.postValue(true)
            } else {
                model._geekListBody.postValue(GeekListBody.fromDict(result.data))
                if (model.showCommentsForItemId == null) {
                    AppUser.shared.loadForumViewDates(
                        model.viewModelScope,
                        "geeklists",
                        listOf<Int>(model.geekListId)
                    ) { viewDates ->
                        viewDates[model.geekListId]?.let {
                            model.lastViewDate = it.first
                            model._commentEventCount.postValue(it.third.size)
                        }
                    }
                }
            }
        }
        is JsonResult.Error -> {
            val exception = result.exception
            // Refusal is detected by "401" or "403" appearing in the exception message; any other
            // error is only logged.
            if (exception.message?.contains("403") == true ||
                exception.message?.contains("401") == true
            ) {
                model._notAllowed.postValue(true)
            } else {
                Log.d(this::class.java.name, "Error loading geekList body: $exception")
            }
        }
    }
}
