/*
 * Shows a scrolling list of previews backed by a GeekPreviewsModel, which is created once in
 * onCreate and so outlives any single view of the fragment. onCreateView inflates the binding and
 * sets the title. onViewCreated attaches a vertical list layout and an adapter sharing that model,
 * then observes the model's items to toggle the loading text and refresh the adapter.
 * Configuration changes are passed on to the adapter, and the binding is cleared when the view
 * goes away.
 */
package com.bellefen.app.ui.games

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentGeekPreviewsBinding
import com.bellefen.app.model.GeekPreviewsModel

class GeekPreviewsFragment : NavFragment() {
    private var _binding: FragmentGeekPreviewsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!

    private lateinit var geekPreviewsModel: GeekPreviewsModel
    private var geekPreviewsAdapter: GeekPreviewsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        geekPreviewsModel = GeekPreviewsModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentGeekPreviewsBinding.inflate(inflater, container, false)
        val rootView = binding.root

        val string = getString(R.string.title_previews)
        setTitle(string)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
        }
        geekPreviewsAdapter = GeekPreviewsAdapter(this, geekPreviewsModel)
        binding.recyclerView.adapter = geekPreviewsAdapter
        geekPreviewsModel.items.observe(viewLifecycleOwner) {
            // The loading text stays up only while no value has arrived; an empty list still hides
            // it.
            binding.loadingText.isVisible = geekPreviewsModel.items.value == null
            geekPreviewsAdapter?.update()
        }
    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The adapter hears of the change before the superclass handles it.
        geekPreviewsAdapter?.configurationChanged()
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun newInstance(): GeekPreviewsFragment {
            return GeekPreviewsFragment()
        }
    }
}
