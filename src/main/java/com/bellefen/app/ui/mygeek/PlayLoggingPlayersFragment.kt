/*
 * Lets the user choose the players for a play log entry from a searchable list, with a checkmark
 * on each one already in the entry. Fetched results go through processPlayers, which merges in
 * selected players and the typed name and posts the list to playerList, whose observer hands it to
 * InnerAdapter. A tapped row calls back into playerSelected, which edits playLogItemModel.players
 * in place and then refreshes the adapter and the summary row. newInstance must set
 * playLogItemModel before the view is created, or the screen backs out at once.
 */
package com.bellefen.app.ui.mygeek

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.MenuCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.PlayLogPlayer
import com.bellefen.app.databinding.FragmentPlayLoggingPlayersBinding
import com.bellefen.app.databinding.ListItemPlayerSuggestionBinding
import com.bellefen.app.model.PlayLogItemModel
import com.bellefen.app.util.PlayLoggingHelper

class PlayLoggingPlayersFragment : NavFragment() {
    private var _binding: FragmentPlayLoggingPlayersBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Held by reference, so the add and remove edits in playerSelected land directly in the
     * caller's model.
     */
    var playLogItemModel: PlayLogItemModel? = null
    private val playerList = MutableLiveData<List<PlayLogPlayer>>(emptyList())

    private var listAdapter: InnerAdapter? = null
    /**
     * Kept on the fragment, not the view, so the first fetch runs once per instance even when the
     * view is rebuilt after returning from the back stack.
     */
    private var initDone = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPlayLoggingPlayersBinding.inflate(inflater, container, false)

        setTitle(getString(R.string.title_players))

        // Without a model nothing can be shown, so the fragment leaves and skips the options menu.
        if (playLogItemModel == null) {
            requireActivity().onBackPressed()
        } else {
            setHasOptionsMenu(true)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns before super and before any !! on the model, matching the early exit in
        // onCreateView.
        if (playLogItemModel == null) return

        super.onViewCreated(view, savedInstanceState)
        if (!initDone) {
            initDone = true

            // Shows the selected players before the fetch returns. postValue is applied later, so
            // playerList.value read below may still be the old list; the observer then delivers
            // the posted list.
            playerList.postValue(playLogItemModel!!.players)
            PlayLoggingHelper.getPlayers(lifecycleScope) {
                processPlayers(it, true)
                updateSelectedPlayersAvatars(it, playLogItemModel!!.players)
            }
        }

        updateSelectedPlayersRow()

        listAdapter = InnerAdapter(this, playLogItemModel!!, playerList.value ?: emptyList())
        binding.recyclerView.adapter = listAdapter

        playerList.observe(viewLifecycleOwner) {
            listAdapter?.update(it)
        }

        binding.searchTextField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val searchString = s.toString()
                // Each edit starts a new fetch. Selected players are merged back only when the
                // search is empty, so a search shows matches plus the typed name.
                PlayLoggingHelper.getPlayers(lifecycleScope, searchString) { players ->
                    processPlayers(players, searchString.isEmpty(), searchString)
                    updateSelectedPlayersAvatars(players, playLogItemModel!!.players)
                }
            }
        })
    }

    private fun updateSelectedPlayersRow() {
        // With nothing selected the link row shows "None" and is made inert, so the detail screen
        // can't open with an empty list.
        if (playLogItemModel!!.players.isEmpty()) {
            binding.playerNames.text = "None"
            binding.playerDetailsLinkRow.setOnClickListener(null)
            binding.playerDetailsLinkRow.isClickable = false
            binding.playerDetailsLinkText.visibility = View.INVISIBLE
            binding.playerDetailsLinkArrow.visibility = View.INVISIBLE
        } else {
            binding.playerNames.text = playLogItemModel!!.playerNames()
            binding.playerDetailsLinkRow.isClickable = true
            binding.playerDetailsLinkRow.setOnClickListener({
                pushFragment(PlayLoggingPlayersDetailFragment.newInstance(playLogItemModel!!))
            })
            binding.playerDetailsLinkText.visibility = View.VISIBLE
            binding.playerDetailsLinkArrow.visibility = View.VISIBLE
        }
    }

    /**
     * Merging uses PlayLogPlayer equality. Example: results [A, B] with selected [B, C] become [C,
     * A, B]; a search "Dan" that matches no entry then gives ["Dan" temp, C, A, B].
     */
    fun processPlayers(
        players: List<PlayLogPlayer>,
        addSelectedPlayers: Boolean,
        searchString: String = ""
    ) {
        val list = players.toMutableList()

        if (addSelectedPlayers) {
            val pl = playLogItemModel!!.players
            val selectedPlayersNotInList = pl.filterNot { p ->
                list.any { l -> l == p }
            }
            // Missing selected players go in front of the results, keeping their selection order.
            list.addAll(0, selectedPlayersNotInList)
        }

        // Offer the typed name as a new player unless it already matches one
        if (searchString.isNotEmpty()) {
            val searchPlayer = PlayLogPlayer(name = searchString, isTempResult = true)
            val match = list.firstOrNull { it == searchPlayer }
            if (match == null) {
                list.add(0, searchPlayer)
            }
        }

        // postValue lets this run from the fetch callback; the observer then refreshes the
        // adapter.
        playerList.postValue(list)
    }

    /**
     * Gives selected players that have no avatar URL the avatar of the first fetched player with
     * the same userId. It mutates those player objects in place.
     */
    fun updateSelectedPlayersAvatars(
        foundPlayers: List<PlayLogPlayer>,
        selectedPlayers: List<PlayLogPlayer>
    ) {
        selectedPlayers.forEach {
            if (it.avatarImageUrl() == null) {
                val foundPlayerMatch = foundPlayers.firstOrNull { found -> found.userId == it.userId }
                if (foundPlayerMatch != null) {
                    it.avatar = foundPlayerMatch.avatar
                    it.avatarFile = foundPlayerMatch.avatarFile
                }
            }
        }
    }

    class InnerAdapter(
        val fragment: PlayLoggingPlayersFragment,
        val playLogItem: PlayLogItemModel,
        playLogPlayers: List<PlayLogPlayer>,
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        init {
            // Row ids come from PlayLogPlayer.id, so ids should be unique within one list.
            setHasStableIds(true)
        }

        /**
         * Never changed, so every row uses the same view type.
         */
        private var viewTypeItem = 0

        private var itemList: List<PlayLogPlayer> = playLogPlayers

        /**
         * Swaps the whole list and redraws every row, which also refreshes the checkmarks.
         */
        fun update(playLogPlayers: List<PlayLogPlayer>) {
            itemList = playLogPlayers
            notifyDataSetChanged()
        }

        override fun getItemCount() = itemList.size

        override fun getItemId(position: Int) = itemList[position].id

        override fun getItemViewType(position: Int) = viewTypeItem

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding =
                ListItemPlayerSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            when (holder) {
                is ItemViewHolder -> holder.bind(itemList[position])
                else -> {}
            }

        inner class ItemViewHolder(val binding: ListItemPlayerSuggestionBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: PlayLogPlayer) {
                // Recorded so the image callback in displayUrl can tell whether this holder still
                // shows the same player.
                binding.resultId = item.id
                // A temp row reads like Add player: "Dan". Any other row gets " (me)" appended
                // when its userId equals the signed-in user's id.
                binding.playerName =
                    if (item.isTempResult) {
                        "Add player: \"" + item.name + "\""
                    } else {
                        val userId = AppUser.shared.userId
                        val tag = if (userId != null && userId == item.userId) " (me)" else ""
                        item.name + tag
                    }
                binding.userName = if (item.userName.isEmpty()) "(non-user player)" else "@" + item.userName
                displayUrl(item, item.avatarImageUrl(), binding)
                binding.selectedCheckmark.visibility =
                    if (playLogItem.players.contains(item)) View.VISIBLE else View.GONE
                binding.listItem.setOnClickListener {
                    fragment.playerSelected(item)
                }
            }
        }

        /**
         * With a null URL the placeholder is set right away. Otherwise the image loads
         * asynchronously and is applied only if the binding still holds this result's id.
         */
        private fun displayUrl(result: PlayLogPlayer, url: String?, binding: ListItemPlayerSuggestionBinding) {
            if (url == null) {
                binding.imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.avatar_placeholder
                    )
                )
            } else {
                result.displayImage(url, result.id, fragment.lifecycleScope, fragment.viewLifecycleOwner) { loadedImage ->
                    // Skip if the view holder was rebound to another player meanwhile
                    if (binding.resultId == result.id) {
                        loadedImage.image?.let {
                            binding.imageView.setImageBitmap(it)
                        }
                    }
                }
            }
        }

    }

    /**
     * Toggles the player: it removes every selected entry equal to the player, or adds the player
     * if none is equal.
     */
    private fun playerSelected(player: PlayLogPlayer) {
        val list = listAdapter
        val playersToRemove = playLogItemModel!!.players.filter {
            it == player
        }

        if (playersToRemove.isNotEmpty()) {
            playLogItemModel!!.players.removeAll { playersToRemove.contains(it) }
            // Redraws with the current list so the checkmark goes away.
            list?.update(playerList.value ?: emptyList())
        } else {
            if (player.isTempResult)
                // Clears the flag on the same object the list holds, so its row stops showing the
                // "Add player" label.
                player.isTempResult = false

            playLogItemModel!!.players.add(player)
            list?.update(playerList.value ?: emptyList())

            val text = binding.searchTextField.text
            // Clearing the field fires afterTextChanged with an empty string, which fetches again
            // with the selected players merged and no temp row.
            if (text.isNotEmpty()) binding.searchTextField.setText("")
        }

        updateSelectedPlayersRow()
        setDirty()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        MenuCompat.setGroupDividerEnabled(menu, true)
        inflater.inflate(R.menu.save_menu, menu)
        // Reuses the save menu under the title "Apply". Picking it only navigates back, because
        // every change is already in the shared model.
        menu.findItem(R.id.save)?.title = "Apply"
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.save) {
            requireActivity().onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun scrollToTop() {
        binding.verticalScrollView.smoothScrollTo(0, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding after super so the destroyed view is not kept alive.
        _binding = null
    }

    companion object {
        /**
         * The model goes into a plain field, not the arguments Bundle, so a fragment recreated by
         * the system has a null model and backs out in onCreateView.
         */
        fun newInstance(
            playLogItem: PlayLogItemModel
        ): PlayLoggingPlayersFragment {
            val fragment = PlayLoggingPlayersFragment()
            fragment.playLogItemModel = playLogItem
            return fragment
        }
    }
}
