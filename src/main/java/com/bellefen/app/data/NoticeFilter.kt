/*
 * Pairs a filter type with its value and optional thing reference, under a random id.
 */
package com.bellefen.app.data

import java.util.concurrent.ThreadLocalRandom

data class NoticeFilter(
        val id: Long = ThreadLocalRandom.current().nextLong(),
        var filterType: NoticeFilterType,
        var value: String,
        var thingRef: ThingRef? = null
)
