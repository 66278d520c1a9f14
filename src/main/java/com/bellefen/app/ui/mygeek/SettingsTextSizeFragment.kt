/*
 * Lets the user choose a forum text size and line height, saving each as a string preference.
 * After every change it re-renders an HTML sample in a WebView. The two stored values set the
 * initial radio states, and each of the five listeners writes one key and then calls
 * updatePreview. SettingsFragment reads the same keys and constants to build its summary label.
 */
package com.bellefen.app.ui.mygeek

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bellefen.app.custom.InternalWebViewClient
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentSettingsTextSizeBinding
import com.bellefen.app.util.Preferences
import com.bellefen.app.util.Utility

class SettingsTextSizeFragment : NavFragment() {
    private var _binding: FragmentSettingsTextSizeBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingsTextSizeBinding.inflate(inflater, container, false)
        setTitle("Forum Text Size")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val size = Preferences.getSharedPreferenceString("forumTextSize", sizeDefault)
        val height = Preferences.getSharedPreferenceString("forumTextHeight", heightDefault)

        // An unknown stored size leaves all three size buttons unchecked; the same holds for the
        // two height buttons below.
        binding.sizeSmallerChecked = size == sizeSmaller
        binding.sizeLargerChecked = size == sizeLarger
        binding.sizeDefaultChecked = size == sizeDefault

        binding.heightCompactChecked = height == heightCompact
        binding.heightDefaultChecked = height == heightDefault

        // Renders the sample once before any listener is attached.
        updatePreview()

        // Listeners act only when a button becomes checked, so unchecking the previous button
        // writes nothing. Each listener saves the preference before calling updatePreview, so a
        // render that reads the stored setting sees the new value.
        binding.sizeSmallerButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Preferences.setSharedPreferenceString("forumTextSize", sizeSmaller)
                updatePreview()
            }
        }
        binding.sizeDefaultButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Preferences.setSharedPreferenceString("forumTextSize", sizeDefault)
                updatePreview()
            }
        }
        binding.sizeLargerButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Preferences.setSharedPreferenceString("forumTextSize", sizeLarger)
                updatePreview()
            }
        }

        binding.heightCompactButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Preferences.setSharedPreferenceString("forumTextHeight", heightCompact)
                updatePreview()
            }
        }
        binding.heightDefaultButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Preferences.setSharedPreferenceString("forumTextHeight", heightDefault)
                updatePreview()
            }
        }
    }

    override fun scrollToTop() {
        binding.verticalScrollView.smoothScrollTo(0, 0)
    }

    private fun updatePreview() {
        val webView = binding.webView
        val activity: Activity = requireActivity()
        // Installs a fresh client on every call, then reloads the whole sample page rather than
        // patching the existing one.
        webView.webViewClient = InternalWebViewClient(activity, this, webView, false)
        val message = "<p><strong>The quick brown fox jumps over the lazy dog</strong> is a typeface memory game. As in all classical memory games, players win by correctly identifying and pairing cards with the same image. In this case the images are 25 of history's most famous and noteworthy typefaces.</p>" +
                "<p>The game comes with a glossary of typography terms and a brief historical outline of type design.<p>"
        // The sample text is fixed, so successive renders differ only in what htmlString and
        // htmlBodyStyle produce for this fragment. The colour and background are appended as fixed
        // values.
        webView.loadDataWithBaseURL("https://bellefen.com", Utility.htmlString(this, message, 0, bodyStyle = Utility.htmlBodyStyle(this) + "; color: rgb(24,28,30)", backgroundColor = "rgb(240,240,243)"), "text/html", "UTF-8", null)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * sizeDefault and heightDefault share the string default but are stored under different
         * keys, so they never clash.
         */
        const val sizeDefault = "default"
        const val sizeLarger = "larger"
        const val sizeSmaller = "smaller"
        const val heightDefault = "default"
        const val heightCompact = "compact"

        fun newInstance(): SettingsTextSizeFragment {
            return SettingsTextSizeFragment()
        }
    }
}
