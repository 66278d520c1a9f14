/*
 * Handles the outcome of an un-report request: on success it posts false to the model's reported
 * flag without a dialog, and on failure it shows an alert with the error text, or "unknown".
 */
package com.bellefen.app.ui.geeklists

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.bellefen.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GeekListActionsUnreportResult(
    private val adapter: GeekListAdapter
) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, error: String?) {
        // The work runs in the fragment's lifecycle scope on the main dispatcher because the
        // failure dialog needs the fragment's context.
        adapter.fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (success) {
                adapter.geekListModel._listReported.postValue(false)
            } else {
                AlertDialog.Builder(adapter.fragment.requireContext())
                    .setTitle("Un-report Failed")
                    .setMessage("Un-reporting failed, reason: ${error ?: "unknown"}")
                    .setPositiveButton(R.string.alert_ok_button, null).create().show()
            }
        }
    }
}
