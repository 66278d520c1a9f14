/*
 * Handles the result of hiding one list item. On success it hides that item's row and records the
 * item as hidden in the list model. On failure it shows an alert with the reason.
 */
package com.bellefen.app.ui.geeklists

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.bellefen.app.R
import com.bellefen.app.data.GeekListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HideResultCallback(val adapter: GeekListAdapter,
                         private val holder: GeekListAdapter.GeekListItemViewHolder,
                         private val item: GeekListItem) : (Boolean, String?) -> Unit {

    override fun invoke(success: Boolean, reason: String?) {
        // Binding and dialog work runs on the main thread in the fragment's lifecycle scope.
        adapter.fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (success) {
                // Hides this holder's row right away, before the model flag is set.
                holder.binding.isVisible = false
                adapter.geekListModel.setHidden(true, item.itemId)
            } else {
                // A null reason is shown as "unknown".
                AlertDialog.Builder(adapter.fragment.requireContext()).setTitle("Hide Failed")
                    .setMessage("Hiding failed, reason: " + (reason ?: "unknown"))
                    .setPositiveButton(R.string.alert_ok_button, null).create().show()
            }
        }
    }
}
