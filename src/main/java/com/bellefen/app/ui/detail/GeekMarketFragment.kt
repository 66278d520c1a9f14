/*
 * Shows the marketplace listings for one object, with the list drawn by a GeekMarketAdapter that
 * reads the same model the fragment builds. The object's id and type come from the fragment
 * arguments, and onCreate turns them into a GeekMarketModel. The view binding exists only between
 * onCreateView and onDestroyView. After the view is created, LiveData observers on the model's
 * loading flag, items and total count keep the result label, the adapter and the hint texts up to
 * date.
 */
package com.bellefen.app.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentGeekMarketBinding
import com.bellefen.app.model.GeekMarketModel
import com.bellefen.app.ui.detail.adapters.GeekMarketAdapter
import com.bellefen.app.util.BggObjectType

class GeekMarketFragment : NavFragment() {
    private var _binding: FragmentGeekMarketBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    private var sortMenu: MenuItem? = null

    private lateinit var geekMarketModel: GeekMarketModel

    private var listAdapter: GeekMarketAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The literal key matches ARG_OBJECT_ID. A missing key gives 0 from getInt, and the elvis
        // only covers a missing bundle.
        val objectId = arguments?.getInt("objectId") ?: 0
        val objectTypeName = arguments?.getString(ARG_OBJECT_TYPE) ?: BggObjectType.thing.toString()
        // Unknown type names fall back to thing
        val objectType = runCatching { BggObjectType.valueOf(objectTypeName) }.getOrNull() ?: BggObjectType.thing
        geekMarketModel = GeekMarketModel(objectId, objectType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGeekMarketBinding.inflate(inflater, container, false)

        setTitle(getString(R.string.title_geekmarket))
        setHasOptionsMenu(true)
        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView, mapOf(
                AnalyticsParameterName.screenName to "geekmarket_list"))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers below share this value: the count observer writes it and the loading
        // observer reads it, so the label shown once loading ends uses the latest count.
        var resultCount = geekMarketModel.totalListCount.value
        // Loading takes priority over any count. Otherwise null or 0 gives "No results", 1 gives
        // "1 item" and 5 gives "5 items".
        binding.resultText.text = when {
            geekMarketModel.isLoading.value == true -> "Loading…"
            resultCount == null -> "No results"
            resultCount == 0 -> "No results"
            resultCount == 1 -> "1 item"
            else -> "$resultCount items"
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        geekMarketModel.isLoading.observe(viewLifecycleOwner) { _ ->
            binding.resultText.text = when {
                geekMarketModel.isLoading.value == true -> "Loading…"
                resultCount == null -> "No results"
                resultCount == 0 -> "No results"
                resultCount == 1 -> "1 item"
                else -> "$resultCount items"
            }
        }

        // The safe call allows for listAdapter still being null, since it is assigned only after
        // this observer is registered.
        geekMarketModel.items.observe(viewLifecycleOwner) { _ ->
            listAdapter?.update()
        }

        listAdapter = GeekMarketAdapter(this, geekMarketModel)
        binding.recyclerView.adapter = listAdapter

        // The loading hint shows while the model has no item list at all. The empty hint shows
        // only for a list that is present but empty.
        binding.loadingText.isVisible = geekMarketModel.items.value == null
        binding.noOffersFoundText.isVisible = geekMarketModel.items.value?.isEmpty() == true


        // Unlike the loading observer, this one sets the label from the count alone and does not
        // check the loading flag.
        geekMarketModel.totalListCount.observe(viewLifecycleOwner) { newCount ->
            resultCount = newCount
            binding.resultText.text = when {
                resultCount == null -> "No results"
                resultCount == 0 -> "No results"
                resultCount == 1 -> "1 item"
                else -> "$resultCount items"
            }
            binding.loadingText.isVisible = geekMarketModel.items.value == null
            binding.noOffersFoundText.isVisible = geekMarketModel.items.value?.isEmpty() == true
        }
    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.geek_market_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_OBJECT_ID = "objectId"
        private const val ARG_OBJECT_TYPE = "objectType"

        /**
         * Stores the type by name, and onCreate turns it back with valueOf.
         */
        fun newInstance(objectId: Int, objectType: BggObjectType): GeekMarketFragment {
            return GeekMarketFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_OBJECT_ID, objectId)
                    putString(ARG_OBJECT_TYPE, objectType.toString())
                }
            }
        }
    }
}
