/*
 * Shows one HTML description in a web view inside a closable screen. newInstance stores the text
 * as an argument, onCreate reads it back with a fallback, and onCreateView renders it once through
 * Utility.htmlString.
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
import com.bellefen.app.databinding.GameDetailAboutBinding
import com.bellefen.app.util.Utility

class BoardGameAboutFragment : NavFragment() {
    private var _binding: GameDetailAboutBinding? = null
    private val binding: GameDetailAboutBinding
        get() = _binding!!

    private lateinit var description: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null value stored by newInstance comes back as null, so the fallback text covers both
        // a missing and a null description.
        description = arguments?.getString(ARG_DESCRIPTION) ?: "<em>No description</em>"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = GameDetailAboutBinding.inflate(inflater, container, false)
        val rootView = binding.root

        binding.closeButton.setOnClickListener {
            // Closing removes this screen by popping the parent's back stack, not by finishing the
            // activity.
            parentFragmentManager.popBackStack()
        }

        binding.webView.apply {
            webViewClient = InternalWebViewClient(requireActivity(), this@BoardGameAboutFragment, binding.webView,
                false
            )
            // The base URL makes relative links and resources in the HTML resolve against that
            // site; the content itself is passed inline as UTF-8.
            loadDataWithBaseURL(
                "https://bellefen.com",
                Utility.htmlString(
                    this@BoardGameAboutFragment,
                    description
                ), "text/html", "UTF-8", null
            )
        }

        return rootView
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.bottom_nav_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the destroyed web view hierarchy is not held by the
        // fragment.
        _binding = null
    }

    override fun scrollToTop() {
    }

    companion object {
        private const val ARG_DESCRIPTION = "description"

        fun newInstance(description: String? = "<em>No description</em>"): BoardGameAboutFragment {
            return BoardGameAboutFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_DESCRIPTION, description)
                }
            }
        }
    }
}
