/*
 * Turns the dashboard model into a loader function that passes the URL, list type and completion
 * callback to loadWikiData.
 */
package com.bellefen.app.model

import com.bellefen.app.data.DashboardItem

internal class DashboardModelLoadWikiDataLoader(private val dashboardModel: DashboardModel) : (String, DashboardItemListType, (List<DashboardItem>) -> Unit) -> Unit {
    override fun invoke(url: String, type: DashboardItemListType, completion: (List<DashboardItem>) -> Unit) {
        dashboardModel.loadWikiData(url, type, completion)
    }
}
