/*
 * Shows the items of one geek list in a vertical RecyclerView. The list model comes either from
 * the constructor or, when the system recreates the fragment with the no-arg constructor, from the
 * id kept in the arguments in onCreate. The adapter is built once from that model and survives
 * view recreation: later views only repoint it at the new RecyclerView. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package com.bellefen.app.ui.geeklists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentGeekListItemsBinding
import com.bellefen.app.model.GeekListModel

class GeekListItemsFragment : NavFragment {
    private var _binding: FragmentGeekListItemsBinding? = null
    private lateinit var geekListModel: GeekListModel
    private var geekListItemsAdapter: GeekListItemsAdapter? = null
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = checkNotNull(_binding)

    constructor() : super()

    /**
     * A model passed here is not saved anywhere, so createInstance also writes its id into the
     * arguments for onCreate to fall back on.
     */
    constructor(geekListModel: GeekListModel) : this() {
        this.geekListModel = geekListModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments or a missing key give id 0.
        val geekListId = arguments?.getInt(ARG_GEEK_LIST_ID) ?: 0
        // Keeps a model passed to the constructor, so the same object is shared with whoever
        // created the fragment.
        if (!::geekListModel.isInitialized) {
            geekListModel = GeekListModel(geekListId = geekListId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGeekListItemsBinding.inflate(inflater, container, false)
        val rootView = binding.root

        title = "GeekList Items"
        setHasOptionsMenu(true)
        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView, mapOf(
                Pair(AnalyticsParameterName.screenName, "geeklist_items"),
                Pair(AnalyticsParameterName.itemID, geekListModel.geekListId),
                Pair(AnalyticsParameterName.itemName, geekListModel.geekListBody.value?.name.orEmpty())
            )
        )

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        // The adapter field is not cleared in onDestroyView, so on a recreated view the existing
        // adapter and its state are reused and only its RecyclerView reference is updated.
        if (geekListItemsAdapter != null) {
            geekListItemsAdapter!!.recyclerView = binding.recyclerView
        } else {
            geekListItemsAdapter = GeekListItemsAdapter(this, binding.recyclerView, geekListModel)
        }
        binding.recyclerView.adapter = geekListItemsAdapter
    }

    override fun scrollToTop() = binding.recyclerView.smoothScrollToPosition(0)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.geek_list_items_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the destroyed view hierarchy; any binding access after this fails through the
        // checkNotNull getter.
        _binding = null
    }

    companion object {
        private const val ARG_GEEK_LIST_ID = "geekListId"

        fun newInstance(geekListModel: GeekListModel): GeekListItemsFragment {
            return createInstance(geekListModel, geekListModel.geekListId)
        }

        fun newInstance(geekListId: Int): GeekListItemsFragment {
            return createInstance(null, geekListId)
        }

        /**
         * Both factories store the id in the arguments. For example, newInstance(42) uses the
         * no-arg constructor with geekListId=42, and onCreate later builds
         * GeekListModel(geekListId = 42).
         */
        private fun createInstance(geekListModel: GeekListModel?, geekListId: Int): GeekListItemsFragment {
             return (if (geekListModel == null) GeekListItemsFragment() else GeekListItemsFragment(geekListModel)).apply {
                arguments = Bundle().apply {
                    putInt(ARG_GEEK_LIST_ID, geekListId)
                }
            }
        }
    }
}
