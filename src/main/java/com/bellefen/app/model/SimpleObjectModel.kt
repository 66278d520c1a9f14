/*
 * A ViewModel implementing BggObjectModel from only a name, object id and type, exposing empty fan
 * LiveData, no image, and one ForumsModel built at construction.
 */
package com.bellefen.app.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bellefen.app.data.LoadedImage
import com.bellefen.app.util.BggObjectType

import java.util.concurrent.ThreadLocalRandom

/**
 * Unless passed in, id is a random long per instance, and modelId returns it.
 */
class SimpleObjectModel(
    override val name: String,
    override val objectId: Int,
    override val objectType: BggObjectType,
    val id: Long = ThreadLocalRandom.current().nextLong(),
) : ViewModel(), BggObjectModel {
    override var fanId: MutableLiveData<Int> = MutableLiveData()
    override var fanCount: MutableLiveData<Int> = MutableLiveData()

    /**
     * Created once, so every read of forums returns this same instance.
     */
    val forumsModel = ForumsModel(objectId, objectType, false)

    override val forums: ForumsModel
        get() = forumsModel

    override val modelId: Long
        get() = id

    /**
     * Always null; this model never supplies an image.
     */
    override val image: LoadedImage?
        get() = null
}
