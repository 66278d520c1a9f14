/*
 * Reacts to the result of a delete request by reloading the current list page on success, or by
 * showing an alert with the reason on failure.
 */
package com.bellefen.app.ui.geeklists

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.bellefen.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteResultCallback(val adapter: GeekListAdapter) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, reason: String?) {
        // Runs on the main thread in the fragment's lifecycle scope, so it is cancelled if that
        // lifecycle is destroyed.
        adapter.fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (success) {
                // Reloads the current page, or page 1 when no page id is set.
                adapter.geekListModel.loadPage(adapter.geekListModel.pageId.value ?: 1, true)
                adapter.notifyDataSetChanged()
            } else {
                AlertDialog.Builder(adapter.fragment.requireContext()).setTitle("Delete Failed")
                    .setMessage("Deletion failed, reason: " + (reason ?: "unknown"))
                    .setPositiveButton(R.string.alert_ok_button, null).create().show()
            }
        }
    }
}
