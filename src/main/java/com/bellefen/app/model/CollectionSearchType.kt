/*
 * Lists the collection fields a search can target, each with a display label and a query key.
 */
package com.bellefen.app.model

enum class CollectionSearchType {
    title, comments, tradeCondition, wishlistComment, hasPartsList, wantPartsList;

    fun label(): String {
        return when (this) {
            title -> "Title"
            comments -> "Comments"
            tradeCondition -> "Trade Condition"
            wishlistComment -> "Wishlist Comment"
            hasPartsList -> "Has Parts List"
            wantPartsList -> "Want Parts List"
        }
    }

    /**
     * Keys match the textfield names CollectionItemModel reads, apart from title; comments maps to
     * singular comment.
     */
    fun queryParam(): String {
        return when (this) {
            title -> "title"
            comments -> "comment"
            tradeCondition -> "conditiontext"
            wishlistComment -> "wishlistcomment"
            hasPartsList -> "haspartslist"
            wantPartsList -> "wantpartslist"
        }
    }
}
