/*
 * Wraps DashboardModel.loadMarketplaceData as a three-argument function object bound to a
 * receiver, taking a URL, a list type and a completion callback; invoke casts the receiver to
 * DashboardModel, so any other receiver throws ClassCastException.
 */
package com.bellefen.app.model

import com.bellefen.app.data.DashboardItem
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MarketplaceLoadDataReference(receiver: Any?) :
    FunctionReferenceImpl(3, receiver, DashboardModel::class.java, "loadMarketplaceData", "loadMarketplaceData(Ljava/lang/String;Lcom/bellefen/app/model/DashboardItemListType;Lkotlin/jvm/functions/Function1;)V", 0),
    Function3<String, DashboardItemListType, (List<DashboardItem>) -> Unit, Any?> {
    override fun invoke(url: String, type: DashboardItemListType, completion: (List<DashboardItem>) -> Unit) = (receiver as DashboardModel).loadMarketplaceData(url, type, completion)
}
