/*
 * Breadcrumb name and link, with a random id for each instance.
 */
package com.bellefen.app.data

import java.util.concurrent.ThreadLocalRandom

data class ThingBreadcrumb(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var name: String,
    var href: String
)
