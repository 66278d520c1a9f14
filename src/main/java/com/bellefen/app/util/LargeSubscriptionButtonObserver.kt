/*
 * Redraws the full-size subscribe button from each SubscriptionState, taking its icon from
 * iconResourceId and its text from label.
 */
package com.bellefen.app.util

import androidx.core.content.ContextCompat
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.ButtonSubscribeFullBinding

internal class LargeSubscriptionButtonObserver(
    private val subscribeBinding: ButtonSubscribeFullBinding,
    private val fragment: NavFragment
) : (SubscriptionState) -> Unit {
    override fun invoke(result: SubscriptionState) {
        subscribeBinding.icon.setImageDrawable(
            ContextCompat.getDrawable(
                fragment.requireContext(),
                result.iconResourceId()
            )
        )
        // setText accepts either a string resource id or a CharSequence, so label must return one
        // of these.
        subscribeBinding.titleLabel.setText(result.label())

    }
}
