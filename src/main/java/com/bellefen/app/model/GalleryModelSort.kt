/*
 * Gallery sort choices. Each value maps to a display label, a time-interval query string, and a
 * menu item id in the app resources. Hot and hotAll share both their menu id and their interval.
 */
package com.bellefen.app.model

import com.bellefen.app.R

enum class GalleryModelSort {
    hot,
    hotAll,
    hotToday,
    hot2days,
    hot7days,
    hot30days,
    hot365days,
    recent;

    fun label(): String {
        return when (this) {
            hot ->          "Hot"
            hotAll ->       "Hot - All time"
            hotToday ->     "Hot - Today"
            hot2days ->     "Hot - 2 Days"
            hot7days ->     "Hot - 7 Days"
            hot30days ->    "Hot - 30 Days"
            hot365days ->   "Hot - 365 Days"
            recent ->       "Recent"
        }
    }
    /**
     * Menus show hotAll as plain "Hot", the same text as hot, while full labels keep the two
     * apart.
     */
    fun menuLabel() : String {
        return if (this == hotAll) "Hot" else label()
    }
    /**
     * Recent, hot and hotAll all yield an empty interval, so this string alone cannot tell recent
     * from hot.
     */
    fun intervalQuery(): String {
        return when (this) {
            recent, hot,
            hotAll ->  ""
            hotToday ->     "today"
            hot2days ->     "twodays"
            hot7days ->     "last7"
            hot30days ->    "last30"
            hot365days ->   "year"
        }
    }

    fun menuId(): Int {
        return when (this) {
            recent ->       R.id.sortRecent
            // Both values point at the same menu item, so that item stands for either one.
            hot,
            hotAll ->       R.id.sortHotAll
            hotToday ->     R.id.sortHotToday
            hot2days ->     R.id.sortHot2days
            hot7days ->     R.id.sortHot7days
            hot30days ->    R.id.sortHot30days
            hot365days ->   R.id.sortHot365days
        }
    }
}
