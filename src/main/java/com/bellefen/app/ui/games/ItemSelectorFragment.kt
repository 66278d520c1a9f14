/*
 * Lets the user pick an item through search, choose how it is inserted, and return a bracket-tag
 * markup string to the host activity. Arguments read in onCreate seed the custom text and an
 * optional starting result. A search callback replaces searchResult and refreshes the menu button,
 * and updateDisplay rebuilds the panel from searchResult. Listeners in that panel write
 * imageInline, imageEmbedSize and the result's objectType, which getLinkText later reads. The add
 * menu action builds the string, sets it as the activity result and finishes the activity.
 */
package com.bellefen.app.ui.games

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.ScrollingView
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.custom.SearchableNavFragment
import com.bellefen.app.data.GenericSearchResult
import com.bellefen.app.databinding.FragmentItemSelectorBinding
import com.bellefen.app.ui.search.SearchActiveFragment

class ItemSelectorFragment : SearchableNavFragment() {
    private var _binding: FragmentItemSelectorBinding? = null
    private val binding get() = _binding!!

    private var addLinkMenuItem: MenuItem? = null
    /**
     * Set by the inline switch, and adds " inline" to an embedded-image tag.
     */
    private var imageInline = false

    /**
     * Size key for embedded images; "small" is the default and is left out of the tag.
     */
    private var imageEmbedSize = "small"
    /**
     * Seeded from the "customText" argument and overwritten from the text field when the link is
     * built.
     */
    private var linkText = ""

    private var searchResult: GenericSearchResult? = null
    /**
     * True only when no result was passed in; onCreateOptionsMenu uses it once and then clears it.
     */
    private var shouldAutoSelectSearch = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            linkText = it.getString("customText") ?: ""
            it.getString("searchResult")?.let { str ->
                searchResult = GenericSearchResult.fromJsonString(str)
            }
        }
        shouldAutoSelectSearch = searchResult == null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentItemSelectorBinding.inflate(inflater, container, false)
        setTitle("")
        setHasOptionsMenu(true)
        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView,
            mapOf(AnalyticsParameterName.screenName to "item_selector")
        )
        return binding.root
    }

    private fun setAddLinkButtonState() {
        // The add button stays disabled until a result exists, and its title reads "Add Image"
        // only for an embedded image.
        val any = searchResult == null
        addLinkMenuItem?.isEnabled = !any

        if (searchResult?.objectType == "imageid") {
            addLinkMenuItem?.title = "Add Image"
        } else {
            addLinkMenuItem?.title = "Add Link"
        }
    }

    override fun searchFieldWidth(): Int {
        // The search field takes half the screen width in pixels.
        return resources.displayMetrics.widthPixels / 2
    }

    override fun mainScrollView(): ScrollingView {
        return binding.verticalScrollView
    }

    override fun searchFieldHint(): String {
        return "Search…"
    }

    override fun searchFragment(): NavFragment {
        // The callback stores the picked result, re-enables and retitles the add button, and marks
        // the screen dirty.
        return SearchActiveFragment.newInstance(
            queryHint = "Search BelleFen",
            resultCallback = { result ->
                searchResult = result
                setAddLinkButtonState()
                setDirty(true)
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.customLinkTextField.setText(linkText)

        updateDisplay()
    }

    /**
     * Rebuilds visibility and listeners from searchResult; the radio listeners call it again, so
     * switching between linking and embedding reconfigures the panel.
     */
    private fun updateDisplay() {
        val item = searchResult
        if (item != null) {
            binding.findContentToAddLabel.visibility = View.GONE
            binding.itemDetails.visibility = View.VISIBLE

            GenericSearchResult.displaySearchResultInBinding(
                this,
                binding.searchResultDetails,
                item.searchType,
                null,
                item
            )

            // The two radio buttons map one to one onto the objectType values "image" and
            // "imageid".
            if (item.objectType == "image" || item.objectType == "imageid") {
                binding.imageTypeRadioGroup.visibility = View.VISIBLE

                binding.radioLinkToImage.isChecked = item.objectType == "image"
                binding.radioEmbedImage.isChecked = item.objectType == "imageid"

                // Writes objectType on the result object itself, so getLinkText sees the choice;
                // both listeners refresh the display whether their radio was checked or unchecked.
                binding.radioLinkToImage.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        item.objectType = "image"
                    }
                    updateDisplay()
                }

                binding.radioEmbedImage.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        item.objectType = "imageid"
                    }
                    updateDisplay()
                }

                if (item.objectType == "imageid") {
                    addLinkMenuItem?.title = "Add Image"
                    binding.embedImageArea.visibility = View.VISIBLE
                    binding.displayInlineSwitch.isChecked = imageInline
                    binding.displayInlineSwitch.setOnCheckedChangeListener { _, checked -> imageInline = checked }

                    binding.embedSizeButton.text = nameForEmbedSize(imageEmbedSize)
                    binding.embedSizeButton.setOnClickListener {
                        val popup = PopupMenu(requireContext(), binding.embedSizeButton)

                        // A popup item's id is its index here, so the click handler maps it back;
                        // tapping "Large" gives id 3, which is sizes[3], "large".
                        val sizes = listOf("micro", "small", "medium", "large", "original", "square")
                        for ((i, s) in sizes.withIndex()) {
                            popup.menu.add(0, i, i, nameForEmbedSize(s)).isChecked = this.imageEmbedSize == s
                        }
                        // An exclusive checkable group, so only the current size shows a check
                        // mark.
                        popup.menu.setGroupCheckable(0, true, true)

                        popup.setOnMenuItemClickListener { menuItem ->
                            this.imageEmbedSize = sizes[menuItem.itemId]
                            binding.embedSizeButton.text = nameForEmbedSize(imageEmbedSize)
                            true
                        }
                        popup.show()
                    }
                } else {
                    addLinkMenuItem?.title = "Add Link"
                    binding.embedImageArea.visibility = View.GONE
                }
            } else {
                addLinkMenuItem?.title = "Add Link"
                binding.imageTypeRadioGroup.visibility = View.GONE
                binding.embedImageArea.visibility = View.GONE
            }

            // The custom text area is hidden for "user" and "imageid" results and shown for every
            // other type.
            if (item.objectType == "user" || item.objectType == "imageid") {
                binding.customLinkTextArea.visibility = View.GONE
            } else {
                binding.customLinkTextArea.visibility = View.VISIBLE
            }
        } else {
            binding.itemDetails.visibility = View.GONE
            binding.findContentToAddLabel.visibility = View.VISIBLE
            binding.findContentToAddLabel.text = "Find Content to Add"
            // Tapping the prompt moves focus to the search field.
            binding.findContentToAddLabel.setOnClickListener {
                focusSearchField()
            }
        }
    }

    private fun nameForEmbedSize(size: String): String {
        // Any unknown key is shown as "Small", matching the default size.
        return when (size) {
            "micro" -> "Micro"
            "small" -> "Small"
            "medium" -> "Medium"
            "large" -> "Large"
            "original" -> "Original"
            "square" -> "Square (Cropped)"
            else -> "Small"
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.item_selector_menu, menu)
        addLinkMenuItem = menu.findItem(R.id.addLinkMenuItem)
        setAddLinkButtonState()
        super.onCreateOptionsMenu(menu, inflater)

        // Focus is delayed 100 ms on the main looper; the flag is cleared so that recreating the
        // menu does not focus the field again.
        if (shouldAutoSelectSearch) {
            Handler(Looper.getMainLooper()).postDelayed({
                focusSearchField()
            }, 100)
        }
        shouldAutoSelectSearch = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.addLinkMenuItem -> {
                // Does nothing when no result is selected, but the click is still consumed.
                searchResult?.let { doAddLink() }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * For an embedded image with id 42, size "large" and inline set, this gives "[imageid=42 large
     * inline]", while small and not inline gives "[imageid=42]". Other types give, for example,
     * "[thing=17]My text[/thing]", with the user name used in place of the id for users when it is
     * not null.
     */
    private fun getLinkText(item: GenericSearchResult): String {
        val type = item.objectType
        val id = item.objectId.toString()

        if (type == "imageid") {
            val sizeStr = if (imageEmbedSize == "small") "" else " $imageEmbedSize"
            val inlineStr = if (imageInline) " inline" else ""
            return "[imageid=$id$sizeStr$inlineStr]"
        }

        // Reads the live text field, so this needs the view binding to exist.
        linkText = binding.customLinkTextField.text.toString()
        val text = if (type == "user") item.userName ?: id else id

        return "[$type=$text]$linkText[/$type]"
    }

    /**
     * Returns the markup under the "linkText" extra with RESULT_OK, then finishes the host
     * activity.
     */
    private fun doAddLink() {
        val item = searchResult
        if (item != null) {
            val data = Intent()
            data.putExtra("linkText", getLinkText(item))

            val activity = activity
            activity?.setResult(Activity.RESULT_OK, data)
            activity?.finish()
        }
    }

    override fun iconifiedSearchIcon(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained.
        _binding = null
    }

    companion object {
        fun newInstance(args: Bundle? = null): ItemSelectorFragment {
            val frag = ItemSelectorFragment()
            frag.arguments = args
            return frag
        }
    }
}
