/*
 * Lets the user write a new thread, a reply, a comment on an object, or an edit of an existing
 * article, and sends it. The arguments read in onCreate choose the screen title, which draft key
 * is used, and which posting call runs. onCreateView restores a saved draft and merges it with any
 * supplied text. Edits to the body feed a debounced preview that goes through ForumPostHelper and
 * ArticleParserModel into the WebView. Posting runs from a confirmation popup, sends the result
 * back to the host activity and finishes it, and onPause writes the draft back under the same key
 * that loadDraft reads.
 */
package com.bellefen.app.ui.forums

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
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
import androidx.core.view.MenuCompat
import androidx.lifecycle.lifecycleScope
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.R
import com.bellefen.app.custom.InternalWebViewClient
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentComposePostBinding
import com.bellefen.app.model.ArticleParserModel
import com.bellefen.app.model.ForumThreadModel
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.util.ForumPostHelper
import com.bellefen.app.util.MutableBool
import com.bellefen.app.util.PostArticleHelper
import com.bellefen.app.util.SubscriptionHelper
import com.bellefen.app.util.SubscriptionObjectType
import com.bellefen.app.util.ToolbarHelper
import com.bellefen.app.util.Utility
import com.bellefen.app.util.stringOpt
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class ComposePostFragment : NavFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView. Callbacks that can
     * arrive later check this field, because the binding getter throws once it is null.
     */
    internal var _binding: FragmentComposePostBinding? = null
    internal val binding get() = _binding!!

    private var forumId: Int? = null
    private var objectType: String? = null
    private var objectId: Int? = null
    private var forumThreadId: Int? = null
    private var replyToArticleId: Int? = null
    private var editArticleId: Int? = null
    private var postMenuItem: MenuItem? = null
    /**
     * Pending debounce timer for the preview. Each body edit cancels it and replaces it with a new
     * one.
     */
    private var updatePreviewTimer: Timer? = null
    private var inputText: String? = null
    private var isSubbed = false
    private var isNewThread = false
    private var isRulesForum = false
    internal var isReviewsForum = false
    internal var isSessionsForum = false
    private var forumTitle: String? = null
    private lateinit var itemSelectorActivityLauncher: ActivityResultLauncher<Intent>

    private val articleParser = ArticleParserModel("", null, false)

    /**
     * isExpanded and enableDiceRolls are wrapped in MutableBool so ToolbarHelper can share and
     * change the same instances. doPost later reads enableDiceRolls.bool.
     */
    private var isExpanded = MutableBool(false)
    private var enableDiceRolls = MutableBool(false)

    /**
     * When false, onPause passes null instead of the typed text to saveDraft. It is cleared for
     * edits and after a successful post.
     */
    internal var saveDraft = true

    /**
     * Baseline text that the body watcher compares against. A setText call whose text equals
     * startText is not treated as a user edit.
     */
    private var startText: String = ""
    private var textChanged = false
    /**
     * draftAdded and draftRemoved together decide what the draft bar shows in updateDraftInfo and
     * whether onPause saves an empty body.
     */
    private var draftAdded = false
    private var draftRemoved = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so each id is read with a default of 0 and
        // then mapped to null. This makes 0 mean "absent" for forumId, objectId, forumThreadId,
        // replyToArticleId and editArticleId.
        arguments?.let { bundle ->
            inputText = bundle.getString("inputText")
            enableDiceRolls = MutableBool(bundle.getBoolean("enableDiceRolls"))
            isNewThread = bundle.getBoolean("isNewThread", false)
            forumThreadId = bundle.getInt("forumThreadId", 0)
            if (forumThreadId == 0) forumThreadId = null
            objectType = bundle.getString("objectType")
            objectId = bundle.getInt("objectId", 0)
            if (objectId == 0) objectId = null
            isRulesForum = bundle.getBoolean("isRulesForum", false)
            isReviewsForum = bundle.getBoolean("isReviewsForum", false)
            isSessionsForum = bundle.getBoolean("isSessionsForum", false)
            forumId = bundle.getInt("forumId", 0)
            if (forumId == 0) forumId = null
            forumTitle = bundle.getString("forumTitle")
            replyToArticleId = bundle.getInt("replyToArticleId", 0)
            if (replyToArticleId == 0) replyToArticleId = null
            editArticleId = bundle.getInt("editArticleId", 0)
            if (editArticleId == 0) editArticleId = null
            isSubbed = bundle.getBoolean("isSubbed", false)
        }
        // The result launcher is registered here, during creation, as the Activity Result API
        // requires it to be registered before the fragment starts. It is handed to the toolbar
        // later. A successful result that carries "linkText" is inserted into the body.
        itemSelectorActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.takeIf { it.hasExtra("linkText") }?.let { intent ->
                    ToolbarHelper.addLinkText(binding.textField, intent.getStringExtra("linkText") ?: "")
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentComposePostBinding.inflate(inflater, container, false)
        val view = binding.root

        // Picks the title. Without a forum it is an object comment (edit or new). Inside a forum,
        // a reply target wins over edit versus new post.
        if (forumId == null) {
            if (editArticleId != null) {
                setTitle(getString(R.string.title_edit_comment))
            } else {
                setTitle(getString(R.string.title_new_comment))
            }
        } else {
            if (replyToArticleId == null) {
                if (editArticleId != null) {
                    setTitle(getString(R.string.title_edit_post))
                } else {
                    setTitle(getString(R.string.title_new_post))
                }
            } else {
                setTitle(getString(R.string.title_reply))
            }
        }

        // Load any existing draft
        if (editArticleId != null) {
            // Edits never load or save drafts, so the stored draft is left alone.
            saveDraft = false
        } else {
            val draft = loadDraft()
            if (draft != null) {
                startText = draft.first
                binding.subjectTextField.setText(draft.third ?: "")
                // The draft's stored reply target is used only when the arguments supplied none.
                if (replyToArticleId == null) replyToArticleId = draft.second
                draftAdded = true
            }
        }
        // Combine draft and input text if both exist
        inputText?.let {
            // The draft text comes first and the supplied text is appended on a new line. For
            // example, draft "abc" plus inputText "quote" gives "abc\nquote". With no draft, only
            // inputText is used.
            if (startText.isNotEmpty()) startText += "\n"
            startText += it
        }
        // The body watchers are attached in onViewCreated, so this setText does not trigger them.
        // setPostButtonState does nothing yet, because postMenuItem stays null until the menu is
        // created.
        binding.textField.setText(startText)
        setPostButtonState()

        // If we have text to show (e.g. draft restored), show a preview of the text immediately.
        if (startText.isNotEmpty()) updatePreview()

        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView,
            mapOf(AnalyticsParameterName.screenName to "compose_post")
        )

        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true)
        return view
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only new threads show the target forum label and the subject field, and focus goes to
        // the subject. Every other mode hides the subject and focuses the body.
        if (isNewThread) {
            forumTitle?.let {
                with(binding.postingToLabel) {
                    visibility = View.VISIBLE
                    text = "Posting to: $it"
                }
            }

            with(binding.subjectTextField) {
                visibility = View.VISIBLE
                hint = if (isRulesForum) "Rules question in once sentence" else "What's this about?"
            }
            binding.textField.hint = if (isRulesForum) {
                "Provide more details or an example so folks can help you better."
            } else {
                "Say something nice."
            }
            binding.subjectTextField.requestFocus()
        } else {
            binding.subjectTextField.visibility = View.GONE
            binding.textField.requestFocus()
        }

        binding.guidelinesButton.setOnClickListener { pushFragment(WebBrowserFragment.newInstance("https://bellefen.com/community_rules")) }
        binding.formattingHelpbutton.setOnClickListener { pushFragment(WebBrowserFragment.newInstance("https://bellefen.com/wiki/page/Simple_Forum_Formatting")) }

        binding.affiliateCodesWarning.setOnClickListener {
            pushFragment(WebBrowserFragment.newInstance("https://bellefen.com/terms#I_If_you_link_to_certain_sites_we_may_receive_affiliate_credit"))
        }

        // The moderation explanation appears only when starting a thread in a reviews or sessions
        // forum. Tapping it opens the help page that matches the forum type.
        val showReviewMessage = (isReviewsForum || isSessionsForum) && isNewThread
        binding.reviewsAndSessionsGeekModExplanation.visibility = if (showReviewMessage) View.VISIBLE else View.GONE
        binding.reviewsAndSessionsGeekModExplanation.setOnClickListener {
            pushFragment(
                WebBrowserFragment.newInstance(
                    if (isReviewsForum) "https://bellefen.com/wiki/page/review" else "https://bellefen.com/wiki/page/Sessions"
                )
            )
        }

        // The subject counts toward the three-character rule for new threads, so every subject
        // change re-evaluates the Post button.
        binding.subjectTextField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setPostButtonState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // While a finger is down, this stops the parent scroll view from taking the touch, so the
        // multi-line field can scroll itself. It releases the parent on ACTION_UP and returns
        // false so the field still handles the event.
        binding.textField.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP)
                v.parent.requestDisallowInterceptTouchEvent(false)
            false
        }
        binding.textField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Does nothing once the view is destroyed.
                _binding?.let {
                    // Matches one of the listed hosts, then a dot, at least two letters and a
                    // slash, ignoring case. A host followed by a one-letter suffix does not match.
                    val affiliateLinkPattern = "(ebay|amazon|amzn)\\.[a-z]{2,}\\/".toRegex(RegexOption.IGNORE_CASE)
                    if (s != null && affiliateLinkPattern.containsMatchIn(s)) {
                        binding.affiliateCodesWarning.visibility = View.VISIBLE
                    } else {
                        binding.affiliateCodesWarning.visibility = View.GONE
                    }

                    // Only text that differs from the baseline counts as an edit. A differing edit
                    // clears draftAdded and restarts a 1000 ms timer, so continuous typing delays
                    // the preview until a one-second pause.
                    if (s?.toString() != startText) {
                        textChanged = true
                        draftAdded = false
                        updatePreviewTimer?.cancel()
                        updatePreviewTimer = Timer()
                        updatePreviewTimer?.schedule(object : TimerTask() {
                            override fun run() {
                                // TimerTask runs on the Timer's background thread, so the preview
                                // is moved back to the main thread.
                                lifecycleScope.launch(Dispatchers.Main) { updatePreview() }
                            }
                        }, 1000L)
                    }
                    setPostButtonState()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        updateDraftInfo()

        // This button toggles between removing and restoring the draft. In both branches startText
        // is set before setText, so the watcher sees the new text as the baseline and does not
        // reset draftAdded. That is why updatePreview is called directly here.
        binding.draftActionButton.setOnClickListener {
            if (draftRemoved) {
                // Restore the draft
                val draft = loadDraft()
                if (draft != null) {
                    startText = draft.first
                    if (inputText != null) {
                        if (startText.isNotEmpty())
                            startText += "\n"
                        startText += inputText
                    }
                    binding.textField.setText(startText)
                    binding.subjectTextField.setText(draft.third ?: "")
                    if (replyToArticleId == null) replyToArticleId = draft.second
                    textChanged = true
                    draftAdded = true
                    updatePreview()
                }
                draftRemoved = false
            } else {
                // Remove the draft
                startText = inputText ?: ""
                binding.textField.setText(startText)
                draftAdded = true
                draftRemoved = true
                updatePreview()
            }
            updateDraftInfo()
        }

        ToolbarHelper.setupToolbar(
            this,
            binding.toolbar,
            binding.textField,
            forumId == null || forumId != 0,
            isNewThread, enableDiceRolls, isExpanded, itemSelectorActivityLauncher
        )

        binding.hideKeyboardButton.setOnClickListener { Utility.hideKeyboard(context, view) }

        // Wide viewport with overview mode makes the preview page fit the WebView's width.
        binding.webView.settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        binding.webView.webViewClient = InternalWebViewClient(requireActivity(), this, binding.webView, false)

        // Observing with viewLifecycleOwner ties the preview updates to the view's lifetime. Each
        // parse result reaches the WebView through this observer.
        articleParser.outputHtml.observe(viewLifecycleOwner) { html ->
            updatePreviewWebView(html)
        }

        // Always renders once on display, so an empty body shows the placeholder text.
        updatePreview()
    }

    private fun setPostButtonState() {
        // Both the body and, for new threads, the subject need at least three characters. For
        // example, "ok" keeps Post disabled and "yes" enables it. Until the menu exists,
        // postMenuItem is null and this does nothing.
        val cannotPostNow = binding.textField.text.length < 3 || (isNewThread && binding.subjectTextField.text.length < 3)
        postMenuItem?.isEnabled = !cannotPostNow
    }

    private fun updatePreviewWebView(html: String) {
        // An empty parse result is replaced by the gray placeholder from defaultText.
        val content = if (html.isEmpty()) defaultText() else html
        val htmlContent = Utility.htmlString(this, content)
        // The base URL lets relative links and images in the preview resolve against
        // bellefen.com.
        binding.webView.loadDataWithBaseURL("https://bellefen.com", htmlContent, "text/html", "UTF-8", null)
    }

    private fun defaultText(): String {
        return "<font color='gray'>There's nothing to preview.</font>"
    }

    /**
     * Chooses one of three draft keys: key 0 for a new thread, objectType plus objectId when there
     * is no thread id, and otherwise forumThreadId, which may be null. onPause saves with the same
     * branching. The triple holds the body text, a reply target and a subject.
     */
    private fun loadDraft() : Triple<String, Int?, String?>? {
        // If an object type and id is being used, it's a create post, so it doesn't have either a forum thread id or articleId, and so it needs to be that draft instead
        val objectType = objectType
        // Copying the mutable properties into locals lets the null checks smart-cast them.
        val objectId = objectId
        val draft: Triple<String, Int?, String?>?
        if (isNewThread) {
            // THREAD DRAFT
            draft = ForumThreadModel.loadDraft(0)
        } else if (forumThreadId == null && objectType != null && objectId != null) {
            // CREATE POST DRAFT
            draft = ForumThreadModel.loadDraft(objectType, objectId)
        } else {
            // REPLY DRAFT
            draft = ForumThreadModel.loadDraft(forumThreadId)
        }
        return draft
    }

    /**
     * Shows "restored" with a Remove button, or "removed" with a Restore button, only while
     * draftAdded is true. Otherwise the whole draft bar is hidden.
     */
    private fun updateDraftInfo() {
        if (draftAdded) {
            binding.draftStatusText.text = if (draftRemoved) "Draft removed." else "Draft restored."
            binding.draftActionButton.text = if (draftRemoved) "Restore" else "Remove"
            binding.draftStatusText.visibility = View.VISIBLE
            binding.draftActionButton.visibility = View.VISIBLE
        } else {
            binding.draftStatusText.visibility = View.GONE
            binding.draftActionButton.visibility = View.GONE
        }
    }

    internal fun updatePreview() {
        // updatePreview also runs after the debounce timer and async callbacks, so every step
        // checks that the view still exists.
        _binding ?: return

        // The progress indicator is shown on the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            _binding ?: return@launch

            binding.previewProgress.visibility = View.VISIBLE
        }
        // The current body text is sent to ForumPostHelper. Its result is fed to the parser, and
        // parse completion only hides the progress indicator. The rendered HTML arrives separately
        // through the outputHtml observer.
        ForumPostHelper.generatePreview(this@ComposePostFragment, binding.textField.text.toString()) {
            articleParser.setXml(it)
            articleParser.parse(true) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // The parse callback can run after the view is gone, so it checks the binding
                    // again.
                    _binding ?: return@launch

                    binding.previewProgress.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Local copies smart-cast the ids and fix their values for the asynchronous callbacks.
     * isSubscribe comes from the "Post and Subscribe" popup choice.
     */
    private fun doPost(isSubscribe: Boolean = false) {
        val objectType = objectType
        val objectId = objectId
        val forumId = forumId
        val forumThreadId = forumThreadId
        if (isNewThread) {
            // A new thread is posted only when objectType, objectId and forumId are all present.
            // If any is missing, nothing is sent.
            if (objectType != null && objectId != null && forumId != null) {
                PostArticleHelper.postThread(
                    lifecycleScope,
                    forumId,
                    objectType,
                    objectId,
                    binding.subjectTextField.text.toString(),
                    binding.textField.text.toString(),
                    enableDiceRolls.bool,
                ) { success, newThreadId, errorText ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (!success) {
                            postFailed(errorText)
                        } else {
                            AnalyticsManager.shared.logEvent(
                                AnalyticsEventName.share,
                                mapOf(
                                    AnalyticsParameterName.itemName to "post_reply",
                                    AnalyticsParameterName.success to true
                                )
                            )
                            // Cleared so that the onPause triggered by finish passes null instead
                            // of the posted text.
                            saveDraft = false
                            if (newThreadId != null && isSubscribe) {
                                SubscriptionHelper.subscribe(this@ComposePostFragment, SubscriptionObjectType.threads, newThreadId) { }
                            }
                            // Reviews and sessions forums show a confirmation dialog and finish
                            // only when it is dismissed with OK. Other forums return newThreadId
                            // to the caller right away.
                            if (isReviewsForum || isSessionsForum) {
                                AlertDialog.Builder(context)
                                    .setTitle(if (isReviewsForum) "Review submitted" else "Session Report submitted")
                                    .setMessage("Thank you for your submission. You will be notified via GeekMail when your submission has been handled through GeekMod.")
                                    .setPositiveButton(R.string.alert_ok_button) { _, _ ->
                                        activity?.setResult(Activity.RESULT_OK, null)
                                        activity?.finish()
                                    }
                                    .create().show()
                            } else {
                                val intent = Intent().apply {
                                    // Intent.putExtra has no overload for a nullable Int. Casting
                                    // to Serializable? selects the Serializable overload, so a
                                    // null id can still be stored.
                                    putExtra("newThreadId", newThreadId as Serializable?)
                                }
                                activity?.setResult(Activity.RESULT_OK, intent)
                                activity?.finish()
                            }
                        }
                    }
                }
            }
        } else {
            // Replies, comments and edits go through postArticle with whichever ids are set. Null
            // ids are passed through unchanged.
            PostArticleHelper.postArticle(
                lifecycleScope,
                forumThreadId,
                objectType,
                objectId,
                replyToArticleId,
                editArticleId,
                binding.textField.text.toString(),
                enableDiceRolls.bool,
            ) { success, newArticleId, errorText ->
                lifecycleScope.launch(Dispatchers.Main) {
                    if (!success) {
                        postFailed(errorText)
                    } else {
                        AnalyticsManager.shared.logEvent(
                            AnalyticsEventName.share,
                            mapOf(
                                AnalyticsParameterName.itemName to "post_reply",
                                AnalyticsParameterName.success to true
                            )
                        )
                        saveDraft = false
                        // Subscribing prefers the thread id. Without one, it uses the object type
                        // and id, mapped through SubscriptionObjectType.fromObjectType.
                        if (isSubscribe) {
                            // There's a forumThreadId
                            if (forumThreadId != null) {
                                SubscriptionHelper.subscribe(this@ComposePostFragment, SubscriptionObjectType.threads, forumThreadId) { }
                            } else if (objectId != null && objectType != null) {
                                SubscriptionHelper.subscribe(this@ComposePostFragment, SubscriptionObjectType.fromObjectType(objectType), objectId) { }
                            }

                        }
                        val intent = Intent().apply {
                            putExtra("newArticleId", newArticleId as Serializable?)
                            // The caller learns whether the user chose to subscribe together with
                            // the new article id.
                            putExtra("isSubbed", isSubscribe)
                        }
                        activity?.setResult(Activity.RESULT_OK, intent)
                        activity?.finish()
                    }
                }
            }
        }
    }

    /**
     * Indiscriminate error catching.
     */
    internal fun postFailed(errorText: String?) {
        // Builds a suffix for the alert that begins with two blank lines whenever there is error
        // text. A null errorText leaves it empty, so the alert shows only the base sentence.
        val message = StringBuilder()
        errorText?.let {
            // Any text containing "403" gets a fixed permission message. Text that starts like a
            // JSON object uses its "title" field. For example, {"title":"Too short"} gives
            // "\n\nToo short". Invalid JSON, a missing title, or any other text is shown as is.
            if (it.contains("403")) {
                message.appendLine()
                message.appendLine()
                message.append("You are not allowed to post here.")
            } else if (it.startsWith("{\"")) {
                try {
                    val body = JSONObject(it)
                    body.stringOpt("title")?.let { title ->
                        message.appendLine()
                        message.appendLine()
                        message.append(title)
                    } ?: run {
                        message.appendLine()
                        message.appendLine()
                        message.append(it)
                    }
                } catch (e: Exception) {
                    message.appendLine()
                    message.appendLine()
                    message.append(it)
                }
            } else {
                message.appendLine()
                message.appendLine()
                message.append(it)
            }
        }

        // The same suffix that the user sees is logged with success set to false.
        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.share,
            mapOf(
                AnalyticsParameterName.itemName to "post_reply",
                AnalyticsParameterName.success to false,
                AnalyticsParameterName.content to message.toString()
            )
        )

        AlertDialog.Builder(context)
                .setTitle("Post failed")
                .setMessage("Posting unfortunately failed.$message")
                .setPositiveButton(R.string.alert_ok_button, null)
                .create().show()
    }

    override fun onPause() {
        super.onPause()

        // This reads the binding, so onPause assumes the view still exists.
        val input = binding.textField.text
        val subject = binding.subjectTextField.text?.toString()
        /*
         Case for saving a draft:
         - non-empty TextField
         - the restored draft was removed (the draft-remove press)
          */
        if (input.isNotEmpty() || (draftAdded && draftRemoved)) {
            var draft: String? = null
            if (saveDraft) {
                draft = input.toString()
            }
            // Thread and reply drafts store the reply target and subject. Create-post drafts store
            // only the text.
            if (isNewThread) {
                // New thread
                ForumThreadModel.saveDraft(0, draft, replyToArticleId, subject)
            } else {
                val objectType = objectType
                val objectId = objectId
                // Here object type and id are used only when there is no forumThreadId, as in
                // loadDraft.
                if (forumThreadId == null && objectType != null && objectId != null) {
                    // New post
                    ForumThreadModel.saveDraft(objectType, objectId, draft)
                } else {
                    // Reply post
                    ForumThreadModel.saveDraft(forumThreadId, draft, replyToArticleId, subject)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Enables dividers between menu groups. The menu lookup keeps a handle for
        // setPostButtonState, which is applied now because the fields may already hold text.
        MenuCompat.setGroupDividerEnabled(menu, true)
        inflater.inflate(R.menu.post_menu, menu)
        postMenuItem = menu.findItem(R.id.postMenuItem)
        setPostButtonState()
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The Post action repeats the length rule and, when it passes, shows a confirmation popup
     * anchored to the toolbar item. It returns true even when no popup is shown, so the selection
     * is consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.postMenuItem) {
            (requireActivity().findViewById<View>(R.id.postMenuItem) as? ActionMenuItemView)?.let { anchor ->
                if (binding.textField.text.length >= 3 &&
                    !(isNewThread && binding.subjectTextField.text.length < 3)) {
                    PopupMenu(requireContext(), anchor).apply {
                        // Item 0 is a disabled header. Item 1 posts. Item 2 posts and subscribes,
                        // and is offered only when not already subscribed.
                        menu.add(Menu.NONE, 0, Menu.NONE, "READY TO POST?").isEnabled = false
                        menu.add(Menu.NONE, 1, 1, "Post")
                        if (!isSubbed) {
                            menu.add(Menu.NONE, 2, 2, "Post and Subscribe")
                        }
                        setOnMenuItemClickListener { item ->
                            if (item.itemId == 1) {
                                AnalyticsManager.shared.logEvent(
                                    AnalyticsEventName.selectItem,
                                    mapOf(AnalyticsParameterName.itemName to "compose_post_post_confirm")
                                )
                                doPost()
                            }
                            if (item.itemId == 2) {
                                AnalyticsManager.shared.logEvent(
                                    AnalyticsEventName.selectItem,
                                    mapOf(AnalyticsParameterName.itemName to "compose_post_post_and_subscribe_confirm")
                                )
                                doPost(true)
                            }
                            true
                        }
                    }.show()
                }
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Smoothly scrolls the compose content back to its top.
     */
    override fun scrollToTop() {
        binding.verticalScrollView.smoothScrollTo(0, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes the _binding checks in the timer, parser and watcher
        // callbacks skip their work after the view is gone.
        _binding = null
    }

    companion object {
        /**
         * The optional bundle becomes the arguments that onCreate reads. Any key that is left out
         * falls back to null, 0 or false.
         */
        fun newInstance(args: Bundle? = null) = ComposePostFragment().apply {
            arguments = args
        }
    }
}
