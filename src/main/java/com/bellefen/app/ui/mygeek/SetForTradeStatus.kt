/*
 * Stores a checkbox's checked state as the item's for-trade status when invoked.
 */
package com.bellefen.app.ui.mygeek

import com.bellefen.app.data.CollectionItem

/**
 * Calls CollectionItem.setStatusForTrade
 */
internal class SetForTradeStatus(
        private val collectionItem: CollectionItem
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        collectionItem.statusForTrade = checked
    }
}
