/*
 * Holds one badge record; only badgeId is required, and every other field is nullable and defaults
 * to null.
 */
package com.bellefen.app.data

data class MicroBadge(
        var badgeId: Int,
        var userId: Int? = null,
        var timestamp: String? = null,
        var active: Boolean? = null,
        var url: String? = null,
        var slot: Int? = null,
        var id: Int? = null,
        var name: String? = null,
        var desc: String? = null,
        var mouseOver: String? = null,
)
