/*
 * Maps each upload choice to a display label, a Bitmap.compress quality and a file extension; only
 * png yields the png extension.
 */
package com.bellefen.app.data

enum class ImageUploadQuality {
    jpg80, png, jpg70, jpg90;

    fun label(): String {
        return when (this) {
            jpg80 -> "JPG Medium (80%)"
            png -> "PNG (with transparency)"
            jpg70 -> "JPG Low (70%)"
            jpg90 -> "JPG High (90%)"
        }
    }

    fun compression(): Int {
        return when (this) {
            jpg80 -> 80
            // PNG is lossless, so Bitmap.compress ignores this value.
            png -> 100
            jpg70 -> 70
            jpg90 -> 90
        }
    }

    fun fileExtension(): String {
        return if (this == png) {
            "png"
        } else {
            "jpg"
        }
    }
}
