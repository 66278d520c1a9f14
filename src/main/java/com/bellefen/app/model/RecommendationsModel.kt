/*
 * Fetches one page of recommendations for a single object and publishes them as a LiveData list.
 * The request address is chosen from the object type, plus the entity subtype for people or the
 * property type for properties. The JSON is loaded in a coroutine on the IO dispatcher and each
 * entry is parsed by readRecommendation. loadData fetches only while its flag is unset, reloadData
 * always fetches, and both go through doLoadData. unloadData passes through to each item already
 * published.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.EntitySubType
import com.bellefen.app.data.PropertyType
import com.bellefen.app.data.Recommendation
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.floatOpt
import com.bellefen.app.util.intOpt
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.stringOpt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class RecommendationsModel(
        var objectId: Int,
        val objectType: BggObjectType,
        val entitySubType: EntitySubType? = null,
        val propertyType: PropertyType? = null,
        val loadDataImmediately: Boolean = true,
) : ViewModel() {
    /**
     * Mutable backing list, posted only from the background coroutine and exposed read-only
     * through recommendations.
     */
    private val _recommendations = MutableLiveData<List<Recommendation>>()
    val recommendations = _recommendations as LiveData<List<Recommendation>>

    /**
     * Stays null until a successful response arrives; then it holds numrecs, or 0 when that key is
     * absent because optInt falls back to 0.
     */
    var recommendationCount: Int? = null

    init {
        if (loadDataImmediately) loadData()
    }

    private var dataLoaded = false

    /**
     * Sets the flag before fetching, so a second call returns at once even if the first request is
     * still running or failed.
     */
    fun loadData() {
        if (dataLoaded) return
        dataLoaded = true
        doLoadData()
    }

    fun reloadData() {
        doLoadData()
    }

    fun unloadData() {
        // Only reaches items that were already posted; before the first successful load the value
        // is null and nothing happens.
        recommendations.value?.forEach { recs -> recs.unloadData() }
    }

    private fun doLoadData() {
        // Any object type not listed returns without a request, so the list keeps whatever value
        // it had.
        val url = when (objectType) {
            BggObjectType.thing -> {
                "https://api.geekdo.com/api/geekitem/recs?ajax=1&objectid=$objectId&objecttype=thing&pageid=1"
            }
            BggObjectType.person -> {
                // A null subtype or designer selects the designer endpoint; any other non-null
                // subtype selects the artist endpoint.
                if (entitySubType != null && entitySubType != EntitySubType.designer) {
                    "https://api.geekdo.com/api/geekitem/recs/boardgameartist?ajax=1&linkdata_index=boardgameartist&objectid=$objectId&objecttype=person&pageid=1"
                } else {
                    "https://api.geekdo.com/api/geekitem/recs/boardgamedesigner?ajax=1&linkdata_index=boardgamedesigner&objectid=$objectId&objecttype=person&pageid=1"
                }
            }
            BggObjectType.company -> {
                "https://api.geekdo.com/api/geekitem/recs/boardgamepublisher?ajax=1&linkdata_index=boardgame&objectid=$objectId&objecttype=company&pageid=1"
            }
            BggObjectType.family -> {
                "https://api.geekdo.com/api/geekitem/recs/boardgamefamily?ajax=1&linkdata_index=boardgame&objectid=$objectId&objecttype=family&pageid=1"
            }
            BggObjectType.property -> {
                // A property with no propertyType returns without loading; category maps to the
                // category path and every other property type to the mechanic path.
                propertyType?.let {
                    "https://api.geekdo.com/api/geekitem/recs/${
                        if (propertyType == PropertyType.category) "boardgamecategory" else "boardgamemechanic"
                    }?ajax=1&linkdata_index=boardgame&objectid=$objectId&objecttype=property&pageid=1"
                } ?: return
            }
            else -> return
        }
        // Runs off the main thread, which is why results go out through postValue rather than
        // setting value.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = loadJson(url)) {
                is JsonResult.Success -> {
                    recommendationCount = result.data.optInt("numrecs")
                    // When the recs array is missing, nothing is posted and the previous list
                    // stays as it was.
                    result.data.optJSONArray("recs")?.let { rec ->
                        _recommendations.postValue(
                                (0 until rec.length()).mapNotNull { i ->
                                    val recommendation = if (rec.isNull(i)) null else rec.getJSONObject(i)
                                    // Null entries and entries that readRecommendation rejects are
                                    // dropped by mapNotNull, so the list can be shorter than
                                    // numrecs.
                                    recommendation?.let { readRecommendation(recommendation) }
                                }
                        )
                    } ?: Log.d(javaClass.name, "Videos not found in detail response")
                }
                is JsonResult.Error -> Log.d(javaClass.name, "Exception occurred loading geekitem/recs data: ${result.exception}")
            }
        }
    }

    /**
     * Returns null unless the nested item object supplies id, name and type; the image object is
     * optional and both thumbnails then stay empty strings.
     */
    private fun readRecommendation(item: JSONObject): Recommendation? {
        var thumbnail = ""
        var thumbnail2x = ""
        item.optJSONObject("image")?.let { image ->
            thumbnail = image.optString("src")
            thumbnail2x = image.optString("src@2x")
        }

        var id: Int? = null
        var name: String? = null
        var type: String? = null
        item.optJSONObject("item")?.let { item ->
            id = item.intOpt("id")
            name = item.stringOpt("name")
            type = item.stringOpt("type")
        }
        // Captured vars cannot be smart-cast after the lambda assigns them, so the casts below
        // restate what this check guarantees.
        if (id == null || name == null || type == null) return null

        // rank and rating go through the nullable helpers, while numFans and yearPublished fall
        // back to optInt's 0 when missing.
        return Recommendation(
                imageUrl = thumbnail,
                imageUrlLarge = thumbnail2x,
                objectId = id as Int,
                name = name as String,
                objectType = type as String,
                description = item.optString("description"),
                numFans = item.optInt("numfans"),
                rank = item.intOpt("rank"),
                rating = item.floatOpt("rating"),
                yearPublished = item.optInt("yearpublished"),
        )
    }
}
