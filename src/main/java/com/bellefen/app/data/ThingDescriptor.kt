/*
 * Descriptor name and value, with a random id for each instance.
 */
package com.bellefen.app.data

import java.util.concurrent.ThreadLocalRandom

data class ThingDescriptor(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var name: String,
    var displayValue: String
)
