/*
 * Shows one video's detail screen: an embedded player, uploader, description, counts, comments and
 * an optional game header. onCreate turns the fragment arguments into a VideoDetailModel, starts
 * the thumbnail load and registers the result callback for the compose screen. onViewCreated binds
 * each view to the model's LiveData, using the current value when one is already set and otherwise
 * observing it. updateVideoDetail runs for every detail value and fills the player, description
 * and game header. MyChrome handles fullscreen playback by attaching the player's custom view to
 * the activity's decor view.
 */
package com.bellefen.app.ui.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.ComposePostActivity
import com.bellefen.app.R
import com.bellefen.app.custom.InternalWebViewClient
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.LinksClipboardItem
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.data.SearchType
import com.bellefen.app.data.VideoDetail
import com.bellefen.app.databinding.FragmentVideoBinding
import com.bellefen.app.model.ArticleParserModel
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.model.VideoDetailModel
import com.bellefen.app.ui.forums.CommentsAdapter
import com.bellefen.app.util.LinksClipboard
import com.bellefen.app.util.SubscriptionHelper
import com.bellefen.app.util.SubscriptionObjectType
import com.bellefen.app.util.SubscriptionState
import com.bellefen.app.util.Utility
import com.bellefen.app.util.observeUntilLoaded

class VideoFragment : NavFragment {
    /**
     * Carries the thumbnail to the view. It is filled either by an async load from the URL
     * argument or directly from the constructor thumbnail.
     */
    private val thumbnailLiveData = MutableLiveData<LoadedImage?>()
    /**
     * Set only by the one-argument constructor. The system recreates fragments through the
     * no-argument constructor, so after recreation this is null and onCreate rebuilds it from the
     * thumbnailUrl argument.
     */
    private var videoThumbnail: LoadedImage? = null
    private lateinit var videoDetailModel: VideoDetailModel
    private var videoDuration: String? = null
    private var autoplay: Boolean = false
    private var showGameHeader: Boolean = false

    private var _binding: FragmentVideoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Callbacks that can fire later use
     * _binding with a safe call instead.
     */
    private val binding get() = _binding!!

    constructor()
    constructor(videoThumbnail: LoadedImage) : this() {
        this.videoThumbnail = videoThumbnail
    }

    private var composePostActivityLauncher: ActivityResultLauncher<Intent>? = null
    private var boardGameModel: BoardGameModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getInt returns 0 for a missing key. A missing videoId therefore becomes 0, and a
        // missing focusArticleId becomes 0 and then null through takeIf.
        val videoId = arguments?.getInt("videoId") ?: 0
        val focusArticleId = arguments?.getInt("focusArticleId").takeIf { it != 0 }
        val thumbnailUrl = arguments?.getString("thumbnailUrl")
        videoDuration = arguments?.getString("videoDuration")
        // Comparing with true maps absent arguments (a null Bundle) to false.
        autoplay = arguments?.getBoolean("autoplay") == true
        showGameHeader = arguments?.getBoolean("showGameHeader") == true

        videoDetailModel = VideoDetailModel(videoId, focusArticleId)

        // Only loads from the URL when no thumbnail was handed in. Otherwise it publishes the
        // given one, which may be null when both are missing.
        if (videoThumbnail == null && !thumbnailUrl.isNullOrEmpty()) {
            videoThumbnail = LoadedImage(thumbnailUrl).also {
                it.loadImage(lifecycleScope, thumbnailLiveData)
            }
        } else {
            thumbnailLiveData.value = videoThumbnail
        }

        // Registered in onCreate because the Activity Result API requires registration before the
        // fragment reaches STARTED. The same launcher is passed to CommentsAdapter, so replies
        // started there also land here.
        composePostActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only OK results that carry newArticleId are handled. An id of 0 is treated as
                // absent and causes no refresh; otherwise the thread focuses the new article and
                // reloads.
                result.data?.takeIf { it.hasExtra("newArticleId") }?.let { intent ->
                    val newArticleId = intent.getIntExtra("newArticleId", 0)
                    val forumThreadModel = videoDetailModel.forumThreadModel
                    if (newArticleId != 0) {
                        forumThreadModel.focusArticleId = newArticleId
                        forumThreadModel.refresh(false)
                    }
                    // When the compose screen returns isSubbed, it subscribes to the video. On
                    // success it marks the thread subscribed and keeps the previous blocked flag.
                    if (intent.hasExtra("isSubbed")) {
                        SubscriptionHelper.subscribe(this, SubscriptionObjectType.videos, videoId) {
                            if (it) forumThreadModel.subscriptionState.postValue(
                                SubscriptionState(true, forumThreadModel.subscriptionState.value?.blocked)
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVideoBinding.inflate(inflater, container, false)

        // The detail may not have loaded yet, so "Video" is a fallback; updateVideoDetail replaces
        // it once data arrives.
        title = videoDetailModel.videoDetail.value?.title ?: "Video"
        setHasOptionsMenu(true)

        // When the detail is not yet loaded, the event's item name is logged as an empty string.
        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView, mapOf(
                AnalyticsParameterName.screenName to "video_detail",
                AnalyticsParameterName.itemID to videoDetailModel.videoId,
                AnalyticsParameterName.itemName to (videoDetailModel.videoDetail.value?.title ?: ""),
            )
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the bitmap is already decoded it is shown at once. Otherwise the observer shows it on
        // arrival, including when the value exists but its image is still null.
        thumbnailLiveData.value?.image
            ?.let { binding.thumbnailView.setImageBitmap(it) }
            ?: thumbnailLiveData.observe(viewLifecycleOwner) {
                _binding?.thumbnailView?.setImageBitmap(it?.image)
            }

        binding.videoWebView.settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true

            // JavaScript is enabled only for the player WebView; the description WebView keeps its
            // default settings.
            @SuppressLint("SetJavaScriptEnabled")
            javaScriptEnabled = true
        }
        binding.videoWebView.webChromeClient = MyChrome(requireActivity())
        // pageFinished reveals the player only after its page loads. The safe call covers a view
        // that was destroyed before loading finished.
        binding.videoWebView.webViewClient = InternalWebViewClient(
            requireActivity(),
            this,
            binding.videoWebView,
            false,
            pageFinished = { _binding?.videoWebView?.visibility = View.VISIBLE },
        )

        // Same pattern as the thumbnail: use the loaded detail, or blank the language/duration
        // label and wait for the model.
        videoDetailModel.videoDetail.value?.let {
            updateVideoDetail(it)
        } ?: run {
            binding.setLanguageAndDurationText("")
            videoDetailModel.videoDetail.observe(viewLifecycleOwner) { videoDetail ->
                updateVideoDetail(videoDetail)
            }
        }

        videoDetailModel.userModel.value?.let {
            binding.userModel = it
            it.displayInBinding(binding.userDetail, viewLifecycleOwner, this)
        } ?: run {
            videoDetailModel.userModel.observe(viewLifecycleOwner) {
                binding.userModel = it
                it.displayInBinding(binding.userDetail, viewLifecycleOwner, this)
            }
        }

        // Ties the thumb and tip buttons to the thread model; the third button slot is left empty
        // with null.
        videoDetailModel.forumThreadModel.thumbsTipsModel.displayInBindings(
            videoDetailModel.forumThreadModel,
            binding.thumbButton,
            binding.tipButton,
            null,
            this,
            viewLifecycleOwner
        )

        videoDetailModel.forumThreadModel.thumbsTipsModel.commentsCount.value?.let {
            binding.setCommentsCountText(Utility.formatStat(it))
        } ?: run {
            videoDetailModel.forumThreadModel.thumbsTipsModel.commentsCount.observe(viewLifecycleOwner) {
                binding.setCommentsCountText(Utility.formatStat(it))
            }
        }

        // The thread's objectId and objectType are nullable. Composing is only possible once both
        // are known and the launcher exists; otherwise a toast is shown.
        binding.addCommentButton.setOnClickListener {
            val videoId = videoDetailModel.forumThreadModel.objectId
            val videoType = videoDetailModel.forumThreadModel.objectType
            val launcher = composePostActivityLauncher
            // The current subscription state is forwarded so the compose screen can show it. The
            // result handler then subscribes if the extra comes back.
            if (launcher != null && videoId != null && videoType != null) {
                ComposePostActivity.launchForComment(
                    requireContext(),
                    launcher,
                    videoType,
                    videoId,
                    composeString = null,
                    isSubbed = videoDetailModel.forumThreadModel.subscriptionState.value?.subscribed == true
                )
            } else {
                Toast.makeText(requireContext(), "Could not launch Compose Post activity.", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        binding.commentsView.setOnClickListener {
            // Scrolls the outer scroll view to the comments list's y offset so the comments come
            // into view.
            binding.verticalScrollView.smoothScrollTo(0, binding.recyclerView.y.toInt())
        }

        binding.descriptionWebView.settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        binding.descriptionWebView.webViewClient = InternalWebViewClient(
            requireActivity(),
            this,
            binding.descriptionWebView,
            false
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // A new adapter is built for each view creation and bound to the same thread model and
        // launcher.
        commentsAdapter = CommentsAdapter(
            this,
            binding.recyclerView,
            videoDetailModel.forumThreadModel,
            composePostActivityLauncher
        )
        binding.recyclerView.adapter = commentsAdapter
    }

    /**
     * Scrolls only the comments list, not the outer scroll view.
     */
    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    private var commentsAdapter: CommentsAdapter? = null

    /**
     * Runs on every emission of the detail LiveData, so each step must tolerate repeats. Each call
     * reloads both WebViews and, when the game header applies, builds a fresh BoardGameModel.
     */
    private fun updateVideoDetail(videoDetail: VideoDetail) {
        title = videoDetailModel.videoDetail.value?.title ?: "Video"
        binding.setVideoDetail(videoDetail)
        // The frame HTML depends on autoplay and is wrapped in a simple page with a black
        // background.
        val videoFrame = videoDetail.getVideoFrame(autoplay)
        val html = Utility.htmlStringSimple(videoFrame, "background: black;")
        binding.videoWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        // The comma is added only when a real duration follows. Example: language "English" with
        // duration null or "N/A" gives "English"; with any other duration it gives "English, "
        // followed by the formatted duration. With no language, only the duration is shown.
        val language = videoDetail.language?.let { "$it${if (videoDuration == null || videoDuration == "N/A") "" else ", "}" }.orEmpty()
        val duration = videoDuration?.let { if (it == "N/A") "" else Utility.videoDurationToString(it) }.orEmpty()
        val languageAndDurationText = "$language$duration"
        binding.setLanguageAndDurationText(languageAndDurationText)
        displayDescription(videoDetail.descriptionXml)
        // The header appears only when the caller asked for it and the video's source is a
        // "things" object with an id.
        if (showGameHeader && videoDetail.sourceId != null && videoDetail.sourceType == "things") {
            val model = BoardGameModel(videoDetail.sourceId ?: 0, "")
            // Shows whatever image is already present or a placeholder. If the image data has not
            // been loaded, it requests it, and observeUntilLoaded re-requests on each unloaded
            // emission until one arrives with dataLoaded.
            model.boardGame.observe(viewLifecycleOwner) {
                binding.setGameName(it.name)
                update(binding.gameImageView, model.gameImage.value?.image)
                if (model.gameImage.value?.dataLoaded == false) model.loadImage(false)
                observeUntilLoaded(model.gameImage, viewLifecycleOwner) {
                    if (it.dataLoaded) update(binding.gameImageView, it.image)
                    else model.loadImage(false)
                }
            }
            binding.gameInfoView.setOnClickListener {
                pushFragment(BoardGameFragment.newInstance(model))
            }
            // Keeps the most recent model; earlier ones remain referenced only by their observers
            // and click listener.
            boardGameModel = model
        }
    }

    /**
     * The parameter named binding shadows the fragment's binding field. A null bitmap shows the
     * placeholder drawable.
     */
    private fun update(binding: ImageView, objectImage: Bitmap?) {
        objectImage?.let { binding.setImageBitmap(it) }
            ?: binding.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.image_placeholder))
    }

    /**
     * The parser output may already be available when the model is built, or arrive later through
     * the observer. Empty output leaves the description WebView untouched.
     */
    private fun displayDescription(descriptionXml: String?) {
        val model = ArticleParserModel(descriptionXml.orEmpty())
        model.outputHtml.value?.takeIf { it.isNotEmpty() }?.let {
            loadWebView(binding.descriptionWebView, it)
        }
        model.outputHtml.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) loadWebView(binding.descriptionWebView, it)
        }
    }

    private fun loadWebView(webView: WebView, html: String) {
        val body = Utility.htmlString(this@VideoFragment, html)
        // The base URL lets relative links and images in the description resolve against the site.
        webView.loadDataWithBaseURL("https://bellefen.com", body, "text/html", "UTF-8", null)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.video_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The share popup anchors to the toolbar's action view. If that view is not an
     * ActionMenuItemView, no popup appears, but the item still counts as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_share) {
            val menuView = requireActivity().findViewById<View>(R.id.menu_item_share)
            if (menuView is ActionMenuItemView) {
                val menu = PopupMenu(this@VideoFragment.requireContext(), menuView)
                val videoHost = videoDetailModel.videoDetail.value?.videoHost
                // Item ids: 0 opens the video externally, 1 shares it, 2 copies it to the links
                // clipboard. Items 0 and 1 exist only for youtube and vimeo hosts.
                if (videoHost == "youtube") {
                    menu.menu.add(Menu.NONE, 0, 0, "Watch on YouTube")
                } else if (videoHost == "vimeo") {
                    menu.menu.add(Menu.NONE, 0, 0, "Watch in Browser")
                }
                if (videoHost == "youtube" || videoHost == "vimeo") {
                    menu.menu.add(Menu.NONE, 1, 1, "Share…")
                }
                menu.menu.add(Menu.NONE, 2, 2, "Copy to Links Clipboard")
                menu.setOnMenuItemClickListener { menuItem1: MenuItem ->
                    val url = when (videoDetailModel.videoDetail.value?.videoHost) {
                        "youtube" -> "https://www.youtube.com/watch?v=" + videoDetailModel.videoDetail.value?.extVideoId
                        else -> "https://vimeo.com/" + videoDetailModel.videoDetail.value?.extVideoId
                    }
                    if (menuItem1.itemId == 0) {
                        Utility.viewInBrowser(activity, url)
                    }
                    if (menuItem1.itemId == 1) {
                        Utility.shareUrl(requireContext(), url)
                    }
                    if (menuItem1.itemId == 2) {
                        // Stored with the video id and a boardgame search type, named after the
                        // video title.
                        val item = LinksClipboardItem(
                            objectType = "video",
                            objectId = videoDetailModel.videoId,
                            searchType = SearchType.boardgame,
                            name = "Video: ${videoDetailModel.videoDetail.value?.title.orEmpty()}"
                        )
                        LinksClipboard.addItem(item)
                    }
                    true
                }
                menu.show()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment itself may live on.
        _binding = null
    }

    /**
     * Shows the player's fullscreen view on top of the activity window and restores the system
     * bars afterwards. Show and hide calls must alternate, because hide dereferences the stored
     * callback.
     */
    private class MyChrome(val activity: Activity) : WebChromeClient() {
        private var mCustomView: View? = null
        private var mCustomViewCallback: CustomViewCallback? = null
        protected var mFullscreenContainer: FrameLayout? = null
        private var mOriginalOrientation = 0
        private var mOriginalSystemUiVisibility = 0

        /**
         * Returns the launcher icon as a poster only while a custom view is showing; otherwise it
         * returns null.
         */
        override fun getDefaultVideoPoster(): Bitmap? {
            return if (mCustomView == null) {
                null
            } else BitmapFactory.decodeResource(
                activity.resources,
                R.mipmap.ic_launcher
            )
        }

        override fun onHideCustomView() {
            (activity.window.decorView as FrameLayout).removeView(mCustomView)
            mCustomView = null
            // On API 30 and above the bars are re-shown through the insets controller. Below that,
            // the visibility flags saved in onShowCustomView are restored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.window.insetsController?.show(WindowInsets.Type.systemBars())
            } else {
                activity.window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
            }
            // Notifies the WebView that fullscreen ended, then drops the callback so a later show
            // can store a new one.
            mCustomViewCallback!!.onCustomViewHidden()
            mCustomViewCallback = null
        }

        @Suppress("DEPRECATION")
        override fun onShowCustomView(paramView: View, paramCustomViewCallback: CustomViewCallback) {
            // A second show request while one is active is treated as a toggle and only hides the
            // current view.
            if (mCustomView != null) {
                onHideCustomView()
                return
            }
            mCustomView = paramView

            // Saved before hiding the bars so the older-API path of onHideCustomView can restore
            // the exact previous flags.
            mOriginalSystemUiVisibility = activity.window.decorView.systemUiVisibility
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.window.insetsController?.hide(WindowInsets.Type.systemBars())
            } else {
                // Older APIs hide the bars by writing a fixed flag value directly.
                activity.window.decorView.systemUiVisibility = 3846
            }
            mCustomViewCallback = paramCustomViewCallback
            (activity.window.decorView as FrameLayout).addView(
                mCustomView, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    companion object {
        /**
         * Everything needed to rebuild the screen goes into arguments, because constructor state
         * does not survive recreation. The thumbnail's URL is saved too, so onCreate can reload
         * it. A null focusArticleId or duration leaves its key out, which onCreate reads as
         * absent.
         */
        fun newInstance(
            videoId: Int,
            focusArticleId: Int? = null,
            videoThumbnail: LoadedImage? = null,
            videoDuration: String? = null,
            autoplay: Boolean = false,
            showGameHeader: Boolean = false
        ): VideoFragment {
            val fragment = if (videoThumbnail != null) VideoFragment(videoThumbnail) else VideoFragment()
            val args = Bundle()
            args.putInt("videoId", videoId)
            focusArticleId?.let { args.putInt("focusArticleId", it) }
            videoThumbnail?.let { args.putString("thumbnailUrl", it.imageUrl) }
            videoDuration?.let { args.putString("videoDuration", it) }
            args.putBoolean("autoplay", autoplay)
            args.putBoolean("showGameHeader", showGameHeader)
            fragment.arguments = args
            return fragment
        }
    }
}
