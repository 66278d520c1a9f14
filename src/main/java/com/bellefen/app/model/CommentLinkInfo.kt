/*
 * Holds a comment link's paging state, with remaining() capping totalCount at 20.
 */
package com.bellefen.app.model

import kotlin.math.min

data class CommentLinkInfo(var isNext: Boolean, var uri: String, var totalCount: Int) {
    fun remaining(): Int = min(20, totalCount)
}
