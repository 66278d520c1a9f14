/*
 * Sort orders for ratings, each with a display label.
 */
package com.bellefen.app.model

enum class RatingSort {
    date, rating;

    fun label(): String = when (this) {
        date -> "Date"
        rating -> "Rating"
    }
}
