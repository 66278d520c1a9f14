/*
 * Lists the analytics events the app logs and maps each one to its snake_case Firebase event name,
 * such as viewItem to view_item.
 */
package com.bellefen.app

enum class AnalyticsEventName {
    screenView,
    viewItem,
    selectItem,
    appOpen,
    generateLead,
    share,
    search,
    ;

    fun firebaseEvent(): String {
        return when (this) {
            screenView -> "screen_view"
            viewItem -> "view_item"
            selectItem -> "select_item"
            appOpen -> "app_open"
            generateLead -> "generate_lead"
            share -> "share"
            search -> "search"
        }
    }
}
