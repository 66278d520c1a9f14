/*
 * Exposes one image's details as LiveData, filled either from a GeekImage passed to the
 * constructor or by fetching JSON for imageId on the IO dispatcher. loadData fetches at most once
 * per instance; on success it posts the parsed image and then calls the optional callback, while a
 * failure is only logged.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.GeekImage
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class GeekImageModel(val imageId: Int, geekImageArg: GeekImage? = null, loadImmediately: Boolean = true, val callback: ((GeekImage) -> Unit)? = null) : ViewModel() {
    val _geekImage = MutableLiveData<GeekImage>()
    val geekImage: LiveData<GeekImage> = _geekImage

    private var dataLoaded: Boolean = false

    init {
        // A supplied image leaves dataLoaded false, so a later loadData call still fetches.
        if (geekImageArg != null) {
            _geekImage.postValue(geekImageArg)
        } else if (loadImmediately) {
            loadData()
        }
    }

    fun loadData() {
        if (dataLoaded) {
            return
        }

        // Set before the request starts, so a failed fetch is never retried by this instance.
        dataLoaded = true

        val detailUrlString = "https://api.geekdo.com/api/images/$imageId"

        viewModelScope.launch(Dispatchers.IO) {
            when (val result = loadJson(detailUrlString)) {
                is JsonResult.Success -> {
                    val geekImage: GeekImage = GeekImage.loadGeekImage(result.data as JSONObject)

                    _geekImage.postValue(geekImage)

                    // Runs on an IO thread, not the main thread.
                    callback?.invoke(geekImage)
                }
                is JsonResult.Error -> {
                    // Tag is the class name of the coroutine scope running this block
                    Log.d(javaClass.name, "Error loading geekImage : ${result.exception}")
                }
            }
        }
    }
}
