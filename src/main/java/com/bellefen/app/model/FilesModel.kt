/*
 * Fetches and pages through a list of files for one object from a JSON files API, publishing
 * results to observers through LiveData. Construction, or loadData, starts two background
 * requests: one for the overall file count and one for the first page of files, language options
 * and the count for the current selection. As the caller reports viewed positions through
 * viewingFileAt, the next page is requested and loadDetails appends it to the held list. sortMode
 * and selectedLanguageId are read only when a request URL is built. loadingNextPage and
 * loadedPageCount are written both by callers and by the IO coroutine.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.GameFile
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FilesModel(
    val objectId: Int,
    val objectType: BggObjectType,
    var sortMode: FilesModelSort = FilesModelSort.hot,
    loadDataImmediately: Boolean = true,
) : ViewModel() {

    /**
     * 0 means no language filter: loadDetails then leaves out the languageid parameter, and it
     * matches the "All" entry added to every language list.
     */
    var selectedLanguageId: Int = 0

    /**
     * Makes repeated loadData calls do nothing; only unloadData clears it.
     */
    private var dataLoaded = false
    /**
     * Page size, sent as showcount on each files request.
     */
    private val LOAD_COUNT = 36
    /**
     * Set before a page request and cleared by loadDetails' success and error paths, so
     * viewingFileAt starts one page fetch at a time.
     */
    internal var loadingNextPage = false
    /**
     * 1-based number of the last page received; a first-page response sets it to 1.
     */
    private var loadedPageCount = 0

    /**
     * Filled once from the unfiltered, hot-sorted request in loadTotalFileCount.
     */
    private val _totalFileCount = MutableLiveData<Int>()
    /**
     * Number of files matching the current sort and language, compared with the loaded count to
     * decide whether more pages exist.
     */
    private val _curSelectionFileCount = MutableLiveData<Int>()
    private val _files = MutableLiveData<ArrayList<GameFile>>()
    private val _languages = MutableLiveData<ArrayList<FileLanguage>>()
    private val _fileCount = MutableLiveData<Int>()
    private val _isLoading = MutableLiveData<Boolean>()

    var totalFileCount: LiveData<Int> = _totalFileCount
    var curSelectionFileCount: LiveData<Int> = _curSelectionFileCount
    val files: LiveData<ArrayList<GameFile>> = _files
    val languages: LiveData<ArrayList<FileLanguage>> = _languages
    val fileCount: LiveData<Int> = _fileCount
    val isLoading: LiveData<Boolean> = _isLoading

    init {
        if(loadDataImmediately)
            loadData()
    }

    fun nameForLanguage(id: Int): String {
        // Falls back to "All" when languages have not arrived or no entry has this id.
        val selectedLang:FileLanguage = languages.value?.firstOrNull { it.languageId == id }?:return "All"
        return selectedLang.name
    }

    fun loadData() {
        if (dataLoaded) return
        dataLoaded = true

        // unloadData keeps this value, so the overall count is fetched only on the first load.
        if (totalFileCount.value == null) loadTotalFileCount()
        loadDetails(null)
    }

    fun reloadData() {
        // Skips the dataLoaded guard and refetches page 1, which replaces the list, so new
        // sortMode or selectedLanguageId values take effect.
        loadDetails(null)
    }

    fun unloadData() {
        // Clears the list and count; dataLoaded is reset so the next loadData refetches.
        _files.postValue(null)
        _fileCount.postValue(null)

        dataLoaded = false
    }

    fun viewingFileAt(index: Int) {
        if (loadingNextPage) return
        val count = files.value?.count() ?: 0
        val maxCount = curSelectionFileCount.value ?: 0

        // Prefetch near the end: with 36 loaded of 100 matching, index 30 gives 36 > 36, false,
        // while index 31 gives 37 > 36 and requests page 2.
        if ((index + 6) > count && count < maxCount) {
            loadingNextPage = true
            // Pages are 1-based, and the page after the last one loaded is requested.
            val nextPage = loadedPageCount + 1
            loadDetails(nextPage)
        }
    }

    /** Initial load - gets overall count of game files */
    private fun loadTotalFileCount() {
        // Only config.numitems is read from this response.
        val url =
            "https://api.geekdo.com/api/files?ajax=1&nosession=1&objectid=${this.objectId}&objecttype=${objectType.objectTypeString()}&showcount=1&sort=hot"

        this.viewModelScope.launch(Dispatchers.IO) {
            when (val responseResult = loadJson(url)) {
                is JsonResult.Success -> {
                    val config = responseResult.data.optJSONObject("config")
                    if (config != null) {
                        val nItems = config.getInt("numitems")
                        _totalFileCount.postValue(nItems)
                    } else {
                        Log.d(this.javaClass.name, "config not found in detail response")
                    }
                }
                is JsonResult.Error -> Log.d(
                    this.javaClass.name, "Error loading files count data: ${responseResult.exception}"
                )
            }
        }

    }

    /** Load data JSON and store it */
    private fun loadDetails(pageNum: Int?) {
        _isLoading.postValue(true)

        val objectTypeString = objectType.objectTypeString()
        val sortString = when (sortMode) {
            FilesModelSort.hot -> "hot"
            FilesModelSort.recent -> "recent"
        }
        // Without pageid the server returns the first page.
        val pageString = if (pageNum == null) "" else "&pageid=${pageNum}"
        val langString =
            if (selectedLanguageId == 0) "" else "&languageid=${selectedLanguageId}"

        val url =
            "https://api.geekdo.com/api/files?ajax=1$langString&nosession=1&objectid=${this.objectId}&objecttype=${objectTypeString}${pageString}&showcount=$LOAD_COUNT&sort=$sortString"

        this.viewModelScope.launch(Dispatchers.IO) {
            when (val responseResult = loadJson(url)) {
                is JsonResult.Success -> {
                    // Get config Item
                    val config = responseResult.data.optJSONObject("config")
                    if (config != null) {
                        val languagesOptionJson = arrayListOf<FileLanguage>()
                        // The "All" entry, id 0, always heads the list so the picker can clear the
                        // filter.
                        languagesOptionJson.add(FileLanguage(0, "All"))

                        val languagesJsonArray = config.optJSONArray("languages")
                        if (languagesJsonArray != null) for (i in 0 until languagesJsonArray.length()) {
                            if (languagesJsonArray.isNull(i)) continue
                            val langJson = languagesJsonArray.getJSONObject(i)
                            val langID: Int = langJson.optInt("languageid")
                            val langName: String = langJson.optString("name")
                            languagesOptionJson.add(FileLanguage(langID, langName))
                        }

                        // optInt yields 0 when numitems is missing.
                        val totalFileCount = config.optInt("numitems")

                        // Get Files
                        val newFiles = arrayListOf<GameFile>()

                        val filesJsonArray =
                            responseResult.data.optJSONArray("files")
                        if (filesJsonArray != null) for (i in 0 until filesJsonArray.length()) {
                            if (filesJsonArray.isNull(i)) continue
                            val fileJson = filesJsonArray.getJSONObject(i)
                            val newFile = GameFile.readFile(fileJson)
                            // Entries that readFile turns into null are dropped.
                            if (newFile != null) newFiles.add(newFile)
                        }

                        // completion
                        this@FilesModel._isLoading.postValue(false)
                        loadingNextPage = false
                        loadedPageCount = pageNum ?: 1

                        if (languagesOptionJson.isNotEmpty()) _languages.postValue(languagesOptionJson)

                        var selectionFileCount = this@FilesModel.curSelectionFileCount.value ?: 0
                        var loadedFileCount = newFiles.count()
                        // A null or first page replaces the list; later pages are appended.
                        if (pageNum == null || pageNum < 2) {
                            this@FilesModel._files.postValue(newFiles)
                            this@FilesModel._fileCount.postValue(newFiles.count())
                            // A zero numitems is trusted only if the page is empty too; otherwise
                            // the earlier selection count is kept.
                            if (totalFileCount != 0 || newFiles.count() == 0) {
                                this@FilesModel._curSelectionFileCount.postValue(totalFileCount)
                                selectionFileCount = totalFileCount
                            }
                        }
                        else {
                            // Appends to the list already held by the LiveData and posts it again.
                            val curFiles = this@FilesModel.files.value ?: ArrayList<GameFile>()
                            curFiles.addAll(newFiles)
                            this@FilesModel._files.postValue(curFiles)
                            this@FilesModel._fileCount.postValue(curFiles.count())
                            loadedFileCount = curFiles.count()
                        }

                        // Raises the selection count to at least the loaded count: with numitems 0
                        // but 36 files loaded, it becomes 36, so count < maxCount fails and paging
                        // stops.
                        if (selectionFileCount < loadedFileCount)
                            this@FilesModel._curSelectionFileCount.postValue(loadedFileCount)
                    } else {
                        Log.d(this.javaClass.name, "config not found in detail response")
                    }
                }
                is JsonResult.Error -> {
                    // Clears both flags so a later viewingFileAt call can retry the page.
                    this@FilesModel._isLoading.postValue(false)
                    loadingNextPage = false
                    Log.d(this.javaClass.name, "Error loading files data: ${responseResult.exception}")
                }
            }
        }
    }
}
