/*
 * Holds board game toplists for the UI, fetched as JSON from the geekdo API: one overall ranking
 * and one ranking per BoardGameSubdomain. The overall list is fetched page by page by
 * loadOverallTopList and posted whole to boardGameTopOverall. Subdomain pages go through
 * loadDataFor into boardGamesPerSubdomain, and updateCurrentToplist then turns the rank entries of
 * selectedSubdomain into cached BoardGameModel objects posted to currentBoardGameToplist. The UI
 * reports its scroll position through viewingOverallItemAtIndex or viewingItemAtIndex, which
 * request the next page; isLoadingNextPage blocks further requests until a fetch succeeds or
 * fails.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.intOpt
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.optFloat
import com.bellefen.app.util.stringOpt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.EnumMap
import java.util.HashMap

/**
 * When loadDataImmediately is false, nothing is fetched until loadData is called.
 */
class BoardGameToplistModel(val loadDataImmediately: Boolean = true) : ViewModel() {
    /**
     * Set by doLoadData before its fetch starts, so after that loadData returns early whatever the
     * fetch outcome.
     */
    private var dataLoaded = false
    private val _currentBoardGameToplist = MutableLiveData<List<BoardGameModel>>()
    private val _currentBoardGameToplistCount = MutableLiveData<Int>()
    private val _boardGameTopOverall = MutableLiveData<List<TopBoardGameModel>>()
    /**
     * Read by both viewing*AtIndex methods; set before a page request and reset to false when the
     * request succeeds or fails, with the same value mirrored to observers through
     * _loadingNextPage.
     */
    var isLoadingNextPage = false
    private val _loadingNextPage = MutableLiveData(false)

    val currentBoardGameToplist: LiveData<List<BoardGameModel>> = _currentBoardGameToplist
    val currentBoardGameToplistCount: LiveData<Int> = _currentBoardGameToplistCount
    val boardGameTopOverall: LiveData<List<TopBoardGameModel>> = _boardGameTopOverall
    val loadingNextPage: LiveData<Boolean> = _loadingNextPage

    /**
     * Page number of the last overall page that parsed; the next overall request asks for this
     * plus one.
     */
    var lastLoadedOverallPage = 1

    /**
     * Either subdomainKeyAll or the name of a BoardGameSubdomain constant; any other value makes
     * updateCurrentToplist reset it to subdomainKeyAll.
     */
    var selectedSubdomain: String = subdomainKeyAll
    /**
     * Rank entries per subdomain in server order; later pages are appended to the same list.
     */
    var boardGamesPerSubdomain = EnumMap<BoardGameSubdomain, ArrayList<BoardGameTopRank>>(BoardGameSubdomain::class.java)
    /**
     * Model cache keyed by object id, so a game seen in several subdomains or pages keeps one
     * model instance.
     */
    var boardGameModelPerObjectId = HashMap<Int, BoardGameModel>()
    /**
     * Page size; viewingItemAtIndex derives the next page id by dividing the loaded count by this,
     * which assumes each page holds this many items, as the showcount=50 in loadDataFor's URL
     * requests.
     */
    private val LOAD_COUNT = 50

    init {
        if (loadDataImmediately) {
            doLoadData()
        }
    }

    fun loadData() {
        if (dataLoaded) {
            // Already loaded
            return
        }
        // Load data
        doLoadData()
    }

    /**
     * Linear search of the posted subdomain list by objectId; returns the matching position, or -1
     * when no entry matches.
     */
    fun indexFor(boardGameModel: BoardGameModel): Int {
        val id = boardGameModel.objectId
        var index = 0
        for (model in currentBoardGameToplist.value ?: return index) {
            if (model.objectId == id) return index
            index += 1
        }
        return -1
    }

    /**
     * Fetches only the list for selectedSubdomain, and only while that list is still empty, so
     * repeated calls don't refetch loaded data.
     */
    private fun doLoadData() {
        dataLoaded = true

        val loadCurrent: Boolean
        if (selectedSubdomain == subdomainKeyAll) {
            loadCurrent = (boardGameTopOverall.value ?: ArrayList()).isEmpty()
            if (loadCurrent) {
                // Nothing loaded yet, fetch the first page of the overall list
                loadOverallTopList()
            }
        } else {
            // valueOf throws for a name that isn't a constant, which runCatching turns into null;
            // then nothing is loaded.
            val lastSubdomain = runCatching {
                BoardGameSubdomain.valueOf(selectedSubdomain)
            }.getOrNull()
            if (lastSubdomain != null) {
                loadCurrent = (boardGamesPerSubdomain[lastSubdomain] ?: ArrayList()).isEmpty()
                if (loadCurrent) {
                    loadDataFor(lastSubdomain, LOAD_COUNT)
                }
            }
        }
    }

    /**
     * Rebuilds currentBoardGameToplist from boardGamesPerSubdomain; loadDataFor calls this after
     * each page it stores, so the displayed list follows the stored data.
     */
    fun updateCurrentToplist() {
        // Refresh the displayed topN
        if (selectedSubdomain == subdomainKeyAll)
// Do nothing -- the all toplist is simpler
            return

        val currentSubdomain = runCatching {
            BoardGameSubdomain.valueOf(selectedSubdomain)
        }.getOrNull()
        if (currentSubdomain != null) {
            // Translate items for the current subdomain
            val boardGamesToShow = arrayListOf<BoardGameModel>()
            // When the subdomain has no list yet, an empty list is posted now and a first-page
            // load is started; that load calls this method again once its data is stored.
            val boardGameListToShow = boardGamesPerSubdomain[currentSubdomain]
            if (boardGameListToShow != null) {
                for (boardGameRef in boardGameListToShow) {
                    var boardGame = boardGameModelPerObjectId[boardGameRef.objectId]
                    if (boardGame == null) {
                        // Make the model now, and store it
                        boardGame = BoardGameModel(boardGameRef.objectId, boardGameRef.name, null, null,
                                boardGameRef.rank, null, null, false)
                        boardGameModelPerObjectId[boardGameRef.objectId] = boardGame
                    }
                    boardGamesToShow.add(boardGame)
                }
            } else {
                // Load data for this item
                loadDataFor(currentSubdomain, LOAD_COUNT)
            }
            // Swap in the items on the main thread
            _currentBoardGameToplist.postValue(boardGamesToShow)
            // viewingItemAtIndex reads this count rather than the list to decide whether to page.
            _currentBoardGameToplistCount.postValue(boardGamesToShow.size)
        } else {
            // An unknown key falls back to the overall list, and nothing is posted.
            this.selectedSubdomain = subdomainKeyAll
        }
    }

    /**
     * Loads the next overall page once the viewed index comes within 20 items of the loaded end:
     * with 100 items loaded, index 80 gives 100 > 100 and does nothing, while index 81 gives 101 >
     * 100 and requests page lastLoadedOverallPage + 1.
     */
    fun viewingOverallItemAtIndex(index: Int) {
        if (isLoadingNextPage) {
            // Prevent reloading the same page over and over
            return
        }
        // Call this when viewing an item on this list to see if we should load more data
        val total = (boardGameTopOverall.value ?: listOf()).size
        if (index + 20 > total) {
            // We've reached the last entries on the list fetched from the server, need to load more
            isLoadingNextPage = true
            _loadingNextPage.postValue(true)
            // Load next page
            loadOverallTopList(lastLoadedOverallPage + 1)
        }
    }

    fun viewingItemAtIndex(index: Int) {
        if (isLoadingNextPage) {
            // Prevent reloading the same page over and over
            return
        }
        // Call this when viewing an item on this list to see if we should load more data
        val total = currentBoardGameToplistCount.value ?: return
        if (index + 20 > total) {
            // We've reached the last entries on the list fetched from the server, need to load more
            // Determine which list we're looking at
            val currentSubdomain = runCatching {
                BoardGameSubdomain.valueOf(selectedSubdomain)
            }.getOrNull()
            // The next page id comes from the loaded count: 50 items give 1 + 50 / 50 = 2, and 100
            // give page 3. With 50 loaded, viewing index 31 gives 51 > 50 and starts the load.
            // When selectedSubdomain is subdomainKeyAll, valueOf fails and nothing loads here.
            if (currentSubdomain != null) {
                isLoadingNextPage = true
                _loadingNextPage.postValue(true)
                // Load next page
                loadDataFor(currentSubdomain, LOAD_COUNT, 1 + total / LOAD_COUNT)
            }
        }
    }

    fun unloadData() {
    }

    // Data Loading

    private fun idForSubdomain(subdomain: BoardGameSubdomain): Int {
        // Gives the numeric id that loadDataFor puts into its request as both objectid and
        // rankobjectid; the when has no else branch, so adding an enum constant requires adding a
        // branch here.
        return when (subdomain) {
            BoardGameSubdomain.strategy -> 5497
            BoardGameSubdomain.`abstract` -> 4666
            BoardGameSubdomain.family -> 5499
            BoardGameSubdomain.thematic -> 5496
            BoardGameSubdomain.customizable -> 4667
            BoardGameSubdomain.children -> 4665
            BoardGameSubdomain.party -> 5498
            BoardGameSubdomain.war -> 4664
        }
    }

    /**
     * Display name for a subdomain key; any key not listed, subdomainKeyAll included, maps to "All
     * Types".
     */
    fun nameForSubdomainKey(subdomainKey: String): String {
        return when (subdomainKey) {
            "strategy" -> "Strategy Games"
            "abstract" -> "Abstract Games"
            "family" -> "Family Games"
            "thematic" -> "Thematic Games"
            "customizable" -> "Customizable Games"
            "children" -> "Children's Games"
            "party" -> "Party Games"
            "war" -> "Wargames"
            else -> "All Types"
        }
    }

    /**
     * The whole coroutine runs on the IO dispatcher, so results reach observers only through
     * postValue.
     */
    private fun loadOverallTopList(page: Int = 1) {
        // Page 1 uses the bare URL, while page 3 appends "?page=3".
        val urlSuffix = if (page == 1) "" else "?page=$page"
        val detailUrl = "https://api.geekdo.com/api/geekitems/boardgame/topn$urlSuffix"

        // Load the details
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = loadJson(detailUrl)) {
                is JsonResult.Success -> {
                    val boardGames = result.data.optJSONArray("array")
                    if (boardGames != null) {
                        // Load results
                        val boardGameResults = arrayListOf<TopBoardGameModel>()
                        for (i in 0 until boardGames.length()) {
                            // Null entries and entries without an "item" object are skipped rather
                            // than failing the whole page.
                            if (boardGames.isNull(i)) continue
                            val boardGame = boardGames.getJSONObject(i)
                            val item = boardGame.optJSONObject("item") ?: continue
                            var imageSrc: String? = null
                            val image = boardGame.optJSONObject("image")
                            if (image != null) {
                                // The "src@2x" URL is preferred, with "src" as the fallback;
                                // imageSrc stays null when there is no image object.
                                imageSrc = image.stringOpt("src@2x")
                                if (imageSrc == null) {
                                    imageSrc = image.stringOpt("src")
                                }
                            }

                            // org.json's optInt and optString return 0 and an empty string for
                            // missing fields, so a sparse entry still yields a model.
                            val objectId = item.optInt("id")
                            val name = item.optString("name")
                            val description = boardGame.optString("description")
                            val yearPublished = boardGame.optInt("yearpublished")
                            val position = boardGame.optInt("rank")
                            val rank = boardGame.optInt("rank")
                            val rating = boardGame.optFloat("rating")
                            val numVoters = boardGame.optInt("numvoters")
                            val numFans = boardGame.optInt("numfans")
                            boardGameResults.add(TopBoardGameModel(
                                    objectId,
                                    name,
                                    description,
                                    imageSrc,
                                    yearPublished,
                                    position,
                                    rank,
                                    rating,
                                    numVoters,
                                    numFans
                            ))
                        }

                        // Swap in the loaded items on the main thread
                        _loadingNextPage.postValue(false)
                        isLoadingNextPage = false
                        // Recorded only after a page parsed, so after a failed request the next
                        // trigger asks for the same page again.
                        lastLoadedOverallPage = page
                        // Page 1 replaces the list outright; later pages are appended and the
                        // combined list is re-sorted by position, so entries stay in position
                        // order across pages.
                        if (page == 1) {
                            // First page, set the items de-novo
                            if (boardGameResults.size > 1) {
                                boardGameResults.sortBy { boardGame ->
                                    boardGame.boardGameArg.position
                                }
                            }
                            _boardGameTopOverall.postValue(boardGameResults)
                        } else {
                            // Adding to the existing list
                            val moreBoardGames = boardGameTopOverall.value?.toMutableList() ?: ArrayList()
                            moreBoardGames.addAll(boardGameResults)
                            if (moreBoardGames.size > 1) {
                                moreBoardGames.sortBy { boardGame ->
                                    boardGame.boardGameArg.position
                                }
                            }
                            _boardGameTopOverall.postValue(moreBoardGames)
                        }
                    } else {
                        // Couldn't find the items, log it
                        Log.d(javaClass.name, "array not found in detail response")
                        _loadingNextPage.postValue(false)
                        isLoadingNextPage = false
                    }
                }
                is JsonResult.Error -> {
                    Log.d(javaClass.name, "Exception occurred loading main toplist data: ${result.exception}")
                    _loadingNextPage.postValue(false)
                    isLoadingNextPage = false
                }
                else -> {}
            }
        }
    }

    /**
     * The coroutine starts on viewModelScope's main dispatcher and switches to IO only for the
     * request, so the maps are filled and updateCurrentToplist is called back on the main thread.
     */
    private fun loadDataFor(subdomain: BoardGameSubdomain, count: Int, pageId: Int = 1) {
        val subdomainId = idForSubdomain(subdomain)
        // The subdomain id fills both objectid and rankobjectid, and the page size is fixed at 50
        // in the query.
        val loadUrl =
                "https://api.geekdo.com/api/geekitem/linkeditems?ajax=1&linkdata_index=boardgame&" +
                        "nosession=1&objectid=$subdomainId&objecttype=family&pageid=${pageId}&showcount=50" +
                        "&sort=rank&rankobjecttype=family&rankobjectid=$subdomainId"


        viewModelScope.launch {
            when (val result = withContext(Dispatchers.IO) { loadJson(loadUrl) }) {
                is JsonResult.Success -> {
                    val boardGames = result.data.optJSONArray("items")
                    if (boardGames != null) {
                        // Load results
                        val boardGameResults = arrayListOf<BoardGameTopRank>()
                        for (i in 0 until boardGames.length()) {
                            if (boardGames.isNull(i)) continue
                            val boardGame = boardGames.getJSONObject(i)
                            // A rank of 0 is stored as null.
                            val rank = boardGame.intOpt("rank").takeUnless { it == 0 }
                            val name = boardGame.optString("name")
                            val objectId = boardGame.optInt("objectid")
                            val boardGameResult = BoardGameTopRank(name, objectId, rank)
                            boardGameResults.add(boardGameResult)

                            // Register a placeholder model for games not seen yet
                            if (boardGameModelPerObjectId[boardGameResult.objectId] == null) {
                                val model = BoardGameModel(objectId, boardGameResult.name, null, null, null,
                                        null, null, true, null,
                                        null, false)
                                boardGameModelPerObjectId[boardGameResult.objectId] = model
                            }
                        }
                        // Assign the loaded items back into the structure
                        _loadingNextPage.postValue(false)
                        isLoadingNextPage = false
                        val previousBoardGames = boardGamesPerSubdomain[subdomain]
                        // A first page, or a later page arriving while no list is stored, replaces
                        // the entry; otherwise the page is appended in place to the stored list.
                        if (pageId == 1 || previousBoardGames == null) {
                            // First page, set the items de-novo
                            boardGamesPerSubdomain[subdomain] = boardGameResults
                        } else {
                            // Adding to the existing list
                            previousBoardGames.addAll(boardGameResults)
                            boardGamesPerSubdomain[subdomain] = previousBoardGames
                        }
                        // Update the displayed toplist items
                        updateCurrentToplist()

                    } else {
                        // Couldn't find the items, log it
                        Log.d(javaClass.name, "items not found in detail response")
                        _loadingNextPage.postValue(false)
                        isLoadingNextPage = false
                    }
                }
                is JsonResult.Error -> {
                    Log.d(javaClass.name, "Exception occurred loading toplist data for domain $subdomain: ${result.exception}")
                    _loadingNextPage.postValue(false)
                    isLoadingNextPage = false
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Key for the overall list; no BoardGameSubdomain constant has this name, so valueOf fails
         * for it and each subdomain branch is skipped.
         */
        val subdomainKeyAll = "all"
    }
}
