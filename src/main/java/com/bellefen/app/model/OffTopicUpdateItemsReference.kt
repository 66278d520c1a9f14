/*
 * Wraps a DashboardModel as a one-argument function object whose invoke hands a
 * DashboardItemListModel to its updateItems. The receiver must be a DashboardModel.
 */
package com.bellefen.app.model

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OffTopicUpdateItemsReference(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        DashboardModel::class.java,
        "updateItems",
        "updateItems(Lcom/bellefen/app/model/DashboardItemListModel;)V",
        0
    ), Function1<DashboardItemListModel, Any?> {
    override fun invoke(model: DashboardItemListModel) {
        (receiver as DashboardModel).updateItems(model)
    }
}
