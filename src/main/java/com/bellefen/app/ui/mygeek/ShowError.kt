/*
 * Ends the saving state and shows the error, or a fallback text; the label is untouched without a
 * binding.
 */
package com.bellefen.app.ui.mygeek

import android.view.View

fun CollectionEditFragment.showError(error: String?) {
    saveInProgress = false
    errorMessage = error ?: "An unknown error occurred."
    _binding?.errorLabel?.visibility = if (errorMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
    _binding?.errorLabel?.text = errorMessage
}
