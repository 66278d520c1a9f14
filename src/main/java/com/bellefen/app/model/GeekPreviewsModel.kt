/*
 * Fetches a list of previews once from a fixed JSON endpoint and exposes it, with a loading flag,
 * as LiveData. Construction starts the fetch through loadData, and the dataLoaded guard makes
 * repeat calls do nothing. unloadData releases each item, clears the list and drops the guard, so
 * the next loadData fetches again. Parsing runs on the IO dispatcher in viewModelScope, so results
 * are published with postValue.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.GeekPreview
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.stringOpt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GeekPreviewsModel : ViewModel() {

    private var dataLoaded = false
    private val _items = MutableLiveData<ArrayList<GeekPreview>>()
    private val _isLoading = MutableLiveData<Boolean>()
    val items: LiveData<ArrayList<GeekPreview>> get() = _items
    val isLoading: LiveData<Boolean> get() = _isLoading

    init {
        loadData()
    }

    fun loadData() {
        // dataLoaded is set before the request finishes and stays true even if it fails, so a
        // second call does nothing until unloadData resets it.
        if (dataLoaded) return
        dataLoaded = true
        loadDetails()
    }

    fun unloadData() {
        items.value?.let {
            for (item in it) item.unloadData()
        }
        // Posts null, not an empty list, and the post is asynchronous, so items.value can still
        // hold the old list for a moment.
        _items.postValue(null)
        dataLoaded = false
    }

    private fun loadDetails() {
        _isLoading.postValue(true)
        val url = "https://api.geekdo.com/api/geekpreviews?partial=listing"
        viewModelScope.launch(Dispatchers.IO) {
            when (val geekPreviewDetailResponse = loadJson(url)) {
                is JsonResult.Success -> {
                    // A missing or non-array "data" ends loading with a log line and leaves items
                    // unchanged.
                    when (val geekPreviewDetail = geekPreviewDetailResponse.data.optJSONArray("data")) {
                        null -> {
                            _isLoading.postValue(false)
                            Log.d(javaClass.name, "Data not found in geekPreviews response.")
                        }
                        else -> {
                            val loadedGeekPreviews = ArrayList<GeekPreview>()
                            val count = geekPreviewDetail.length()
                            for (i in 0 until count) {
                                // Null entries are skipped, so the result can hold fewer than
                                // count previews.
                                if (geekPreviewDetail.isNull(i)) continue
                                val item = geekPreviewDetail.getJSONObject(i)
                                val loadedImages = ArrayList<String>()
                                item.optJSONArray("images")?.let {
                                    val imageUrlsCount = it.length()
                                    for (i in 0 until imageUrlsCount) {
                                        if (it.isNull(i)) continue
                                        // Each image prefers its "src@2x" URL and falls back to
                                        // "src". Entries with neither, or that are not objects,
                                        // add nothing, so imageUrls may be empty.
                                        it.optJSONObject(i)?.let { imageUrlObject ->
                                            val imageUrl = imageUrlObject.stringOpt("src@2x")
                                                ?: imageUrlObject.stringOpt("src")
                                            imageUrl?.let {
                                                loadedImages.add(it)
                                            }
                                        }
                                    }
                                }
                                loadedGeekPreviews.add(GeekPreview(
                                    previewId = item.optInt("id"),
                                    name = item.optString("name"),
                                    href = item.optString("href"),
                                    location = item.optString("location"),
                                    externalUrl = item.optString("externalUrl"),
                                    description = item.optString("description"),
                                    startDate = item.optString("startDate"),
                                    endDate = item.optString("endDate"),
                                    imageUrls = loadedImages
                                ))
                            }
                            // Loading is cleared only after the whole array is parsed, and the
                            // list is published in one post.
                            _isLoading.postValue(false)
                            _items.postValue(loadedGeekPreviews)
                        }
                    }

                }
                is JsonResult.Error -> {
                    // A failed request only logs, and items keeps whatever it held before.
                    _isLoading.postValue(false)
                    Log.d(javaClass.name, "Error loading geekPreviews data: ${geekPreviewDetailResponse.exception}")
                }
            }
        }
    }
}
