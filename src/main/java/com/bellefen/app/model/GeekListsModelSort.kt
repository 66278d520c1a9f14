/*
 * Lists the geeklist sort choices and maps each one to its menu label and to the R.id of its menu
 * item.
 */
package com.bellefen.app.model

import com.bellefen.app.R

enum class GeekListsModelSort {
    hot,
    recent;

    fun menuLabel(): String {
        val label = when (this) {
            hot -> "Hot"
            recent -> "Recent"
        }

        return label
    }

    fun menuId(): Int {
        val id = when (this) {
            hot -> R.id.sortHotAll
            recent -> R.id.sortRecent
        }

        return id
    }
}
