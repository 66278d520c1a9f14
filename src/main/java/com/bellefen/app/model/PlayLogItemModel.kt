/*
 * Models one logged play of the object named by objectType and objectId. It keeps the play's
 * fields as plain mutable properties, formats them for display, and converts them to and from
 * JSON. createInstance builds a model by constructing it and then calling updateWithRawData, and
 * rawData produces the save payload. A playId of 0 marks an unsaved play. That changes both
 * construction, where posting flags come from the current user, and the payload sent by rawData.
 */
package com.bellefen.app.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.AppUser
import com.bellefen.app.data.PlayLogPlayer
import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import com.bellefen.app.util.intOpt
import com.bellefen.app.util.stringOpt
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

class PlayLogItemModel(val objectType: String, val objectId: Int, playId: Int = 0) : ViewModel() {
    /**
     * Zero means the play is unsaved, and both init and rawData branch on this. The constructor
     * parameter of the same name only feeds this property in init.
     */
    var playId = 0
    var playDate: Date = Date()
    var quantity = 0
    var incomplete = false
    var noWinStats = false
    var postOnTwitter = false
    var savePostOnTwitterSetting = false
    var postOnBsky = false
    var savePostOnBskySetting = false
    var postOnOther = false
    var location: String? = null
    var durationMinutes: Int? = null
    var commentsSource: String = ""
    var commentsRendered: String = ""
    var userId = 0
    var players: MutableList<PlayLogPlayer> = mutableListOf()
    var isDeleted = false
    var objectName: String? = null

    /**
     * Records whether the posting flags were switched on from the user's preferences at creation,
     * separate from later edits to postOnTwitter and postOnBsky.
     */
    private val _originalPostOnTwitter = MutableLiveData(false)
    val originalPostOnTwitter: LiveData<Boolean> = _originalPostOnTwitter

    private val _originalPostOnBsky = MutableLiveData(false)
    val originalPostOnBsky: LiveData<Boolean> = _originalPostOnBsky

    init {
        this.playId = playId
        quantity = 1
        playDate = Date()
        // New plays start with the user's saved posting preferences
        if (this.playId == 0) {
            // The flags change only inside this callback, so they read false until it runs, and a
            // null user leaves them off.
            AppUser.shared.updateUser(viewModelScope) { user ->
                if (user?.bskyPlays == true) {
                    postOnBsky = true
                    _originalPostOnBsky.postValue(true)
                }
                if (user?.tweetPlays == true) {
                    postOnTwitter = true
                    _originalPostOnTwitter.postValue(true)
                }
            }
        }
    }

    fun hasDetails(): Boolean {
        // Quantity, date and noWinStats are not counted, so a play with only those set reports no
        // details.
        return commentsSource.isNotEmpty() ||
                location.orEmpty().isNotEmpty() ||
                players.isNotEmpty() ||
                (durationMinutes ?: 0) > 0 ||
                incomplete
    }

    fun playerNames(): String {
        return playerNames(players)
    }

    fun playDateString(): String {
        return Utility.formatTimestamp(playDate, TimestampFormat.dayMonthOptYear)
    }

    fun durationString(): String {
        // Example: 135 gives "2h 15m", 60 gives "1h " with a trailing space, 45 gives "45m", and
        // null or 0 gives an empty string.
        var durationText = ""
        durationMinutes?.let { durationValue ->
            if (durationValue >= 60) {
                durationText += "${durationValue / 60}h "
            }
            val minutes = durationValue % 60
            if (minutes > 0) {
                durationText += "${minutes}m"
            }
        }
        return durationText
    }

    fun noWinIncompleteString(): String {
        return if (incomplete) {
            // The no-win-stats flag is shown only when the play has players; without players only
            // the incomplete state can appear.
            if (noWinStats && players.isNotEmpty()) {
                "INCOMPL./\nNO STATS"
            } else {
                "INCOMPLETE"
            }
        } else {
            if (noWinStats && players.isNotEmpty()) {
                "NO WIN STATS"
            } else {
                ""
            }
        }
    }

    fun rawData(): JSONObject {
        val jsonObject = JSONObject()
        // Saved plays are identified by playid and send no posting flags. New plays instead carry
        // the posting choices and their save-preference flags.
        if (playId > 0) {
            jsonObject.put("playid", playId)
        } else {
            jsonObject.put("twitter", postOnTwitter)
            jsonObject.put("savetwitterpref", savePostOnTwitterSetting)
            jsonObject.put("bsky", postOnBsky)
            jsonObject.put("savebskypref", savePostOnBskySetting)
        }
        jsonObject.put("quantity", quantity)
        jsonObject.put("playdate", Utility.formatTimestamp(playDate, TimestampFormat.shortDate))
        jsonObject.put("incomplete", incomplete)
        jsonObject.put("nowinstats", noWinStats)
        location?.let { jsonObject.put("location", it) }
        jsonObject.put("objecttype", objectType)
        jsonObject.put("objectid", objectId)
        // A missing duration is sent as 0 rather than left out.
        jsonObject.put("length", durationMinutes ?: 0)

        if (commentsSource.isNotEmpty()) {
            jsonObject.put("comments", commentsSource)
        }

        if (players.isNotEmpty()) {
            val playersJson = JSONArray()
            for (p in players) {
                val playerJson = JSONObject().apply {
                    put("name", p.name)
                    put("username", p.userName)
                    put("userid", p.userId)
                    // Name, username, userid, win and new are always sent, while the optional text
                    // fields are left out when empty.
                    if (p.team.isNotEmpty()) put("color", p.team)
                    if (p.startingPosition.isNotEmpty()) put("position", p.startingPosition)
                    if (p.score.isNotEmpty()) put("score", p.score)
                    if (p.playRating.isNotEmpty()) put("rating", p.playRating)
                    put("win", p.isWin)
                    put("new", p.isNew)
                }
                playersJson.put(playerJson)
            }
            jsonObject.put("players", playersJson)
        }

        jsonObject.put("ajax", 1)
        jsonObject.put("action", "save")

        return jsonObject
    }

    fun updateWithRawData(jsonObject: JSONObject) {
        postOnTwitter = jsonObject.optBoolean("twitter")
        savePostOnTwitterSetting = jsonObject.optBoolean("savetwitterpref")

        // The opt getters fall back to 1, false or 0 for absent keys, so a missing length becomes
        // 0 rather than null.
        quantity = jsonObject.optInt("quantity", 1)
        // When parsing yields null, the date becomes the current time.
        playDate = Utility.parseTimestampString(jsonObject.optString("playdate")) ?: Date()
        incomplete = jsonObject.optBoolean("incomplete")
        noWinStats = jsonObject.optBoolean("nowinstats")
        location = jsonObject.stringOpt("location")
        durationMinutes = jsonObject.optInt("length")
        commentsSource = jsonObject.optString("comments")

        // Clearing first makes repeated calls replace the players rather than append to them, and
        // null array entries are skipped.
        players.clear()
        jsonObject.optJSONArray("players")?.let { playersJson ->
            for (i in 0 until playersJson.length()) {
                if (playersJson.isNull(i)) continue
                playersJson.getJSONObject(i)?.let { p ->
                    players.add(
                        PlayLogPlayer(
                            name = p.optString("name"),
                            userName = p.optString("username"),
                            userId = p.optInt("userid"),
                            startingPosition = p.optString("position"),
                            score = p.optString("score"),
                            playRating = p.optString("rating"),
                            isWin = p.optBoolean("win"),
                            isNew = p.optBoolean("new"),
                            team = p.optString("color")
                        )
                    )
                }
            }
        }
    }

    companion object {
        fun createInstance(jsonObject: JSONObject): PlayLogItemModel {
            // When intOpt gives null, playId is 0, so the instance takes the new-play path in
            // init. getInt throws JSONException when objectid is absent.
            val playId = jsonObject.intOpt("playid") ?: 0
            val playObjectType = jsonObject.optString("objecttype")
            val playObjectId = jsonObject.getInt("objectid")

            return PlayLogItemModel(playObjectType, playObjectId, playId).apply {
                updateWithRawData(jsonObject)
            }
        }

        fun playerNames(players: List<PlayLogPlayer>): String {
            if (players.isEmpty()) return "None"

            // Example: A, B, C gives "A, B and C" using joinToString's default comma separator.
            // One player gives just that name, and none gives "None".
            val names = players.map { it.name }
            if (names.size == 1) return names.first()

            val last = names.last()
            return names.dropLast(1).joinToString() + " and " + last
        }
    }
}
