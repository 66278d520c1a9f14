/*
 * Lets the user choose whether back steps through every screen or moves up the hierarchy, stored
 * as a string under "backButtonBehavior". The two radio buttons start from the stored value, which
 * defaults to up-in-hierarchy. Each button writes its constant only when it becomes checked.
 */
package com.bellefen.app.ui.mygeek

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentSettingsBackButtonBehaviorBinding
import com.bellefen.app.util.Preferences

class SettingsBackButtonBehaviorFragment : NavFragment() {
    private var _binding: FragmentSettingsBackButtonBehaviorBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingsBackButtonBehaviorBinding.inflate(inflater, container, false)
        val rootView = binding.root
        setTitle("Back button behavior")
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A stored value that matches neither constant leaves both buttons unchecked.
        val behavior = Preferences.getSharedPreferenceString("backButtonBehavior", backButtonUpInHierarchy)
        binding.everyStepChecked = behavior == backButtonEveryStep
        binding.upInHierarchyChecked = behavior == backButtonUpInHierarchy
        // Applies the checked states now, before the listeners below are attached.
        binding.executePendingBindings()

        // Only the newly checked button writes. The unchecked event from the other button is
        // ignored.
        binding.everyStepButton.setOnCheckedChangeListener { _, checked ->
            if (checked) Preferences.setSharedPreferenceString("backButtonBehavior", backButtonEveryStep)
        }
        binding.upInHierarchyButton.setOnCheckedChangeListener { _, checked ->
            if (checked) Preferences.setSharedPreferenceString("backButtonBehavior", backButtonUpInHierarchy)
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
        fun newInstance() = SettingsBackButtonBehaviorFragment()

        /**
         * These strings are the stored values, so changing them would stop saved choices from
         * matching.
         */
        const val backButtonEveryStep = "everyStep"
        const val backButtonUpInHierarchy = "upInHierarchy"
    }
}
