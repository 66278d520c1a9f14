/*
 * Exposes a BoardGame as LiveData for a list row, built either from an existing BoardGame or from
 * individual fields. Construction posts the game. When an image URL exists, it also posts a
 * LoadedImage and starts loading it on viewModelScope.
 */
package com.bellefen.app.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bellefen.app.data.BoardGame
import com.bellefen.app.data.LoadedImage

import java.util.concurrent.ThreadLocalRandom

class TopBoardGameModel(
    val boardGameArg: BoardGame,
    val id: Long = ThreadLocalRandom.current().nextLong()
) : ViewModel(), BoardGameListModel {

    /**
     * Wraps the fields in a new BoardGame; imageUrl, ratingCount and fanCount default to null.
     */
    constructor(
        bggId: Int,
        name: String,
        shortDescription: String,
        imageUrl: String? = null,
        yearPublished: Int,
        rank: Int,
        position: Int,
        rating: Float,
        ratingCount: Int? = null,
        fanCount: Int? = null

    ) : this(
        BoardGame(
            bggId = bggId,
            name = name,
            shortDescription = shortDescription,
            imageUrl = imageUrl,
            yearPublished = yearPublished,
            rank = rank,
            position = position,
            rating = rating,
            ratingCount = ratingCount,
            fanCount = fanCount
        )
    )

    private val _boardGame = MutableLiveData<BoardGame>()
    override val boardGame: LiveData<BoardGame>
        get() = _boardGame

    private val _gameImage = MutableLiveData<LoadedImage>()
    override var gameImage: LiveData<LoadedImage> = _gameImage

    init {
        _boardGame.postValue(boardGameArg)
        val imageUrl = boardGameArg.imageUrl
        if (imageUrl != null) {
            // The image is tagged with bggId widened to Long.
            val loadImage = LoadedImage(imageUrl, boardGameArg.bggId.toLong())
            _gameImage.postValue(loadImage)
            loadImage.loadImage(viewModelScope, _gameImage)
        }
    }
}
