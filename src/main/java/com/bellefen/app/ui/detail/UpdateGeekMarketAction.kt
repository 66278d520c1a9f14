/*
 * Shows a listing count as text in the fragment's market row, doing nothing when no view binding
 * is held.
 */
package com.bellefen.app.ui.detail

internal class UpdateGeekMarketAction(
    private val fragment: BoardGameFragment,
    private val count: Int
) {
    operator fun invoke() {
        if (fragment._binding == null) return
        fragment.binding.buyCopyRows.geekMarketRow.value = count.toString()
    }
}
