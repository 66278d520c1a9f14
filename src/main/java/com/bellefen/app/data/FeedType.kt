/*
 * Holds a feed type's name, type, event types and hideManager flag; each instance without an
 * explicit id gets a random one.
 */
package com.bellefen.app.data

import java.util.concurrent.ThreadLocalRandom

data class FeedType(
        val id: Long = ThreadLocalRandom.current().nextLong(),
        var name: String,

        var type: String,

        var eventTypes: List<String>,

        var hideManager: Boolean
)
