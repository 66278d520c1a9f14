/*
 * Holds one hero entry and the observable state built from it: the author's user model, an
 * optional source thing, and an image that loadImage fills and unloadData releases. header()
 * prefers the source thing's name and falls back on the href.
 */
package com.bellefen.app.data

import androidx.lifecycle.MutableLiveData

import com.bellefen.app.model.ThingModel
import com.bellefen.app.model.UserModel

import java.util.concurrent.ThreadLocalRandom

import kotlinx.coroutines.CoroutineScope

data class HeroItem(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var imageUrl: String,
    var imageProportion: Float,
    var squareImageUrl: String,
    var promoted: Boolean,
    var title: String,
    var authorId: Int,
    var href: String,
    var aggregateSourceId: Int? = null,
    var aggregateSourceType: String? = null,
) {
    val loadedImage = MutableLiveData<LoadedImage>()
    val userModel = MutableLiveData(UserModel(authorId))
    /**
     * Built only when both aggregate fields are non-null at construction; changing those vars
     * later does not rebuild it.
     */
    var sourceThing: ThingModel? =
        if (aggregateSourceId != null && aggregateSourceType != null) ThingModel(
            aggregateSourceId!!,
            aggregateSourceType!!
        ) else null

    fun header(): String {
        // Falls back while the source's name is not loaded, e.g. an href containing
        // "/geekpreview/" gives "Geek Preview".
        return sourceThing?.thing?.value?.name ?: if (href.contains("/geekpreview/")) "Geek Preview" else "Spotlight"
    }

    fun loadImage(coroutineScope: CoroutineScope) {
        // An empty imageUrl leaves loadedImage unset; setting value requires the main thread.
        if (imageUrl.isNotEmpty()) LoadedImage(imageUrl, id).also {
            loadedImage.value = it
            it.loadImage(coroutineScope, loadedImage)
        }
    }

    fun unloadData() {
        loadedImage.value?.unloadData()
    }
}
