/*
 * Shows a given HTML string inside a WebView. The string arrives as a fragment argument, passes
 * through Utility.htmlString and is loaded with bellefen.com as its base URL. Page handling goes
 * to an InternalWebViewClient that receives the activity, this fragment and the WebView.
 */
package com.bellefen.app.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import com.bellefen.app.R
import com.bellefen.app.custom.InternalWebViewClient
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentInlineHtmlViewerBinding
import com.bellefen.app.util.Utility

class InlineHtmlViewerFragment : NavFragment() {
    private var _binding: FragmentInlineHtmlViewerBinding? = null
    private val binding get() = _binding!!
    private lateinit var html: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or bundle gives an empty string, so the lateinit field is always set
        // before onCreateView reads it.
        html = arguments?.getString(ARG_HTML) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInlineHtmlViewerBinding.inflate(inflater, container, false)

        binding.webView.apply {
            // The client is attached before the load call so that it is in place when the page
            // starts loading.
            webViewClient = InternalWebViewClient(requireActivity(), this@InlineHtmlViewerFragment, this, false)
            // The base URL lets relative links and resources in the html resolve against
            // bellefen.com.
            loadDataWithBaseURL("https://bellefen.com", Utility.htmlString(this@InlineHtmlViewerFragment, html), "text/html", "UTF-8", null)
        }
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.bottom_nav_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun scrollToTop() {
        // do nothing (nothing to scroll)
    }

    companion object {
        private const val ARG_HTML = "html"

        /**
         * The html travels in the arguments bundle, so it survives when the system recreates the
         * fragment.
         */
        fun newInstance(html: String): InlineHtmlViewerFragment {
            return InlineHtmlViewerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_HTML, html)
                }
            }
        }
    }
}
