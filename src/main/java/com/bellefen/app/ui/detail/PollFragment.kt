/*
 * Shows the results for one poll of an object, choosing the poll from the fragment arguments.
 * newInstance stores the object id, object type and poll type, and onCreate parses them back,
 * using a default when a value is missing or invalid, and builds a PollModel. When the view is
 * created, the poll questions are either drawn at once or, if the model has not loaded them yet, a
 * loading notice is shown until the observer fires. Each draw replaces the RecyclerView adapter
 * with a new PollAdapter.
 */
package com.bellefen.app.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.PollType
import com.bellefen.app.databinding.FragmentPollBinding
import com.bellefen.app.model.PollModel
import com.bellefen.app.ui.detail.adapters.PollAdapter
import com.bellefen.app.util.BggObjectType

class PollFragment : NavFragment() {
    private val binding get() = _binding!!
    private lateinit var pollModel: PollModel

    private var _binding: FragmentPollBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val objectId = arguments?.getInt(ARG_OBJECT_ID) ?: 0
        val objectType = arguments?.getString(ARG_OBJECT_TYPE) ?: BggObjectType.thing.toString()
        val type = runCatching { BggObjectType.valueOf(objectType) }.getOrNull() ?: BggObjectType.thing
        val pollType = arguments?.getString(ARG_POLL_TYPE) ?: PollType.numplayers.toString()
        // An unknown or missing poll type falls back to numplayers, in the same way the object
        // type falls back to thing.
        val pollTypeEnum = runCatching { PollType.valueOf(pollType) }.getOrNull() ?: PollType.numplayers

        pollModel = PollModel(objectId, type, pollTypeEnum)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPollBinding.inflate(inflater, container, false)
        val root = binding.root

        title = getString(R.string.title_poll_results)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is attached only while the questions are still null; if they are already
        // loaded, the list is drawn directly without observing later changes.
        if (pollModel.pollQuestions.value == null) {
            binding.loadingText.isVisible = true
            binding.recyclerView.isVisible = false
            // Every emission calls displayPolls again, so each update builds a fresh adapter
            // instead of updating the old one.
            pollModel.pollQuestions.observe(viewLifecycleOwner) {
                displayPolls()
            }
        } else {
            displayPolls()
        }
    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    private fun displayPolls() {
        binding.loadingText.isGone = true
        binding.recyclerView.isVisible = true
        // A null value is drawn as an empty list, so the loading text still disappears and the
        // list shows no rows.
        val polls = pollModel.pollQuestions.value ?: arrayListOf()
        val listAdapter = PollAdapter(this@PollFragment, polls)
        binding.recyclerView.adapter = listAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not keep the destroyed view hierarchy; the
        // binding getter throws after this.
        _binding = null
    }

    companion object {
        private const val ARG_OBJECT_ID = "objectId"
        private const val ARG_OBJECT_TYPE = "objectType"
        private const val ARG_POLL_TYPE = "pollType"

        fun newInstance(objectId: Int, objectType: BggObjectType, pollType: PollType): PollFragment {
            return PollFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_OBJECT_ID, objectId)
                    putString(ARG_OBJECT_TYPE, objectType.toString())
                    putString(ARG_POLL_TYPE, pollType.toString())
                }
            }
        }
    }
}
