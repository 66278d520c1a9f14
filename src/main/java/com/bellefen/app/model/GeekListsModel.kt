/*
 * Loads geeklist listings from the geekdo API one page at a time and exposes the lists, the
 * category options and a loading flag as LiveData. Construction adjusts mine and the category from
 * the user id, then loadData starts the first fetch. switchTo and reloadData fetch page 1 again,
 * and viewingListAt asks for the next page as the reader nears the end. loadDetails builds the
 * query URL from the current flags and parses the JSON on the IO dispatcher. It then either
 * replaces the list for page 1 or appends to a copy of it, while the dataLoaded, loadingNextPage
 * and endReached flags decide when fetching may start or stop.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.AppUser
import com.bellefen.app.data.GeekList
import com.bellefen.app.util.intOpt
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.stringOpt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * When userId equals the signed-in user's id, init forces mine to true, and mine or bookmarks
 * switch the default category from general to all before any fetch is built.
 */
class GeekListsModel(mine: Boolean = false, bookmarks: Boolean = false, userId: Int? = null, sortMode: GalleryModelSort = GalleryModelSort.recent, loadDataImmediately: Boolean = true) : ViewModel() {

    private val _curSelectionListCount: MutableLiveData<Int> = MutableLiveData()
    /**
     * Receives the full list size after each successful fetch, including the combined size after
     * an appended page.
     */
    var curSelectionListCount: LiveData<Int> = _curSelectionListCount

    private val _lists: MutableLiveData<ArrayList<GeekList>> = MutableLiveData()
    val lists: LiveData<ArrayList<GeekList>> = _lists

    private val _categories: MutableLiveData<ArrayList<GeekListCategory>> = MutableLiveData()
    val categories: LiveData<ArrayList<GeekListCategory>> = _categories

    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isLoading: LiveData<Boolean> = _isLoading

    var selectedCategoryValue = "general"
    var mine = mine
    var bookmarks = bookmarks
    val userId: Int? = userId
    var sortMode = sortMode

    /**
     * Guards only loadData: reloadData and paging bypass it, and unloadData clears it so that a
     * later loadData fetches again.
     */
    private var dataLoaded = false
    /**
     * Stops viewingListAt from requesting another page while one is in flight; it is cleared on
     * success, on error and when the data array is absent.
     */
    private var loadingNextPage = false
    /**
     * Once set, viewingListAt stops paging; only reloadData clears it.
     */
    private var endReached = false

    /**
     * Sent as showcount, and also used to derive the next page number and to detect the last page.
     */
    private val LOAD_COUNT = 25

    init {
        if (userId != null && userId == AppUser.shared.userId) {
            this.mine = true
        }
        if (this.mine || this.bookmarks) {
            selectedCategoryValue = "all"
        }

        if (loadDataImmediately) {
            loadData()
        }
    }

    /**
     * Sets mine and bookmarks from the chosen list, then refetches page 1; selectedCategoryValue
     * is left as it was, unlike in init.
     */
    fun switchTo(list: GeekListSelecedList) {
        mine = list == GeekListSelecedList.myGeekLists
        bookmarks = list == GeekListSelecedList.bookmarks
        reloadData()
    }

    /**
     * Looks the value up in the loaded categories and otherwise capitalizes its first character,
     * so "general" becomes "General"; value must be non-empty, since first() throws on an empty
     * string.
     */
    fun nameForCategory(value: String): String {
        val availableList = categories.value ?: listOf()
        for (cat in availableList) {
            if (cat.value == value) {
                return cat.title
            }
        }
        return value.first().toString().uppercase() + value.drop(1)
    }

    fun loadData() {
        if (dataLoaded) {
            return
        }
        dataLoaded = true

        loadDetails()
    }

    /**
     * Fetches page 1 with nextPage null, which replaces the whole list; dataLoaded is neither
     * checked nor set.
     */
    fun reloadData() {
        endReached = false;
        loadDetails()
    }

    /**
     * Each GeekList releases its own data before the list is cleared, and observers receive null
     * only when postValue delivers on the main thread.
     */
    fun unloadData() {
        lists.value?.forEach { gl ->
            gl.unloadData()
        }

        _lists.postValue(null)
        dataLoaded = false
    }

    /**
     * Prefetches once the viewed index is within six of the end: with 25 items, index 19 gives 25
     * > 25 (false), while index 20 gives 26 > 25 and requests page 25 / 25 + 1 = 2.
     */
    fun viewingListAt(index: Int) {
        if (loadingNextPage) {
            return
        }

        val count = lists.value?.size ?: 0
        if (index + 6 > count && !endReached) {
            loadingNextPage = true

            // Integer division treats every earlier page as full, so with 50 items the request is
            // for page 3.
            val nextPage = count / LOAD_COUNT + 1

            loadDetails(nextPage)
        }
    }

    /**
     * A null nextPage sends pageid=1 and replaces the list, while a page above 1 is appended; the
     * paging flags are written from the IO coroutine.
     */
    private fun loadDetails(nextPage: Int? = null) {
        _isLoading.postValue(true)

        val showcount = "&showcount=" + LOAD_COUNT
        val pageid = if (nextPage == null) "&pageid=1" else "&pageid=" + nextPage
        // The recent mode sends sort=recent; every other mode sends hot followed by an interval
        // taken from intervalQuery().
        val sort = if (sortMode == GalleryModelSort.recent) "recent" else "hot&interval=" + sortMode.intervalQuery()
        val category = "&category=" + selectedCategoryValue

        // bookmarks wins over mine, and userid is sent only when neither is set and a userId
        // exists.
        val user = if (bookmarks) {
            "&bookmarks=1"
        } else if (mine) {
            "&mine=1"
        } else {
            if (userId != null) "&userid=" + userId else ""
        }

        val url = "https://api.geekdo.com/api/geeklists?partial=listing&domain=boardgame" + user + pageid + showcount + category + "&sort=" + sort

        viewModelScope.launch(Dispatchers.IO) {
            // Fetching and parsing run on the IO dispatcher, so every result reaches the LiveData
            // through postValue.
            when (val response = loadJson(url, true, false, false, true)) {
                is JsonResult.Success -> {
                    val objs: ArrayList<GeekList> = arrayListOf()
                    val geeklistsJson = response.data
                    val glArray = geeklistsJson.optJSONArray("data")
                    // A missing data array ends paging, and neither lists nor categories are
                    // posted for this response.
                    if (glArray == null) {
                        _isLoading.postValue(false)
                        loadingNextPage = false
                        endReached = true
                        return@launch
                    }
                    for (i in 0 until glArray.length()) {
                        if (!glArray.isNull(i)) {
                            val geeklistJson = glArray.getJSONObject(i)

                            // images
                            val feedsArray = ArrayList<String>()
                            val feedsArrayArray = geeklistJson.optJSONArray("images")
                            if (feedsArrayArray != null) {
                                for (j in 0 until feedsArrayArray.length()) {
                                    if (!feedsArrayArray.isNull(j)) {
                                        val rawitem = feedsArrayArray.optJSONObject(j)
                                        if (rawitem != null) {
                                            var link: String? = null
                                            // The 2x image source is preferred over src, and
                                            // images that have neither are skipped.
                                            if (rawitem.stringOpt("src@2x") != null) {
                                                link = rawitem.stringOpt("src@2x")
                                            } else {
                                                link = rawitem.stringOpt("src")
                                            }
                                            if (link != null)
                                                feedsArray.add(link)
                                        }
                                    }
                                }
                            }

                            val creatorJson: JSONObject? = geeklistJson.optJSONObject("creator")
                            // Entries without a creator object are dropped entirely, so they never
                            // reach the list.
                            if (creatorJson != null) {
                                // user id
                                var userid = creatorJson.intOpt("userid")
                                if (userid == null) {
                                    // Falls back to id when userid is absent, and optInt yields 0
                                    // if id is absent too.
                                    userid = creatorJson.optInt("id")
                                }

                                // user name display
                                var username_display: String? = null
                                val desc_items = creatorJson.optJSONArray("descriptors")
                                if (desc_items != null) {
                                    for (ii in 0 until desc_items.length()) {
                                        if (!desc_items.isNull(ii)) {
                                            val rawitem = desc_items.getJSONObject(ii)
                                            // If several descriptors are named userNameWithAt, the
                                            // last one is kept.
                                            if (rawitem.optString("name") == "userNameWithAt") {
                                                username_display = rawitem.optString("displayValue")
                                            }
                                        }
                                    }
                                }

                                // user thumb
                                var userthumb: String? = null
                                creatorJson.optJSONObject("imageSets")?.let {
                                    val squareImageSets = it.optJSONObject("square100")
                                    if (squareImageSets != null) {
                                        userthumb = squareImageSets.stringOpt("src")
                                    }
                                }

                                // likes
                                var likes = geeklistJson.intOpt("numrecommend")
                                val reactionsJson = geeklistJson.optJSONObject("reactions")
                                if (reactionsJson != null) {
                                    // A reactions object overrides numrecommend with its thumbs
                                    // count, which is 0 when thumbs is absent; when neither field
                                    // is present, numThumbs becomes 0.
                                    likes = reactionsJson.optInt("thumbs")
                                }

                                objs.add(GeekList(
                                        geekListId = geeklistJson.optInt("id"),
                                        imageUrls = feedsArray,
                                        title = geeklistJson.optString("name"),
                                        userName = creatorJson.optString("username"),
                                        href = geeklistJson.optString("href"),
                                        numThumbs = likes ?: 0,
                                        numItems = geeklistJson.optInt("numitems"),
                                        creatorId = userid,
                                        creatorName = creatorJson.stringOpt("name"),
                                        creatorUserNameWithAt = username_display,
                                        creatorThumbUrl = userthumb,
                                        postDate = geeklistJson.stringOpt("postdate"),
                                        isPrivate = geeklistJson.optBoolean("private"),
                                        isSubmitted = geeklistJson.optBoolean("submitted")
                                ))
                            }
                        }
                    }

                    val categoriesJson = ArrayList<GeekListCategory>()
                    val ops = geeklistsJson.optJSONArray("operations")
                    if (ops != null) {
                        for (i in 0 until ops.length()) {
                            if (!ops.isNull(i)) {
                                val op = ops.getJSONObject(i)
                                // Only the operation keyed category supplies options: the label
                                // becomes the title that nameForCategory returns, and value is
                                // what selectedCategoryValue sends.
                                if (op.optString("key") == "category") {
                                    val options = op.optJSONArray("options")
                                    if (options != null) {
                                        for (j in 0 until options.length()) {
                                            if (!options.isNull(j)) {
                                                val opt = options.getJSONObject(j)
                                                val label = opt.optString("label")
                                                val value = opt.optString("value")
                                                categoriesJson.add(
                                                        GeekListCategory(
                                                                title = label,
                                                                value = value
                                                        ))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    _isLoading.postValue(false)
                    loadingNextPage = false;

                    // Counted after entries without a creator are dropped, so keeping 24 of 25
                    // returned entries also ends paging.
                    if (objs.count() < LOAD_COUNT) {
                        endReached = true
                    }
                    // Categories are replaced by each successful page's options, not merged with
                    // earlier ones.
                    _categories.postValue(categoriesJson)

                    // Later pages are added to a copy of the current list and that copy is
                    // posted. Page 1 replaces it.
                    if (nextPage != null && nextPage > 1) {
                        var cur: ArrayList<GeekList> = ArrayList(lists.value ?: arrayListOf())
                        cur.addAll(objs)
                        _lists.postValue(cur)
                        _curSelectionListCount.postValue(cur.size)
                    } else {
                        _lists.postValue(objs)
                        _curSelectionListCount.postValue(objs.size)
                    }
                }
                is JsonResult.Error -> {
                    // The next-page flag is cleared so paging can be retried, and the error is only logged.
                    _isLoading.postValue(false)
                    loadingNextPage = false
                    Log.d(javaClass.name, "Error loading geeklists data: " + response.exception)
                }
            }
        }
    }
}
