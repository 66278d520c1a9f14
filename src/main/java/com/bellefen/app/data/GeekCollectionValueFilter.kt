/*
 * Names the numeric bounds a collection can be filtered on, each as a min or max constant. Each
 * constant turns a BigDecimal bound into a query parameter name, a query value, a label and a
 * display value. The two acquisition-date constants hold epoch milliseconds and are formatted as
 * dates: short for queries and day-month-year for display. Every other constant uses
 * BigDecimal.toString. The companion writes a map of bounds to JSON as decimal strings and parses
 * it back by constant name.
 */
package com.bellefen.app.data

import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility

import java.math.BigDecimal
import java.util.Date

import org.json.JSONObject

enum class GeekCollectionValueFilter {
    userRatingMin,
    userRatingMax,
    geekRatingMin,
    geekRatingMax,
    numberOfPlaysMin,
    numberOfPlaysMax,
    pricePaidMin,
    pricePaidMax,
    valueMin,
    valueMax,
    acquisitionDateMin,
    acquisitionDateMax;

    /**
     * userRatingMax and geekRatingMax map to rating and bggrating with no max prefix, unlike the
     * other max constants.
     */
    fun queryParam(): String {
        return when (this) {
            userRatingMin -> "minrating"
            userRatingMax -> "rating"
            geekRatingMin -> "minbggrating"
            geekRatingMax -> "bggrating"
            numberOfPlaysMin -> "minplays"
            numberOfPlaysMax -> "maxplays"
            pricePaidMin -> "minpricepaid"
            pricePaidMax -> "maxpricepaid"
            valueMin -> "minvalue"
            valueMax -> "maxvalue"
            acquisitionDateMin -> "mindate"
            acquisitionDateMax -> "maxdate"
        }
    }

    // Date filters hold epoch milliseconds and are sent as formatted dates
    fun queryValue(value: BigDecimal): String {
        // toLong drops any fraction, so 1700000000000.9 gives the same Date as 1700000000000.
        return if (this == acquisitionDateMin || this == acquisitionDateMax) {
            Utility.formatTimestamp(Date(value.toLong()), TimestampFormat.shortDate)
        } else {
            // For example, a pricePaidMin of 12.50 yields "12.50", because BigDecimal.toString
            // keeps the scale.
            value.toString()
        }
    }

    /**
     * Min and max of the same quantity share one label, and abbreviated changes only the
     * acquisition-date text.
     */
    fun label(abbreviated: Boolean = false): String {
        return when (this) {
            userRatingMin, userRatingMax -> "User Rating"
            geekRatingMin, geekRatingMax -> "Geek Rating"
            numberOfPlaysMin, numberOfPlaysMax -> "Number of Plays"
            pricePaidMin, pricePaidMax -> "Price Paid"
            valueMin, valueMax -> "Value"
            acquisitionDateMin, acquisitionDateMax -> if (abbreviated) "Acq. Date" else "Acquisition Date"
        }
    }

    fun displayValue(value: BigDecimal): String {
        return if (this == acquisitionDateMin || this == acquisitionDateMax) {
            Utility.formatTimestamp(Date(value.toLong()), TimestampFormat.dayMonthYear)
        } else {
            value.toString()
        }
    }

    companion object {
        fun valueFilterMapToString(map: Map<GeekCollectionValueFilter, BigDecimal>): String {
            val obj = JSONObject()
            for ((key, value) in map) {
                // Values are stored as strings rather than numbers, so the exact BigDecimal text,
                // scale included, comes back unchanged when parsed.
                obj.put(key.name, value.toString())
            }
            return obj.toString()
        }

        fun valueFilterMapFromString(string: String): MutableMap<GeekCollectionValueFilter, BigDecimal> {
            val map = mutableMapOf<GeekCollectionValueFilter, BigDecimal>()
            try {
                val obj = JSONObject(string)
                for (key in values()) {
                    if (obj.has(key.name)) {
                        // Text that is not a valid decimal makes the BigDecimal constructor throw,
                        // which exits the loop, so only keys earlier in declaration order are
                        // kept.
                        map[key] = BigDecimal(obj.getString(key.name))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return map
        }
    }
}
