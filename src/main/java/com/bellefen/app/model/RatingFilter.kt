/*
 * Choices for filtering by rating, each with a numeric value and a display label.
 */
package com.bellefen.app.model

enum class RatingFilter {
    any, rated, rated10, rated9, rated8, rated7, rated6, rated5, rated4, rated3, rated2, rated1;

    /**
     * Both any and rated map to 0, so only rated1 to rated10 carry a specific score; rated7, for
     * example, gives 7.
     */
    fun rating(): Int = when (this) {
        rated10 -> 10
        rated9 -> 9
        rated8 -> 8
        rated7 -> 7
        rated6 -> 6
        rated5 -> 5
        rated4 -> 4
        rated3 -> 3
        rated2 -> 2
        rated1 -> 1
        else -> 0
    }

    fun label(): String = when (this) {
        any -> "Any Rating"
        rated -> "Rated"
        rated10 -> "Rated 10"
        rated9 -> "Rated 9"
        rated8 -> "Rated 8"
        rated7 -> "Rated 7"
        rated6 -> "Rated 6"
        rated5 -> "Rated 5"
        rated4 -> "Rated 4"
        rated3 -> "Rated 3"
        rated2 -> "Rated 2"
        rated1 -> "Rated 1"
    }
}
