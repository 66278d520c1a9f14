/*
 * Shows the release notes after an app update, with links for bug reports and email feedback and a
 * button to close. onCreateView takes the update message and version from the arguments. A new
 * message is saved to preferences, and a missing one is replaced by the last saved message, so
 * opening the screen again still shows the latest notes. onViewCreated then builds the version
 * line, hides the notes header when the message is empty, and renders the message as HTML in a
 * WebView.
 */
package com.bellefen.app.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bellefen.app.R
import com.bellefen.app.custom.InternalWebViewClient
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentWelcomeBinding
import com.bellefen.app.ui.forums.ForumThreadFragment
import com.bellefen.app.util.Preferences
import com.bellefen.app.util.Utility

class WelcomeFragment : NavFragment() {
    private var _binding: FragmentWelcomeBinding? = null
    private val binding get() = checkNotNull(_binding)

    /**
     * Stays null when there are no arguments; the code that reads it then falls back to a default
     * text.
     */
    private var updateMessage: String? = null
    private var newVersion: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        val view = binding.root

        arguments?.let { args ->
            updateMessage = args.getString("updateMessage", null)
            newVersion = args.getString("newVersion", null)
            // For example, arguments carrying a message save it as lastUpdateMessage; later
            // arguments without one load that saved text again.
            if (updateMessage == null) {
                updateMessage = Preferences.getSharedPreferenceString("lastUpdateMessage", "No known updates.")
            } else {
                Preferences.setSharedPreferenceString("lastUpdateMessage", updateMessage ?: "No known updates.")
            }
        }

        val welcomeTitle = getString(R.string.title_welcome)
        setTitle(welcomeTitle)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Example with version 5.1: an empty message gives "You are running version 5.1.", and any
        // other message, null included, gives "The app has been updated to version 5.1."; without
        // a version the text is empty or "Last update:".
        newVersion?.let { version ->
            binding.newVersionText.text =
                (if (updateMessage == "") "You are running version " else "The app has been updated to version ") + "$version."
        } ?: run {
            binding.newVersionText.text =
                if (updateMessage == "") "" else "Last update:"
        }

        // Only an empty message hides the header; null or any text shows it.
        binding.newInThisVersionHeader.visibility = if (updateMessage == "") View.GONE else View.VISIBLE

        binding.updateWebView.settings.useWideViewPort = true
        binding.updateWebView.settings.loadWithOverviewMode = true
        binding.updateWebView.webViewClient = InternalWebViewClient(requireActivity(), this, binding.updateWebView, false)

        // The base URL makes relative links in the message resolve against bellefen.com.
        binding.updateWebView.loadDataWithBaseURL(
            "https://bellefen.com",
            Utility.htmlString(
                this,
                updateMessage ?: "No known updates.",
                0,
                0,
                bodyStyle = Utility.htmlBodyStyle(this) + " color: rgb(24,28,30);",
                backgroundColor = "rgb(240,240,243)"
            ),
            "text/html",
            "UTF-8",
            null
        )

        binding.linkToBugReportTread.setOnClickListener {
            // Opens the bug-report forum thread through pushFragment.
            pushFragment(ForumThreadFragment.newInstance(3064055))
        }

        binding.linkToEmail.setOnClickListener {
            // The ACTION_SENDTO selector with a bare mailto URI limits the chooser to email apps,
            // while the ACTION_SEND intent carries the recipient and subject.
            val selectorIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
            }
            val emailIntent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@developer.example"))
                putExtra(Intent.EXTRA_SUBJECT, "BGG app for Android beta feedback")
                selector = selectorIntent
            }
            startActivity(Intent.createChooser(emailIntent, "Send email"))
        }

        // Finishes the whole host activity, not just this fragment.
        binding.closeButton.setOnClickListener { requireActivity().finish() }
    }

    override fun scrollToTop() {
        binding.verticalScrollView.smoothScrollTo(0, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "WelcomeFragment"

        fun newInstance(extras: Bundle? = null): WelcomeFragment {
            return WelcomeFragment().apply {
                // Extras may be null; the screen then shows the saved or default message and no
                // version.
                arguments = extras
            }
        }
    }
}
