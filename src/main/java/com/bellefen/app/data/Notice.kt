/*
 * Turns one JSON object into a Notice made of thing references and a date. loadNoticeFrom gathers
 * the optional trigger references, then builds the four required references and parses the date.
 * It constructs a Notice only when all five of these are present; otherwise it returns null.
 */
package com.bellefen.app.data

import com.bellefen.app.util.Utility

import java.util.Date
import java.util.concurrent.ThreadLocalRandom

import org.json.JSONObject

/**
 * Each instance built without an explicit id draws a fresh random id, and equality includes it, so
 * two notices parsed from identical JSON normally differ.
 */
data class Notice(
        val id: Long = ThreadLocalRandom.current().nextLong(),
        var triggers: List<ThingRef>,
        var linkItem: ThingRef,
        var trackingItem: ThingRef,
        var item: ThingRef,
        var date: Date,
        var group: ThingRef,
) {
    companion object {
        fun loadNoticeFrom(jsonObject: JSONObject): Notice? {
            val triggers = mutableListOf<ThingRef>()
            jsonObject.optJSONArray("triggers")?.let { nestedArray ->
                for (i in 0 until nestedArray.length()) {
                    // Null array slots are skipped, and references that ThingRef.newFrom rejects
                    // are dropped, so triggers can be shorter than the array or empty.
                    if (!nestedArray.isNull(i)) {
                        val refObject = nestedArray.getJSONObject(i)
                        val ref = ThingRef.newFrom(refObject)
                        if (ref != null) triggers.add(ref)
                    }
                }
            }

            val linkItem = ThingRef.newFrom(jsonObject.optJSONObject("linkItem"))
            val trackingItem = ThingRef.newFrom(jsonObject.optJSONObject("trackingItem"))
            val item = ThingRef.newFrom(jsonObject.optJSONObject("item"))
            val group = ThingRef.newFrom(jsonObject.optJSONObject("group"))
            val date = Utility.parseTimestampString(jsonObject.optString("date"))

            if (linkItem != null && trackingItem != null && item != null && group != null && date != null) {
                return Notice(
                        triggers = triggers,
                        linkItem = linkItem,
                        trackingItem = trackingItem,
                        item = item,
                        date = date,
                        group = group,
                )
            }

            return null
        }
    }
}
