/*
 * Lets the user add an item to a GeekList or edit an existing one: pick a thing through search,
 * write body text with a live preview, optionally pick an image, then save. Arguments are read in
 * onCreate; a nonzero item id starts an async fetch whose result fills startText, the dice flag,
 * the image override and searchResult, then refreshes the UI. Text edits schedule a preview one
 * second after the last change; the server-rendered XML goes through ArticleParserModel, whose
 * outputHtml LiveData feeds the WebView. searchResult gates both the save button and the post, and
 * a successful save returns the new item and page ids to the host activity.
 */
package com.bellefen.app.ui.games

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.ScrollingView
import androidx.lifecycle.lifecycleScope
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.R
import com.bellefen.app.custom.InternalWebViewClient
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.custom.SearchableNavFragment
import com.bellefen.app.data.GeekListItem
import com.bellefen.app.data.GenericSearchResult
import com.bellefen.app.data.SearchType
import com.bellefen.app.databinding.FragmentGeekListItemEditBinding
import com.bellefen.app.model.ArticleParserModel
import com.bellefen.app.model.GalleryModelGallery
import com.bellefen.app.model.GeekListModel
import com.bellefen.app.ui.detail.ImageGalleryFragment
import com.bellefen.app.ui.search.SearchActiveFragment
import com.bellefen.app.util.ForumPostHelper
import com.bellefen.app.util.MutableBool
import com.bellefen.app.util.PostGeekListHelper
import com.bellefen.app.util.SubscriptionHelper
import com.bellefen.app.util.SubscriptionObjectType
import com.bellefen.app.util.ToolbarHelper
import com.bellefen.app.util.Utility
import com.bellefen.app.util.stringOpt
import com.bellefen.app.util.stringToBggObjectType
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class GeekListItemEditFragment : SearchableNavFragment() {

    /**
     * Id of the list the item is posted to, and the item being edited; an item id of 0 means a new
     * item is being added.
     */
    private var geekListId = 0
    private var geekListItemId = 0
    private var isSubbed = false
    /**
     * Built with empty XML; updatePreview replaces the XML on every preview request.
     */
    private val articleParser = ArticleParserModel("")
    /**
     * True while the existing item is being fetched, so updateDisplay shows "Loading…" instead of
     * the add prompt.
     */
    private var loadingGeekListItem = false
    private var editGeekListItem: GeekListItem? = null

    private var updatePreviewTimer: Timer? = null
    /**
     * Auto-focuses the search field once, on first menu creation, and only for new items.
     */
    private var shouldAutoSelectSearch = true
    /**
     * Baseline text: edits only mark the fragment dirty when the field differs from it.
     */
    private var startText = ""
    /**
     * Held as a mutable holder so ToolbarHelper and doPost share one flag; in edit mode it is
     * mutated in place through bool.
     */
    private var enableDiceRolls = MutableBool(false)
    /**
     * The chosen thing; while null the save item is disabled and doPost does nothing.
     */
    private var searchResult: GenericSearchResult? = null
    private val isExpanded = MutableBool(false)
    /**
     * Null means no image override, so the thing's default image is used.
     */
    private var imageId: Int? = null
    private var postMenuItem: MenuItem? = null
    /**
     * Assigned in onCreate because activity result launchers must be registered before the
     * fragment is started.
     */
    private lateinit var itemSelectorActivityLauncher: ActivityResultLauncher<Intent>

    private var _binding: FragmentGeekListItemEditBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; async callbacks check _binding first.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { loadArguments(it) }
        itemSelectorActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The returned link text is handed to ToolbarHelper.addLinkText together with the
                // text field.
                result.data?.getStringExtra("linkText")?.let { ToolbarHelper.addLinkText(binding.textField, it) }
            }
        }
    }

    private fun loadArguments(args: Bundle) {
        geekListId = args.getInt("geekListId")
        geekListItemId = args.getInt("geekListItemId")
        isSubbed = args.getBoolean("isSubbed", false)
        if (geekListItemId != 0) {
            shouldAutoSelectSearch = false
            loadingGeekListItem = true
            // The callback may not run on the main thread, so all UI work below goes through
            // runOnUiThread.
            GeekListModel.loadListItem(lifecycleScope, geekListItemId) {
                loadingGeekListItem = false
                val item = it
                if (item == null) {
                    requireActivity().runOnUiThread {
                        // The only button finishes the activity, since an item that failed to load
                        // cannot be edited.
                        AlertDialog.Builder(context)
                                .setTitle("Edit failed")
                                .setMessage("Could not load existing GeekList Item.")
                                .setPositiveButton(R.string.alert_cancel_button) { _, _ ->
                                    activity?.finish()
                                }
                                .create()
                                .show()
                    }
                } else {
                    editGeekListItem = item
                    startText = item.body
                    enableDiceRolls.bool = item.rollsEnabled
                    // Only an overridden image is kept; otherwise imageId stays null so the
                    // thing's own image applies.
                    imageId = if (item.imageOverriden) item.imageId else null
                    // A search result is rebuilt from the item's thing so the save button is
                    // enabled and doPost has an object type and id.
                    searchResult = GenericSearchResult(0, item.thing.type, item.thing.id, item.thing.name, null, null, null, item.thing.imageId, SearchType.mixed)
                    requireActivity().runOnUiThread {
                        // Setting the text equal to startText fires the text watcher without
                        // marking the fragment dirty.
                        binding.textField.setText(startText)
                        setPostButtonState()
                        updateDisplay()
                    }
                }
            }
        } else {
            // New item: the initial body and dice setting come straight from the arguments.
            startText = args.getString("inputText") ?: ""
            enableDiceRolls = MutableBool(args.getBoolean("enableDiceRolls"))
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        _binding = FragmentGeekListItemEditBinding.inflate(inflater, container, false)
        val rootView = binding.root

        // In edit mode startText may still be empty here; the load callback sets the text again
        // when the fetch finishes.
        binding.textField.setText(startText)
        setPostButtonState()
        updatePreview()
        setTitle("")

        // Needed so onCreateOptionsMenu runs and the save item exists.
        setHasOptionsMenu(true)
        AnalyticsManager.shared.logEvent(
                AnalyticsEventName.screenView,
                mapOf(AnalyticsParameterName.screenName to "editGeekListItem")
        )
        return rootView
    }

    private fun setPostButtonState() {
        // postMenuItem is null until the menu is created, so this is a no-op until
        // onCreateOptionsMenu calls it again.
        postMenuItem?.run {
            isEnabled = searchResult != null
            title = if (editGeekListItem == null) "Add" else "Save"
        }
    }

    /**
     * Shows the spinner, sends the raw text to ForumPostHelper.generatePreview and parses the
     * returned XML; the HTML arrives through articleParser.outputHtml, so this callback only hides
     * the spinner.
     */
    fun updatePreview() {
        if (_binding == null) return
        lifecycleScope.launch(Dispatchers.Main) {
            // Checked again because the coroutine runs later, when the view may already be
            // destroyed.
            if (_binding == null) return@launch
            binding.previewProgress.visibility = View.VISIBLE
        }
        ForumPostHelper.generatePreview(this, binding.textField.text.toString()) { xml: String ->
            articleParser.setXml(xml)
            articleParser.parse(true) {
                lifecycleScope.launch(Dispatchers.Main) {
                    if (_binding == null) return@launch
                    binding.previewProgress.visibility = View.INVISIBLE
                }
            }
        }
    }

    private fun updatePreviewWebView(html: String) {
        // An empty render is replaced by a gray placeholder rather than a blank page.
        val contents = if (html.isEmpty()) {
            defaultText()
        } else html
        val content = Utility.htmlString(this, contents)
        // The base URL lets relative links and resources in the rendered post resolve against the
        // site.
        binding.webView.loadDataWithBaseURL("https://bellefen.com", content, "text/html", "UTF-8", null)
    }

    private fun defaultText(): String {
        return "<font color='gray'>There's nothing to preview.</font>"
    }

    override fun searchFieldWidth(): Int {
        return resources.displayMetrics.widthPixels / 2
    }

    override fun mainScrollView(): ScrollingView {
        return binding.verticalScrollView
    }

    override fun searchFieldHint(): String {
        return "Search…"
    }

    override fun searchFragment(): NavFragment {
        // Choosing a result replaces the thing, enables saving and marks the fragment dirty; the
        // hint depends on whether an item is being edited.
        return SearchActiveFragment.newInstance(queryHint = if (editGeekListItem == null) "Search for item to add" else "Search to replace item") {
            searchResult = it
            setPostButtonState()
            setDirty(true)
        }
    }


    private fun showImageGallery() {
        searchResult?.run {
            // Opens the gallery for the chosen thing with the current override preselected and
            // repImageId as the default.
            pushFragment(ImageGalleryFragment.newInstance(objectId, objectType.stringToBggObjectType(), GalleryModelGallery.all, selectedImageId = imageId, defaultImageId = repImageId) {
                setDirty(true)
                loadedImage.postValue(null)
                // An id of 0 from the gallery clears the override.
                imageId = if (it != 0) it else null
            })
        }
    }

    override fun iconifiedSearchIcon(): Boolean {
        return false
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here as well because the search result may have been set before the view existed.
        updateDisplay()

        // The dice and expanded holders are passed by reference, so toolbar toggles change the
        // values doPost reads later.
        ToolbarHelper.setupToolbar(this, binding.toolbar, binding.textField, true, true, enableDiceRolls, isExpanded, itemSelectorActivityLauncher)

        binding.changeImageButton.setOnClickListener {
            showImageGallery()
        }
        // Keeps the parent scroll view from stealing touches while the field is touched, releases
        // it on ACTION_UP, and returns false so the field still handles the event.
        binding.textField.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
        binding.textField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (_binding == null) return
                // Warn when the text contains store links that may carry affiliate codes
                val regex = Regex("(ebay|amazon|amzn)\\.[a-z]{2,}\\/", RegexOption.IGNORE_CASE)
                if (s != null && s.contains(regex)) {
                    binding.affiliateCodesWarning.visibility = View.VISIBLE
                } else {
                    binding.affiliateCodesWarning.visibility = View.GONE
                }
                // Debounce: each change cancels the pending timer and schedules a new one for 1000
                // ms, so typing without pause delays the preview until one second after the last
                // keystroke.
                if (s?.toString() != startText) {
                    setDirty(true)
                    updatePreviewTimer?.cancel()
                    updatePreviewTimer = Timer()
                    updatePreviewTimer?.schedule(object : TimerTask() {
                        override fun run() {
                            // TimerTask runs on a background thread, so the preview is started on
                            // the main dispatcher.
                            lifecycleScope.launch(Dispatchers.Main) { updatePreview() }
                        }
                    }, 1000)
                }
                setPostButtonState()
            }
        })
        binding.hideKeyboardButton.setOnClickListener {
            Utility.hideKeyboard(context, view)
        }
        binding.webView.settings.run {
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        binding.webView.webViewClient = InternalWebViewClient(requireActivity(), this, binding.webView, false)
        // Observed with the view lifecycle so preview updates stop once the view is destroyed.
        articleParser.outputHtml.observe(viewLifecycleOwner) {
            updatePreviewWebView(it)
        }

    }

    /**
     * Shows the chosen thing's details when a search result exists; otherwise shows a label, made
     * clickable to open search only once loading has finished.
     */
    private fun updateDisplay() {
        searchResult?.run {
            binding.findContentToAddLabel.visibility = View.GONE
            binding.itemDetails.visibility = View.VISIBLE
            GenericSearchResult.displaySearchResultInBinding(this@GeekListItemEditFragment, binding.searchResultDetails, searchType, null, this, imageId)
        } ?: run {
            binding.itemDetails.visibility = View.GONE
            binding.findContentToAddLabel.visibility = View.VISIBLE
            if (loadingGeekListItem) {
                binding.findContentToAddLabel.text = "Loading…"
            } else {
                binding.findContentToAddLabel.text = "Find Content to Add"
                binding.findContentToAddLabel.setOnClickListener {
                    focusSearchField()
                }
            }
        }
        // Every display refresh also regenerates the preview.
        updatePreview()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.geek_list_item_edit_menu, menu)
        // Kept so setPostButtonState can later enable it and set its title.
        postMenuItem = menu.findItem(R.id.saveMenuItem)
        setPostButtonState()
        super.onCreateOptionsMenu(menu, inflater)
        if (shouldAutoSelectSearch) {
            // Focus is delayed 100 ms after menu creation; the flag is cleared below so this
            // happens only once.
            Handler(Looper.getMainLooper()).postDelayed({
                // Do something after 100ms
                focusSearchField()
            }, 100)
        }
        shouldAutoSelectSearch = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.saveMenuItem) {
            // The popup is anchored to the toolbar view of the save item; if that view is not an
            // ActionMenuItemView, no popup appears but the click is still consumed.
            val view = requireActivity().findViewById<View>(R.id.saveMenuItem)
            if (view is ActionMenuItemView) {
                if (searchResult == null) return true
                val popup = PopupMenu(requireContext(), view)
                // Item 0 is a disabled header; item 1 saves, and item 2, offered only when not
                // already subscribed, saves and subscribes.
                popup.menu.add(0, 0, 0, "READY TO SAVE?").run {
                    isEnabled = false
                }
                popup.menu.add(0, 1, 1, "Save")
                if (!isSubbed) {
                    popup.menu.add(0, 2, 2, "Save and Subscribe")
                }
                popup.setOnMenuItemClickListener { menuItem ->
                    if (menuItem.itemId == 1) {
                        AnalyticsManager.shared.logEvent(AnalyticsEventName.selectItem,
                                mapOf(AnalyticsParameterName.itemName to "add_geeklist_item_confirm")
                        )
                        doPost()
                    }
                    if (menuItem.itemId == 2) {
                        AnalyticsManager.shared.logEvent(AnalyticsEventName.selectItem,
                                mapOf(AnalyticsParameterName.itemName to "add_geeklist_item_and_subscribe_confirm")
                        )
                        doPost(true)
                    }
                    true
                }
                popup.show()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun doPost(subscribe: Boolean = false) {
        searchResult?.run {
            // The existing item id is passed when editing and null when adding, along with the
            // current body text and dice flag.
            PostGeekListHelper.postGeekListItem(lifecycleScope, geekListId, editGeekListItem?.itemId, objectType, objectId, imageId, binding.textField.text.toString(), enableDiceRolls.bool) { postSuccess, dict, errorString ->
                lifecycleScope.launch(Dispatchers.Main) {
                    if (!postSuccess) {
                        postFailed(errorString)
                    } else {
                        dict?.run itemDict@{
                            // The item id comes from the nested "listitem" object, the page id
                            // from the top-level response.
                            optJSONObject("listitem")?.run {
                                val newGeekListItemId = optInt("id")
                                val newGeekListItemPageId = this@itemDict.optInt("pageid")
                                if (subscribe) {
                                    // Subscription is started without waiting for it; its callback
                                    // is empty.
                                    SubscriptionHelper.subscribe(this@GeekListItemEditFragment, SubscriptionObjectType.listitems, newGeekListItemId) {}
                                }
                                Intent().apply {
                                    putExtra("newGeekListItemId", newGeekListItemId)
                                    putExtra("newGeekListItemPageId", newGeekListItemPageId)
                                    putExtra("isSubbed", subscribe)
                                    // The result is set only if the response contains "listitem";
                                    // the activity is finished after any successful post.
                                    activity?.setResult(Activity.RESULT_OK, this)
                                }
                            }
                        }

                        activity?.finish()

                    }
                }
            }
        }
    }

    /**
     * Builds the dialog detail: a "403" anywhere gives a permission message; text starting with {"
     * is parsed and its "title" used if present, e.g. {"title":"Too long"} gives "\n\nToo long";
     * otherwise the raw text follows two newlines.
     */
    fun postFailed(errorString: String?): Unit {
        var errorDetails = ""
        if (errorString != null) {
            errorDetails = if (errorString.contains("403")) "\n\nYou are not allowed to post here."
            else if (errorString.startsWith("{\"")) try {
                val json = JSONObject(errorString)
                val title = json.stringOpt("title")
                if (title != null) "\n\n$title" else "$errorDetails\n\n$errorString"
            } catch (e: Exception) {
                "$errorDetails\n\n$errorString"
            } else "\n\n$errorString"
        }
        // Failures are logged with the computed detail text.
        AnalyticsManager.shared.logEvent(AnalyticsEventName.share,
            mapOf(AnalyticsParameterName.itemName to "post_reply", AnalyticsParameterName.success to false, AnalyticsParameterName.content to errorDetails))
        AlertDialog.Builder(context)
                .setTitle("Save failed")
                .setMessage("Saving unfortunately failed.$errorDetails")
                .setPositiveButton(R.string.alert_ok_button, null)
                .create()
                .show()
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so pending callbacks see null and skip view work.
        _binding = null
    }


    companion object {
        /**
         * The bundle may carry geekListId, geekListItemId, isSubbed, inputText and
         * enableDiceRolls, which loadArguments reads.
         */
        fun newInstance(bundle: Bundle? = null): GeekListItemEditFragment {
            return GeekListItemEditFragment().apply {
                arguments = bundle
            }
        }
    }

}
