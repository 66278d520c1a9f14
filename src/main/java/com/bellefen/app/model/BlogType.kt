/*
 * Defines the two blog categories, news and other, as lowercase constants.
 */
package com.bellefen.app.model

enum class BlogType {
    news, other
}
