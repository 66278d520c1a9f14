/*
 * A common contract for models that expose a board game and its image as LiveData.
 */
package com.bellefen.app.model

import androidx.lifecycle.LiveData
import com.bellefen.app.data.BoardGame
import com.bellefen.app.data.LoadedImage

interface BoardGameListModel {
    var gameImage: LiveData<LoadedImage>
    val boardGame: LiveData<BoardGame>
}
