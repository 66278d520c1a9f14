/*
 * Shows a scrollable list of logged play sessions for an object or a user, backed by a
 * PlayLogModel rebuilt in onCreate from the ids in the fragment arguments. onCreate registers the
 * launcher for the play-logging screen. onCreateView sets the title, logs a screen view and wires
 * the button to that launcher. onViewCreated binds the adapter and observes the model's items and
 * total count to update the list, count text and placeholder views. On a successful logging result
 * the model is reloaded, and the observers refresh the screen.
 */
package com.bellefen.app.ui.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentPlayLogsBinding
import com.bellefen.app.model.PlayLogModel
import com.bellefen.app.ui.detail.adapters.PlayLogsAdapter
import com.bellefen.app.util.Utility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayLogsFragment : NavFragment {
    private lateinit var playLogModel: PlayLogModel
    private var _binding: FragmentPlayLogsBinding? = null
    private val binding get() = _binding!!
    private var listAdapter: PlayLogsAdapter? = null
    private lateinit var playLoggingActivityLauncher: ActivityResultLauncher<Intent>

    constructor() {
        if (::playLogModel.isInitialized) playLogModel.loadData()
    }
    constructor(playLogModel: PlayLogModel) : this() {
        this.playLogModel = playLogModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getInt returns 0 for a missing key, and takeIf turns 0 into null: newInstance(userId =
        // 7) gives objectId null and userId 7.
        val objectId = arguments?.getInt(ARG_OBJECT_ID) ?: 0
        val userId = arguments?.getInt(ARG_USER_ID) ?: 0
        // Replaces any model passed to the constructor with a fresh one built from the same
        // argument ids.
        playLogModel = PlayLogModel(
            objectId.takeIf { it != 0 },
            userId.takeIf { it != 0 }
        )

        // Registered in onCreate because activity-result launchers must be registered before the
        // fragment reaches STARTED.
        playLoggingActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Leaves only this callback, so a result without data skips both sharing and
                // reloading.
                val data = result.data ?: return@registerForActivityResult
                if (data.hasExtra("shareText")) {

                    data.getStringExtra("shareText")?.let {
                        Utility.shareUrl(requireContext(), it) }
                }
                // Reloading happens for any OK result, whether or not share text was returned.
                playLogModel.reloadData()
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPlayLogsBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // The "my" title is chosen only when the list's user is the signed-in user; a null userId
        // always gets the general title.
        val to = getString(
            if (playLogModel.userId != null && playLogModel.userId == AppUser.shared.userId)
                R.string.title_my_play_sessions
            else
                R.string.title_logged_play_sessions)
        setTitle(to)

        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView,
            mapOf (
                AnalyticsParameterName.screenName to if (playLogModel.userId != null && playLogModel.userId == AppUser.shared.userId) "my_plays" else "user_plays"
            )
        )

        binding.fab.setOnClickListener {
            // With no objectId the button does nothing, since logging a play needs an object.
            playLogModel.objectId?.let {
                Utility.logPlay(
                    this@PlayLogsFragment,
                    it,
                    playLoggingActivityLauncher
                )
            }
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the text once before the observer first delivers; "Loading…" appears while loading
        // or when no count is known yet.
        var resultCount: Int? = playLogModel.totalListCount.value
        binding.resultText.text =
                if (playLogModel.isLoading.value != true && resultCount != null)
                    when(resultCount) {
                        0 -> "No results"
                        1 -> "1 item"
                        else -> "$resultCount items"
                    }
                else "Loading…"

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        // Registered before the adapter exists, so the safe call skips updates until listAdapter
        // is set.
        playLogModel.items.observe(
            viewLifecycleOwner
        ) {
            listAdapter?.update(playLogModel.items.value ?: listOf())
        }
        listAdapter = PlayLogsAdapter(
            this,
            playLogModel,
            playLogModel.items.value ?: listOf(),
            false
        )
        binding.recyclerView.adapter = listAdapter

        binding.loadingText.visibility =
            if (playLogModel.items.value == null)
                View.VISIBLE
            else
                View.GONE
        // isNotEmpty() != false is true for null or a non-empty list, so the message shows only
        // for a loaded empty list.
        binding.noItemsFoundText.visibility =
            if (playLogModel.items.value?.isNotEmpty() != false)
                View.GONE
            else
                View.VISIBLE

        // Also refreshes both placeholder views here, so their visibility follows count changes
        // rather than item changes; a null count reads "No results" here, unlike the initial
        // "Loading…".
        playLogModel.totalListCount.observe(viewLifecycleOwner) {
            resultCount = it
            binding.resultText.text =
                when(resultCount) {
                    null -> "No results"
                    0 -> "No results"
                    1 -> "1 item"
                    else -> "$resultCount items"
                }

            binding.loadingText.visibility =
                if (playLogModel.items.value == null)
                    View.VISIBLE
                else
                    View.GONE
            binding.noItemsFoundText.visibility =
                if (playLogModel.items.value?.isNotEmpty() != false)
                    View.GONE
                else
                    View.VISIBLE
        }

        // The button is shown only to a signed-in user viewing an object's log; otherwise it stays
        // in its layout state.
        if (AppUser.shared.userId != null) {
            if (playLogModel.objectId != null) {
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.fab.show()
                }
            }
        }
    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not held; using binding after this
        // throws.
        _binding = null
    }

    companion object {
        private const val ARG_OBJECT_ID = "objectId"
        private const val ARG_USER_ID = "userId"

        /**
         * Stores only non-null ids, so an omitted id reaches onCreate as a missing key and becomes
         * null.
         */
        fun newInstance(objectId: Int? = null, userId: Int? = null): PlayLogsFragment {
            val fragment = PlayLogsFragment()
            val args = Bundle()
            objectId?.let {
                args.putInt(ARG_OBJECT_ID, it)
            }
            userId?.let {
                args.putInt(ARG_USER_ID, it)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Copies the model's ids into the arguments; onCreate builds a new model from them.
         */
        fun newInstance(playLogModel: PlayLogModel): PlayLogsFragment {
            val fragment = PlayLogsFragment(playLogModel)
            val args = Bundle()
            playLogModel.objectId?.let {
                args.putInt(ARG_OBJECT_ID, it)
            }
            playLogModel.userId?.let {
                args.putInt(ARG_USER_ID, it)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
