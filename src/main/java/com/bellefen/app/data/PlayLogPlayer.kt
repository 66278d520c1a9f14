/*
 * Holds one player's entry in a logged play, with team, score and result flags plus avatar image
 * state. avatarImageUrl builds the image address. displayImage loads the image once into
 * loadedImage and passes it to a callback. Equality ignores id and matches on name and user name.
 */
package com.bellefen.app.data

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ThreadLocalRandom
import kotlinx.coroutines.CoroutineScope

data class PlayLogPlayer(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var name: String,
    var userName: String = "",
    var userId: Int = 0,
    var isRepeat: Boolean? = null,
    var avatar: Int? = null,
    var avatarFile: String? = null,
    var team: String = "",
    var score: String = "",
    var startingPosition: String = "",
    var playRating: String = "",
    var isWin: Boolean = false,
    var isNew: Boolean = false,
    var isTempResult: Boolean = false,
    var loadedImage: MutableLiveData<LoadedImage> = MutableLiveData()
) {
    fun avatarImageUrl(): String? {
        // A null or non-positive avatar means no image, so 0 returns null.
        if ((avatar ?: 0) < 1) return null
        if (avatarFile.isNullOrEmpty()) return null
        // Full https addresses pass through unchanged, while bare file names get the fixed avatar
        // base prepended.
        return if (avatarFile!!.startsWith("https://")) avatarFile!! else "https://cf.geekdo-static.com/avatars/${avatarFile}"
    }

    fun displayImage(
        url: String,
        uniqueId: Long,
        coroutineScope: CoroutineScope,
        lifecycleOwner: LifecycleOwner,
        loaded: (LoadedImage) -> Unit
    ) {
        // A finished image is reported at once, one still loading is observed, and a missing one
        // starts a new load.
        loadedImage.value.let {
            if (it != null) {
                if (it.isLoading) {
                    loadedImage.observe(lifecycleOwner) { loaded(it) }
                } else {
                    loaded(it)
                }
            } else {
                // The load writes into loadedImage, so the observer added next receives its
                // updates.
                LoadedImage(url, uniqueId).loadImage(coroutineScope, this.loadedImage)
                this.loadedImage.observe(lifecycleOwner) { loaded(it) }
            }
        }
    }

    // Players match by case-insensitive name and exact user name
    override fun equals(other: Any?): Boolean {
        return if (other is PlayLogPlayer) {
            (name.compareTo(other.name, ignoreCase = true) == 0 && this.userName == other.userName)
        } else super.equals(other)
    }

    // Hashes the same fields that equals compares, folding case the same way.
    override fun hashCode(): Int {
        var h = 0
        var i = 0
        while (i < name.length) {
            val cp = name.codePointAt(i)
            // "Bob" and "BOB" both fold to "bob", so names that equals treats as equal hash alike.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(cp))
            i += Character.charCount(cp)
        }
        // userName is hashed unchanged because equals compares it exactly.
        return 31 * h + userName.hashCode()
    }
}
