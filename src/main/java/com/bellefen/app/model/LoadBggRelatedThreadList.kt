/*
 * Binds DashboardModel.loadThreadList to one model as a function object of arity three, matching
 * the descriptor string passed to FunctionReferenceImpl.
 */
package com.bellefen.app.model

import com.bellefen.app.data.DashboardItem
import kotlin.jvm.internal.FunctionReferenceImpl

private class LoadBggRelatedThreadList(receiver: Any?) : FunctionReferenceImpl(
    3,
    receiver,
    DashboardModel::class.java,
    "loadThreadList",
    "loadThreadList(Ljava/lang/String;Lcom/bellefen/app/model/DashboardItemListType;Lkotlin/jvm/functions/Function1;)V",
    0
), Function3<String, DashboardItemListType, Function1<List<DashboardItem>, Unit>, Any?> {
    /**
     * Delegates to the receiver's loadThreadList with the same URL, type and completion, and fails
     * with a cast exception for a null or foreign receiver.
     */
    override fun invoke(urlString: String, type: DashboardItemListType, completion: Function1<List<DashboardItem>, Unit>) {
        (receiver as DashboardModel).loadThreadList(urlString, type, completion)
    }
}
