/*
 * Shows a DashboardItemListModel's items in a RecyclerView and rebinds every row whenever its
 * LiveData emits, with each row bound by a DashboardItemViewHolder.
 */
package com.bellefen.app.ui.mygeek

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.DashboardItem
import com.bellefen.app.databinding.ListItemDashboardBinding
import com.bellefen.app.model.DashboardItemListModel

/**
 * All items of one dashboard module's current page, following the model's items.
 */
class DashboardModuleAdapter(
    val fragment: NavFragment,
    private val dashboardItemListModel: DashboardItemListModel,
) : RecyclerView.Adapter<DashboardItemViewHolder>() {
    /**
     * Starts from the current value, so rows can appear before the first emission. Null means no
     * rows.
     */
    private var items: List<DashboardItem> = dashboardItemListModel.items.value ?: emptyList()

    init {
        // Reads fragment.viewLifecycleOwner, so the adapter must be built while the fragment has a
        // view. The observer stops when that lifecycle ends.
        dashboardItemListModel.items.observe(fragment.viewLifecycleOwner) {
            items = it ?: emptyList()
            // Redraws all rows, with no diffing.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardItemViewHolder {
        val binding = ListItemDashboardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DashboardItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DashboardItemViewHolder, position: Int) {
        holder.bind(fragment, items[position])
    }

    override fun getItemCount(): Int = items.size
}
