/*
 * Fetches a user's play log from a JSON endpoint one page at a time, turns each entry and its
 * players into PlayLogItemModel and PlayLogPlayer objects, and publishes the list, the server's
 * total count and a loading flag as LiveData. The constructor, loadData, reloadData and
 * viewingItemAtIndex all lead to loadDetails, which builds the query and parses the response on
 * the IO dispatcher. The flags dataLoaded, endReached and loadingNextPage are shared between those
 * callers and the coroutine, so the first load runs once and paging stops at the end.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.PlayLogPlayer
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import com.bellefen.app.util.loadJson
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayLogModel(
    val objectId: Int? = null,
    var userId: Int? = null,
    val playDate: Date? = null,
    val loadDataImmediately: Boolean = true
) : ViewModel() {

    /**
     * Set before the first request so that later loadData calls do nothing; reloadData does not
     * clear it.
     */
    private var dataLoaded = false
    /**
     * Set once a page comes back short or has no plays array; it stops viewingItemAtIndex from
     * asking for more.
     */
    private var endReached = false
    /**
     * True while a next-page request is in flight, so repeated scroll callbacks do not start
     * duplicate page loads.
     */
    private var loadingNextPage = false
    private val _totalListCount = MutableLiveData<Int>()
    private val _items = MutableLiveData<List<PlayLogItemModel>>()
    private val _isLoading = MutableLiveData<Boolean>()
    val totalListCount: LiveData<Int> = _totalListCount
    var items: LiveData<List<PlayLogItemModel>> = _items
    val isLoading: LiveData<Boolean> = _isLoading
    /**
     * Page size, used three ways: sent as showcount, used to detect the last page, and used to
     * work out which page number comes next.
     */
    private val loadCount = 25

    init {
        if (loadDataImmediately)
            loadData()
    }

    fun loadData() {
        val theUserId = userId
        // A null userId means the signed-in user and still loads; a userId of 0 skips loading
        // entirely.
        if (!dataLoaded && (theUserId == null || theUserId != 0)) {
            dataLoaded = true
            loadDetails()
        }
    }

    /**
     * Requests page one again, which replaces the list instead of appending, and re-enables
     * paging.
     */
    fun reloadData() {
        endReached = false
        loadDetails()
    }

    /**
     * Only empties the list; the flags stay as they are, so loadData will not refetch afterwards.
     */
    fun unloadData() {
        _items.postValue(emptyList())
    }

    fun viewingItemAtIndex(index: Int) {
        if (loadingNextPage) {
            return
        }
        // Fetch the next page once the viewer gets close to the end of the loaded items
        val currentSize = items.value?.size
        // With 25 items loaded, index 19 gives 25, which is not greater than 25, so nothing loads;
        // index 20 gives 26 and requests page 25/25+1 = 2. With 50 items loaded, the next request
        // is for page 3.
        if (currentSize != null && index + 6 > currentSize && !endReached) {
            loadingNextPage = true
            loadDetails(currentSize / loadCount + 1)
        }
    }

    private fun loadDetails(page: Int? = null) {
        _isLoading.postValue(true)

        // The play date is sent in short-date form, and a null page is sent as pageID=1.
        val url = "https://bellefen.com/geekplay.php?action=getplays" +
                "&ajax=1" +
                (if (userId == null) "&currentUser=true" else "&userid=$userId") +
                (if (objectId == null) "" else "&objecttype=thing&objectid=$objectId") +
                (if (playDate == null) "" else "&date=" + Utility.formatTimestamp(playDate, TimestampFormat.shortDate)) +
                (if (page == null) "&pageID=1" else "&pageID=$page") +
                "&showcount=$loadCount"

        viewModelScope.launch(Dispatchers.IO) {
            when (val result = loadJson(url, false, true, false, true)) {
                is JsonResult.Success -> {
                    val eventCount = result.data.optInt("eventcount")
                    val playLogItems = mutableListOf<PlayLogItemModel>()

                    val array = result.data.optJSONArray("plays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            // Null entries are skipped. A page with skipped entries can therefore
                            // hold fewer than loadCount items and end paging early.
                            if (array.isNull(i)) continue

                            val playsDict = array.getJSONObject(i)
                            val objectType = playsDict.optString("objecttype")
                            val objectId = playsDict.optInt("objectid")
                            val playId = playsDict.optInt("playid")
                            val playLogItem = PlayLogItemModel(objectType, objectId, playId)

                            val commentDict = playsDict.optJSONObject("comments")
                            if (commentDict != null) {
                                playLogItem.commentsSource = commentDict.optString("value")
                                playLogItem.commentsRendered = commentDict.optString("rendered")
                            }
                            playLogItem.durationMinutes = playsDict.optInt("length")
                            playLogItem.location = playsDict.optString("location")
                            playLogItem.noWinStats = playsDict.optBoolean("nowinstats")
                            playLogItem.incomplete = playsDict.optBoolean("incomplete")
                            playLogItem.quantity = playsDict.optInt("quantity")
                            playLogItem.objectName = playsDict.optString("name")
                            playLogItem.userId = playsDict.optInt("userid")

                            val date = Utility.parseTimestampString(playsDict.optString("playdate"))
                            if (date != null) {
                                playLogItem.playDate = date
                            }

                            val playerArray = playsDict.optJSONArray("players")
                            if (playerArray != null) {
                                for (j in 0 until playerArray.length()) {
                                    if (playerArray.isNull(j)) continue
                                    val playerDict = playerArray.getJSONObject(j)
                                    val name = playerDict.optString("name")
                                    val player = PlayLogPlayer(name = name)
                                    player.userId = playerDict.optInt("userid")
                                    player.userName = playerDict.optString("username")
                                    // The literal text "null" is stored as an empty user name.
                                    if (player.userName == "null") {
                                        player.userName = ""
                                    }
                                    player.isNew = playerDict.optInt("new") == 1
                                    player.isWin = playerDict.optInt("win") == 1
                                    player.team = playerDict.optString("color")
                                    player.startingPosition = playerDict.optString("position")
                                    player.playRating = playerDict.optString("rating")
                                    player.score = playerDict.optString("score")
                                    playLogItem.players.add(player)
                                }

                            }
                            playLogItems.add(playLogItem)
                        }
                        // A short page is taken as the last one. A full final page leads to one
                        // more request that returns fewer items, and that request sets the flag.
                        if (playLogItems.size < loadCount) {
                            endReached = true
                        }
                        _isLoading.postValue(false)
                        // The list is read and replaced on the main thread. This keeps the append
                        // based on the current value, which a postValue that has not yet been
                        // applied would not be.
                        withContext(Dispatchers.Main) {
                            // An empty page request and page 1 replace the list; any later page is
                            // appended to the items already shown.
                            if (page == null || page <= 1) {
                                _items.value = playLogItems
                            } else {
                                val combinedItems = items.value.orEmpty().toMutableList()
                                combinedItems.addAll(playLogItems)
                                _items.value = combinedItems
                            }
                            loadingNextPage = false
                        }
                        _totalListCount.postValue(eventCount)
                    } else {
                        // A success without a plays array ends paging, so scrolling will not keep
                        // retrying.
                        _isLoading.postValue(false)
                        loadingNextPage = false
                        endReached = true
                        Log.d(javaClass.name, "plays data not found in detail response")
                    }
                }
                is JsonResult.Error -> {
                    // On failure endReached is left unchanged, so a later scroll near the end can
                    // try the same page again.
                    _isLoading.postValue(false)
                    loadingNextPage = false
                    Log.d(javaClass.name, "Exception occurred loading plays data: ${result.exception}")
                }
            }
        }
    }
}
