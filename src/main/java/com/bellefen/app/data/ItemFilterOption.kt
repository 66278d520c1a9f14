/*
 * Filter option with a random default id, an optional key and a required integer objectId.
 */
package com.bellefen.app.data

import java.util.concurrent.ThreadLocalRandom

data class ItemFilterOption(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var name: String,
    var key: String? = null,
    var objectId: Int
)
