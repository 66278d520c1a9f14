/*
 * The two list collections a user can pick between: own lists or bookmarks.
 */
package com.bellefen.app.model

enum class GeekListSelecedList {
    myGeekLists,
    bookmarks
}
