/*
 * Lets the user set, replace or clear the location of one play log item by picking from known
 * locations, typing a new one, or choosing "None". On first view creation the list is seeded with
 * the current location, and the full list is then loaded in the background. Every search edit and
 * every load result goes through updateLocationsList, which posts a filtered list to locationsList
 * for the adapter to redraw. A tap calls locationSelected, which turns the chosen row back into a
 * value, marks the screen dirty and goes back. The fragment must be created through newInstance,
 * because without a model it closes itself.
 */
package com.bellefen.app.ui.mygeek

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentPlayLoggingLocationsBinding
import com.bellefen.app.databinding.ListItemLocationSuggestionBinding
import com.bellefen.app.model.PlayLogItemModel
import com.bellefen.app.util.PlayLoggingHelper

class PlayLoggingLocationsFragment : NavFragment() {
    /**
     * Set only by newInstance; when null, both view callbacks bail out and the screen goes back.
     */
    private var playLogItemModel: PlayLogItemModel? = null
    private var _binding: FragmentPlayLoggingLocationsBinding? = null
    private val binding: FragmentPlayLoggingLocationsBinding
        get() = _binding!!

    private var listAdapter: InnerAdapter? = null
    /**
     * Single source of rows; the seed, each rebuild and the adapter's redraws all flow through
     * this LiveData.
     */
    private val locationsList = MutableLiveData<List<String>>(emptyList())
    /**
     * Loaded locations plus the current one, unfiltered; each filter pass starts from this list.
     */
    private var allLocations: List<String> = listOf()
    /**
     * Lives on the fragment, not the view, so a recreated view reuses the lists instead of seeding
     * and loading again.
     */
    private var initDone = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPlayLoggingLocationsBinding.inflate(inflater, container, false)
        setTitle(getString(R.string.title_location))
        // The view is still inflated and returned, because onCreateView must return one even while
        // leaving.
        if (playLogItemModel == null) {
            requireActivity().onBackPressed()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (playLogItemModel == null) return
        super.onViewCreated(view, savedInstanceState)

        if (!initDone) {
            initDone = true

            // Set to the list with the current location so we don't see an empty list
            playLogItemModel?.location?.let {
                locationsList.postValue(listOf(it))
            }

            // Load the rest in the background
            PlayLoggingHelper.getLocations(lifecycleScope) {
                // Example: loaded ["Home", "Club"] with current "Cafe" gives ["Home", "Club",
                // "Cafe"]; a current value already present is not added twice.
                allLocations = it.toMutableList().apply {
                    playLogItemModel?.location?.let { l -> if (!contains(l)) add(l) }
                }
                // The load can finish after the view is gone; updateLocationsList then returns
                // early on the null binding.
                updateLocationsList()
            }
        }

        // Starts from the last posted list, so a recreated view shows rows at once.
        listAdapter = InnerAdapter(this, playLogItemModel ?: return, this.locationsList.value ?: emptyList())
        binding.recyclerView.adapter = listAdapter
        // Tied to the view lifecycle, so each recreated view registers one fresh observer.
        locationsList.observe(viewLifecycleOwner) { listAdapter?.update(it) }
        binding.searchTextField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateLocationsList()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun updateLocationsList() {
        if (_binding == null) return

        val text = binding.searchTextField.text
        // Case-insensitive substring match; "ho" keeps both "Home" and "Shop".
        val list = if (text.isEmpty()) {
            allLocations.toMutableList()
        } else {
            allLocations.filter {
                it.contains(text, true)
            }.toMutableList()
        }
        // Example: text "ho" over ["Home", "Club"] yields ["Use location: \"ho\"", "None",
        // "Home"]; empty text yields just "None" followed by all locations.
        list.add(0, "None")
        if (text.isNotEmpty()) {
            list.add(0, "Use location: \"$text\"")
        }
        // Posting allows calls from the load callback; several quick posts may collapse into the
        // last one.
        locationsList.postValue(list)
    }

    private fun locationSelected(location: String) {
        // The typed row stores the raw search text rather than its quoted label, and "None" clears
        // the location to null.
        playLogItemModel!!.location =
            if (location.startsWith("Use location: \"")) {
                binding.searchTextField.text.toString()
            } else if (location == "None") {
                null
            } else {
                location
            }
        // Marks the edit as unsaved before returning to the previous screen.
        setDirty()
        requireActivity().onBackPressed()
    }

    override fun scrollToTop() {
        binding.verticalScrollView.smoothScrollTo(0, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun newInstance(playLogItem: PlayLogItemModel): PlayLoggingLocationsFragment {
            return PlayLoggingLocationsFragment().apply {
                playLogItemModel = playLogItem
            }
        }
    }

    /**
     * Renders plain strings with one view type; the checkmark compares each row with the model's
     * current location.
     */
    class InnerAdapter(val fragment: PlayLoggingLocationsFragment, val playLogItem: PlayLogItemModel, playLogLocations: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val viewTypeItem = 0
        private var itemList: List<String> = listOf()

        init {
            // IDs are row positions, and update redraws every row, so no per-item diffing is done.
            setHasStableIds(true)
            itemList = playLogLocations
        }

        fun update(playLogLocations: List<String>) {
            itemList = playLogLocations
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ListItemLocationSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ItemViewHolder) {
                holder.bind(itemList[position])
            }
        }

        override fun getItemCount() = itemList.size

        override fun getItemViewType(position: Int) = viewTypeItem

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        inner class ItemViewHolder(val binding: ListItemLocationSuggestionBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: String) {
                val styledName = SpannableString(item)
                if (item == "None") {
                    styledName.setSpan(StyleSpan(Typeface.ITALIC), 0, item.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.locationName = styledName
                // A null location matches no row, so "None" never shows a checkmark.
                binding.selectedCheckmark.isVisible = item == playLogItem.location
                binding.listItem.setOnClickListener { fragment.locationSelected(item) }
            }
        }
    }
}
