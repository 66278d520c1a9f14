/*
 * Stores three optional dimensions and a title; when comparing or validating, a null dimension
 * counts as zero.
 */
package com.bellefen.app.data

import kotlin.math.abs

data class DimensionInfo(
        var length: Float? = null,
        var width: Float? = null,
        var depth: Float? = null,
        var title: String? = null) {

    fun similar(to: DimensionInfo): Boolean {
        // The title is ignored here; for example, lengths 10.05 and 10.0 differ by 0.05, under
        // 0.1, so they match.
        return abs((this.length?: 0f) - (to.length?: 0f)) < 0.1 &&
                abs((this.width?: 0f) - (to.width?: 0f)) < 0.1 &&
                abs((this.depth?: 0f) - (to.depth?: 0f)) < 0.1
    }

    fun isValid() = (this.length?: 0f) > 0f && (this.width?: 0f) > 0f  && (this.depth?: 0f) > 0f
}
