/*
 * Sizes a gallery image can be shown in; only large and original make
 * GalleryImageModel.loadLargeImage load anything.
 */
package com.bellefen.app.model

enum class GalleryImageSize {
    normal,
    large,
    original,
}
