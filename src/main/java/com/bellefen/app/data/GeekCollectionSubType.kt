/*
 * Lists the three collection item subtypes and gives each one a plural display label.
 */
package com.bellefen.app.data

enum class GeekCollectionSubType {
    boardgame,
    boardgameexpansion,
    boardgameaccessory;

    fun label(): String =
        when (this) {
            boardgame -> "Board Games"
            boardgameexpansion -> "Board Game Expansions"
            boardgameaccessory -> "Board Game Accessories"
        }
}
