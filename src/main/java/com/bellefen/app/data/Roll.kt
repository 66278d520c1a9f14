/*
 * Models a dice roll on a parent item: readRoll copies the JSON fields, then parse cuts the
 * expanded, label and result fragments from the markup, and styledText joins those fragments into
 * one colored Spanned. Fragments that were never parsed stay null and render as empty text.
 */
package com.bellefen.app.data

import android.text.Html
import android.text.Spanned
import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import org.json.JSONObject

class Roll(
    var id: Int,
    var userId: Int,
    var markup: String,
    var createDate: String,
    var parentType: String,
    var parentId: Int,
    var expanded: String? = null,
    var label: String? = null,
    var result: String? = null,
) {
    fun createDateText() = Utility.formatTimestamp(Utility.parseTimestampString(createDate), TimestampFormat.forumRelativeTime)

    /**
     * Returns the styled text of a single roll
     */
    fun styledText(isExpanded: Boolean): Spanned {
        var label = Utility.decodeHtml(label) ?: ""
        // The trailing space separates the label from what follows it, and it is added even when
        // the label is empty.
        label = "$label "
        val expandedLabel = if (isExpanded) {
            Utility.decodeHtml(this.expanded) ?: ""
        } else ""
        var result = result ?: ""
        result = "<strong>$result</strong>"
        return Html.fromHtml("<font color=\"#0079FF\">$label$expandedLabel$result</font>")
    }

    // Extracts the expanded, label and result parts from the roll markup
    private fun parse() {
        expanded = getContent("<roll-expanded><safehtml>", "</safehtml></roll-expanded>", markup)
        label = getContent("<roll-label><safehtml>", "</safehtml></roll-label>", markup)
        result = getContent("<roll-result><safehtml>", "</safehtml></roll-result>", markup)
    }

    /**
     * Takes the text between the first fromStart and the first toEnd found after it, so "<a>x</a>"
     * with "<a>" and "</a>" yields "x". Returns null when either marker is missing.
     */
    private fun getContent(@Suppress("SameParameterValue") fromStart: String, toEnd: String, inText: String) =
        if (inText.indexOf(fromStart) > -1) {
            inText.indexOf(toEnd, inText.indexOf(fromStart) + fromStart.length).let {
                if (it > -1) {
                    inText.substring(inText.indexOf(fromStart) + fromStart.length, it)
                } else null
            }
        } else null

    companion object {
        /**
         * Returns null when the object has no "parent" object. Other missing fields fall back to
         * optInt's 0 and optString's empty string.
         */
        fun readRoll(itemDict: JSONObject): Roll? {
            val parent = itemDict.optJSONObject("parent")
            if (parent != null) {
                val id = itemDict.optInt("id")
                val userId = itemDict.optInt("userid")
                val markup = itemDict.optString("markup")
                val createDate = itemDict.optString("createdate")
                val parentType = parent.optString("type")
                val parentId = parent.optInt("id")
                val roll = Roll(id, userId, markup, createDate, parentType, parentId)
                roll.parse()
                return roll
            }
            return null
        }
    }
}
