/*
 * Fetches a hotness list of board games, asking for 50 entries, and exposes it as an ordered list
 * of BoardGameModel instances. loadData fetches only once until reload clears its flag. The IO
 * coroutine parses each entry and either updates an existing model with the same id or builds a
 * new one, then posts the whole new list. hotnessRank reads a game's one-based index from that
 * list. loadBoardGameModels asks each listed model to load its own data unless the models were
 * built to load immediately.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.BoardGame
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * loadDataImmediately starts the fetch from init; loadBoardGameModelsImmediately is passed to
 * every newly built BoardGameModel.
 */
class BoardGameHotnessModel(loadDataImmediately: Boolean = false , val loadBoardGameModelsImmediately: Boolean = false) : ViewModel() {

    private val _boardGameHotness = MutableLiveData<List<BoardGameModel>>()
    val boardGameHotness: LiveData<List<BoardGameModel>> = _boardGameHotness

    private var boardGameModelsLoaded = false
    private var dataLoaded = false

    init {
        if (loadDataImmediately) {
            loadData()
        }
    }

    /**
     * Returns the one-based index of the first model with a matching bggId, so the third entry
     * gives 3. It returns null when the list is not posted yet or the game is absent. Entries
     * skipped for an empty name are not in the list, so this index can differ from a model's
     * position.
     */
    fun hotnessRank(boardGame: BoardGame): Int? {
        boardGameHotness.value?.forEachIndexed { index, boardGameModel ->
            if (boardGameModel.boardGame.value?.bggId == boardGame.bggId) {
                return index + 1
            }
        }

        return null
    }

    /**
     * Skipped when loadData ran with loadBoardGameModelsImmediately, since those models were built
     * with loadDataImmediately.
     */
    fun loadBoardGameModels() {
        if (!boardGameModelsLoaded) {
            // Does nothing while no list has been posted yet.
            boardGameHotness.value?.forEach { boardGameModel ->
                boardGameModel.loadData()
            }
        }
    }

    /**
     * Clearing the flag lets loadData fetch again; the parse reuses models already in the list by
     * id.
     */
    fun reload() {
        dataLoaded = false
        loadData()
    }

    fun loadData() {
        if (!dataLoaded) {
            dataLoaded = true

            // Set before the request runs, so loadBoardGameModels is skipped even if the fetch
            // later fails.
            if (loadBoardGameModelsImmediately) {
                boardGameModelsLoaded = true
            }

            val fullURLString = "https://api.geekdo.com/api/hotness?geeksite=boardgame&objecttype=thing&showcount=50"

            // Put actual API call in background
            viewModelScope.launch(Dispatchers.IO) {
                when (val result = loadJson(fullURLString)) {
                    is JsonResult.Success -> {
                        val itemsArray = result.data.optJSONArray("items")
                        // Leaves the current list unchanged when items is missing.
                        if (itemsArray == null) {
                            Log.d(javaClass.name, "Items not found in detail response")
                            return@launch
                        }

                        val newHotness = mutableListOf<BoardGameModel>()
                        // Counts every non-null entry, including ones later dropped for an empty
                        // name, so positions can have gaps. If the second entry has no name, the
                        // third game gets position 3.
                        var rank = 0
                        for (i in 0 until itemsArray.length()) {
                            if (itemsArray.isNull(i)) continue

                            val json = itemsArray.getJSONObject(i)
                            rank += 1

                            val gameTitle = json.optString("name")
                            // optString returns an empty string for a missing name, so such
                            // entries are dropped as well.
                            if (gameTitle.isEmpty()) {
                                // skip entries without a name
                                Log.d(javaClass.name, "Found an empty name")
                                continue
                            }

                            val gameReleaseYear = json.optInt("yearpublished")
                            val gameId = json.optInt("objectid")
                            val officialRank = json.optInt("rank")
                            val changeSinceLastWeek = json.optInt("delta")
                            val description = json.optString("description")

                            var gameThumbURL: String? = null
                            var gameImageURL: String? = null
                            // For both image sizes, src@2x is preferred and src is used when it is
                            // empty; without an images object, both URLs stay null.
                            json.optJSONObject("images")?.let { imagesDict ->
                                imagesDict.optJSONObject("mediacard")?.let { mediaCardDict ->
                                    gameImageURL = mediaCardDict.optString("src@2x").takeIf { !it.isNullOrEmpty() } ?: mediaCardDict.optString("src")
                                }

                                imagesDict.optJSONObject("square100")?.let { thumbnailDict ->
                                    gameThumbURL = thumbnailDict.optString("src@2x").takeIf { !it.isNullOrEmpty()} ?: thumbnailDict.optString("src")
                                }
                            }

                            // don't rebuild BoardGameModel if already exists
                            val existingBoardGameModel = boardGameHotness.value?.firstOrNull { model ->
                                model.boardGame.value?.bggId == gameId
                            }
                            if (existingBoardGameModel != null) {
                                newHotness.add(existingBoardGameModel)

                                // update values of the reused model
                                existingBoardGameModel.update(
                                        name = gameTitle,
                                        imageUrl = gameThumbURL,
                                        yearPublished = gameReleaseYear,
                                        rank = officialRank,
                                        position = rank,
                                        delta = changeSinceLastWeek,
                                        mediacardUrl = gameImageURL,
                                        shortDescriptionFromHotness = description
                                )
                            } else {
                                newHotness.add(BoardGameModel(
                                        bggId = gameId,
                                        name = gameTitle,
                                        imageUrl = gameThumbURL,
                                        yearPublished = gameReleaseYear,
                                        rank = officialRank,
                                        position = rank,
                                        delta = changeSinceLastWeek,
                                        loadDataImmediately = loadBoardGameModelsImmediately,
                                        mediacardUrl = gameImageURL,
                                        shortDescriptionFromHotness = description))
                            }
                        }

                        //rebind list
                       _boardGameHotness.postValue(newHotness)
                    }
                    is JsonResult.Error -> {
                        // On an error, the existing list is kept and dataLoaded stays true, so
                        // only reload tries the fetch again.
                        Log.d(javaClass.name, "Exception occurred: ${result.exception}")
                    }
                }
            }
        }
    }
}
