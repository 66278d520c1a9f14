/*
 * Lists forum search result orders, each with a display label.
 */
package com.bellefen.app.data

enum class ForumSearchSort {
    newest, oldest;

    fun label() = when (this) {
        newest -> "Newest"
        oldest -> "Oldest"
    }
}
