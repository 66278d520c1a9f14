/*
 * Builds a function that forwards a URL, list type and completion as they are to the given
 * DashboardModel's loadThreadList.
 */
package com.bellefen.app.model

import com.bellefen.app.data.DashboardItem

@Suppress("FunctionName") private fun DashboardModelLoadForumsThreadLoader(instance: DashboardModel) =
    fun(
        urlString: String,
        type: DashboardItemListType,
        completion: (List<DashboardItem>) -> Unit,
    ) {
        instance.loadThreadList(urlString, type, completion)
    }
