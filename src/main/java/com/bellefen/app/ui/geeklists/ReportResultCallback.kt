/*
 * Handles the result of reporting a list item. On success it hides the item's row, marks the item
 * as both hidden and reported in the list model, and thanks the user in a dialog. On failure it
 * shows an alert with the reason.
 */
package com.bellefen.app.ui.geeklists

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.bellefen.app.R
import com.bellefen.app.data.GeekListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportResultCallback(
    private val adapter: GeekListAdapter,
    private val holder: GeekListAdapter.GeekListItemViewHolder,
    private val item: GeekListItem
) : (Boolean, String?) -> Unit {

    override fun invoke(success: Boolean, reason: String?) {
        // Binding updates and dialogs run on the main thread in the fragment's lifecycle scope.
        adapter.fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (success) {
                holder.binding.isVisible = false
                // Both flags are set, so the model records the item as hidden as well as reported.
                adapter.geekListModel.setHidden(true, item.itemId)
                adapter.geekListModel.setReported(true, item.itemId)
                AlertDialog.Builder(adapter.fragment.requireContext()).setTitle("Report Geeklist item")
                    .setMessage("Thank you for reporting this content. We take these matters very seriously.")
                    .setPositiveButton(R.string.alert_ok_button, null).create().show()
            } else {
                // A null reason is shown as "unknown".
                AlertDialog.Builder(adapter.fragment.requireContext()).setTitle("Report Failed")
                    .setMessage("Reporting failed, reason: " + (reason ?: "unknown"))
                    .setPositiveButton(R.string.alert_ok_button, null).create().show()
            }
        }
    }
}
