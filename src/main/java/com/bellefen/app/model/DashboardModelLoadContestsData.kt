/*
 * Fetches a JSON list of contests and turns each entry into a DashboardItem whose subtitle is a
 * countdown or an ended label worked out from its end date. loadContestsDataTask suspends on
 * loadJson, walks the "array" field and splits the items into running and ended lists. It then
 * calls completion once, with the ended list if showEndedItems is set and the running list
 * otherwise. On a load error it only logs, and completion is not called.
 */
package com.bellefen.app.model

import android.util.Log
import com.bellefen.app.data.DashboardItem
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.Utility
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar

internal suspend fun CoroutineScope.loadContestsDataTask(
    urlString: String,
    completion: (List<DashboardItem>) -> Unit,
    showEndedItems: Boolean,
    type: DashboardItemListType,
) {
    val jsonResult = loadJson(urlString)
    if (jsonResult is JsonResult.Success<JSONObject>) {
        val result = mutableListOf<DashboardItem>()
        val endedItems = mutableListOf<DashboardItem>()

        // A missing or non-array "array" field leaves both lists empty, so completion still runs,
        // with an empty list.
        jsonResult.data.optJSONArray("array")?.let { array ->
            for (i in 0 until array.length()) {
                // Null slots are skipped and produce no item.
                if (!array.isNull(i)) {
                    array.getJSONObject(i).apply {
                        val endDateString = optString("endDate")
                        val endDate = Utility.parseTimestampString(endDateString)
                        var status: String?
                        var ended = false
                        endDate?.let {
                            val timeUntil = Utility.timeUntil(it)
                            // Each part of timeUntil's result is read by its Calendar field, and a
                            // missing part counts as 0.
                            val years = timeUntil[Calendar.YEAR] ?: 0
                            val months = timeUntil[Calendar.MONTH] ?: 0
                            var days = timeUntil[Calendar.DATE] ?: 0
                            var hours = timeUntil[Calendar.HOUR] ?: 0
                            val minutes = timeUntil[Calendar.MINUTE] ?: 0
                            val seconds = timeUntil[Calendar.SECOND] ?: 0
                            // Any leftover hour rounds the day count up, so 2 days 3 hours shows
                            // "Ends in 3 days" and 0 days 3 hours shows "Ends in 1 day".
                            if (hours >= 1) days++
                            when {
                                // Ten or more days, or any month or year, shows the calendar date
                                // instead of a count, formatted with the default locale.
                                years > 0 || months > 0 || days >= 10 -> {
                                    status = "Ends " + SimpleDateFormat("MMM dd").format(it)
                                }
                                days >= 1 -> status = "Ends in $days " + (if (days == 1) "day" else "days")
                                else -> {
                                    // More than 30 minutes rounds up to the next hour, so 0 hours
                                    // 45 minutes shows "Ends in 1 hour" while 20 minutes shows
                                    // "Ends in 20 minutes".
                                    if (minutes > 30) hours++
                                    when {
                                        hours >= 1 -> status = "Ends in $hours " + (if (hours == 1) "hour" else "hours")
                                        minutes >= 1 -> status = "Ends in $minutes " + (if (minutes == 1) "minute" else "minutes")
                                        // Less than a minute, with some seconds left, still counts
                                        // as running.
                                        seconds >= 1 -> status = "Ending now"
                                        else -> {
                                            // When no part is positive the item is ended, and the
                                            // day count is shown only at -1 or lower, e.g. -3
                                            // gives "Ended 3 days ago".
                                            ended = true
                                            status =
                                                if (days <= -1) "Ended " + (-days) + " " + (if (days == -1) "day" else "days") + " ago"
                                                else "Ended"
                                        }
                                    }
                                }
                            }
                        } ?: run {
                            // When the end date can't be parsed, the subtitle is null and the item
                            // counts as running.
                            status = null
                        }

                        val urlDetail = optString("url")
                        // Paths without an "http" prefix get the site's https host put in front,
                        // and full URLs are kept as they are.
                        val fullUrl =
                                if (urlDetail.startsWith("http")) urlDetail else "https://bellefen.com$urlDetail"

                        val title = optString("title")

                        val item = DashboardItem(
                            listType = type,
                            title = title,
                            subtitle = status,
                            url = fullUrl,
                        )
                        // Each list keeps the items in the order they appear in the source array.
                        if (ended) endedItems.add(item) else result.add(item)
                    }
                }
            }
        }
        completion(if (showEndedItems) endedItems else result)
    } else if (jsonResult is JsonResult.Error) {
        Log.d(javaClass.name, "Exception occurred loading contest data: ${jsonResult.exception}")
    }
}
