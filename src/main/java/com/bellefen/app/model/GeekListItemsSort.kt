/*
 * Lists the sort orders for list items, each with a display label.
 */
package com.bellefen.app.model

enum class GeekListItemsSort {
    creatorsOrder,
    alphabetical,
    overallRank,
    averageRating,
    recentlyAdded,
    oldestFirst

    ;

    /**
     * The when is exhaustive with no default branch, so any new constant must get its own label
     * here.
     */
    fun label(): String {
        return when (this) {
            creatorsOrder ->
                "Creator's Order"

            alphabetical ->
                "Alphabetical"

            overallRank ->
                "Overall Rank"

            averageRating ->
                "Average Rating"

            recentlyAdded ->
                "Recently Added"

            oldestFirst ->
                "Oldest First"
        }
    }
}
