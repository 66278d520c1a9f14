/*
 * Callback for the roll dialog that starts a load of this list item's rolls on the main thread in
 * the owning fragment's lifecycle scope. The result goes to a RollsLoadedAction built from the
 * same item, adapter and holder.
 */
package com.bellefen.app.ui.geeklists

import androidx.lifecycle.lifecycleScope
import com.bellefen.app.data.GeekListItem
import com.bellefen.app.ui.geeklists.GeekListAdapter.GeekListItemViewHolder
import com.bellefen.app.util.RollHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CreateRollDialogAction(
    private val item: GeekListItem,
    private val adapter: GeekListAdapter,
    private val holder: GeekListItemViewHolder,
) : (String) -> Unit {
    override fun invoke(rollTopic: String) {
        adapter.fragment.lifecycleScope.launch(Dispatchers.Main) {
            RollHelper.loadItemRolls(
                adapter.fragment.lifecycleScope,
                "listitems",
                item.itemId,
                RollsLoadedAction(item, adapter, holder)
            )
        }
    }
}
