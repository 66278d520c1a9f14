/*
 * Wraps a DashboardModel as a three-argument function object whose invoke passes URL, list type
 * and completion on to its loadGeekListsData.
 */
package com.bellefen.app.model

import com.bellefen.app.data.DashboardItem
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TradeAndAuctionListsLoadGeekListsReference(receiver: Any?) :
    FunctionReferenceImpl(
        3,
        receiver,
        DashboardModel::class.java,
        "loadGeekListsData",
        "loadGeekListsData(Ljava/lang/String;Lcom/bellefen/app/model/DashboardItemListType;Lkotlin/jvm/functions/Function1;)V",
        0
    ), Function3<String, DashboardItemListType, ((List<DashboardItem>) -> Unit), Any?> {
    /**
     * The receiver must be a DashboardModel, or this cast throws at call time.
     */
    override fun invoke(urlString: String, type: DashboardItemListType, completion: (List<DashboardItem>) -> Unit) {
        (receiver as DashboardModel).loadGeekListsData(urlString, type, completion)
    }
}
