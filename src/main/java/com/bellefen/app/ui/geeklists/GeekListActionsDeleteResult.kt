/*
 * Handles the outcome of a delete request: on success it marks the list model as deleted and
 * rebinds every row, and on failure it shows an alert with the error text, or "unknown" when none
 * is given.
 */
package com.bellefen.app.ui.geeklists

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.bellefen.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GeekListActionsDeleteResult(
    private val adapter: GeekListAdapter
) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, error: String?) {
        // The work runs in the fragment's lifecycle scope on the main dispatcher because it
        // changes the adapter and builds a dialog.
        adapter.fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (success) {
                adapter.geekListModel.isDeleted = true
                adapter.notifyDataSetChanged()
            } else {
                AlertDialog.Builder(adapter.fragment.requireContext())
                    .setTitle("Delete Failed")
                    .setMessage("Deletion failed, reason: ${error ?: "unknown"}")
                    .setPositiveButton(R.string.alert_ok_button, null).create().show()
            }
        }
    }
}
