/*
 * Lets the user pick a play-logging choice and stores it as a string under playLoggingApp, which
 * SettingsFragment reads back for its label. The stored value fills the two buttons first. Then
 * each button's listener writes its constant when that button becomes checked.
 */
package com.bellefen.app.ui.mygeek

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentSettingsPlayLoggingAppBinding
import com.bellefen.app.util.Preferences

class SettingsPlayLoggingAppFragment : NavFragment() {
    private var _binding: FragmentSettingsPlayLoggingAppBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingsPlayLoggingAppBinding.inflate(inflater, container, false)
        setTitle("Play logging app")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With the default ask value, neither button starts checked.
        val playLoggingApp = Preferences.getSharedPreferenceString("playLoggingApp", logWithAsk)
        binding.logWithBggChecked = playLoggingApp == logWithBgg
        binding.logWithBGStatsChecked = playLoggingApp == logWithBGStats
        // Applies the checked states now, before the listeners below are attached, so the initial
        // setup does not trigger a write.
        binding.executePendingBindings()

        // Only the newly checked button writes. No button here writes logWithAsk, so once a choice
        // is made the value stays bgg or bgstats.
        binding.logWithBggButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) Preferences.setSharedPreferenceString("playLoggingApp", logWithBgg)
        }
        binding.logWithBGStatsButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) Preferences.setSharedPreferenceString("playLoggingApp", logWithBGStats)
        }
    }

    override fun scrollToTop() {
        binding.verticalScrollView.smoothScrollTo(0, 0)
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
         * These are the exact strings saved in preferences; SettingsFragment compares against them
         * too.
         */
        const val logWithAsk = "ask"
        const val logWithBgg = "bgg"
        const val logWithBGStats = "bgstats"

        fun newInstance(): SettingsPlayLoggingAppFragment {
            return SettingsPlayLoggingAppFragment()
        }
    }
}
