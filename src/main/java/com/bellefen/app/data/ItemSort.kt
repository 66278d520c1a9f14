/*
 * Sort choice identified by its key, with a random default id so equal fields still compare
 * unequal; it maps that key to an icon name and a short label.
 */
package com.bellefen.app.data

import java.util.concurrent.ThreadLocalRandom

data class ItemSort(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var key: String,
    var title: String
) {
    /**
     * Returns an icon name for known keys, e.g. "rank" gives "crown.fill"; any other key gives
     * null.
     */
    fun systemImageName(): String? =
        when (key) {
            "name" -> "a.book.closed.fill"
            "yearpublished" -> "calendar"
            "rank" -> "crown.fill"
            "average" -> "hexagon.fill"
            "usersrated" -> "star.fill"
            "avgweight" -> "gearshape.2.fill"
            "numowned" -> "square.stack.3d.up.fill"
            "numprevowned" -> "square.stack.3d.up.slash"
            "numcomments" -> "message.fill"
            "numwanting" -> "square.and.arrow.down"
            "numwish" -> "heart.text.square"
            "numtrading" -> "square.and.arrow.up"
            "recent" -> "clock.fill"
            "hot" -> "hand.thumbsup.fill"
            else -> null
        }

    /**
     * Gives a shorter label for six keys; any other key, e.g. "name", falls back to title.
     */
    fun shortName(): String =
        when (key) {
            "numowned" -> "Owned"
            "usersrated" -> "Ratings"
            "average" -> "Avg Rating"
            "avgweight" -> "Weight"
            "numwanting" -> "Wanted"
            "yearpublished" -> "Year"
            else -> title
        }
}
