/*
 * Passes the loaded thread to the result function. It then seeds the model from that thread or,
 * when the thread is null, marks it as not found.
 */
package com.bellefen.app.model

import com.bellefen.app.data.ForumThread
import org.json.JSONObject

class ThreadLoadCallback(
    private val result: (ForumThread?) -> Unit,
    private val model: ForumThreadModel
) : (ForumThread?, JSONObject) -> Unit {
    override fun invoke(thread: ForumThread?, threadDict: JSONObject) {
        result(thread)
        if (thread != null) {
            model._pathItems.postValue(thread.pathItems)
            model.loadPathString()
            // The recommend count is only a fallback, so a thumbs count that is already set is
            // kept.
            if (model.thumbsTipsModel.thumbsCount.value == null) model.thumbsTipsModel.setThumbsCount(thread.numRecommend)
            model.loadData()
        } else {
            model._threadNotFound.postValue(true)
        }
    }
}
