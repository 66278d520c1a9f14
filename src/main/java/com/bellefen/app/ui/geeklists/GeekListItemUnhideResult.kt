/*
 * Handles the outcome of unhiding one geeklist item. On success it makes the item's row visible
 * and clears that item's hidden flag in the model by its id. On failure it shows an alert with the
 * error text, or "unknown".
 */
package com.bellefen.app.ui.geeklists

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.bellefen.app.R
import com.bellefen.app.data.GeekListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GeekListItemUnhideResult(
    private val adapter: GeekListAdapter,
    private val holder: GeekListAdapter.GeekListItemViewHolder,
    private val item: GeekListItem
) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, error: String?) {
        // The work runs on the main dispatcher in the fragment's lifecycle scope because it
        // changes the row binding and may build a dialog.
        adapter.fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (success) {
                holder.binding.isVisible = true
                adapter.geekListModel.setHidden(false, item.itemId)
            } else {
                AlertDialog.Builder(adapter.fragment.requireContext())
                    .setTitle("Unhide Failed")
                    .setMessage("Unhiding failed, reason: ${error ?: "unknown"}")
                    .setPositiveButton(R.string.alert_ok_button, null).create().show()
            }
        }
    }
}
