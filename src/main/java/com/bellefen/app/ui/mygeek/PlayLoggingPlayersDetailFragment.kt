/*
 * Shows an editable list of the players in a play log item: each player's team, score, start
 * position, rating, won flag and new flag, plus one no-win-stats switch for the whole log. The
 * fragment gets its model only through newInstance, and without one the view backs out at once.
 * Every edit writes straight into the shared PlayLogPlayer objects or the model and then calls
 * setDirty. The Apply menu item only pops the back stack, so no separate step copies values back.
 * Avatars load from the player's URL, or else from a user lookup by userId.
 */
package com.bellefen.app.ui.mygeek

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.MenuCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.PlayLogPlayer
import com.bellefen.app.databinding.FragmentPlayLoggingPlayersDetailBinding
import com.bellefen.app.databinding.ListItemPlayerDetailBinding
import com.bellefen.app.model.PlayLogItemModel
import com.bellefen.app.model.ThingModel

class PlayLoggingPlayersDetailFragment : NavFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so binding may only be read between those
     * two calls.
     */
    private var _binding: FragmentPlayLoggingPlayersDetailBinding? = null
    private val binding get() = _binding!!

    private var listAdapter: InnerAdapter? = null
    private var playerList = MutableLiveData<List<PlayLogPlayer>>(emptyList())
    /**
     * Set only by newInstance and not restored from arguments, so an instance created any other
     * way finds it null and leaves.
     */
    private var playLogItemModel: PlayLogItemModel? = null
    private var initDone = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPlayLoggingPlayersDetailBinding.inflate(inflater, container, false)
        val view = binding.root
        val string = getString(R.string.title_optional_details)
        setTitle(string)
        // Without a model there is nothing to edit, so the fragment asks the activity to go back
        // and returns the bare view; onViewCreated checks the same condition.
        if (playLogItemModel == null) {
            requireActivity().onBackPressed()
            return view
        }
        setHasOptionsMenu(true)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns before super so that nothing below touches the absent model.
        if (playLogItemModel == null) return
        super.onViewCreated(view, savedInstanceState)

        binding.noWinStatsSwitch.isChecked = playLogItemModel!!.noWinStats
        // Writes into the model itself, so the screen underneath sees the change after the pop
        // with no copy step.
        binding.noWinStatsSwitch.setOnCheckedChangeListener { _, isChecked ->
            playLogItemModel!!.noWinStats = isChecked
            setDirty()
        }

        // The adapter holds the model's own players list, so edits in the rows change those same
        // objects.
        listAdapter = InnerAdapter(this, playLogItemModel!!.players)
        binding.recyclerView.adapter = listAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        MenuCompat.setGroupDividerEnabled(menu, true)
        inflater.inflate(R.menu.save_menu, menu)
        // Renames the shared save item; the safe call leaves the menu as it is if the item is not
        // found.
        menu.findItem(R.id.save)?.title = "Apply"
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.save) {
            // Pops every entry above and including the one tagged "Subfragment"; the edits are
            // already in the model, so popping is all that applying needs.
            parentFragmentManager.popBackStack("Subfragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun scrollToTop() {
        binding.verticalScrollView.smoothScrollTo(0, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _binding = null
    }

    class InnerAdapter(val fragment: PlayLoggingPlayersDetailFragment, val playLogPlayers: List<PlayLogPlayer>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Never changed from 0, so every row uses the one ItemViewHolder layout.
         */
        private var viewTypeItem: Int = 0

        init {
            // Item ids come from each player's id in getItemId, so ids must be unique within the
            // list for row reuse to match the right player.
            setHasStableIds(true)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ListItemPlayerDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ItemViewHolder) {
                holder.bind(playLogPlayers[position])
            }
        }

        override fun getItemCount() = playLogPlayers.size

        override fun getItemId(position: Int): Long = playLogPlayers[position].id

        override fun getItemViewType(position: Int): Int = viewTypeItem

        inner class ItemViewHolder(val binding: ListItemPlayerDetailBinding) : RecyclerView.ViewHolder(binding.root) {
            /**
             * Kept so bind can detach the previous player's watchers from a recycled row;
             * otherwise setText below would fire them and write the new text into the old player.
             */
            private var teamWatcher: TextWatcher? = null
            private var scoreWatcher: TextWatcher? = null
            private var startPositionWatcher: TextWatcher? = null
            private var playRatingWatcher: TextWatcher? = null

            fun bind(item: PlayLogPlayer) {
                // Tags the row with the player id; the async image callbacks compare against it to
                // drop images meant for a row that has since been rebound.
                binding.resultId = item.id
                // For example, "Ann" shows as "Ann (me)" when her userId matches the signed-in
                // user.
                binding.playerName = item.name + if (AppUser.shared.userId == item.userId) " (me)" else ""
                // An empty userName gives an empty label rather than a bare "@".
                binding.userName = if (item.userName.isNotEmpty()) "@${item.userName}" else ""

                val imageUrl = item.avatarImageUrl()
                displayUrl(item, imageUrl, binding)

                // All listeners are detached before the fields are filled, so the setText and
                // isChecked calls below are not taken as user edits and do not call setDirty.
                teamWatcher?.let { binding.teamTextField.removeTextChangedListener(it) }
                scoreWatcher?.let { binding.scoreTextField.removeTextChangedListener(it) }
                startPositionWatcher?.let { binding.startPositionTextField.removeTextChangedListener(it) }
                playRatingWatcher?.let { binding.playRatingTextField.removeTextChangedListener(it) }
                binding.wonSwitch.setOnCheckedChangeListener(null)
                binding.newSwitch.setOnCheckedChangeListener(null)

                binding.teamTextField.setText(item.team)
                binding.scoreTextField.setText(item.score)
                binding.startPositionTextField.setText(item.startingPosition)
                binding.playRatingTextField.setText(item.playRating)
                binding.wonSwitch.isChecked = item.isWin
                binding.newSwitch.isChecked = item.isNew

                // Attached only after the fields hold this player's values; each later change is
                // written into the item and marks the fragment dirty.
                teamWatcher = binding.teamTextField.doAfterTextChanged {
                    item.team = it.toString()
                    fragment.setDirty()
                }
                scoreWatcher = binding.scoreTextField.doAfterTextChanged {
                    item.score = it.toString()
                    fragment.setDirty()
                }
                startPositionWatcher = binding.startPositionTextField.doAfterTextChanged {
                    item.startingPosition = it.toString()
                    fragment.setDirty()
                }
                playRatingWatcher = binding.playRatingTextField.doAfterTextChanged {
                    item.playRating = it.toString()
                    fragment.setDirty()
                }
                binding.wonSwitch.setOnCheckedChangeListener { _, isChecked ->
                    item.isWin = isChecked
                    fragment.setDirty()
                }
                binding.newSwitch.setOnCheckedChangeListener { _, isChecked ->
                    item.isNew = isChecked
                    fragment.setDirty()
                }
            }
        }

        private fun displayUrl(result: PlayLogPlayer, url: String?, binding: ListItemPlayerDetailBinding) {
            // With no URL the placeholder shows first, then a user lookup by userId is observed
            // under the view lifecycle, so the observation ends with the view.
            if (url == null) {
                binding.imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.avatar_placeholder
                    )
                )
                // sometimes we can fetch the image via the userId
                ThingModel(result.userId, "users").thing.observe(fragment.viewLifecycleOwner) {
                    it?.let {
                        // An empty map gives null; for example, a map holding only "large" falls
                        // back to that first key's URL.
                        val sourceURL = if (it.sizeSources.isEmpty()) null else {
                            // prefer the 100px square image, otherwise take the first available size
                            it.sizeSources["square100"] ?: it.sizeSources[it.sizeSources.keys.first()]
                        }
                        // The avatar fields are updated before avatarImageUrl is asked again; if
                        // it still returns null, the placeholder stays.
                        result.avatarFile = sourceURL
                        if (result.avatarFile != null) {
                            result.avatar = 1
                        }
                        result.avatarImageUrl()?.let { imageUrl ->
                            fragment.activity?.runOnUiThread {
                                result.displayImage(imageUrl, result.id, fragment.lifecycleScope, fragment.viewLifecycleOwner) {
                                    // Same rebound-row check as the direct path below.
                                    if (binding.resultId == result.id) {
                                        it.image?.let { image -> binding.imageView.setImageBitmap(image) }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // A URL is already known, so the image loads directly under the fragment's scope
                // and view lifecycle.
                result.displayImage(url, result.id, fragment.lifecycleScope, fragment.viewLifecycleOwner) {
                    if (binding.resultId == result.id) {
                        it.image?.let { image -> binding.imageView.setImageBitmap(image) }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The model is passed by reference, so the fragment edits the caller's object in place.
         */
        fun newInstance(playLogItem: PlayLogItemModel): PlayLoggingPlayersDetailFragment {
            val fragment = PlayLoggingPlayersDetailFragment()
            fragment.playLogItemModel = playLogItem
            return fragment
        }
    }

}
