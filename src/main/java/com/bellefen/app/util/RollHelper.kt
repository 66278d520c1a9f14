/*
 * Sends roll requests to the api.geekdo.com roll endpoints and hands the results back through
 * callbacks. Each function starts a coroutine on Dispatchers.IO in the scope the caller passes in.
 * checkValidity and createRoll need a logged-in user with a userId; without one they answer at
 * once, without a request. Both POST JSON with a fixed origin header and call their callback from
 * inside the request's completion handler, with no switch to the main thread. The two load
 * functions parse the response into Roll objects and then deliver the result on Dispatchers.Main.
 */
package com.bellefen.app.util

import android.util.Log
import com.bellefen.app.AppUser
import com.bellefen.app.data.Roll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class RollHelper {
    companion object {
        /**
         * Reports success only for status 204; any other status counts as invalid, and the reason
         * comes from the response body when there is one.
         */
        fun checkValidity(coroutineScope: CoroutineScope, syntax: String, callback: (success: Boolean, message: String?) -> Unit) {
            if (AppUser.shared.loggedIn() && AppUser.shared.userId != null) {
                val postData = JSONObject().apply {
                    put("roll", syntax)
                }
                coroutineScope.launch(Dispatchers.IO) {
                    Utility.doHttpRequest(validateUrl, "POST", "application/json", postData.toString(), null, "application/json, text/plain, */*", "gzip", mapOf("origin" to origin), true) { responseCode, _, data, _ ->
                        if (responseCode == 204) {
                            callback(true, null)
                        } else {
                            if (data != null) {
                                try {
                                    val json = JSONObject(data)
                                    // This is let, not ?.let, so the callback runs even when
                                    // invalidRoll is absent, giving false with a null message.
                                    json.stringOpt("invalidRoll").let {
                                        callback(false, it)
                                    }
                                } catch (e: Exception) {
                                    Log.d("RollHelper", "checkValidity error: ${e.localizedMessage ?: ""}")
                                    // The parse exception's message is passed on as the reason, so
                                    // callers may show parser text to the user.
                                    callback(false, e.localizedMessage)
                                }
                            } else {
                                callback(false, null)
                            }
                        }
                    }
                }
            } else {
                callback(false, "You need to be logged in to add a roll.")
            }
        }

        /**
         * Posts the roll and comment and returns the new roll's id, or null on any failure. If
         * itemType and itemId are both non-null, the roll is attached to that item; for example,
         * "thing" and 42 give .../api/thing/42/geekrolls. If either is null, the item-less
         * endpoint is used.
         */
        fun createRoll(coroutineScope: CoroutineScope, itemType: String?, itemId: Int?, syntax: String, comment: String, callback: (rollId: Int?) -> Unit) {
            if (AppUser.shared.loggedIn() && AppUser.shared.userId != null) {
                val postData = JSONObject().apply {
                    put("roll", syntax)
                    put("comment", comment)
                }
                val url = if (itemType != null && itemId != null) "https://api.geekdo.com/api/$itemType/$itemId/geekrolls" else "https://api.geekdo.com/api/geekrolls"
                coroutineScope.launch(Dispatchers.IO) {
                    Utility.doHttpRequest(url, "POST", "application/json", postData.toString(), null, "application/json, text/plain, */*", "gzip", mapOf("origin" to origin), true) { responseCode, _, data, _ ->
                        if (responseCode != 201) {
                            // Only 201 counts as created; any other status, including other 2xx
                            // codes, yields null.
                            callback(null)
                        } else {
                            if (data != null) {
                                try {
                                    val json = JSONObject(data)
                                    json.intOpt("id").let {
                                        callback(it)
                                    }
                                } catch (e: Exception) {
                                    Log.d("RollHelper", "createRoll error: ${e.localizedMessage ?: ""}")
                                    callback(null)
                                }
                            } else {
                                callback(null)
                            }
                        }
                    }
                }
            } else {
                // Being logged out gives the same null as a failed request, so callers cannot tell
                // the two cases apart.
                callback(null)
            }
        }

        /**
         * Reads the "array" field of the response. Null entries are skipped, and entries that
         * Roll.readRoll rejects are dropped. On a load error or a missing array, an empty list is
         * still delivered.
         */
        fun loadItemRolls(coroutineScope: CoroutineScope, itemType: String, itemId: Int, result: (rolls: List<Roll>) -> Unit) {
            coroutineScope.launch(Dispatchers.IO) {
                val url = "https://api.geekdo.com/api/$itemType/$itemId/geekrolls"
                val data = loadJson(url)
                val rolls = mutableListOf<Roll>()
                when {
                    data is JsonResult.Success -> {
                        data.data.optJSONArray("array")?.let { array ->
                            for (i in 0 until array.length()) {
                                if (array.isNull(i)) continue
                                val value = array.getJSONObject(i)
                                Roll.readRoll(value)?.let { rolls.add(it) }
                            }
                        } ?: Log.d("RollHelper", "loadItemRolls: array not found in data")
                    }
                    data is JsonResult.Error -> {
                        Log.d("RollHelper", "loadItemRolls: error loading data: ${data.exception}")
                    }
                }

                // This child coroutine moves delivery to the main thread, so result can touch UI.
                launch(Dispatchers.Main) {
                    result(rolls)
                }
            }
        }

        /**
         * Fetches one page of rolls, 1 by default, and returns the rolls with the total roll count
         * and the page count.
         */
        fun loadParentRolls(coroutineScope: CoroutineScope, itemType: String, itemId: Int, page: Int = 1, result: (Triple<List<Roll>, Int, Int>) -> Unit) {
            coroutineScope.launch(Dispatchers.IO) {
                val url = "https://api.geekdo.com/api/$itemType/$itemId/parentrolls?page=$page"
                val data = loadJson(url)
                val rolls = mutableListOf<Roll>()
                var totalRolls = 0
                // These stay 0 and 1 unless meta is present. If meta is present but lacks a key,
                // optInt gives 0 for that value.
                var numPages = 1
                when {
                    data is JsonResult.Success -> {
                        data.data.optJSONArray("rolls")?.let { array ->
                            data.data.optJSONObject("meta")?.let {
                                totalRolls = it.optInt("total")
                                numPages = it.optInt("numpages")
                            }
                            for (i in 0 until array.length()) {
                                if (array.isNull(i)) continue
                                val value = array.getJSONObject(i)
                                Roll.readRoll(value)?.let { rolls.add(it) }
                            }
                        } ?: Log.d("RollHelper", "loadParentRolls: array not found in data")
                    }
                    data is JsonResult.Error -> {
                        Log.d("RollHelper", "loadParentRolls: error loading data: ${data.exception}")
                    }
                }

                launch(Dispatchers.Main) {
                    result(Triple(rolls, totalRolls, numPages))
                }
            }
        }
    }
}

/**
 * The validation endpoint used by checkValidity; it is private to this file.
 */
private const val validateUrl = "https://api.geekdo.com/api/geekrolls/validate"
/**
 * Sent as the origin header on both POST requests.
 */
private const val origin = "https://www.bellefen.com"
