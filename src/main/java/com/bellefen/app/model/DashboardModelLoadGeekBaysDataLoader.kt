/*
 * Builds a function that passes a URL, list type and completion unchanged to the given
 * DashboardModel's loadGeekBaysData.
 */
package com.bellefen.app.model

import com.bellefen.app.data.DashboardItem

@Suppress("FunctionName") private fun DashboardModelLoadGeekBaysDataLoader(instance: DashboardModel) =
    fun(
        urlString: String,
        type: DashboardItemListType,
        completion: (List<DashboardItem>) -> Unit,
    ) {
        instance.loadGeekBaysData(urlString, type, completion)
    }
