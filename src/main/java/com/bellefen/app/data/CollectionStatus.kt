/*
 * Lists collection statuses and maps each one to a display label, a request parameter name, a
 * drawable and a sort rank; fromShortName parses short names back into values. The when
 * expressions have no else branch, so adding a constant needs a branch in each of the four
 * instance methods. fromShortName has no branch that yields any.
 */
package com.bellefen.app.data

import com.bellefen.app.R

enum class CollectionStatus {
    any,
    own,
    prevOwn,
    forTrade,
    wantInTrade,
    wantToBuy,
    wantToPlay,
    preordered,
    wishlist;

    fun label(): String {
        return when (this) {
            any -> "Any Status"
            own -> "Own"
            wishlist -> "Wishlist"
            wantInTrade -> "Want in Trade"
            wantToBuy -> "Want to Buy"
            preordered -> "Preordered"
            wantToPlay -> "Want to Play"
            forTrade -> "For Trade"
            prevOwn -> "Prev. Owned"
        }
    }

    /**
     * The parameter for wantInTrade is "want", which fromShortName also accepts.
     */
    fun paramName(): String {
        return when (this) {
            any -> ""
            own -> "own"
            wishlist -> "wishlist"
            wantInTrade -> "want"
            wantToBuy -> "wanttobuy"
            preordered -> "preordered"
            wantToPlay -> "wanttoplay"
            forTrade -> "fortrade"
            prevOwn -> "prevowned"
        }
    }

    fun imageResId(): Int {
        return when (this) {
            any -> R.drawable.ic_baseline_add
            own -> R.drawable.ic_baseline_layers
            wishlist -> R.drawable.gf_diagnosis
            wantInTrade -> R.drawable.ic_baseline_login
            wantToBuy -> R.drawable.gf_shopping_cart_fill0
            preordered -> R.drawable.gf_shopping_cart_fill1
            wantToPlay -> R.drawable.gf_play_arrow
            forTrade -> R.drawable.ic_baseline_logout
            prevOwn -> R.drawable.ic_baseline_layers_clear
        }
    }

    /**
     * The rank differs from declaration order: wishlist is declared last but ranks 2 here, so sort
     * by this rather than by ordinal.
     */
    fun ordering(): Int {
        return when (this) {
            any -> 0
            own -> 1
            wishlist -> 2
            wantInTrade -> 3
            wantToBuy -> 4
            preordered -> 5
            wantToPlay -> 6
            forTrade -> 7
            prevOwn -> 8
        }
    }

    companion object {
        /**
         * Matching is case-sensitive. Several aliases, such as "owned" or "wanted", map to one
         * value, and unknown names, including "any", give null.
         */
        fun fromShortName(name: String): CollectionStatus? {
            return when (name) {
                "own", "owned" -> own
                "prevowned" -> prevOwn
                "fortrade" -> forTrade
                "want", "wanted", "wantintrade" -> wantInTrade
                "wanttobuy" -> wantToBuy
                "wanttoplay" -> wantToPlay
                "preordered" -> preordered
                "wishlist" -> wishlist
                else -> null
            }
        }
    }
}
