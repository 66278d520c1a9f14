/*
 * Lists the kinds of search target and gives each one a singular label for a single result and a
 * plural label for a search category.
 */
package com.bellefen.app.data

enum class SearchType {
    mixed, boardgame, boardgamedesigner, boardgameartist, boardgamepublisher, boardgameaccessory, boardgamefamily, boardgamehonor, user, boardgamecategory, boardgamemechanic;

    /**
     * Only mixed reaches the else branch, so its label is its own enum name.
     */
    fun typeLabel(): String {
        return when (this) {
            boardgame -> "Board Game"
            boardgamedesigner -> "Designer"
            boardgameartist -> "Artist"
            boardgamepublisher -> "Publisher"
            boardgameaccessory -> "Accessory"
            boardgamefamily -> "Family"
            boardgamehonor -> "Honor"
            user -> "User"
            boardgamecategory -> "Category"
            boardgamemechanic -> "Mechanic"
            else -> toString()
        }
    }

    /**
     * Only mixed reaches the else branch, so its label is its enum name with an appended "s",
     * giving "mixeds".
     */
    fun searchLabel(): String {
        return when (this) {
            boardgame -> "Board Games"
            boardgamedesigner -> "Designers"
            boardgameartist -> "Artists"
            boardgamepublisher -> "Publishers"
            boardgameaccessory -> "Accessories"
            boardgamefamily -> "Families"
            boardgamehonor -> "Honors"
            user -> "Users"
            boardgamecategory -> "Categories"
            boardgamemechanic -> "Mechanics"
            else -> "${this}s"
        }
    }
}
