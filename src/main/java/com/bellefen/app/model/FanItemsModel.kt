/*
 * Fetches the items a user is a fan of for one FanType and publishes them as LiveData of
 * BggObjectModel. Each fetch runs in an IO coroutine that turns the JSON array into
 * BoardGameModel, PropertyModel or EntityModel objects, reusing any matching model already in the
 * current list. Changing fanType cancels a fetch in flight and starts a new one; dataLoading and
 * loadJob track that one active fetch. loadData fetches only on its first call, and later fetches
 * come through reloadData or the fanType setter.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.Entity
import com.bellefen.app.data.EntitySubType
import com.bellefen.app.data.EntityType
import com.bellefen.app.data.Property
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import org.json.JSONObject

class FanItemsModel(val userId: Int,
                    fanType: FanType,
                    loadDataImmediately: Boolean = true) : ViewModel() {
    private val _fanItems = MutableLiveData<List<BggObjectModel>>()
    /**
     * Read-only view of _fanItems, also read during parsing to find models to reuse.
     */
    var fanItems: LiveData<List<BggObjectModel>> = _fanItems

    private var dataLoaded = false
    /**
     * True from the start of loadDetails until a result or error is posted; a cancelled fetch
     * leaves it as set by the fetch that replaced it.
     */
    var dataLoading = false
    private var loadJob: Job? = null

    /**
     * Every assignment, including the one in init, clears the list and starts a new fetch.
     */
    var fanType: FanType = FanType.boardgame
        set(value) {
            field = value
            reloadData()
        }

    init {
        // The default boardgame is not assigned, so for that type no fetch starts here; any other
        // type goes through the setter and starts one.
        if (FanType.boardgame != fanType) this.fanType = fanType
        if (loadDataImmediately) loadData()
    }

    /**
     * Seven of the nine FanType values; boardgameaccessory and boardgamehonor are left out.
     */
    fun supportedFanTypes(): List<FanType> {
        return listOf(
                FanType.boardgame,
                FanType.boardgamedesigner,
                FanType.boardgameartist,
                FanType.boardgamepublisher,
                FanType.boardgamefamily,
                FanType.boardgamecategory,
                FanType.boardgamemechanic)
    }

    fun loadData() {
        if (dataLoaded) {
            return
        }
        dataLoaded = true
        loadDetails()
    }

    /**
     * Cancels a fetch still in flight, so a fanType change during a fetch starts a new request
     * for the new type.
     */
    fun reloadData() {
        if (dataLoading) {
            loadJob?.cancel()
        }
        loadDetails()
    }

    fun loadDetails() {
        val detailUrl = "https://api.geekdo.com/api/fanitems?userid=$userId&subtype=${fanType.name}"
        dataLoading = true
        // Clears the shown list so the previous type's items are not displayed while this fetch
        // runs.
        _fanItems.postValue(emptyList())
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            val result = loadJson(detailUrl)
            // If reloadData cancelled this job during the request, this throws and the stale
            // result is dropped without touching dataLoading or the list.
            ensureActive()
            when (result) {
                is JsonResult.Success -> {
                    val items = mutableListOf<BggObjectModel?>()
                    val fanItemArray = (result.data as JSONObject).optJSONArray("array")
                    if (fanItemArray != null) {
                        val count = fanItemArray.length()
                        for (i in 0 until count) {
                            if (!fanItemArray.isNull(i)) {
                                val fanItem = fanItemArray.getJSONObject(i)
                                val name = fanItem.optString("name")
                                val id = fanItem.optInt("id")
                                val type = fanItem.optString("type")
                                items.add(when (type) {
                                    "things" -> {
                                        // Reuses an existing model with the same id instead of
                                        // building a new one; the first match wins.
                                        val placeholder = fanItems.value?.filter { it is BoardGameModel && it.objectId == id }
                                        if (placeholder.isNullOrEmpty()) BoardGameModel(id, name) else placeholder[0]
                                    }
                                    "properties", "families" -> {
                                        // The property type comes from the model's fanType, not
                                        // the item: boardgamemechanic gives mechanism, so a model
                                        // is reused only if both id and type match.
                                        val propertyType = fanType.toPropertyType()
                                        val placeholder = fanItems.value?.filter { it is PropertyModel && it.objectId == id && it.property.value?.propertyType == propertyType }
                                        if (placeholder.isNullOrEmpty()) PropertyModel(Property(0, id, name, propertyType)) else placeholder[0]
                                    }
                                    "companies", "people" -> {
                                        val entityType = if (type == "people") EntityType.person else EntityType.company
                                        val placeholder = fanItems.value?.filter { it is EntityModel && it.objectId == id && it.entity.value?.entityType == entityType }
                                        // Companies always get the publisher subtype; people take
                                        // theirs from fanType, for example boardgameartist gives
                                        // artist.
                                        if (placeholder.isNullOrEmpty()) EntityModel(Entity(0, id, name, entityType, if (entityType == EntityType.company) EntitySubType.publisher else fanType.toSubType())) else placeholder[0]
                                    }
                                    else -> null
                                })
                            }
                        }
                    }
                    ensureActive()
                    dataLoading = false
                    _fanItems.postValue(items.filterNotNull())
                }
                is JsonResult.Error -> {
                    dataLoading = false
                    // On failure the list stays empty and only a debug log records the exception.
                    _fanItems.postValue(emptyList())
                    Log.d(javaClass.name, "Error loading fan items: ${result.exception}")
                }
            }
        }
    }
}
