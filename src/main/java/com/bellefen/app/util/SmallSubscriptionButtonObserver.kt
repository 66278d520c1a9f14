/*
 * Updates only the icon of the compact subscribe button from each SubscriptionState, resolving
 * iconResourceId against the fragment's context.
 */
package com.bellefen.app.util

import androidx.core.content.ContextCompat
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.ButtonSubscribeBinding

internal class SmallSubscriptionButtonObserver(
    private val subscribeBinding: ButtonSubscribeBinding,
    private val fragment: NavFragment
) : (SubscriptionState) -> Unit {
    override fun invoke(result: SubscriptionState) {
        // requireContext throws if the fragment is detached, so this must run while attached.
        subscribeBinding.subscribeButton.icon =
            ContextCompat.getDrawable(
                fragment.requireContext(),
                result.iconResourceId()
            )
    }
}
