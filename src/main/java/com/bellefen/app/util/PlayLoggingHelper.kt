/*
 * Wraps the site's play-logging endpoint with callback-style helpers that run network work in
 * coroutines launched on Dispatchers.IO. The save and delete calls POST JSON and share one
 * response-handling pattern: an HTML error box in the body is reported as a failure before any
 * JSON parsing. Saving records the server-assigned play id on the item, and deleting reads that id
 * back, so a play must be saved before it can be deleted. The lookup helpers (play count,
 * locations, players) use loadJson, do nothing when no user is signed in, and only log on load
 * errors.
 */
package com.bellefen.app.util

import android.util.Log
import com.bellefen.app.AppUser
import com.bellefen.app.data.PlayLogPlayer
import com.bellefen.app.model.PlayLogItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.net.URLEncoder

class PlayLoggingHelper {
    companion object {
        /**
         * The callback receives, in order: success flag, error text, play id, Facebook share text,
         * Bluesky share text and the number of plays; on failure only the first two are set.
         */
        fun savePlayLogItem(
            coroutineScope: CoroutineScope,
            item: PlayLogItemModel,
            success: (Boolean, String?, Int?, String?, String?, Int?) -> Unit
        ) {
            // The item is serialized on the caller's thread, before the coroutine starts.
            val body = item.rawData().toString()
            coroutineScope.launch(Dispatchers.IO) {
                Utility.doHttpRequest(
                    urlString = "https://bellefen.com/geekplay.php",
                    method = "POST",
                    contentType = "application/json; utf-8",
                    postData = body,
                    acceptType = "application/json, text/plain, */*"
                ) { responseCode, _, body, error ->
                    if (error == null && body != null) {
                        // The marker is 34 characters long, so the substring at start + 34 begins
                        // right after the tabs that precede the message text.
                        val start = body.indexOf("\t<div class='messagebox error'>\n\t\t")
                        if (start > -1) {
                            val msg = (body.substring(start + 34)).let {
                                val end = it.indexOf("\n\t</div>")
                                // If the closing tag is missing, msg stays null and the body is
                                // still parsed as JSON below.
                                if (end > -1) {
                                    it.substring(0, end)
                                } else null
                            }
                            if (msg != null) {
                                success(false, msg, null, null, null, null)
                                // Returning here stops the JSON parse from reporting a second,
                                // conflicting result for the same response.
                                return@doHttpRequest
                            }
                        }
                        try {
                            val o = JSONObject(body)
                            // optInt yields 0 when "playid" is absent, and deletePlay treats 0 as
                            // an unsaved play.
                            val playId = o.optInt("playid")
                            val facebookMessage = o.stringOpt("shareBody")
                            val blueskyMessage = o.stringOpt("bskyBody")
                            val numPlays = o.optInt("numplays")
                            // The id is written onto the caller's item from inside the IO
                            // coroutine.
                            item.playId = playId
                            success(true, null, playId, facebookMessage, blueskyMessage, numPlays)
                        } catch (e: Exception) {
                            // A body that is neither an error box nor valid JSON ends here, with
                            // the parser's message as the error text.
                            val msg = e.localizedMessage
                            Log.d("PlayLoggingHelper", "Save Play error, couldn't parse message: ")
                            success(false, msg, null, null, null, null)
                        }
                    } else {
                        // Reached on a transport error or an empty body; error may be null when
                        // only the body is missing.
                        success(false, error, null, null, null, null)
                    }
                }
            }
        }

        /**
         * The callback receives a success flag and, on failure, the server message or error text.
         */
        fun deletePlay(
            coroutineScope: CoroutineScope,
            item: PlayLogItemModel,
            success: (Boolean, String?) -> Unit
        ) {
            // An unsaved item (play id 0) returns without invoking the callback, so callers get no
            // result at all in that case.
            if (item.playId == 0) return
            val json = JSONObject()
            json.put("playid", item.playId)
            json.put("ajax", 1)
            json.put("finalize", 1)
            json.put("action", "delete")
            coroutineScope.launch(Dispatchers.IO) {
                Utility.doHttpRequest(
                    urlString = "https://bellefen.com/geekplay.php",
                    method = "POST",
                    contentType = "application/json; utf-8",
                    postData = json.toString(),
                    acceptType = "application/json, text/plain, */*"
                ) { responseCode, _, body, error ->
                    if (error == null && body != null) {
                        val start = body.indexOf("\t<div class='messagebox error'>\n\t\t")
                        if (start > -1) {
                            val msg = (body.substring(start + 34)).let {
                                val end = it.indexOf("\n\t</div>")
                                if (end > -1) {
                                    it.substring(0, end)
                                } else null
                            }
                            if (msg != null) {
                                success(false, msg)
                                return@doHttpRequest
                            }
                        }
                        try {
                            val root = JSONObject(body)
                            // optBoolean gives false when "success" is missing, so such replies
                            // are failures whose message is "" when "message" is also absent.
                            val s = root.optBoolean("success")
                            val m = root.optString("message")
                            if (s) success(true, null)
                            else success(false, m)
                        } catch (e: Exception) {
                            val msg = e.localizedMessage
                            Log.d("PlayLoggingHelper", "Save Play error, couldn't parse message: ")
                            success(false, msg)
                        }
                    } else {
                        success(false, error)
                    }
                }
            }
        }

        /**
         * The result callback runs on an IO worker thread and only on success; with no signed-in
         * user or a load error it is never called.
         */
        fun getPlayCount(coroutineScope: CoroutineScope, objectType: String, objectId: Int, result: (Int) -> Unit) {
            AppUser.shared.userId ?: return
            val url = "https://bellefen.com/geekplay.php?action=getuserplaycount&ajax=1&objectid=$objectId&objecttype=$objectType"
            coroutineScope.launch(Dispatchers.IO) {
                when (val jsonResult = loadJson(url)) {
                    is JsonResult.Success -> {
                        // A reply without "count" reports 0 plays.
                        val playCount = jsonResult.data.optInt("count")
                        result(playCount)
                    }
                    is JsonResult.Error -> Log.d(javaClass.name, "Error loading playCount data : ${jsonResult.exception}")
                }
            }
        }

        fun getLocations(coroutineScope: CoroutineScope, result: (List<String>) -> Unit) {
            // Unlike getPlayCount, a missing user still answers, with an empty list delivered
            // synchronously on the caller's thread.
            AppUser.shared.userId ?: return result(emptyList())
            val url = "https://bellefen.com/geekplay.php?action=locations&ajax=1"
            coroutineScope.launch(Dispatchers.IO) {
                when (val jsonResult = loadJson(url)) {
                    is JsonResult.Success -> {
                        val locations = mutableListOf<String>()
                        jsonResult.data.optJSONArray("locations")?.let { array ->
                            val n = array.length()
                            for (i in 0 until n) {
                                // Null array entries are skipped; an entry without "location" adds
                                // an empty string.
                                if (array.isNull(i)) continue
                                val l = array.getJSONObject(i).optString("location")
                                locations += l
                            }
                        }
                        // A reply without a "locations" array yields an empty list rather than an
                        // error.
                        result(locations)
                    }
                    is JsonResult.Error -> Log.d(javaClass.name, "Error loading locations data : ${jsonResult.exception}")
                }
            }
        }

        fun getPlayers(coroutineScope: CoroutineScope, query: String? = null, result: (List<PlayLogPlayer>) -> Unit) {
            AppUser.shared.userId ?: return result(emptyList())
            // A null or empty query omits the q parameter; otherwise it is URL-encoded as UTF-8,
            // so a query like "a b" is sent as "a+b".
            val url = "https://bellefen.com/geekplay.php?action=searchplayersandusers&ajax=1&showcount=10${if (query.isNullOrEmpty()) "" else "&q=${URLEncoder.encode(query, "UTF-8")}"}"
            coroutineScope.launch(Dispatchers.IO) {
                when (val jsonResult = loadJson(url)) {
                    is JsonResult.Success -> {
                        val players = mutableListOf<PlayLogPlayer>()
                        jsonResult.data.optJSONArray("array")?.let { array ->
                            val n = array.length()
                            for (i in 0 until n) {
                                if (array.isNull(i)) continue
                                with(array.getJSONObject(i)) {
                                    // Missing fields fall back to the opt defaults: "" for
                                    // strings, 0 for ids and avatar, false for repeat.
                                    players += PlayLogPlayer(
                                        name = optString("name"),
                                        userName = optString("username"),
                                        userId = optInt("userid"),
                                        isRepeat = optBoolean("repeat"),
                                        avatar = optInt("avatar"),
                                        avatarFile = stringOpt("avatarfile"),
                                    )
                                }
                            }
                        }
                        result(players)
                    }
                    is JsonResult.Error -> Log.d(javaClass.name, "Error loading players data : ${jsonResult.exception}")
                }
            }
        }
    }
}
