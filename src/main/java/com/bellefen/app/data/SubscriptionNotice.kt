/*
 * Data record for one subscription notice; id defaults to a random Long, and the association,
 * related Thing and crumbs path stay null unless given.
 */
package com.bellefen.app.data

import java.util.concurrent.ThreadLocalRandom

data class SubscriptionNotice(
        var id: Long = ThreadLocalRandom.current().nextLong(),
        var type: String,
        var noticeId: Int,
        var name: String,
        var href: String,
        var label: String,
        var labelPl: String,
        var assocType: String? = null,
        var assocId: Int? = null,
        var relatedThing: Thing? = null,
        var crumbsPath: List<String>? = null
)
