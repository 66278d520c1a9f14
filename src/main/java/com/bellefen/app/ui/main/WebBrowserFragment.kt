/*
 * Displays a single URL in an embedded WebView, with back, forward and open-externally actions in
 * the options menu. onCreate reads the URL from the arguments. onCreateView configures the WebView
 * and gives it an InternalWebViewClient whose callbacks set the title and refresh the menu, then
 * refreshes cookies, loads the page and logs a screen view. The menu is inflated later and kept in
 * a field so navigation callbacks can enable or dim the history buttons. Because those callbacks
 * can fire after the view is destroyed, they check _binding before touching views.
 */
package com.bellefen.app.ui.main

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.BelleFen
import com.bellefen.app.R
import com.bellefen.app.custom.InternalWebViewClient
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentWebBrowserBinding
import com.bellefen.app.util.Utility

class WebBrowserFragment : NavFragment() {
    private var _binding: FragmentWebBrowserBinding? = null
    private val binding get() = checkNotNull(_binding)

    /**
     * Set in onCreate; a missing argument yields an empty string rather than null.
     */
    private lateinit var url: String
    /**
     * Null until onCreateOptionsMenu runs; until then menu updates do nothing.
     */
    private var menu: Menu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = arguments?.getString(ARG_URL).orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWebBrowserBinding.inflate(inflater, container, false)
        val view = binding.root

        val webView = binding.webView
        webView.settings.apply {
            // Wide viewport plus overview mode lay the page out at its own width and zoom out to
            // fit the screen; pinch zoom stays available without the on-screen zoom buttons.
            useWideViewPort = true
            loadWithOverviewMode = true
            builtInZoomControls = true
            displayZoomControls = false
            domStorageEnabled = true
        }

        webView.webViewClient = InternalWebViewClient(
            activity = requireActivity(),
            fragment = this,
            webView = webView,
            autoResize = false,
            pageFinished = {
                _binding?.let {
                    // Uses the page's document title as the screen title; one exact title gets a
                    // trailing space appended, and any other title is shown unchanged.
                    it.webView?.title?.let { title ->
                        setTitle(if (title == "BelleFen") "BelleFen " else title)
                    }
                }
            },
            navigated = { updateBrowseButtonsAndTitle() },
        )
        // Called before loadUrl, so the first request is made after the cookie update.
        BelleFen.app.updateWebViewCookies()
        webView.loadUrl(url)
        // The title stays blank until pageFinished supplies the page's own title.
        setTitle("")

        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)

        // Logs the URL that was requested, not any page reached by later navigation.
        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView, mapOf(
                AnalyticsParameterName.screenName to "internal_web_browser",
                AnalyticsParameterName.content to url
            )
        )

        return view
    }

    override fun scrollToTop() {
        binding.webView.scrollTo(0, 0)
    }

    private fun updateBrowseButtonsAndTitle() {
        // Navigation callbacks may arrive after onDestroyView, so this returns early once the view
        // is gone.
        _binding ?: return
        menu?.findItem(R.id.browseBack)?.let { item ->
            val enabled = binding.webView.canGoBack()
            item.isEnabled = enabled
            // A disabled item's icon is drawn at alpha 128 of 255, about half opacity.
            item.icon?.alpha = if (enabled) 255 else 128
        }
        menu?.findItem(R.id.browseForward)?.let { item ->
            val enabled = binding.webView.canGoForward()
            item.isEnabled = enabled
            item.icon?.alpha = if (enabled) 255 else 128
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.browser_menu, menu)

        // Both history buttons start disabled because a freshly loaded WebView has no back or
        // forward entries yet.
        menu.findItem(R.id.browseBack)?.apply {
            isEnabled = false
            icon?.alpha = 128
        }

        menu.findItem(R.id.browseForward)?.apply {
            isEnabled = false
            icon?.alpha = 128
        }

        // Kept so later navigation callbacks can update these items.
        this.menu = menu

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == R.id.browseBack -> {
                binding.webView.goBack()
                return true
            }
            item.itemId == R.id.browseForward -> {
                binding.webView.goForward()
                return true
            }
            item.itemId == R.id.openInBrowser -> {
                // Only acts when the WebView has a current URL; if no app can open it, an alert is
                // shown instead of letting the exception escape.
                binding.webView.url?.let {
                    try {
                        Utility.viewInBrowser(activity, binding.webView.url)
                    } catch (e: ActivityNotFoundException) {
                        Utility.alertNoActivity(context, binding.webView.url.toString())
                    }
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val ARG_URL = "url"

        fun newInstance(url: String): WebBrowserFragment {
            return WebBrowserFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                }
            }
        }

        /**
         * A null bundle falls back to a default home page; a non-null bundle is used as given,
         * even without ARG_URL.
         */
        fun newInstance(arguments: Bundle?): WebBrowserFragment {
            return WebBrowserFragment().apply {
                this.arguments = arguments ?: Bundle().apply {
                    putString(ARG_URL, "https://www.bellefen.com")
                }
            }
        }
    }
}
