/*
 * Shared contract for an object model: fixed identity and name, an optional loaded image, its
 * forums, and observable fan id and count.
 */
package com.bellefen.app.model

import androidx.lifecycle.MutableLiveData
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.util.BggObjectType

interface BggObjectModel {
    val modelId: Long
    var fanId: MutableLiveData<Int>
    var fanCount: MutableLiveData<Int>
    val forums: ForumsModel
    val image: LoadedImage?
    val objectId: Int
    val name: String
    val objectType: BggObjectType
}
