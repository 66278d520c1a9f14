/*
 * Turns the dashboard model into a function object that hands each item-list model straight to
 * updateItems.
 */
package com.bellefen.app.model

internal class DashboardModelLoadWargamersUpdater(private val dashboardModel: DashboardModel) : (DashboardItemListModel) -> Unit {
    override fun invoke(model: DashboardItemListModel) = dashboardModel.updateItems(model)
}
