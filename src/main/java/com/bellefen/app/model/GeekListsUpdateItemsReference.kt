/*
 * Binds DashboardModel.updateItems to a receiver as a one-argument function taking a
 * DashboardItemListModel; invoke casts the receiver to DashboardModel before calling it.
 */
package com.bellefen.app.model

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GeekListsUpdateItemsReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, DashboardModel::class.java, "updateItems", "updateItems(Lcom/bellefen/app/model/DashboardItemListModel;)V", 0), Function1<DashboardItemListModel, Any?> {
    override fun invoke(model: DashboardItemListModel) = (receiver as DashboardModel).updateItems(model)
}
