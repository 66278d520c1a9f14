/*
 * Shows the app's version name and version code, logs a screen view, and lets the user copy both
 * values from a popup on either row. The values are read in onCreateView and bound to the layout
 * in onViewCreated. Any value that could not be read appears as "-".
 */
package com.bellefen.app.ui.mygeek

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentSettingsAboutBinding

class SettingsAboutFragment : NavFragment() {
    companion object {
        fun newInstance(): SettingsAboutFragment {
            return SettingsAboutFragment()
        }
    }

    private var _binding: FragmentSettingsAboutBinding? = null
    private val binding: FragmentSettingsAboutBinding
        get() = _binding!!

    /**
     * Null when the package lookup fails or no version name is set.
     */
    private var appVersion: String? = null
    private var appBuild: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingsAboutBinding.inflate(inflater, container, false)
        setTitle(getString(R.string.title_about_this_app))
        // A failed lookup is swallowed, leaving both values null.
        val packageInfo = runCatching { requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0) }.getOrNull()
        packageInfo?.let {
            appVersion = it.versionName
            // The deprecated integer versionCode is read and turned into text for display.
            @Suppress("DEPRECATION")
            appBuild = it.versionCode.toString()
        }
        // Logged on each view creation, including returns from the back stack.
        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView,
            mapOf(AnalyticsParameterName.screenName to "about")
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.versionString = appVersion ?: "-"
        binding.buildString = appBuild ?: "-"
        // Both rows open the same popup, anchored to the tapped row.
        binding.versionRow.setOnClickListener { doCopyInfo(binding.versionRow) }
        binding.buildRow.setOnClickListener { doCopyInfo(binding.buildRow) }
    }

    override fun scrollToTop() {
        binding.verticalScrollView.smoothScrollTo(0, 0)
    }

    private fun doCopyInfo(view: View) {
        PopupMenu(requireContext(), view).apply {
            menu.add(Menu.NONE, 0, 0, "Copy version info")
            setOnMenuItemClickListener {
                // Example: version "2.1" and build "45" copy as "2.1 (45)"; a failed lookup copies
                // "- (-)".
                val text = "${appVersion ?: "-"} (${appBuild ?: "-"})"
                val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Version info", text))
                Toast.makeText(requireContext(), "Copied \"$text\" to clipboard", Toast.LENGTH_SHORT).show()
                // Returning true marks the menu click as handled.
                true
            }
        }.show()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, so nothing may touch the views until the next
        // onCreateView.
        _binding = null
    }
}
