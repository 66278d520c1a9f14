/*
 * Shows a text taken from ForumTestViewModel and a WebView loaded with a fixed HTML page that
 * contains a relative link, with page handling routed through InternalWebViewClient. The binding
 * is created in onCreateView and cleared in onDestroyView, while the fragment itself can outlive
 * its view.
 */
package com.bellefen.app.ui.forums

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bellefen.app.custom.InternalWebViewClient
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentForumTestBinding

class ForumTestFragment : NavFragment() {

    private var _binding: FragmentForumTestBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    private lateinit var forumsViewModel: ForumTestViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the same view model instance is returned each time the view
        // is recreated.
        this.forumsViewModel = ViewModelProvider(this).get(ForumTestViewModel::class.java)

        _binding = FragmentForumTestBinding.inflate(inflater, container, false)
        val root: View = binding.root

        val textView: TextView = binding.textNotifications
        // Observing on viewLifecycleOwner stops the updates once the view is destroyed, even if
        // the fragment lives on.
        forumsViewModel.text.observe(viewLifecycleOwner) {
            textView.text = it
        }

        // Test WebView
        val webview: WebView = binding.webview
        webview.webViewClient = InternalWebViewClient(requireActivity(), this, webview, true)
        val data = "<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">\n<html>" +
                "<body><h1>Test</h1><p>Text in <b>html</b> with <a href='/top100'>Link</a></p></body></html>"
        // The base URL gives the relative '/top100' link a host to resolve against, so tapping it
        // yields an absolute URL under that base for the web view client to handle.
        webview.loadDataWithBaseURL("https://games-site.example", data, "text/html", "UTF-8", null)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be freed while the fragment
        // stays alive, for example on the back stack.
        _binding = null
    }

    override fun scrollToTop() {

    }
}
