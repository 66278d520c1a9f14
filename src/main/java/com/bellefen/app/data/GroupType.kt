/*
 * Describes a group type by type and name, with an optional label and a flag for showing it.
 */
package com.bellefen.app.data

import java.util.concurrent.ThreadLocalRandom

data class GroupType(
        val id: Long = ThreadLocalRandom.current().nextLong(),
        var type: String,
        var name: String,
        var showLabel: Boolean,
        var label: String? = null
)
