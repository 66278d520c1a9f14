package com.bellefen.app.data

import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.util.Utility
import java.util.concurrent.ThreadLocalRandom

/**
 * id defaults to a fresh random Long for each instance, so two items built from the same data are
 * unequal unless id is passed. copy() keeps the id. Random ids are not checked for collisions.
 */
data class LinkedItem(
        val id: Long = ThreadLocalRandom.current().nextLong(),
        var objectId: Int,
        /**
         * Board Game or Board Game Expansion
         *
         * @see com.bellefen.app.model.Type
         */
        var objectType: String,
        var subType: String,
        var href: String,
        var thumbUrl: String? = null,
        var name: String,
        var postDate: String,
        var yearPublished: Int,

        /**
         * This is essentially the category as defined on the BGG web
         */
        var itemState: String,

        /**
         * Id for this row if need to delete
         */
        var linkId: Int,

        /**
         * The type of link, ($ here means a wildcard)
         *
         * collection/boardgame$aff - Which publisher(s) the game is currently available from
         *
         * collection/boardgame$reimplementation - Games that were re-implemented into this one
         *
         * collection/boardgame$implementation - Re-implementation of this game
         */
        var linkType: String,

        var average: Float? = null,
        var avgWeight: Float? = null,
        var rank: Int? = null,
        var usersRated: Int? = null,

        var numComments: Int? = null,

        // stored as numbers; the *Text functions below format them for display
        var numOwned: Int? = null,
        var numPrevOwned: Int? = null,
        var numTrading: Int? = null,
        var numWanting: Int? = null,
        var numWish: Int? = null,

        var boardGameModel: BoardGameModel? = null
) {
    /**
     * Formatting runs on every call and reads the current value, so later changes to the counts
     * show up. Nulls are passed straight to formatStat.
     */
    fun numOwnedText() = Utility.formatStat(numOwned)

    fun numPrevOwnedText() = Utility.formatStat(numPrevOwned)

    fun numTradingText() = Utility.formatStat(numTrading)

    fun numWantingText() = Utility.formatStat(numWanting)

    fun numWishText() = Utility.formatStat(numWish)
}
