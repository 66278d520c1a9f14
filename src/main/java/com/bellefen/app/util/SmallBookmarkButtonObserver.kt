/*
 * Swaps the compact bookmark button's icon between active and plain drawables; unlike the
 * full-size button, no label is set.
 */
package com.bellefen.app.util

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.ButtonBookmarkBinding

internal class SmallBookmarkButtonObserver(
    private val buttonBinding: ButtonBookmarkBinding,
    private val fragment: NavFragment,
    private val state: MutableLiveData<Boolean>
) : (Boolean?) -> Unit {
    /**
     * Reads state.value rather than the argument, so the icon follows the LiveData's current
     * value.
     */
    override fun invoke(result: Boolean?) {
        buttonBinding.icon.setImageDrawable(
            ContextCompat.getDrawable(
                fragment.requireContext(),
                if (state.value == true) R.drawable.bookmark_active_white else R.drawable.bookmark_white
            )
        )
    }
}
