/*
 * Shows one file page: its details, uploader, license, list of files, thumbs and tips, and comment
 * thread, all read from a FilePageModel built from the fragment arguments. For each LiveData, a
 * value that is already loaded is used at once, and otherwise the view observes it on the view
 * lifecycle, so the screen fills whether data arrived before or after the view was made. New
 * comments go through an activity-result launcher registered in onCreate and shared with
 * CommentsAdapter. The result of that launch refocuses and refreshes the thread, and can subscribe
 * the user. An optional game header loads the source game and its image, and the options menu
 * opens a share popup.
 */
package com.bellefen.app.ui.detail

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.ComposePostActivity
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.FilePage
import com.bellefen.app.data.LinksClipboardItem
import com.bellefen.app.data.SearchType
import com.bellefen.app.databinding.FragmentFilePageBinding
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.model.FilePageModel
import com.bellefen.app.ui.detail.adapters.FilePagesAdapter
import com.bellefen.app.ui.forums.CommentsAdapter
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.util.LinksClipboard
import com.bellefen.app.util.SubscriptionHelper
import com.bellefen.app.util.SubscriptionObjectType
import com.bellefen.app.util.SubscriptionState
import com.bellefen.app.util.Utility
import com.bellefen.app.util.observeUntilLoaded

class FilePageFragment : NavFragment() {
    private var _binding: FragmentFilePageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Set by updateFilePage only when the game header is shown; it holds the BoardGameModel
     * created for that header.
     */
    private var boardGameModel: BoardGameModel? = null
    private var commentsAdapter: CommentsAdapter? = null
    /**
     * Registered in onCreate, because result launchers must be registered before the fragment
     * starts; it is also handed to CommentsAdapter so replies share the same result handling.
     */
    private var composePostActivityLauncher: ActivityResultLauncher<Intent>? = null
    private var showGameHeader: Boolean = false

    private lateinit var filePageModel: FilePageModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle gives id 0 and a false header flag.
        val filePageId = arguments?.getInt(ARG_FILE_PAGE_ID) ?: 0
        val focusArticleId = arguments?.getInt(ARG_FOCUS_ARTICLE_ID)
        showGameHeader = arguments?.getBoolean(ARG_SHOW_GAME_HEADER) ?: false

        filePageModel = FilePageModel(filePageId, focusArticleId)

        composePostActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                // Only a result that carries newArticleId is acted on; a value of 0 skips the
                // refocus but still allows the subscribe step.
                if (data?.hasExtra("newArticleId") == true) {
                    val articleId = data.getIntExtra("newArticleId", 0)
                    if (articleId != 0) {
                        // Setting the focus article before refresh makes the reloaded thread
                        // centre on the post just written.
                        filePageModel.forumThreadModel.focusArticleId = articleId
                        filePageModel.forumThreadModel.refresh(false)
                    }
                    // The presence of isSubbed, not its value, triggers the subscribe call; on
                    // success the state becomes subscribed and the previous blocked flag is kept.
                    if (data.hasExtra("isSubbed")) {
                        SubscriptionHelper.subscribe(this, SubscriptionObjectType.filepages, filePageId) { result ->
                            if (result) filePageModel.forumThreadModel.subscriptionState.postValue(SubscriptionState(true, filePageModel.forumThreadModel.subscriptionState.value?.blocked))
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFilePageBinding.inflate(inflater, container, false)

        // The page may not be loaded yet, so "File" stands in until updateFilePage sets the real
        // title.
        setTitle(filePageModel.filePage.value?.title ?: "File")
        setHasOptionsMenu(true)
        // Logged every time the view is recreated, not once per fragment.
        AnalyticsManager.shared.logEvent(AnalyticsEventName.screenView, mapOf(AnalyticsParameterName.screenName to "file_page_list"))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With the page already loaded, updateFilePage runs once; otherwise the language text is
        // cleared and every later emission calls updateFilePage.
        filePageModel.filePage.value?.let {
            updateFilePage(it)
        } ?: run {
            binding.languageText = ""
            filePageModel.filePage.observe(viewLifecycleOwner) {
                updateFilePage(it)
            }
        }

        // Same pattern as the page: bind now if the user is loaded, else bind on each emission.
        filePageModel.userModel.value?.let {
            binding.userModel = it
            it.displayInBinding(binding.userDetail, viewLifecycleOwner, this)
        } ?: run {
            filePageModel.userModel.observe(viewLifecycleOwner) {
                binding.userModel = it
                it.displayInBinding(binding.userDetail, viewLifecycleOwner, this)
            }
        }

        // Wires the thumb and tip buttons to the thread's counts; the third view slot is left
        // empty.
        filePageModel.forumThreadModel.thumbsTipsModel.displayInBindings(
                filePageModel.forumThreadModel,
                binding.thumbButton,
                binding.tipButton,
                null,
                this,
                viewLifecycleOwner)

        filePageModel.forumThreadModel.thumbsTipsModel.commentsCount.value?.let {
            binding.commentsCountText = Utility.formatStat(it)
        } ?: run {
            filePageModel.forumThreadModel.thumbsTipsModel.commentsCount.observe(viewLifecycleOwner) { count ->
                binding.commentsCountText = Utility.formatStat(count)
            }
        }

        // A missing launcher, object id or object type shows a toast instead of reaching the
        // non-null assertion below.
        binding.addCommentButton.setOnClickListener {
            val objectId = filePageModel.forumThreadModel.objectId
            val objectType = filePageModel.forumThreadModel.objectType
            if (composePostActivityLauncher == null || objectId == null || objectType == null) {
                val message = "Could not launch Compose Post activity."
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // A null subscription state counts as not subscribed.
            val isSubscribed = filePageModel.forumThreadModel.subscriptionState.value?.subscribed == true
            ComposePostActivity.launchForComment(requireContext(), composePostActivityLauncher!!, objectType, objectId, composeString = null, isSubbed = isSubscribed)
        }
        // Scrolls the outer scroll view down to the comment list's top edge.
        binding.commentsView.setOnClickListener { binding.verticalScrollView.smoothScrollTo(0, binding.commentRecyclerView.y.toInt()) }

        // Assigned at once even when null; only a null license starts a load and an observer, so a
        // loaded license is never observed again.
        binding.license = filePageModel.license.value
        if (filePageModel.license.value == null) {
            filePageModel.loadLicense()
            filePageModel.license.observe(viewLifecycleOwner) { license ->
                binding.license = license
            }
        }
        // Tapping before the license has loaded does nothing.
        binding.licenseView.licenseDisplay.setOnClickListener {
            filePageModel.license.value?.let { license ->
                AlertDialog.Builder(context)
                        .setTitle("License")
                        .setMessage(license.longName)
                        .setPositiveButton(R.string.alert_ok_button, null)
                        .create().show()
            }
        }

        binding.filePageRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            val filePagesAdapter = FilePagesAdapter(this@FilePageFragment, filePageModel)
            adapter = filePagesAdapter
            // Each emission of files asks the adapter to rebuild from filePageModel, which the
            // adapter reads directly.
            filePageModel.files.observe(viewLifecycleOwner) {
                filePagesAdapter.update()
            }
        }

        binding.commentRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            commentsAdapter = CommentsAdapter(this@FilePageFragment, this, filePageModel.forumThreadModel, composePostActivityLauncher)
            adapter = commentsAdapter
        }
    }

    override fun scrollToTop() {
        binding.verticalScrollView.smoothScrollTo(0, 0)
    }

    /**
     * Runs on every page emission; each run with the header enabled builds a new BoardGameModel
     * and adds new observers.
     */
    private fun updateFilePage(it: FilePage) {
        setTitle(filePageModel.filePage.value?.title ?: "File")
        binding.filePage = it
        binding.languageText = it.language ?: ""

        // The header needs the flag, a source id and a source type of "things"; pages from other
        // sources show no game.
        if (showGameHeader && it.sourceId != null && it.sourceType == "things") {
            val gameModel = com.bellefen.app.model.BoardGameModel(it.sourceId ?: 0, "")
            gameModel.boardGame.observe(viewLifecycleOwner) {
                binding.gameName = it.name
                binding.gameImageView.update(gameModel.gameImage.value?.image)
                // An image entry that exists but is not yet loaded is requested once here; the
                // observer below then shows it when loaded or requests it again.
                if (gameModel.gameImage.value?.dataLoaded == false) {
                    gameModel.loadImage(false)
                }
                gameModel.gameImage.observeUntilLoaded(viewLifecycleOwner) {
                    if (it.dataLoaded) {
                        binding.gameImageView.update(it.image)
                    } else {
                        gameModel.loadImage(false)
                    }
                }
            }
            binding.gameInfoView.setOnClickListener {
                pushFragment(BoardGameFragment.newInstance(gameModel))
            }
            boardGameModel = gameModel
        }
    }

    /**
     * A null bitmap falls back to the placeholder drawable, so a reused view never keeps a stale
     * image.
     */
    private fun ImageView.update(objectImage: Bitmap?) {
        if (objectImage != null) {
            this.setImageBitmap(objectImage)
        } else {
            this.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.image_placeholder))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.file_page_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The popup is anchored to the share item's toolbar view; if that view is not an
     * ActionMenuItemView, no popup appears but the tap is still consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_share) {
            (requireActivity().findViewById(R.id.menu_item_share) as? ActionMenuItemView)?.let { shareView ->
                PopupMenu(requireContext(), shareView).apply {
                    // Item ids 0, 1 and 2 are the keys matched in the when below.
                    menu.add(0, 0, 0, "View in Browser")
                    menu.add(0, 1, 1, "Share File Page…")
                    menu.add(0, 2, 2, "Copy to Links Clipboard")
                    setOnMenuItemClickListener { menuItem ->
                        val url = "https://bellefen.com/filepage/${filePageModel.filePageId}"
                        when (menuItem.itemId) {
                            0 -> pushFragment(WebBrowserFragment.newInstance(url))
                            1 -> Utility.shareUrl(requireContext(), url)
                            // Saves the page under type "filepage" with the loaded title, or
                            // "File" if the page has not loaded.
                            2 -> LinksClipboard.addItem(
                                    LinksClipboardItem(
                                        objectType = "filepage",
                                        objectId = filePageModel.filePageId,
                                        searchType = SearchType.boardgame,
                                        name = filePageModel.filePage.value?.title ?: "File",
                                    )
                            )
                        }
                        // Returning true marks every popup choice as handled.
                        true
                    }
                    show()
                }
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    companion object {
        private const val ARG_FILE_PAGE_ID = "filePageId"
        private const val ARG_FOCUS_ARTICLE_ID = "focusArticleId"
        private const val ARG_SHOW_GAME_HEADER = "showGameHeader"

        /**
         * The focus article id is stored only when given, while the id and the header flag are
         * always stored; for example, newInstance(42) stores id 42 and a false header flag.
         */
        fun newInstance(filePageId: Int, focusArticleId: Int? = null, showGameHeader: Boolean = false): FilePageFragment {
            return FilePageFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_FILE_PAGE_ID, filePageId)
                    if (focusArticleId != null) {
                        putInt(ARG_FOCUS_ARTICLE_ID, focusArticleId)
                    }
                    putBoolean(ARG_SHOW_GAME_HEADER, showGameHeader)
                }
            }
        }
    }
}
