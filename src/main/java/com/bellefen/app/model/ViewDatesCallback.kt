package com.bellefen.app.model

import java.util.Date

class ViewDatesCallback(private val objectId: Int?,
                        private val model: ForumThreadModel
) : (Map<Int, Triple<Date, List<Int>, List<Int>>>) -> Unit {
    override fun invoke(result: Map<Int, Triple<Date, List<Int>, List<Int>>>) {
        // If the map has no entry for objectId, the earlier view date and event data stay in
        // place.
        result[objectId]?.let {
            model.lastViewDate = it.first
            model.eventArticleIds = it.second
            // The event is on the post itself when the first id of the third list matches it
            model.eventOnPost = it.third.isNotEmpty() && it.third[0] == objectId
        }
    }
}
