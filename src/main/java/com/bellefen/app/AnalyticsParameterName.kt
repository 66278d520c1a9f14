/*
 * Lists the parameter keys attached to analytics events and maps each one to the snake_case name
 * Firebase receives, such as itemListName to item_list_name.
 */
package com.bellefen.app

enum class AnalyticsParameterName {
    screenName,
    itemListName,
    itemName,
    itemID,
    content,
    success,
    index,
    method,
    ;

    fun firebaseParam(): String {
        return when (this) {
            screenName -> "screen_name"
            itemListName -> "item_list_name"
            itemName -> "item_name"
            itemID -> "item_id"
            content -> "content"
            success -> "success"
            index -> "index"
            method -> "method"
        }
    }
}
