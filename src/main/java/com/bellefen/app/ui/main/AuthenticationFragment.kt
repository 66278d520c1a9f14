/*
 * Signs a user in by first asking the platform's One Tap sign-in for a saved password, then
 * falling back to the older Credentials API when One Tap fails with one particular message, and
 * finally to an on-screen username and password form. Every path that produces a username and
 * password ends in doSignInToBgg, which calls AppUser.shared.loginToBgg. On success it saves
 * cookies, may offer to store the password, and finishes the activity. Three result launchers
 * registered in onCreate carry the system dialogs' results back into processOneTapResult,
 * processResolveCredentialsResult, or a plain finish. showLoginForm is shared by askCredentials
 * and onViewCreated, so a rebuilt view still shows the form.
 */
package com.bellefen.app.ui.main

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.BelleFen
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentAuthenticationBinding
import com.bellefen.app.util.Utility
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.CredentialSavingClient
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.identity.SignInPassword
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException

class AuthenticationFragment : NavFragment() {
    /**
     * Throws if read outside the onCreateView to onDestroyView window. For this reason several
     * asynchronous callbacks below check view or isAdded before touching it.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentAuthenticationBinding? = null

    /**
     * Created in onCreate and replaced again on each startSignIn. processOneTapResult decodes
     * results with whichever client is current.
     */
    private lateinit var oneTapClient: SignInClient
    private lateinit var oneTapSendIntentLauncher: ActivityResultLauncher<IntentSenderRequest>

    private lateinit var credentialSavingClient: CredentialSavingClient

    /**
     * Taken from the "loginReason" argument. When it is null, the title is the plain
     * sign-in-or-join one and the reason text is hidden. Otherwise it selects the "required" title
     * and is inserted into the reason text.
     */
    private var loginReason: String? = null
    /**
     * Lives only in this instance and is never written to savedInstanceState. It survives view
     * recreation, such as returning from a pushed forgot page, but not recreation of the fragment
     * itself.
     */
    private var showLoginForm = false

    private lateinit var credentialResolverSendIntentLauncher: ActivityResultLauncher<IntentSenderRequest>

    private lateinit var savePasswordSendIntentLauncher: ActivityResultLauncher<IntentSenderRequest>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All launchers are registered in onCreate because AndroidX requires registration before
        // the fragment is started. Registering later, such as in a click handler, throws.
        oneTapClient = Identity.getSignInClient(requireActivity())
        // Only the result data is passed on and the result code is dropped, so
        // getSignInCredentialFromIntent alone decides the outcome.
        oneTapSendIntentLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            processOneTapResult(it.data)
        }

        // Sign-in has already succeeded by the time this dialog is shown. The activity finishes
        // whether the user saves the password or declines.
        savePasswordSendIntentLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
                activity?.finish()
            }

        // Used when the legacy credential request needs the user to pick among stored accounts.
        credentialResolverSendIntentLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
                processResolveCredentialsResult(it.resultCode, it.data)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAuthenticationBinding.inflate(inflater, container, false)
        val rootView = binding.root

        arguments?.let {
            loginReason = it.getString("loginReason", null)
        }

        // A non-null loginReason means sign-in was demanded by some other action, so the title
        // says sign-in is required.
        setTitle(
            if (loginReason == null) {
                getString(R.string.title_sign_in_or_join)
            } else {
                getString(R.string.title_signin_required)
            }
        )

        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView,
            mapOf(AnalyticsParameterName.screenName to "authentication")
        )

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (loginReason == null) {
            binding.signInReasonText.visibility = View.GONE
        } else {
            binding.signInReasonText.visibility = View.VISIBLE
            // The reason string fills the placeholder in the you_need_an_account_to_x template.
            binding.signInReasonText.text = String.format(getString(R.string.you_need_an_account_to_x), loginReason)
        }
        // These three lines apply the same visibility that askCredentials sets, so a view rebuilt
        // after the form was shown opens with the form again.
        binding.signInForm.visibility = if (showLoginForm) View.VISIBLE else View.GONE
        binding.forgotButtons.visibility = if (showLoginForm) View.VISIBLE else View.GONE
        binding.signInButton.visibility = if (showLoginForm) View.GONE else View.VISIBLE

        // Joining happens outside the app, so the sign-in activity is closed straight away.
        binding.joinButton.setOnClickListener {
            Utility.viewInBrowser(activity, "https://bellefen.com/join")
            activity?.finish()
        }
        binding.forgotUsernameButton.listItem.setOnClickListener {
            pushFragment(
                WebBrowserFragment.newInstance(
                    "https://bellefen.com/geekaccount/forgotusername"
                )
            )
        }
        binding.forgotPasswordButton.listItem.setOnClickListener {
            pushFragment(
                WebBrowserFragment.newInstance(
                    "https://bellefen.com/geekaccount/forgotpassword"
                )
            )
        }
        binding.signInButton.setOnClickListener {
            startSignIn()
        }
        binding.formSignInButton.setOnClickListener {
            // If either field is empty, the tap is ignored and no message appears. Typed
            // credentials are the only ones passed with saveCredentials true; credentials that
            // came from a credential store are not offered for saving again.
            if (binding.formUsernameField.text.isNotEmpty() && binding.formPasswordField.text.isNotEmpty()) {
                doSignInToBgg(
                    binding.formUsernameField.text.toString(),
                    binding.formPasswordField.text.toString(),
                    true
                )
            }
        }
    }

    /**
     * Reached from every fallback failure. It sets showLoginForm first so that onViewCreated
     * reproduces the form if the view is rebuilt later.
     */
    private fun askCredentials() {
        showLoginForm = true
        binding.signInButton.visibility = View.GONE
        binding.signInForm.visibility = View.VISIBLE
        binding.forgotButtons.visibility = View.VISIBLE
        binding.formUsernameField.requestFocus()
    }

    private fun doSignInToBgg(
        username: String,
        password: String,
        saveCredentials: Boolean
    ) {
        // Hides any earlier error and dims and disables the One Tap sign-in button while the
        // request runs.
        binding.invalidLoginMesage.visibility = View.GONE
        binding.signInButton.text = getString(R.string.button_signing_in)
        binding.signInButton.isEnabled = false
        binding.signInButton.alpha = 0.6f

        AppUser.shared.loginToBgg(lifecycleScope, username, password) { success, message ->
            val currentActivity = activity
            // The callback can arrive after the user has left the screen. In that case nothing is
            // updated or finished.
            if (currentActivity == null || currentActivity.isFinishing) return@loginToBgg
            // The success path does not reset the button. It ends by finishing the activity,
            // either directly or once the save-password dialog returns.
            if (success) {
                // Save the cookies.
                BelleFen.app.saveCookies()

                if (saveCredentials) {
                    val signInPassword = SignInPassword(username, password)
                    val request = SavePasswordRequest.builder()
                        .setSignInPassword(signInPassword)
                        .build()
                    // The saving client is created only here, when a password is actually being
                    // saved.
                    credentialSavingClient = Identity.getCredentialSavingClient(requireActivity())
                    credentialSavingClient.savePassword(request)
                        .addOnSuccessListener { result ->
                            if (!isAdded) return@addOnSuccessListener
                            savePasswordSendIntentLauncher.launch(
                                IntentSenderRequest.Builder(result.pendingIntent).build()
                            )
                        }
                        .addOnFailureListener { activity?.finish() }
                } else {
                    activity?.finish()
                }
            } else {
                // Runs on the activity's UI thread so the view updates do not depend on the thread
                // the login callback uses.
                activity?.runOnUiThread {
                    if (view == null) return@runOnUiThread

                    // Reset UI state.
                    binding.signInButton.text = getString(R.string.button_sign_in)
                    binding.signInButton.isEnabled = true
                    binding.signInButton.alpha = 1.0f

                    // Falls back to a fixed message when the login call gives no reason.
                    if (message != null) {
                        binding.invalidLoginMesage.text = message
                    } else {
                        binding.invalidLoginMesage.text = "Invalid Username/Password"
                    }
                    binding.invalidLoginMesage.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Requests password credentials only. Auto-select is turned off, so the user always sees the
     * chooser instead of being signed in silently.
     */
    private fun startSignIn() {
        oneTapClient = Identity.getSignInClient(requireActivity())
        val signInRequest = BeginSignInRequest.builder()
            .setPasswordRequestOptions(
                BeginSignInRequest.PasswordRequestOptions.builder()
                    .setSupported(true)
                    .build()
            )
            .setAutoSelectEnabled(false)
            .build()

        val oneTapTask = oneTapClient.beginSignIn(signInRequest)
        // These listeners are scoped to the activity, so the Tasks API removes them when the
        // activity stops.
        oneTapTask
            .addOnSuccessListener(requireActivity()) { result ->
                try {
                    oneTapSendIntentLauncher.launch(
                        IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
                    )
                } catch (e: IntentSender.SendIntentException) {
                    Log.e(TAG, "Couldn't start One Tap UI: ${e.localizedMessage}")
                    askCredentials()
                }
            }
            .addOnFailureListener(requireActivity()) { e ->
                Log.d(TAG, e.localizedMessage ?: "No error message given.")
                // Matches on the exception's text. Only this failure tries the legacy Credentials
                // API; any other One Tap failure goes straight to the form.
                if (e.toString().contains("User disabled the feature")) {
                    // fallback to legacy credential support
                    val mCredentialsClient = Credentials.getClient(requireActivity())
                    val credentialRequest = CredentialRequest.Builder()
                        .setPasswordLoginSupported(true)
                        .build()

                    mCredentialsClient.request(credentialRequest)
                        .addOnCompleteListener { task ->
                            if (view == null) return@addOnCompleteListener
                            if (task.isSuccessful) {
                                val credential = task.result.credential
                                // CREDENTIALS SUCCESSFULLY LOADED
                                if (credential != null && credential.accountType == null) {
                                    doSignInToBgg(
                                        credential.id,
                                        credential.password.toString(),
                                        false
                                    )
                                    return@addOnCompleteListener
                                }
                            }
                            // Reached when the request failed, or when it succeeded but gave no
                            // usable password credential. In the second case the exception is
                            // null, so the form is shown.
                            val e = task.exception
                            if (e is ResolvableApiException) {
                                Log.d(TAG, "Resolving CredentialsRequest with multiple results")
                                try {
                                    // A resolvable failure carries a chooser dialog. Its result
                                    // comes back through processResolveCredentialsResult.
                                    credentialResolverSendIntentLauncher.launch(
                                        IntentSenderRequest.Builder(e.resolution).build()
                                    )
                                } catch (e: Exception) {
                                    Log.e(TAG, "Failed to send resolution.", e)
                                    askCredentials()
                                }
                            } else {
                                Log.d(TAG, "CredentialsRequest not successful, no resolve offered.")
                                askCredentials()
                            }
                        }
                } else {
                    askCredentials()
                }
            }
    }

    override fun scrollToTop() {
        // Scrolls the fragment's scroll view back to the top.
        binding.verticalScrollView.smoothScrollTo(0, 0)
    }

    /**
     * Anything other than RESULT_OK, a missing credential, or one with an account type drops to
     * the manual form.
     */
    private fun processResolveCredentialsResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val credential: Credential? = data?.getParcelableExtra(Credential.EXTRA_KEY)
            if (credential != null && credential.accountType == null) {
                doSignInToBgg(credential.id, credential.password.toString(), false)
                return
            }
        }
        askCredentials()
    }

    private fun processOneTapResult(data: Intent?) {
        try {
            // Throws ApiException when the result holds no credential. The catch block below sorts
            // that by status code.
            val credential = oneTapClient.getSignInCredentialFromIntent(data)
            val idToken = credential.googleIdToken
            val username = credential.id
            val password = credential.password
            if (idToken != null) {
                Log.d(TAG, "Got ID token.")
            } else if (password != null) {
                Log.d(TAG, "Got password.")
                // A password from One Tap is not offered for saving again, because it already came
                // from a store.
                doSignInToBgg(username, password, false)
            } else {
                Log.d(TAG, "No ID token or password!")
                askCredentials()
            }
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            when (e.statusCode) {
                // Closing the One Tap dialog sends the user to the manual form. Network and other
                // errors only log, leaving the sign-in button in place so the user can try again.
                CommonStatusCodes.CANCELED -> {
                    Log.d(TAG, "One-tap dialog was closed.")
                    askCredentials()
                }
                CommonStatusCodes.NETWORK_ERROR -> Log.d(TAG, "One-tap encountered a network error.")
                else -> Log.d(
                    TAG, "Couldn't get credential from result." +
                            " (${e.localizedMessage})"
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not held. After this, binding throws until
        // the next onCreateView.
        _binding = null
    }

    companion object {
        const val TAG = "AuthenticationFragment"

        /**
         * The bundle may carry "loginReason". A null bundle leaves arguments unset, which gives
         * the plain sign-in title.
         */
        fun newInstance(bundle: Bundle? = null): AuthenticationFragment {
            val fragment = AuthenticationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
