/*
 * Shows a single play log item as a standalone detail screen, with an edit option for the play's
 * owner. The item and an optional model come in through the secondary constructor, normally via
 * newInstance. Edit launches PlayLoggingActivity through a launcher registered in onCreate. Its
 * result either refreshes the shown item from JSON or, after a deletion, tells the model to reload
 * and navigates back. The binding is valid only between onCreateView and onDestroyView.
 */
package com.bellefen.app.ui.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellefen.app.AppUser
import com.bellefen.app.PlayLoggingActivity
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentPlayLogsBinding
import com.bellefen.app.model.PlayLogItemModel
import com.bellefen.app.model.PlayLogModel
import com.bellefen.app.ui.detail.adapters.PlayLogsAdapter
import org.json.JSONObject

class PlayLogSingleFragment() : NavFragment() {

    private var _binding: FragmentPlayLogsBinding? = null
    /**
     * Throws if it is read outside the view lifecycle, for example after onDestroyView has set the
     * backing field to null.
     */
    private val binding get() = _binding!!

    private var playLogItem: PlayLogItemModel? = null
    private var playLogModel: PlayLogModel? = null
    private var listAdapter: PlayLogsAdapter? = null
    private var editMenuItem: MenuItem? = null

    // This is used to get a call back from the PlayLoggingActivity when a play has been edited or deleted
    private lateinit var playLoggingActivityLauncher: ActivityResultLauncher<Intent>

    /**
     * The item and model are kept only in fields, so an instance that the system recreates through
     * the no-argument constructor has neither of them.
     */
    constructor(playLogModel: PlayLogModel?, playLogItem: PlayLogItemModel) : this() {
        this.playLogItem = playLogItem
        this.playLogModel = playLogModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration has to happen here, before the fragment is started, because the Activity
        // Result API rejects launchers registered later.
        playLoggingActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    // Refreshing the currently displayed play
                    if (data.hasExtra("playModelObject")) {
                        try {
                            val rawData = data.getStringExtra("playModelObject")
                            // A missing extra becomes an empty string, which JSONObject rejects;
                            // the catch below then leaves the displayed play unchanged.
                            val playData = JSONObject(rawData ?: "")
                            // The item is updated in place, then handed back to the adapter as the
                            // same one-element list so the row redraws.
                            playLogItem!!.updateWithRawData(playData)
                            listAdapter?.update(listOf(playLogItem!!))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Both checks are needed: the extra must be present and true.
                    if (data.hasExtra("playDeleted") && data.getBooleanExtra("playDeleted", false)) {
                        // The model may be null when no list model was passed in, in which case
                        // only the navigation back happens.
                        playLogModel?.reloadData() // Let the model know that a play has been deleted.
                        requireActivity().onBackPressed() // Just go back to the previous view.
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentPlayLogsBinding.inflate(inflater, container, false)
        val rootView = binding.root

        // Without an item there is nothing to show, so the screen backs out. The options menu is
        // never enabled, which keeps onCreateOptionsMenu's non-null assertion from running.
        if (null == playLogItem) {
            requireActivity().onBackPressed()
            return rootView
        }

        setHasOptionsMenu(true)
        setTitle(getString(R.string.title_play_details))
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Mirrors the guard in onCreateView, because this method still runs after that early
        // return.
        if (null == playLogItem) return

        binding.resultText.text = ""
        binding.recyclerView.layoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )
        // The list always holds exactly one row, the play being viewed.
        val displayPlays = listOf(playLogItem!!)
        listAdapter = PlayLogsAdapter(this, null, displayPlays, true)
        binding.recyclerView.adapter = listAdapter
        // Nothing loads asynchronously here, so the loading and empty-state texts are hidden
        // straight away.
        binding.loadingText.visibility = View.GONE
        binding.noItemsFoundText.visibility = View.GONE
    }

    override fun scrollToTop() {
        // Position 0 is the only row.
        binding.recyclerView.smoothScrollToPosition(0)
    }

    /*
     *
     *  Menu Related Methods
     *
     */

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        MenuCompat.setGroupDividerEnabled(menu, true)
        inflater.inflate(R.menu.edit_menu, menu)
        editMenuItem = menu.findItem(R.id.edit)

        // The edit menu item should only be visible if the play belongs to this user.
        editMenuItem?.let { menuItem ->
            val playUserId = playLogItem!!.userId
            val currentUserUserId = AppUser.shared.userId
            // Example: a logged-out user with a matching stored id still gets false, so the edit
            // item stays hidden.
            menuItem.isVisible = currentUserUserId != null && playUserId == currentUserUserId && AppUser.shared.loggedIn()
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.edit) {
            val intent = Intent(requireContext(), PlayLoggingActivity::class.java)
            val bundle = Bundle()
            // The date is passed as epoch milliseconds taken from the play's Date.
            bundle.putInt("playId", playLogItem!!.playId)
            bundle.putLong("playDateLong", playLogItem!!.playDate.time)
            bundle.putInt("bggId", playLogItem!!.objectId)
            intent.putExtras(bundle)
            playLoggingActivityLauncher.launch(intent)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    companion object {

        /**
         * This method is here to support the standard way
         * of creating a fragment - so we can tell others to call this to create this fragment.
         *
         * This fragment is able to use the current play log model and show one of those items
         * as a standalone view.
         *
         */
        fun newInstance(playLogModel: PlayLogModel?, playLogItem: PlayLogItemModel): PlayLogSingleFragment {
            return PlayLogSingleFragment(playLogModel, playLogItem)
        }
    }
}
