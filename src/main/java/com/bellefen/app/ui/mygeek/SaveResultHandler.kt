/*
 * Gets the save outcome as a flag plus optional message: success clears the dirty flag and goes
 * back, and failure updates the fragment's error state and label.
 */
package com.bellefen.app.ui.mygeek

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Leaves the screen after a successful save, otherwise shows the error on the main thread.
 */
internal class SaveResultHandler(
        private val fragment: CollectionEditFragment
) : (Boolean, String?) -> Unit {
    override fun invoke(saved: Boolean, error: String?) {
        if (saved) {
            fragment.setDirty(false)
            fragment.requireActivity().onBackPressed()
        } else {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                // The view may be gone by the time this runs, so the label is only touched while
                // the binding exists.
                if (fragment._binding == null) return@launch

                fragment.saveInProgress = false
                // A null error gets a fallback message; an empty string stays empty and hides the
                // label.
                fragment.errorMessage = error ?: "An unknown error occurred."
                fragment.binding.errorLabel.visibility = if (fragment.errorMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
                fragment.binding.errorLabel.text = fragment.errorMessage
            }
        }
    }
}
