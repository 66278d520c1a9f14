/*
 * Pairs a board game with its image URLs and videos.
 */
package com.bellefen.app.data

data class SpotlightGame(
    var boardGame: BoardGame,
    var iamgesUrls: List<String> = emptyList(),
    var videos: List<SpotlightVideo> = emptyList()
)
