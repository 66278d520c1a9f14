package com.bellefen.app.model

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Wraps DashboardModel.updateItems as a one-argument function object bound to a single model
 * instance.
 */
private class LoadBuyingSellingUpdateItems(receiver: Any?) : FunctionReferenceImpl(
        1,
        receiver,
        DashboardModel::class.java,
        "updateItems",
        "updateItems(Lcom/bellefen/app/model/DashboardItemListModel;)V",
        0
), Function1<DashboardItemListModel, Any?> {
    /**
     * Hands the list straight to the bound model, and the cast throws if the receiver is not a
     * DashboardModel.
     */
    override fun invoke(list: DashboardItemListModel) {
        (receiver as DashboardModel).updateItems(list)
    }
}
