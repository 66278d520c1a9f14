/*
 * Turns a JSON item into a Thing and loads its image on request. loadThing builds a map from
 * image-set key to source URL, preferring each set's "src@2x" over "src", and gathers descriptor
 * and breadcrumb lists. Scalar fields come from optInt and optString, so missing keys take those
 * defaults instead of throwing. loadImage picks a source by size key, publishes a new LoadedImage
 * in the image LiveData, and then passes that same LiveData to the image's own load. sourceName
 * builds a display title from type, label and name.
 */
package com.bellefen.app.data

import androidx.lifecycle.MutableLiveData
import com.bellefen.app.util.stringOpt
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

data class Thing(
    var id: Int,
    var url: String,
    var imageId: Int,
    var label: String,
    var labelPlural: String,
    var name: String,
    var type: String,
    var sizeSources: Map<String, String>,
    var descriptors: List<ThingDescriptor>,
    var breadcrumbs: List<ThingBreadcrumb>
) : LoadedData() {
    /**
     * Stays empty until loadImage finds a matching size key.
     */
    var image: MutableLiveData<LoadedImage> = MutableLiveData()

    /**
     * Uses setValue on the LiveData, so call this on the main thread. An unknown sizeKey leaves
     * the current image value unchanged.
     */
    fun loadImage(coroutineScope: CoroutineScope, sizeKey: String) {
        val src = sizeSources[sizeKey]
        if (src != null) {
            val image = LoadedImage(src, id.toLong())
            // The value is published before loading starts, so the LoadedImage passed to loadImage
            // is already the LiveData's value.
            this.image.value = image
            image.loadImage(coroutineScope, this.image)
        }
    }

    companion object {
        fun loadThing(itemDict: JSONObject): Thing {
            val sizeSources = HashMap<String, String>()
            val imageSets = itemDict.optJSONObject("imageSets")
            if (imageSets != null) {
                val keys = imageSets.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val imageSet = imageSets.optJSONObject(key)
                    if (imageSet != null) {
                        // Prefer the high-resolution source when present
                        var src = imageSet.optString("src")
                        // Replaces the plain source only when stringOpt yields a non-null value. A
                        // set with neither key still gets an entry holding optString's fallback.
                        val src2x = stringOpt(imageSet, "src@2x")
                        if (src2x != null) {
                            src = src2x
                        }
                        sizeSources.put(key, src)
                    }
                }
            }
            val descriptors = ArrayList<ThingDescriptor>()
            val breadcrumbs = ArrayList<ThingBreadcrumb>()
            val descriptorArray = itemDict.optJSONArray("descriptors")
            if (descriptorArray != null) {
                val length = descriptorArray.length()
                for (index in 0 until length) {
                    // Null array slots are skipped. A non-null slot that isn't an object makes
                    // getJSONObject throw JSONException and stops the parse.
                    if (!descriptorArray.isNull(index)) {
                        val jsonObject = descriptorArray.getJSONObject(index)
                        val name = jsonObject.optString("name")
                        val displayValue = jsonObject.optString("displayValue")
                        descriptors.add(ThingDescriptor(name = name, displayValue = displayValue))
                    }
                }
            }
            val breadcrumbArray = itemDict.optJSONArray("breadcrumbs")
            if (breadcrumbArray != null) {
                val length = breadcrumbArray.length()
                for (index in 0 until length) {
                    if (!breadcrumbArray.isNull(index)) {
                        val jsonObject = breadcrumbArray.getJSONObject(index)
                        val name = jsonObject.optString("name")
                        val href = jsonObject.optString("href")
                        breadcrumbs.add(ThingBreadcrumb(name = name, href = href))
                    }
                }
            }
            val id = itemDict.optInt("id")
            // The JSON "href" becomes the url property.
            val href = itemDict.optString("href")
            val imageId = itemDict.optInt("imageid")
            val label = itemDict.optString("label")
            val labelPlural = itemDict.optString("labelpl")
            val name = itemDict.optString("name")
            val type = itemDict.optString("type")
            return Thing(id, href, imageId, label, labelPlural, name, type, sizeSources, descriptors, breadcrumbs)
        }
    }

    fun sourceName(): String {
        // For example, type "regions" with name "Alps" gives "Alps forums", while label "Peak"
        // with name "Alps" gives "Peak: Alps".
        return if (type == "regions") {
            "$name forums"
        } else {
            "$label: $name"
        }
    }
}
