/*
 * Handles the result of withdrawing a report: on success it clears the item's reported flag in the
 * list model, on failure it shows an alert with the reason.
 */
package com.bellefen.app.ui.geeklists

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.bellefen.app.R
import com.bellefen.app.data.GeekListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportUndoResultCallback(
    private val adapter: GeekListAdapter,
    private val item: GeekListItem
) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, reason: String?) {
        adapter.fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (success) {
                // Only the reported flag is cleared; the hidden flag and the row's visibility stay
                // as they are.
                adapter.geekListModel.setReported(false, item.itemId)
            } else {
                AlertDialog.Builder(adapter.fragment.requireContext()).setTitle("Un-report Failed")
                    .setMessage("Un-reporting failed, reason: " + (reason ?: "unknown"))
                    .setPositiveButton(R.string.alert_ok_button, null).create().show()
            }
        }
    }
}
