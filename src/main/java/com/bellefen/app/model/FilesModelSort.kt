/*
 * Sort orders for the files list, each mapping to a menu label and menu item id.
 */
package com.bellefen.app.model

import com.bellefen.app.R

enum class FilesModelSort {
    hot,
    recent;

    fun menuLabel(): String {
        return when (this) {
            hot -> "Hot"
            recent -> "Recent"
        }
    }

    fun menuId(): Int {
        return when (this) {
            hot -> R.id.sortHotAll
            recent -> R.id.sortRecent
        }
    }
}
