/*
 * Handles the outcome of a report request. On success it posts true to the model's reported flag
 * and thanks the user in an alert. On failure it shows an alert with the error text, or "unknown"
 * when none is given.
 */
package com.bellefen.app.ui.geeklists

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.bellefen.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GeekListActionsReportResult(
    private val adapter: GeekListAdapter
) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, error: String?) {
        // The work runs on the main dispatcher in the fragment's lifecycle scope because the
        // dialogs are built from that fragment's context.
        adapter.fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (success) {
                adapter.geekListModel._listReported.postValue(true)
                AlertDialog.Builder(adapter.fragment.requireContext())
                    .setTitle("Report Geeklist")
                    .setMessage("Thank you for reporting this content. We take these matters very seriously.")
                    .setPositiveButton(R.string.alert_ok_button, null).create().show()
            } else {
                AlertDialog.Builder(adapter.fragment.requireContext())
                    .setTitle("Report Failed")
                    .setMessage("Reporting failed, reason: ${error ?: "unknown"}")
                    .setPositiveButton(R.string.alert_ok_button, null).create().show()
            }
        }
    }
}
