/*
 * Redraws the full-size bookmark button's icon and text label whenever the observed bookmark state
 * changes.
 */
package com.bellefen.app.util

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.ButtonBookmarkFullBinding

internal class LargeBookmarkButtonObserver(
    private val buttonBinding: ButtonBookmarkFullBinding,
    private val fragment: NavFragment,
    private val state: MutableLiveData<Boolean>
) : (Boolean?) -> Unit {
    /**
     * The argument is ignored and state.value is read instead, so null or false both show the
     * plain icon with the "Bookmark" label.
     */
    override fun invoke(result: Boolean?) {
        buttonBinding.icon.setImageDrawable(
            ContextCompat.getDrawable(
                fragment.requireContext(),
                if (state.value == true) R.drawable.bookmark_active_white else R.drawable.bookmark_white
            )
        )
        buttonBinding.titleLabel.text = if (state.value == true) "Bookmarked" else "Bookmark"
    }
}
