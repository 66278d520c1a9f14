/*
 * Filter with a key, title and selectable options; its default id is random.
 */
package com.bellefen.app.data

import java.util.concurrent.ThreadLocalRandom

data class ItemFilter(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var key: String,
    var title: String,
    var options: List<ItemFilterOption>
)
