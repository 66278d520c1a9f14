/*
 * Describes an image with pixel size; bestSource prefers src2x when non-null, else src.
 */
package com.bellefen.app.data

data class GeekImageSizeSource(var src: String, var src2x: String? = null, var width: Int, var height: Int) {
    fun bestSource(): String = src2x ?: src
}
