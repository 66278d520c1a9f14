/*
 * Lists the forum search result formats, each with a long and a short label.
 */
package com.bellefen.app.data

enum class ForumSearchFormat {
    excerpt, full ;

    fun label() = when (this) {
        excerpt -> "Short Excerpt"
        full -> "Full Post"
    }

    fun shortLabel() = when (this) {
        excerpt -> "Excerpt"
        full -> "Full"
    }
}
