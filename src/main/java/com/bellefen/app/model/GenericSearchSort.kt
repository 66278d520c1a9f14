/*
 * Lists the sort orders a search can use, each with its display label.
 */
package com.bellefen.app.model

enum class GenericSearchSort {
    none,
    title,
    bggrating;

    fun label(): String {
        return when (this) {
            none -> "Relevance"
            title -> "Title"
            bggrating -> "Rating"
        }
    }
}
