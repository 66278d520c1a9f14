/*
 * Builds a function that hands a DashboardItemListModel to the given DashboardModel's updateItems.
 */
package com.bellefen.app.model

@Suppress("FunctionName") private fun DashboardModelLoadGeekBaysUpdater(instance: DashboardModel) =
    fun(
        items: DashboardItemListModel,
    ) {
        instance.updateItems(items)
    }
