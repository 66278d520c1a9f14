package com.bellefen.app.data

import com.bellefen.app.R

enum class SortDir {
    asc, desc;

    /**
     * Yields "asc" or "desc".
     */
    override fun toString(): String {
        return name
    }

    /** @return a menu id that matches this sort option */
    fun sortMenuId(): Int {
        // Exhaustive, so a new constant needs its own menu id here.
        return when (this) {
            asc -> R.id.ascending
            desc -> R.id.descending
        }
    }
}
