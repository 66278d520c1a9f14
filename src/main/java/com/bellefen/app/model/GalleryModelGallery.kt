/*
 * Gallery filter for listings, with a display label and a query fragment starting with an
 * ampersand for each value. Unlike the category filter, all still sends an explicit gallery
 * parameter.
 */
package com.bellefen.app.model

enum class GalleryModelGallery {
    all,
    game,
    people,
    creative,
    gameAndCreative,
    ;

    fun label(): String {
        return when (this) {
            game ->         "Game"
            people ->       "People"
            creative ->     "Creative"
            gameAndCreative-> "Game + Creative"
            all->           "All"
        }
    }
    fun query(): String {
        return when (this) {
            game ->         "&gallery=game"
            people ->       "&gallery=people"
            creative ->     "&gallery=creative"
            // Sends two repeated array parameters rather than a single gallery value.
            gameAndCreative-> "&galleries[]=game&galleries[]=creative"
            all->           "&gallery=all"
        }
    }
}
