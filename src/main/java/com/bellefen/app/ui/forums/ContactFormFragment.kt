/*
 * Shows a contact form that prefills the user's name and email, enables sending only while the
 * input passes validation, and posts the message as JSON. onCreateView fills the fields and the
 * system info line. onViewCreated attaches text watchers that recompute the send button state,
 * focuses the first empty field, and handles the send and reset clicks. The sendingMessage,
 * messageSent and errorSending flags are shared between the click handlers and the network
 * callback. The binding exists only between onCreateView and onDestroyView, so the callback checks
 * it before touching views.
 */
package com.bellefen.app.ui.forums

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentContactFormBinding
import com.bellefen.app.util.Utility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.net.HttpURLConnection

class ContactFormFragment : NavFragment() {
    private var _binding: FragmentContactFormBinding? = null
    /**
     * Throws if read after onDestroyView has nulled _binding, so every member that touches views
     * assumes the view is alive.
     */
    private val binding get() = _binding!!

    /**
     * These stay null when the package lookup fails, and the string template in systemInfo then
     * prints "null" in their place.
     */
    private var appVersion: String? = null
    private var appBuild: String? = null
        
    /**
     * True from the send click until the response is handled on the main thread; both the click
     * handler and setSendButtonState read it to block a second send while one is in flight.
     */
    var sendingMessage = false
    var messageSent = false
    var errorSending = false
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContactFormBinding.inflate(inflater, container, false)
        val rootView = binding.root

        setTitle(getString(R.string.title_contact_form))

        // runCatching turns a failed package lookup into null instead of letting it crash view
        // creation.
        val packageInfo = runCatching {
            requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)
        }.getOrNull()
        if (packageInfo != null) {
            appVersion = packageInfo.versionName
            appBuild = packageInfo.versionCode.toString()
        }

        val user = AppUser.shared.userModel.value

        // With no user model the name falls back to empty text, which later sends focus to this
        // field.
        binding.nameTextField.setText(user?.fullName() ?: "")
        binding.emailTextField.setText(AppUser.shared.accountInfo?.email ?: "")

        // Uses the same systemInfo call that is appended to the message body at send time, so the
        // user sees exactly what will be attached.
        binding.includedSystemInfo.text = "The following information will be included in your message:\n${systemInfo()}"

        AnalyticsManager.shared.logEvent(
            name = AnalyticsEventName.screenView,
            parameters = mapOf(
                AnalyticsParameterName.screenName to "contact_form"
            )
        )
        return rootView
    }

    fun systemInfo(): String {
        // For example, release "14" at SDK level 34 gives "14 (34)".
        val sdkVersion = "${android.os.Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})"

        return "BGG app $appVersion build $appBuild on Android $sdkVersion"
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stops the scrolling parent from intercepting drags while a finger is on the message
        // field, so the multi-line field can scroll its own text; interception is allowed again on
        // ACTION_UP, and returning false lets the field handle the event as usual.
        binding.textField.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }

        binding.nameTextField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                setSendButtonState()
            }
        })

        binding.emailTextField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                setSendButtonState()
            }
        })

        binding.textField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                setSendButtonState()
            }
        })

        // Needed once here because the prefilled text was set in onCreateView, before these
        // watchers existed, so no watcher fired for it.
        setSendButtonState()

        // Focus goes to the first empty field among name and email, otherwise to the message.
        if (binding.nameTextField.text.isNotEmpty()) {
            if (binding.emailTextField.text.isNotEmpty()) {
                binding.textField.requestFocus()
            } else {
                binding.emailTextField.requestFocus()
            }
        } else {
            binding.nameTextField.requestFocus()
        }

        binding.sendMessageButton.setOnClickListener {
            // The button is normally disabled in these cases already, but the check is repeated so
            // that a click can never start a second request.
            if (inputIsValid() && !sendingMessage) {
                sendingMessage = true
                errorSending = false
                binding.errorMessage.isVisible = false
                setSendButtonState()

                // The text is read on the main thread before switching to IO, because views must
                // not be touched from a background thread.
                val name = binding.nameTextField.text.toString()
                val email = binding.emailTextField.text.toString()
                val message = binding.textField.text.toString()
                lifecycleScope.launch(Dispatchers.IO) {
                    val payload = JSONObject()
                    payload.put("name", name)
                    payload.put("email", email)
                    // The separator and system info are appended to the user's text, so the body
                    // always ends with them.
                    payload.put("body", "${message}\n\n---------\n${systemInfo()}")
                    payload.put("token", "")
                    val json = payload.toString()

                    val extra = mapOf("origin" to "https://www.bellefen.com")
                    Utility.doHttpRequest(
                        "https://bellefen.com/api/contact",
                        method = "POST",
                        contentType = "application/json",
                        postData = json,
                        acceptType = "application/json, text/plain, */*",
                        requestHeaders = extra,
                    ) { responseCode, _, _, error ->
                        launch(Dispatchers.Main) {
                            // The view was destroyed during the request, so only the flag is
                            // cleared; reading binding here would throw.
                            if (_binding == null) {
                                sendingMessage = false
                                return@launch
                            }
                            // Only 201 Created with no error counts as success; a 200 response,
                            // for example, shows the error message.
                            if (error == null && responseCode == HttpURLConnection.HTTP_CREATED) {
                                messageSent = true
                                binding.form.isVisible = false
                                binding.messageSentBlock.isVisible = true
                                // Clearing the message makes the input invalid (length 0), so the
                                // form reappears with the button disabled after "send another".
                                binding.textField.setText("")
                            } else {
                                errorSending = true
                                binding.errorMessage.isVisible = true
                            }

                            sendingMessage = false
                            setSendButtonState()
                        }

                    }
                }
            }
        }

        // Name and email are kept; only the flags and the visible block are reset.
        binding.sendAnotherMessageButton.setOnClickListener {
            messageSent = false
            sendingMessage = false
            errorSending = false
            binding.messageSentBlock.isVisible = false
            binding.form.isVisible = true
        }
    }

    /**
     * The alpha change gives a visual cue to match isEnabled.
     */
    fun setSendButtonState() {
        if (inputIsValid() && !sendingMessage) {
            binding.sendMessageButton.alpha = 1.0f
            binding.sendMessageButton.isEnabled = true
        } else {
            binding.sendMessageButton.alpha = 0.5f
            binding.sendMessageButton.isEnabled = false
        }
    }

    /**
     * The name is trimmed, so "  " fails; the message is not trimmed and must exceed 10
     * characters, so 10 fails and 11 passes, spaces included.
     */
    private fun inputIsValid(): Boolean {
        val name = binding.nameTextField.text.toString()
        val email = binding.emailTextField.text.toString()
        val message = binding.textField.text.toString()

        // name not blank
        if (name.trim().isNotEmpty() &&
            // email is a valid email format
            // message is more than the minimum length
            isValidEmail(email) && message.length > 10) {

            return true
        }

        return false
    }

    private fun isValidEmail(email: String): Boolean {
        val emailRegex = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}"
        return Regex(emailRegex).matches(email)
    }

    override fun scrollToTop() {
        binding.verticalScrollView.smoothScrollTo(0, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here is what the send callback detects through its null check.
        _binding = null
    }

    companion object {
        fun newInstance(): ContactFormFragment = ContactFormFragment()
    }
}
