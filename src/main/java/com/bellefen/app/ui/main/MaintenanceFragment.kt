/*
 * Shows a maintenance notice and keeps checking whether maintenance has ended, closing the host
 * activity once it has. onCreateView starts a Timer whose task moves to the UI thread every 15
 * seconds to call loadState. The retry button calls the same method, so both share the
 * loadingState flag that keeps only one check in flight. When AppUser reports the result,
 * loadState re-enables the button and, if service is back, cancels the timer and finishes the
 * activity. onDestroyView cancels the timer and drops the binding, so callbacks re-read _binding
 * because they can arrive after the view is gone.
 */
package com.bellefen.app.ui.main

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentMaintenanceBinding
import com.bellefen.app.util.Utility
import java.util.Timer
import java.util.TimerTask

class MaintenanceFragment : NavFragment() {
    private var _binding: FragmentMaintenanceBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView;
     * asynchronous callbacks read _binding directly instead.
     */
    private val binding get() = checkNotNull(_binding)

    private var timer: Timer? = null
    /**
     * True while a maintenance check is pending; it is only touched on the UI thread, so a second
     * trigger during a check is simply dropped.
     */
    private var loadingState = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMaintenanceBinding.inflate(inflater, container, false)
        val view = binding.root

        setTitle("")

        timer = Timer().apply {
            // The first run comes 15 000 ms after creation, then one every 15 000 ms;
            // TimerTask.run executes on the timer's own background thread, not the UI thread.
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // Skipped when the fragment is detached and activity is null.
                    activity?.runOnUiThread {
                        loadState()
                    }
                }
            }, 15_000, 15_000)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The span offsets below are hard-coded character indices into the literal strings.
        // 125..135 covers "contact us" and 51..65 covers "BelleFen Store", so any change to
        // the wording must recompute them.
        val blue = ContextCompat.getColor(requireContext(), R.color.buttonBlueFront)

        binding.generalText.text = SpannableString("Sorry for the inconvenience but we’re upgrading servers and moving things around on The 'Geek. If you need to you can always contact us, otherwise we’ll be back online shortly!").apply {
            setSpan(ForegroundColorSpan(blue), 125, 135, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The listener is on the whole text view, so a tap anywhere in it opens the mail link, not
        // only on the colored span.
        binding.generalText.setOnClickListener {
            Utility.viewInBrowser(activity, "mailto:contact@support.example")
        }
        binding.belleFenStoreText.text = SpannableString("Promos, bits, and games are still available at the BelleFen Store!").apply {
            setSpan(ForegroundColorSpan(blue), 51, 65, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.belleFenStoreText.setOnClickListener {
            Utility.viewInBrowser(activity, "https://boardgamegeekstore.com/")
        }
        binding.retryButton.setOnClickListener {
            loadState()
        }
    }

    private fun loadState() {
        // Ignores calls while a check is pending and after the view has been destroyed.
        if (loadingState) return
        val binding = _binding ?: return

        Log.d(javaClass.name, "Loading maintenance state")
        loadingState = true
        // Dims and disables the button until the result arrives.
        binding.retryButton.alpha = 0.5f
        binding.retryButton.isEnabled = false

        AppUser.shared.checkMaintenanceMode(lifecycleScope) { isInMaintenance ->
            activity?.runOnUiThread {
                // Reset on every result, whatever it is, so the next timer tick or tap can check
                // again.
                loadingState = false
                _binding?.retryButton?.alpha = 1.0f
                _binding?.retryButton?.isEnabled = true
                if (!isInMaintenance) {
                    // Stops polling before closing the activity so no later tick runs against a
                    // finishing host.
                    timer?.cancel()
                    activity?.finish()
                }
            }
        }
    }

    override fun scrollToTop() {
        binding.verticalScrollView.smoothScrollTo(0, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
        timer = null
        _binding = null
    }

    companion object {
        fun newInstance(extras: Bundle? = null): MaintenanceFragment {
            return MaintenanceFragment().apply {
                arguments = extras
            }
        }
    }
}
