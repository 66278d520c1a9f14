/*
 * Builds a function that forwards a DashboardItemListModel unchanged to the given DashboardModel's
 * updateItems.
 */
package com.bellefen.app.model

@Suppress("FunctionName") private fun DashboardModelLoadGameForumsPlusUpdater(instance: DashboardModel) =
    fun(
        items: DashboardItemListModel,
    ) {
        instance.updateItems(items)
    }
