/*
 * Loads one poll for an object through two JSON requests made one after the other, and exposes its
 * parsed questions as LiveData. Creating the model starts the load from init, and loadData lets it
 * run only once per instance, while loadDetails does the work on the IO dispatcher inside
 * viewModelScope. The first response gives the poll id, which is stored in pollId and used to
 * build the second request. That response's question array becomes PollQuestion objects holding
 * column and row choices, per-cell results and individual answers. The list is posted to
 * pollQuestions; request errors and missing data are only logged, and then nothing is posted.
 */
package com.bellefen.app.model

import android.text.Html
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.PollAnswer
import com.bellefen.app.data.PollChoice
import com.bellefen.app.data.PollQuestion
import com.bellefen.app.data.PollResult
import com.bellefen.app.data.PollType
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.intOpt
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.optFloat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The three constructor values are put into the first request's query string, so each instance is
 * tied to one poll of one object.
 */
class PollModel(
    val objectId: Int,
    val objectType: BggObjectType,
    val pollType: PollType,
) : ViewModel() {
    /**
     * Written from the background coroutine once the first response is parsed, and copied into
     * every PollQuestion built afterwards; it stays null if the poll object or its id is missing.
     */
    var pollId: Int? = null

    /**
     * Set before loading starts, not after it succeeds, so a failed load is not retried through
     * loadData on the same instance.
     */
    private var dataLoaded = false

    /**
     * Only this model posts to the mutable backing field, and observers see the read-only view
     * below it.
     */
    private val _pollQuestions = MutableLiveData<List<PollQuestion>>()
    val pollQuestions: LiveData<List<PollQuestion>> = _pollQuestions

    /**
     * Loading starts as soon as the model is constructed, so callers do not need to trigger the
     * first fetch.
     */
    init {
        loadData()
    }

    /**
     * A second call, including the one that follows the call from init, returns at once;
     * loadDetails can still be called directly, which skips this guard.
     */
    fun loadData() {
        if (dataLoaded) return

        dataLoaded = true

        loadDetails()
    }

    /**
     * Runs both requests in sequence inside one coroutine, because the second URL needs the poll
     * id taken from the first response.
     */
    fun loadDetails() {
        val detailUrl =
            "https://bellefen.com/geekitempoll.php?action=view&itempolltype=${pollType}&objectid=${objectId}&objecttype=${objectType}"
        // The IO dispatcher keeps the network calls and parsing off the main thread, and
        // viewModelScope cancels the work when the model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            loadJson(detailUrl).let { result ->
                when (result) {
                    is JsonResult.Success -> {
                        val json = result.data
                        // If the "poll" object is absent, the elvis branch logs the problem and
                        // ends the coroutine before the second request is made.
                        json.optJSONObject("poll")?.let { poll ->
                            pollId = poll.intOpt("pollid")
                            // intOpt can yield null, as this check shows; a missing id stops the
                            // load, leaving pollQuestions without a value.
                            if (pollId == null) {
                                Log.d(javaClass.name, "Error loading poll id")
                                return@launch
                            }
                        } ?: run { Log.d(javaClass.name, "Poll not found in detail response"); return@launch }

                        // The poll questions and results are fetched by the poll id from the detail response
                        val pollUrl = "https://bellefen.com/geekpoll.php?action=results&pollid=${pollId}"
                        // The second request runs in the same coroutine, so it starts only after
                        // pollId has been set.
                        loadJson(pollUrl).let { subResult ->
                            when (subResult) {
                                is JsonResult.Success -> {
                                    val subJson = subResult.data
                                    // A missing question array is logged and ends the load, while
                                    // an array that is present but yields no usable entries still
                                    // posts an empty list.
                                    subJson.optJSONArray("pollquestions")?.let { pollQuestions ->
                                        val list = mutableListOf<PollQuestion>()
                                        for (i in 0..<pollQuestions.length()) {
                                            // Null entries are skipped. For example, an array of
                                            // three entries where the second is null and the third
                                            // has no "results" object yields a list of one
                                            // question.
                                            if (pollQuestions.isNull(i)) {
                                                continue
                                            }
                                            val pollQuestion = pollQuestions.getJSONObject(i)
                                            // Every field of a question is read from its nested
                                            // "results" object, and a question without one is left
                                            // out of the list.
                                            pollQuestion.optJSONObject("results")?.let { results ->
                                                val userId = results.intOpt("userid")

                                                val answers = arrayListOf<PollAnswer>()
                                                // Missing numeric and text fields fall back to the
                                                // optInt and optString defaults instead of failing
                                                // the parse.
                                                val voters = results.optInt("voters")
                                                val questionId = results.optInt("questionid")
                                                val type = results.optString("questiontype")
                                                val questionNum = results.optInt("questionnum")
                                                val format = results.optString("questionformat")

                                                // The "C" list is passed on as the question's
                                                // columns and the "R" list as its rows, and both
                                                // stay empty when the question object is absent.
                                                val choicesC = mutableListOf<PollChoice>()
                                                val choicesR = mutableListOf<PollChoice>()
                                                val resultList = mutableListOf<PollResult>()

                                                // Stays empty when the response has no "question"
                                                // object.
                                                var questionText = ""
                                                results.optJSONObject("question")?.let { question ->
                                                    questionText = question.optString("body")
                                                    // Column choices carry no voter count, unlike the
                                                    // row choices parsed below.
                                                    val choicesCList = question.optJSONArray("choicesc")
                                                    choicesCList?.let {
                                                        for (j in 0..<it.length()) {
                                                            if (it.isNull(j)) {
                                                                continue
                                                            }
                                                            val choiceC = it.getJSONObject(j)
                                                            val choiceId = choiceC.optInt("choiceid")
                                                            val choiceNum = choiceC.optInt("choicenum")
                                                            val body = choiceC.optString("body")
                                                            val pollChoice = PollChoice(choiceId, choiceNum, body)
                                                            // bodyPlain keeps a text-only rendering of the HTML
                                                            // body, while body keeps the markup.
                                                            pollChoice.bodyPlain =
                                                                Html.fromHtml(pollChoice.body).toString()
                                                            choicesC.add(pollChoice)
                                                        }
                                                    }
                                                    val choicesRList = question.optJSONArray("choicesr")
                                                    choicesRList?.let {
                                                        for (j in 0..<it.length()) {
                                                            if (it.isNull(j)) {
                                                                continue
                                                            }
                                                            val choiceR = it.getJSONObject((j))
                                                            val choiceId = choiceR.optInt("choiceid")
                                                            val choiceNum = choiceR.optInt("choicenum")
                                                            val body = choiceR.optString("body")
                                                            // Row choices also record how many voters picked
                                                            // that row, which the column choices do not.
                                                            val choiceVoters = choiceR.optInt("voters")
                                                            val pollChoice =
                                                                PollChoice(choiceId, choiceNum, body, choiceVoters)
                                                            pollChoice.bodyPlain =
                                                                Html.fromHtml(pollChoice.body).toString()
                                                            choicesR.add(pollChoice)
                                                        }
                                                    }
                                                }

                                                // Each result entry is one cell of the grid, keyed
                                                // by a column choice id and a row choice id, with
                                                // its vote count and percentages.
                                                val resultsArray = results.optJSONArray("results")
                                                resultsArray?.let {
                                                    for (j in 0..<it.length()) {
                                                        if (it.isNull(j)) {
                                                            continue
                                                        }
                                                        val result = it.getJSONObject(j)
                                                        val choiceIdC = result.optInt("choiceidcolumn")
                                                        val choiceIdR = result.optInt("choiceidrow")
                                                        val votes = result.optInt("votes")
                                                        val percent = result.optFloat("percent")
                                                        // The truncated percentage is kept as the string the
                                                        // server sends, beside the numeric percent.
                                                        val percentTrunc = result.optString("percenttrunk")
                                                        val isMax = result.optBoolean("max")
                                                        val isMaxRow = result.optBoolean("maxrows")
                                                        resultList.add(
                                                            PollResult(
                                                                choiceIdC,
                                                                choiceIdR,
                                                                votes,
                                                                percent,
                                                                percentTrunc,
                                                                isMax,
                                                                isMaxRow
                                                            )
                                                        )
                                                    }
                                                }

                                                // Answers are individual vote records, each naming
                                                // the column and row choice that was picked.
                                                val answersArray = results.optJSONArray("answers")
                                                answersArray?.let {
                                                    for (j in 0..<it.length()) {
                                                        if (it.isNull(j)) {
                                                            continue
                                                        }
                                                        val answer = it.getJSONObject(j)
                                                        val aPoleId = answer.optInt("pollid")
                                                        val aQuestionId = answer.optInt("questionid")
                                                        val aUserId = answer.optInt("userid")
                                                        val aVoteId = answer.optInt("voteid")
                                                        val aChoiceIdC = answer.optInt("choiceidcolumn")
                                                        val aChoiceIdR = answer.optInt("choiceidrow")
                                                        val aVoteDate = answer.optString("votedate")
                                                        answers.add(
                                                            PollAnswer(
                                                                aPoleId,
                                                                aQuestionId,
                                                                aUserId,
                                                                aVoteId,
                                                                aChoiceIdC,
                                                                aChoiceIdR,
                                                                aVoteDate
                                                            )
                                                        )
                                                    }
                                                }

                                                // pollId!! relies on the earlier returns, which stop
                                                // this coroutine before this point whenever no id
                                                // was stored.
                                                list.add(
                                                    PollQuestion(
                                                        pollId = pollId!!,
                                                        questionId = questionId,
                                                        questionType = type,
                                                        questionNum = questionNum,
                                                        questionFormat = format,
                                                        userId = userId,
                                                        answers = answers,
                                                        body = questionText,
                                                        columns = choicesC,
                                                        rows = choicesR,
                                                        results = resultList,
                                                        voters = voters
                                                    )
                                                )
                                            }
                                        }

                                        // postValue is used because this runs on a background
                                        // thread; it delivers the whole list to observers in one
                                        // update.
                                        _pollQuestions.postValue(list)
                                    } ?: run { Log.d(
                                        javaClass.name,
                                        "Pollquestions not found in detail response"
                                    ); return@launch }
                                }

                                is JsonResult.Error -> Log.d(javaClass.name, "Exception occurred: ${subResult.exception}")
                            }
                        }
                    }

                    is JsonResult.Error -> Log.d(javaClass.name, "Exception occurred: ${result.exception}")
                }
            }
        }
    }
}
