/*
 * Fetches a list of crowdfunding entries from a fixed JSON endpoint and publishes them through
 * LiveData. loadData runs the request in viewModelScope on the IO dispatcher, turns each entry of
 * the response's "array" field into a CrowdfundItem, and posts the whole list at once. The
 * dataLoaded flag makes loadData do its work only once; reload clears the flag first, so it forces
 * a fresh request. Construction starts a load unless loadDataImmediately is false. Failures are
 * only logged, so observers keep whatever value they already had.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.CrowdfundItem
import com.bellefen.app.data.Thing
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.optFloat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Loads the list of items for crowdfunding that are ending soon.
 */
class CrowdfundItemModel(loadDataImmediately: Boolean = true) : ViewModel() {
    /**
     * This is written only with postValue, because the writes happen inside the background
     * coroutine.
     */
    private val _crowdfundItems = MutableLiveData<List<CrowdfundItem>>()
    val crowdfundItems: LiveData<List<CrowdfundItem>>
        get() = _crowdfundItems

    /**
     * This is set before the request finishes, so it stays true even when the load fails; only
     * reload lets another request happen.
     */
    private var dataLoaded = false

    init {
        if (loadDataImmediately) {
            loadData()
        }
    }

    fun reload() {
        dataLoaded = false
        loadData()
    }

    fun loadData() {
        if (dataLoaded) return
        dataLoaded = true
        // Work launched in viewModelScope is cancelled when the ViewModel is cleared, and the IO
        // dispatcher keeps the request off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val result = loadJson("https://api.geekdo.com/api/ending_preorders")
            when (result) {
                is JsonResult.Success -> {
                    // This assumes the response's top level is a JSON object, with the entries
                    // held under its "array" key.
                    val json = result.data as JSONObject
                    val array = json.optJSONArray("array")
                    if (array != null) {
                        val list = mutableListOf<CrowdfundItem>()
                        for (i in 0 until array.length()) {
                            // Null slots in the array are skipped rather than stopping the loop.
                            if (!array.isNull(i)) {
                                val listItem = array.getJSONObject(i)

                                // src is null when the "item" object is absent or has no
                                // "mediacard" size source.
                                val mainItem: Thing? = listItem.optJSONObject("item")?.let { Thing.loadThing(it) }
                                val src = mainItem?.sizeSources?.get("mediacard")
                                val companions = mutableListOf<Thing>()
                                // Companion things are parsed even for entries that the check
                                // below later drops.
                                val additionalItems =  listItem.optJSONArray("additionalItems")
                                if (additionalItems != null) {
                                    for (j in 0 until additionalItems.length()) {
                                        if (!additionalItems.isNull(j)) {
                                            companions.add(Thing.loadThing(additionalItems.getJSONObject(j)))
                                        }
                                    }
                                }

                                // An entry missing either value is left out, so four entries with
                                // one lacking "mediacard" yield a list of three.
                                if (src != null && mainItem != null) {
                                    val item = CrowdfundItem(
                                        imageUrl = src,
                                        name = listItem.optString("name"),
                                        description = listItem.optString("description"),
                                        thing = mainItem,
                                        additionalThings = companions,
                                        orderType = listItem.optString("orderType"),
                                        orderUrl = listItem.optString("orderUrl"),
                                        backersCount = listItem.optInt("backersCount"),
                                        currency = listItem.optString("currency"),
                                        endDate = listItem.optString("endDate"),
                                        pledged = listItem.optFloat("pledged"),
                                        progress = listItem.optInt("progress"),
                                        versionId = listItem.optString("versionid"),
                                    ).also {
                                        // These two fields are set after construction, because
                                        // they are not constructor parameters.
                                        it.featured = listItem.optBoolean("featured")
                                        it.adId = listItem.optInt("adId")
                                    }
                                    list.add(item)
                                }
                            }
                        }

                        // An empty list is still posted when every entry was dropped.
                        _crowdfundItems.postValue(list)
                    } else {
                        // Nothing is posted in this case, so the LiveData keeps its previous
                        // value.
                        Log.d(this.javaClass.name, "Main content not found in detail response")
                    }
                }
                is JsonResult.Error -> {
                    // The error is only logged, and dataLoaded stays true.
                    Log.d(this.javaClass.name, "Exception occurred: ${result.exception}")
                }
            }
        }
    }
}
