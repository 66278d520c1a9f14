/*
 * Fetches the file listing for objectId from a remote JSON endpoint and exposes the hot files, the
 * recent files and the total item count as LiveData. Construction starts the load unless
 * loadDataImmediately is false. loadData fetches only once, while reloadData always fetches again.
 * Work runs on the IO dispatcher in viewModelScope, so results arrive via postValue. Failures and
 * missing sections are only logged, and earlier values stay.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.GameFile
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FilesTopModel(
    var objectId: Int,
    val loadDataImmediately: Boolean = true
) : ViewModel() {
    internal val _hotFiles = MutableLiveData<List<GameFile>>()
    val hotFiles: LiveData<List<GameFile>> = _hotFiles

    internal val _recentFiles = MutableLiveData<List<GameFile>>()
    val recentFiles: LiveData<List<GameFile>> = _recentFiles

    internal val _itemCount = MutableLiveData<Int>()
    val itemCount: LiveData<Int> = _itemCount

    /**
     * Guards loadData so repeated calls, such as init followed by an explicit call, start only one
     * fetch; reloadData ignores it.
     */
    private var dataLoaded = false

    init {
        if (loadDataImmediately) loadData()
    }

    fun loadData() {
        if (dataLoaded) return
        // Set before the request runs, so a failed fetch still counts as loaded and only
        // reloadData retries it.
        dataLoaded = true
        doLoadData()
    }

    fun reloadData() {
        doLoadData()
    }

    private fun doLoadData() {
        // Asks for page 1 with two hot and two recent entries; objectId is read at call time, so
        // changing it and calling reloadData fetches another object.
        val url = "https://api.geekdo.com/api/files?ajax=1&nosession=1&objectid=$objectId&objecttype=thing&pageid=1&sorts[0][showcount]=2&sorts[0][sort]=hot&sorts[1][showcount]=2&sorts[1][sort]=recent"
        viewModelScope.launch(Dispatchers.IO) {
            val result = loadJson(url)
            when (result) {
                is JsonResult.Success -> {
                    val json = result.data
                    val config = json.optJSONObject("config")
                    if (config != null) {
                        val itemCount = config.optInt("numitems")
                        // Posted as soon as config exists, even if the files section turns out to
                        // be missing; optInt gives 0 when numitems is absent.
                        _itemCount.postValue(itemCount)

                        val files = json.optJSONObject("files")
                        if (files != null) {
                            val hotFiles = mutableListOf<GameFile>()
                            val hotArray = files.optJSONArray("hot")
                            if (hotArray != null) {
                                for (i in 0 until hotArray.length()) {
                                    // Null slots are skipped and entries that readFile rejects are
                                    // dropped, so a list can hold fewer than the two requested.
                                    if (!hotArray.isNull(i)) {
                                        val file = GameFile.readFile(hotArray.getJSONObject(i))
                                        if (file != null) {
                                            hotFiles.add(file)
                                        }
                                    }
                                }
                            }

                            val recentFiles = mutableListOf<GameFile>()
                            val recentArray = files.optJSONArray("recent")
                            if (recentArray != null) {
                                for (i in 0 until recentArray.length()) {
                                    if (!recentArray.isNull(i)) {
                                        val file = GameFile.readFile(recentArray.getJSONObject(i))
                                        if (file != null) {
                                            recentFiles.add(file)
                                        }
                                    }
                                }
                            }

                            // Both lists are posted after parsing; a missing array posts an empty
                            // list instead of keeping the old one.
                            _hotFiles.postValue(hotFiles)
                            _recentFiles.postValue(recentFiles)
                        } else {
                            Log.d(javaClass.name, "files not found in detail response")
                        }
                    } else {
                        Log.d(javaClass.name, "config not found in detail response")
                    }
                }
                is JsonResult.Error -> {
                    Log.d(javaClass.name, "Exception occurred loading review data: ${result.exception}")
                }
            }
        }
    }

    fun unloadData() {
    }
}
