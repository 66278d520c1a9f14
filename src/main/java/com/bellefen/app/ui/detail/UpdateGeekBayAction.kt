/*
 * Writes a listing summary's item count and lowest price into the fragment's buy-copy rows, doing
 * nothing when no view binding is held.
 */
package com.bellefen.app.ui.detail

import com.bellefen.app.model.GeekBaySummary
import java.text.NumberFormat

internal class UpdateGeekBayAction(
    private val fragment: BoardGameFragment,
    private val summary: GeekBaySummary
) {
    operator fun invoke() {
        if (fragment._binding == null) return
        with(fragment) {
            binding.buyCopyRows.geekBayCountListingView.text = "${summary.numItems} listings"
            val nf: NumberFormat = NumberFormat.getNumberInstance()
            // Both set to 2, so prices always show two decimals in the default locale's style,
            // e.g. 7.5 shows as "7.50".
            nf.minimumFractionDigits = 2
            nf.maximumFractionDigits = 2
            binding.buyCopyRows.geekBayFromPriceView.text = "from ${summary.currencySymbol}${nf.format(summary.fromPrice)}"
        }
    }
}
