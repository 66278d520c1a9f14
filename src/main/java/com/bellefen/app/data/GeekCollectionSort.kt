/*
 * Lists the sort keys for a collection view and maps each to a display label and a menu item id,
 * while sortForMenuId maps a menu id back to its key. The label and sortMenuId whens have no else,
 * so a new constant will not compile until both cover it, but sortForMenuId has an else and would
 * quietly return title for a new menu id.
 */
package com.bellefen.app.data

import com.bellefen.app.R

enum class GeekCollectionSort {
    title,
    numplays,
    rating,
    lastmodified,
    comment_tstamp,
    acquisitiondate,
    postdate,
    wishlist,
    avgrating,
    rank,
    avgweight;

    /**
     * The short flag picks the compact form, e.g. rank gives "Rank" and otherwise "Board Game
     * Rank"; postdate returns "Date Added" either way.
     */
    fun label(returnShortLabel: Boolean = false): String {
        return when (this) {
            title -> if (returnShortLabel) "Title" else "Game Title"
            comment_tstamp -> if (returnShortLabel) "Commented" else "Comment timestamp"
            numplays -> if (returnShortLabel) "Plays" else "User Plays"
            rating -> if (returnShortLabel) "Rating" else "User Rating"
            lastmodified -> if (returnShortLabel) "Modified" else "Last Modified"
            acquisitiondate -> if (returnShortLabel) "Acq. Date" else "Acquisition Date"
            postdate -> "Date Added"
            wishlist -> if (returnShortLabel) "Priority" else "Wishlist Priority"
            avgrating -> if (returnShortLabel) "Avg. Rating" else "Average Rating"
            rank -> if (returnShortLabel) "Rank" else "Board Game Rank"
            avgweight -> if (returnShortLabel) "Weight" else "Average Weight"
        }
    }

    /**
     * Each constant has its own id, and sortForMenuId maps every one of them back, so
     * sortForMenuId(x.sortMenuId()) returns x for all eleven keys.
     */
    fun sortMenuId(): Int {
        return when (this) {
            title -> R.id.gameTitle
            comment_tstamp -> R.id.commentTimestamp
            numplays -> R.id.userPlays
            rating -> R.id.userRating
            lastmodified -> R.id.lastModified
            acquisitiondate -> R.id.acquisitionDate
            postdate -> R.id.postDate
            wishlist -> R.id.wishlistPriority
            avgrating -> R.id.averageRating
            rank -> R.id.boardGameRank
            avgweight -> R.id.averageWeight
        }
    }

    companion object {
        /**
         * Any id outside the eleven sort items, such as another menu entry, yields title rather
         * than an error.
         */
        fun sortForMenuId(menuId: Int): GeekCollectionSort = when (menuId) {
            R.id.acquisitionDate -> acquisitiondate
            R.id.averageRating -> avgrating
            R.id.averageWeight -> avgweight
            R.id.boardGameRank -> rank
            R.id.commentTimestamp -> comment_tstamp
            R.id.gameTitle -> title
            R.id.lastModified -> lastmodified
            R.id.postDate -> postdate
            R.id.userPlays -> numplays
            R.id.userRating -> rating
            R.id.wishlistPriority -> wishlist
            else -> title
        }
    }
}
