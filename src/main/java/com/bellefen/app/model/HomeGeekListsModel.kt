/*
 * Fetches the home page's geek lists from a remote JSON endpoint on the IO dispatcher and
 * publishes them through LiveData. loadData starts a request only while the dataLoaded flag is
 * clear, and reload clears the flag first to force another fetch. Each non-null array entry that
 * has a creator object becomes one GeekList, with the higher-resolution URL preferred for each
 * image. Because parsing runs off the main thread, results are delivered with postValue, and
 * failures are only logged, so observers keep the last posted list.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.GeekList
import com.bellefen.app.ui.explore.HomeGeekListsAdapter
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.stringOpt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeGeekListsModel(loadDataImmediately: Boolean = false) : ViewModel() {

    /**
     * Set when a request starts, not when it succeeds, so after a failed fetch loadData stays a
     * no-op until reload clears it.
     */
    private var dataLoaded = false

    var homeGeekListsAdapter: HomeGeekListsAdapter? = null

    /**
     * Mutable backing for homeGeekLists; observers see only the read-only LiveData below.
     */
    internal val _homeGeekLists = MutableLiveData<List<GeekList>>()
    val homeGeekLists: LiveData<List<GeekList>> = _homeGeekLists

    init {
        if (loadDataImmediately) loadData()
    }

    fun reload() {
        dataLoaded = false
        loadData()
    }

    fun loadData() {
        if (dataLoaded) return
        // Set synchronously before launching, so a second loadData call while a request is in
        // flight returns early instead of starting a duplicate.
        dataLoaded = true

        viewModelScope.launch(Dispatchers.IO) {
            val result = loadJson("https://api.geekdo.com/api/geeklists")
            when (result) {
                is JsonResult.Success -> {
                    val lists = result.data.optJSONArray("lists")
                    // Without a "lists" array nothing is posted, leaving the previous value in
                    // place.
                    if (lists == null) {
                        Log.d(javaClass.name, "Lists not found in geeklists response")
                    } else {
                        val dataList = mutableListOf<GeekList>()
                        (0 until lists.length()).forEach { index ->
                            if (!lists.isNull(index)) {
                                val item = lists.getJSONObject(index)
                                val images = mutableListOf<String>()
                                val itemImages = item.optJSONArray("images")
                                if (itemImages != null) {
                                    (0 until itemImages.length()).forEach { imageIndex ->
                                        if (!itemImages.isNull(imageIndex)) {
                                            val itemImage = itemImages.getJSONObject(imageIndex)
                                            // An image with both keys yields the src@2x URL, one
                                            // with only src yields src, and one with neither adds
                                            // nothing.
                                            val image = stringOpt(itemImage, "src@2x") ?: stringOpt(itemImage, "src")
                                            if (image != null) images += image
                                        }
                                    }
                                }
                                val creator = item.optJSONObject("creator")
                                // Entries without a creator are dropped, so ten entries with two
                                // lacking creators post eight GeekLists.
                                creator?.let {
                                    dataList += GeekList(
                                        geekListId = item.optInt("id"),
                                        title = item.optString("name"),
                                        userName = creator.optString("username"),
                                        creatorId = creator.optInt("userid"),
                                        href = item.optString("href"),
                                        numThumbs = item.optInt("numrecommend"),
                                        numItems = item.optInt("numitems"),
                                        imageUrls = images
                                    )
                                }
                            }
                        }
                        // An empty "lists" array still posts an empty list, which clears what
                        // observers showed.
                        _homeGeekLists.postValue(dataList)
                    }
                }
                is JsonResult.Error -> {
                    Log.d(javaClass.name, "Exception occurred: ${result.exception}")
                }
            }
        }
    }
}
