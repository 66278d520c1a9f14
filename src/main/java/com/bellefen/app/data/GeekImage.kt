/*
 * Holds one image record and builds it from a JSON object in loadGeekImage. Parsing uses the
 * org.json opt accessors, so a missing field becomes 0, an empty string or false rather than
 * raising an error. Each entry of the nested images object becomes a GeekImageSizeSource keyed by
 * its size name. The optional dimensions and source objects fill the nullable width, height,
 * sourceId and sourceType only when they are present.
 */
package com.bellefen.app.data

import com.bellefen.app.util.stringOpt

import java.util.HashMap

import org.json.JSONObject

/**
 * As a data class, its equality, hashCode and copy cover every constructor property, including the
 * sizeSources map.
 */
data class GeekImage(
    var imageId: Int,
    var caption: String,
    var sizeSources: Map<String, GeekImageSizeSource>,
    var uploader: Int,
    var width: Int? = null,
    var height: Int? = null,
    var gallery: String,
    var postDate: String,
    var blocksAds: Boolean,
    var hidden: Boolean,
    var sourceId: Int? = null,
    var sourceType: String? = null,
    var sourceName: String? = null
) {

    companion object {
        fun loadGeekImage(itemDict: JSONObject): GeekImage {
            val imageId: Int = itemDict.optInt("imageid")
            val caption: String = itemDict.optString("caption")
            val sizeSources: MutableMap<String, GeekImageSizeSource> = HashMap()
            val images = itemDict.optJSONObject("images")
            // Any entry in images whose value is not a JSON object is skipped, because
            // optJSONObject returns null for it.
            images?.keys()?.let { keyIterable ->
                keyIterable.forEach { sizeKey ->
                    val size: JSONObject? = images.optJSONObject(sizeKey)
                    size?.let {
                        val src: String = it.optString("src")
                        // src@2x is read through stringOpt rather than optString, which lets this
                        // value be null.
                        val src2x: String? = stringOpt(it, "src@2x")
                        val width: Int = it.optInt("width")
                        val height: Int = it.optInt("height")
                        val geekImageSizeSource = GeekImageSizeSource(src, src2x, width, height)
                        sizeSources[sizeKey] = geekImageSizeSource
                    }
                }
            }
            val uploader: Int = itemDict.optInt("uploader")
            val postDate: String = itemDict.optString("postdate")
            val gallery: String = itemDict.optString("gallery")
            var height: Int? = null
            var width: Int? = null
            // If dimensions exists but lacks a key, optInt gives 0, so that field is 0 rather than
            // null; null means the whole object was absent.
            itemDict.optJSONObject("dimensions")?.let {
                height = it.optInt("height")
                width = it.optInt("width")
            }
            val blocksAds: Boolean = itemDict.optBoolean("blocks_ads")
            val hidden: Boolean = itemDict.optBoolean("hidden")
            var sourceId: Int? = null
            var sourceType: String? = null
            itemDict.optJSONObject("source")?.let {
                sourceId = it.optInt("id")
                sourceType = it.optString("type")
            }
            // Arguments are positional, and width comes before height to match the constructor
            // order, even though height was parsed first.
            return GeekImage(
                imageId,
                caption,
                sizeSources,
                uploader,
                width,
                height,
                gallery,
                postDate,
                blocksAds,
                hidden,
                sourceId,
                sourceType
            )
        }
    }
}
