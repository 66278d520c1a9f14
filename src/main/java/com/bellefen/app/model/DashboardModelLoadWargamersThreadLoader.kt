/*
 * Turns the dashboard model into a three-argument loader function that passes the URL, list type
 * and completion callback unchanged to loadThreadList.
 */
package com.bellefen.app.model

import com.bellefen.app.data.DashboardItem

internal class DashboardModelLoadWargamersThreadLoader(private val dashboardModel: DashboardModel) : (String, DashboardItemListType, (List<DashboardItem>) -> Unit) -> Unit {
    override fun invoke(url: String, type: DashboardItemListType, completion: (List<DashboardItem>) -> Unit) {
        dashboardModel.loadThreadList(url, type, completion)
    }
}
