/*
 * Fetches the home hero entries on an IO coroutine, turns each entry that has at least one image
 * into a HeroItem, and publishes the list through heroItems. loadData fetches only once, and
 * reload clears the dataLoaded flag so it can fetch again. The constructor flag decides whether
 * the first fetch starts at creation. Promoted items come first in random order, followed by the
 * unpromoted ones in response order. A failed request or a response without "array" is only
 * logged, so the LiveData keeps whatever it held before.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.HeroItem
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.floatOpt
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.stringOpt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class HeroItemModel(loadDataImmediately: Boolean = true) : ViewModel() {
    private val _heroItems = MutableLiveData<List<HeroItem>>()
    val heroItems: LiveData<List<HeroItem>> = _heroItems

    /**
     * Set to true before the coroutine starts, so a second loadData call while a fetch is still
     * running returns without starting another one.
     */
    private var dataLoaded = false

    init {
        if (loadDataImmediately) {
            loadData()
        }
    }

    /**
     * Clearing the flag first is what lets loadData pass its guard; the list it posts replaces the
     * previous one.
     */
    fun reload() {
        dataLoaded = false
        loadData()
    }

    fun loadData() {
        if (dataLoaded) return
        dataLoaded = true
        // Parsing runs off the main thread, which is why the result is sent with postValue rather
        // than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val url = "https://api.gamesite.example/api/homehero"
            when (val response = loadJson(url)) {
                is JsonResult.Success -> {
                    // The response data holds an "array" of hero entries, each with "images"
                    // ("hero" and "herosquare"), "author", "promoted", "name", "href"
                    // and an optional "aggregateSource" ("id", "type").
                    val data = response.data as JSONObject
                    val array = data.optJSONArray("array")
                    if (array != null) {
                        val innerHeroes = mutableListOf<HeroItem>()
                        val outerHeroes = mutableListOf<HeroItem>()
                        for (i in 0 until array.length()) {
                            // Null slots in the array are skipped, so getJSONObject below is only
                            // reached for non-null entries.
                            if (array.isNull(i)) continue
                            val obj = array.getJSONObject(i)

                            val images = obj.optJSONObject("images")
                            var heroImageUrl: String? = null
                            var heroWidth: Float? = null
                            var heroHeight: Float? = null
                            var squareImageUrl: String? = null
                            if (images != null) {
                                val hero = images.optJSONObject("hero")
                                if (hero != null) {
                                    // The "src@2x" URL is preferred, and the plain "src" is used
                                    // only when "src@2x" is missing.
                                    heroImageUrl = hero.stringOpt("src@2x")
                                    if (heroImageUrl == null) heroImageUrl = hero.stringOpt("src")
                                    heroWidth = hero.floatOpt("width")
                                    heroHeight = hero.floatOpt("height")
                                }
                                val square = images.optJSONObject("herosquare")
                                if (square != null) {
                                    squareImageUrl = square.stringOpt("src@2x")
                                    if (squareImageUrl == null) squareImageUrl = square.stringOpt("src")
                                }
                            }

                            // Missing dimensions fall back to 825 by 450, so imageProportion
                            // becomes about 1.83. A width of 1000 and a height of 500 would give
                            // 2.0.
                            if (heroWidth == null) {
                                heroWidth = 825.0f
                            }
                            if (heroHeight == null) {
                                heroHeight = 450.0f
                            }

                            // Entries with neither image are dropped. Otherwise each URL falls
                            // back to the other, so an entry with only a square image uses it for
                            // both fields.
                            if (heroImageUrl != null || squareImageUrl != null) {
                                val aggregateSource = obj.optJSONObject("aggregateSource")
                                var aggregateId: Int? = null
                                var aggregateType: String? = null
                                // The aggregate id and type stay null unless an "aggregateSource"
                                // object is present.
                                if (aggregateSource != null) {
                                    aggregateId = aggregateSource.getInt("id")
                                    aggregateType = aggregateSource.getString("type")
                                }

                                val heroItem = HeroItem(
                                    imageUrl = heroImageUrl ?: squareImageUrl ?: "",
                                    imageProportion = heroWidth / heroHeight,
                                    squareImageUrl = squareImageUrl ?: heroImageUrl ?: "",
                                    promoted = obj.getBoolean("promoted"),
                                    title = obj.getString("name"),
                                    authorId = obj.getInt("author"),
                                    href = obj.getString("href"),
                                    aggregateSourceId = aggregateId,
                                    aggregateSourceType = aggregateType
                                )
                                // Items are split by the parsed promoted flag so the two groups
                                // can be ordered differently below.
                                if (heroItem.promoted) outerHeroes.add(heroItem) else innerHeroes.add(heroItem)
                            }
                        }

                        // For example, promoted A and B with unpromoted C and D gives either [A,
                        // B, C, D] or [B, A, C, D], with C and D always last and in order.
                        val returnValue = mutableListOf<HeroItem>()
                        returnValue.addAll(outerHeroes.shuffled())
                        returnValue.addAll(innerHeroes)
                        _heroItems.postValue(returnValue)
                    } else {
                        Log.d(javaClass.name, "Main content not found in detail response")
                    }
                }
                is JsonResult.Error -> {
                    Log.d(javaClass.name, "Exception occurred: ${response.exception}")
                }
            }
        }
    }

}
