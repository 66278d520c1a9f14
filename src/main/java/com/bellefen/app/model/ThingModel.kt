/*
 * Holds one Thing for the UI and starts fetching it by id and type as soon as it is constructed.
 * The companion's loadThingEssentials fetches JSON on the IO dispatcher and calls back with either
 * a parsed Thing or null. The model then sets its LiveData on viewModelScope, but only if it is
 * still empty.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bellefen.app.data.Thing
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ThingModel(
    var objectId: Int,
    var objectType: String
) : ViewModel() {

    constructor(thingArg: Thing) : this(thingArg.id, thingArg.type) {
        // This runs after init, so the fetch has already started; posting thingArg queues it
        // asynchronously.
        _thing.postValue(thingArg)
    }

    private val _thing = MutableLiveData<Thing>()
    val thing: LiveData<Thing>
        get() = _thing

    init {
        loadData()
    }

    private fun loadData() {
        if (thing.value != null)
            return
        loadThingEssentials(viewModelScope, objectId, objectType) {
            // A null result leaves _thing untouched; a non-null one is applied only if no value is
            // set yet.
            if (it != null) viewModelScope.launch { if (_thing.value == null) _thing.value = it }
        }
    }

    companion object {
        fun loadThingEssentials(
            coroutineScope: CoroutineScope,
            id: Int,
            type: String,
            callback: (Thing?) -> Unit
        ) {
            // For example, type "boardgame" and id 5 request /api/boardgame/5?partial=essential.
            val detailUrl = "https://api.geekdo.com/api/${type}/${id}?partial=essential"
            coroutineScope.launch(Dispatchers.IO) {
                when (val jsonResult = loadJson(detailUrl)) {
                    is JsonResult.Success -> {
                        val thing = Thing.loadThing(jsonResult.data)
                        thing.dataLoaded = true
                        callback(thing)
                    }
                    is JsonResult.Error -> {
                        Log.d(javaClass.name, "Error loading thing : ${jsonResult.exception}")
                        callback(null)
                    }
                }
            }
        }
    }
}
