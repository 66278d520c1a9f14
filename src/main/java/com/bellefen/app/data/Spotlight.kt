/*
 * Holds one spotlight, either of a video channel or of a board game, with a random id and an
 * observable video list.
 */
package com.bellefen.app.data

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ThreadLocalRandom

data class Spotlight(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var href: String,
    var type: SpotlightType,
    var promoted: Boolean,
    var description: String? = null,
    val videos: MutableLiveData<List<SpotlightVideo>> = MutableLiveData(emptyList()),
    var videoChannel: SpotlightChannel? = null,
    var game: SpotlightGame? = null
) {
    /**
     * The when covers both SpotlightType values, so every spotlight gets a title.
     */
    fun title(): String {
        return when (type) {
            SpotlightType.youtubechannel -> "Creator Spotlight"
            SpotlightType.boardgame -> "Game Spotlight"
        }
    }
}
