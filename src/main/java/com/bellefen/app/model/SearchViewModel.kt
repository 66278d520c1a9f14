/*
 * The view model runs text searches against a remote search endpoint and publishes ordered, merged
 * results through LiveData. fetchResults waits one second after typing stops, using a Timer, and
 * then calls startSearch. startSearch resets the shared buffers and counters and launches one
 * doSearch per search type on the IO dispatcher. Each doSearch parses its JSON page and passes its
 * results to publishResult under synchronizeLock, which counts finished searches, sorts and merges
 * duplicates, and posts a copy through displayResults. searchButtonAction switches to per-tab
 * detailed search through the GenericSearchModel list, and fetchResults then ignores new queries
 * until the query is cleared.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.BGGSearchResult
import com.bellefen.app.data.SearchType
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.Utility
import com.bellefen.app.util.intOpt
import com.bellefen.app.util.loadJson
import java.net.URLEncoder
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class SearchViewModel : ViewModel() {
	private val _showDetailedSearchResults = MutableLiveData<Boolean>()
	val showDetailedSearchResults: LiveData<Boolean> = _showDetailedSearchResults

	private val _isLoadingData = MutableLiveData<Boolean>()
	val isLoadingData: LiveData<Boolean> = _isLoadingData
	/**
	 * Mirrors _isLoadingData right away, because postValue only reaches the LiveData later on the
	 * main thread.
	 */
	var isLoadingLive = false

	private val _searchResults = MutableLiveData<List<BGGSearchResult>>()
	val searchResults: LiveData<List<BGGSearchResult>> = _searchResults

	private var selectedTab = 0
	fun getSelectedTab() = selectedTab
	fun setSelectedTab(tab: Int) {
		selectedTab = tab
		// With users excluded, searchModels holds nine entries instead of ten, so a tab index can
		// fall outside it; in that case nothing is loaded.
		if (tab >= searchModels.size) return
		searchModels[tab].loadData()
	}

	private var curQuery: String? = null
	fun getCurQuery() = curQuery
	fun setCurQuery(query: String?) {
		curQuery = query
	}

	private var searchType: SearchType = SearchType.boardgame
	fun getSearchType() = searchType
	fun setSearchType(type: SearchType) {
		searchType = type
	}

	private var excludeUsers = false
	fun getExcludeUsers() = excludeUsers
	fun setExcludeUsers(exclude: Boolean) {
		excludeUsers = exclude
		// Leaving userSearchModel out shifts every tab after the publisher tab down by one index.
		searchModels = if (exclude) listOf(
			boardGameSearchModel,
			designerSearchModel,
			artistSearchModel,
			publisherSearchModel,
			accessorySearchModel,
			familySearchModel,
			honorSearchModel,
			categorySearchModel,
			mechanicSearchModel
		) else listOf(
			boardGameSearchModel,
			designerSearchModel,
			artistSearchModel,
			publisherSearchModel,
			userSearchModel,
			accessorySearchModel,
			familySearchModel,
			honorSearchModel,
			categorySearchModel,
			mechanicSearchModel
		)
	}

	private val boardGameSearchModel = GenericSearchModel(SearchType.boardgame)
	private val designerSearchModel = GenericSearchModel(SearchType.boardgamedesigner)
	private val artistSearchModel = GenericSearchModel(SearchType.boardgameartist)
	private val publisherSearchModel = GenericSearchModel(SearchType.boardgamepublisher)
	private val userSearchModel = GenericSearchModel(SearchType.user)
	private val accessorySearchModel = GenericSearchModel(SearchType.boardgameaccessory)
	private val familySearchModel = GenericSearchModel(SearchType.boardgamefamily)
	private val honorSearchModel = GenericSearchModel(SearchType.boardgamehonor)
	private val categorySearchModel = GenericSearchModel(SearchType.boardgamecategory)
	private val mechanicSearchModel = GenericSearchModel(SearchType.boardgamemechanic)
	/**
	 * Built after the ten model fields above, because property initializers run in declaration
	 * order.
	 */
	var searchModels: List<GenericSearchModel> = listOf(
		boardGameSearchModel,
		designerSearchModel,
		artistSearchModel,
		publisherSearchModel,
		userSearchModel,
		accessorySearchModel,
		familySearchModel,
		honorSearchModel,
		categorySearchModel,
		mechanicSearchModel
	)

	/**
	 * Buffers the results of the fast searches, and searchTypeResultCount counts how many of the
	 * searchTypeCount expected searches have reported.
	 */
	private val tempResults = ArrayList<BGGSearchResult>()
	private var searchTypeResultCount = 0
	private var searchTypeCount = 1

	/**
	 * The slow user search is counted apart from the others, so the fast results can be shown
	 * before it finishes.
	 */
	private val slowTempResults = ArrayList<BGGSearchResult>()
	private var slowSearchTypeResultCount = 0
	private var slowSearchTypeCount = 0

	private var searchTimer: Timer? = null

	/**
	 * publishResult and the buffer clears in startSearch lock on the view model itself, since
	 * search coroutines finish on IO threads at the same time.
	 */
	val synchronizeLock = this

	fun fetchResults(query: String, immediate: Boolean) {
		// Detailed results apply only to mixed search.
		if (searchType != SearchType.mixed) _showDetailedSearchResults.postValue(false)
		// While detailed results are shown, typing starts no quick search; only an empty query
		// resets the state and leaves detailed mode.
		if (showDetailedSearchResults.value == true) {
			if (query.isEmpty()) {
				_isLoadingData.postValue(false)
				isLoadingLive = false
				_searchResults.postValue(emptyList())
				tempResults.clear()
				slowTempResults.clear()
				_showDetailedSearchResults.postValue(false)
				curQuery = null
			}
			return
		}

		searchTimer?.cancel()
		// An empty query runs at once, so the results clear without the delay.
		if (immediate || query == "") {
			startSearch(query)
		} else {
			// The loading flag is raised during the delay only when the text differs from the
			// query already shown.
			if (query.isNotEmpty() && query != curQuery) {
				_isLoadingData.postValue(true)
				isLoadingLive = true
			}
			// The previous timer was cancelled above, so only the last text typed within 1000 ms
			// reaches startSearch.
			searchTimer = Timer()
			searchTimer!!.schedule(
				object : TimerTask() {
					override fun run() {
						// Checked again because detailed mode may have turned on during the delay.
						if (showDetailedSearchResults.value == true) {
							_isLoadingData.postValue(false)
							isLoadingLive = false
							return
						}
						startSearch(query)
					}
				},
				1000
			)
		}
	}

	fun searchButtonAction(query: String) {
		if (searchType != SearchType.mixed) return
		curQuery = query
		// Every tab model gets the query, with the second argument true only for the selected tab.
		searchModels.forEachIndexed { position, model ->
			model.setSearchString(query, selectedTab == position)
		}
		Utility.addRecentSearch(query)

		if (query.isNotEmpty()) {
			_showDetailedSearchResults.postValue(true)
		}
	}

	private fun startSearch(query: String) {
		Log.d("SearchViewModel", "startSearch($query)")
		// For the same query, or in detailed mode, no request is sent; only the loading flag is
		// cleared.
		if (curQuery != query && showDetailedSearchResults.value != true) {
			curQuery = query

			if (query.isEmpty()) {
				_isLoadingData.postValue(false)
				isLoadingLive = false
				_searchResults.postValue(emptyList())
				synchronized(synchronizeLock) {
					tempResults.clear()
					slowTempResults.clear()
				}
			} else {
				_isLoadingData.postValue(true)
				isLoadingLive = true
				searchTypeResultCount = 0
				slowSearchTypeResultCount = 0
				synchronized(synchronizeLock) {
					tempResults.clear()
					slowTempResults.clear()
				}

				if (searchType == SearchType.mixed) {
					// These counts must equal the number of doSearch calls that follow: four fast
					// searches and, unless users are excluded, one slow search. publishResult
					// finishes only when the counts match.
					searchTypeCount = 4
					slowSearchTypeCount = if (excludeUsers) 0 else 1
					doSearch(query, SearchType.boardgame, 0)
					doSearch(query, SearchType.boardgamedesigner, 1)
					doSearch(query, SearchType.boardgameartist, 2)
					doSearch(query, SearchType.boardgamepublisher, 3)
					if (!excludeUsers) {
						doSearch(query, SearchType.user, 4, true)
					}
				} else {
					searchTypeCount = 1
					slowSearchTypeCount = 0
					doSearch(query, searchType)
				}
			}
		} else {
			_isLoadingData.postValue(false)
			isLoadingLive = false
		}
	}

	/**
	 * prio is added to 100 times the item index so that types interleave. For example, the
	 * designer item at index 2 gets 201, which sorts after the board game item at index 2 (200)
	 * and before the one at index 3 (300).
	 */
	internal fun doSearch(query: String, searchType: SearchType, prio: Int = 0, isSlow: Boolean = false) {

		// User search uses its own paged endpoint without showcount; other types put the enum name
		// in the path.
		val url = if (searchType == SearchType.user) {
			"https://bellefen.com/search/user/page/1?q=" + URLEncoder.encode(query, "utf-8")
		} else {
			"https://bellefen.com/search/" + searchType.name + "?q=" + URLEncoder.encode(query, "utf-8") + "&showcount=20"
		}

		viewModelScope.launch(Dispatchers.IO) {
			when (val result = loadJson(url)) {
				is JsonResult.Success -> {
					val results = ArrayList<BGGSearchResult>()
					val json = result.data as JSONObject

					val itemsList = json.optJSONArray("items")
					if (itemsList != null) {
						for (i in 0 until itemsList.length()) {
							if (!itemsList.isNull(i)) {
								val resultJson = itemsList.getJSONObject(i)
								if (searchType == SearchType.user) {
									val userFirstName = resultJson.optString("firstname")
									val userLastName = resultJson.optString("lastname")
									// The space is added only when both names are present, so
									// "Ann" with an empty last name gives "Ann".
									val separator = if (userFirstName.isNotEmpty() && userLastName.isNotEmpty()) " " else ""
									val username = resultJson.optString("username")
									results.add(
										BGGSearchResult(
											name = "$userFirstName$separator$userLastName",
											objectId = resultJson.optInt("userid"),
											objectType = resultJson.optString("objecttype"),
											subtype = "user",
											userName = username,
											repImageId = 0,
											yearPublished = 0,
											resultPosition = 100 * i + prio,
											primaryName = true,
											searchType = searchType
										)
									)
								} else {
									val name = resultJson.optString("name")
									// A skipped item still uses up its index i, so resultPosition
									// values can have gaps.
									if (name.isEmpty()) {
										Log.d(javaClass.name, "found an empty name")
									} else {
										val year = resultJson.optInt("yearpublished")
										// When objectid is missing, the id is taken from href. For
										// example, "/boardgame/123/x" splits into "", "boardgame",
										// "123" and "x", so tokens[2] is 123.
										var objectId = resultJson.intOpt("objectid")
										if (objectId == null) {
											Log.d(javaClass.name, "No objectid in json search respones, parsing from href")
											val href = resultJson.optString("href")
											val tokens = href.split("/")
											if (tokens.size > 2) objectId = tokens[2].toInt()
										}
										if (objectId != null) {
											results.add(
												BGGSearchResult(
													name = name,
													objectId = objectId,
													objectType = resultJson.optString("objecttype"),
													subtype = resultJson.optString("subtype"),
													yearPublished = year,
													repImageId = resultJson.optInt("rep_imageid"),
													resultPosition = 100 * i + prio,
													primaryName = resultJson.optBoolean("primaryname"),
													searchType = searchType
												)
											)
										}
									}
								}
							}
						}
					} else {
						Log.d(javaClass.name, "Items not found in detail response")
					}

					// Several searches may reach this point at the same time, so the shared
					// buffers and counters are updated under the lock.
					synchronized(synchronizeLock) {
						publishResult(query, results, isSlow)
					}
				}

				is JsonResult.Error -> {
					when (result.statusCode) {
						// Too many requests: wait and retry the same search
						429 -> {
							// Blocks this IO thread for one second, then starts a fresh coroutine
							// for the same request with the same prio and isSlow.
							Thread.sleep(1000)
							Log.d("SearchViewModel", "Response 429, trying again")
							doSearch(query, searchType, prio, isSlow)
						}
						else -> {
							Log.d(javaClass.name, "Exception occurred: ${result.exception}")
							synchronized(synchronizeLock) {
								// A failed search still reports an empty list, so the completion
								// count advances and loading can end.
								publishResult(query, emptyList(), isSlow)
							}
						}
					}
				}
			}
		}
	}

	internal fun publishResult(query: String, results: List<BGGSearchResult>, isSlow: Boolean) {
		// Results that arrive for a query that has since been replaced are dropped.
		if (curQuery != query) return

		if (isSlow) {
			slowSearchTypeResultCount++
			slowTempResults.addAll(results)
		} else {
			searchTypeResultCount++
			tempResults.addAll(results)
		}
		// Nothing is shown until every fast search has reported.
		if (searchTypeResultCount != searchTypeCount) return

		if (slowSearchTypeResultCount == slowSearchTypeCount) {
			// The slow search reported last, so the fast results were already merged and shown.
			// They are combined with the user results, sorted and shown as the final list, without
			// the duplicate merge below.
			if (isSlow) {
				val allResults = ArrayList<BGGSearchResult>()
				allResults.addAll(tempResults)
				allResults.addAll(slowTempResults)
				slowTempResults.clear()
				tempResults.clear()
				if (allResults.size > 1) {
					allResults.sortBy { it.resultPosition }
				}
				tempResults.addAll(allResults)
				_isLoadingData.postValue(false)
				isLoadingLive = false
				displayResults()
				return
			} else {
				// A fast search reported last after the slow results came in, so those results are
				// folded in before the merge.
				tempResults.addAll(slowTempResults)
				slowTempResults.clear()
			}
		}
		val mergedResults = ArrayList<BGGSearchResult>()
		if (tempResults.size > 1) {
			tempResults.sortBy { it.resultPosition }
		}
		// Merge results for the same object found by different search types
		for (i in tempResults) {
			var found = false
			for (j in 0 until mergedResults.size) {
				if (mergedResults[j].objectType == i.objectType &&
					mergedResults[j].objectId == i.objectId
				) {
					if (mergedResults[j].searchType != i.searchType) {
						mergedResults[j].additionalSearchTypes.add(i.searchType)
					}
					found = true
					break
				}
			}
			if (!found) {
				mergedResults.add(i)
			}
		}

		tempResults.clear()
		tempResults.addAll(mergedResults)
		// While the slow search is pending, the merged fast results are shown but the loading flag
		// stays on.
		if (slowSearchTypeResultCount == slowSearchTypeCount) {
			_isLoadingData.postValue(false)
			isLoadingLive = false
		}
		displayResults()
	}

	override fun onCleared() {
		// Cancels a pending delayed search; viewModelScope cancels its own coroutines when the
		// view model is cleared.
		searchTimer?.cancel()
		super.onCleared()
	}

	private fun displayResults() {
		// Posts a copy, so the later clears and refills of tempResults do not change a list that
		// observers already hold.
		val results = ArrayList<BGGSearchResult>()
		results.addAll(tempResults)
		_searchResults.postValue(results)
	}
}
