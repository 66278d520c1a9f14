/*
 * Holds one dashboard list entry: a title with optional source, author, link and object
 * references, plus thumb and comment counts that are formatted for display by Utility.formatStat.
 */
package com.bellefen.app.data

import com.bellefen.app.model.DashboardItemListType
import com.bellefen.app.util.Utility

import java.util.concurrent.ThreadLocalRandom

data class DashboardItem(
        val id: Long = ThreadLocalRandom.current().nextLong(),
        var listType: DashboardItemListType,
        var title: String,
        var source: String? = null,
        var subtitle: String? = null,
        var author: String? = null,
        var thumbs: Int? = null,
        var comments: Int? = null,
        var threadId: Int? = null,
        var objectName: String? = null,
        var objectType: String? = null,
        var objectId: Int? = null,
        var subObjectId: Int? = null,
        var url: String? = null,
) {
    /**
     * Only title and url are compared, so the random id and counts are ignored, and two null urls
     * match.
     */
    fun isSame(item: DashboardItem) = this.title == item.title && this.url == item.url
    fun thumbText() = Utility.formatStat(thumbs)
    fun commentText() = Utility.formatStat(comments)
}
