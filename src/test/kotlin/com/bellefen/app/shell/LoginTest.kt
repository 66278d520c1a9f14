/*
 * Tests signing in through LoginActivity as reached from My Geek, plus its links, the kept session
 * and sign out. openForm starts MainActivity, taps through until My Geek starts LoginActivity,
 * picks that up with next and keeps it in login, so submit and every later check act on that one
 * activity. Results are checked on the shared AppUser, on the activity's finishing state and on
 * the bodies of the login POSTs.
 */
package com.bellefen.app.shell

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.bellefen.app.AppUser
import com.bellefen.app.BelleFen
import com.bellefen.app.LoginActivity
import com.bellefen.app.R
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.ui.mygeek.SettingsAccountFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.CookieHandler
import java.net.CookieManager

/** Sign in from My Geek with the form, the join and forgot links, the kept session and sign out. */
class LoginTest : ShellBase() {
    /**
     * Set only by openForm; each test calls it first, since reading login before that throws.
     */
    private lateinit var login: LoginActivity

    /** My Geek's sign-in button, then the sign-in button, which falls back to the form (no saved password). */
    private fun openForm() {
        start()
        tap(activity.findViewById(R.id.navigation_mygeek))
        tapText("Sign In or Create Account")
        login = next(LoginActivity::class.java)
        tap(login.findViewById(R.id.signInButton))
        assertTrue(login.findViewById<View>(R.id.signInForm).isShown)
    }

    private fun submit(username: String, password: String) {
        login.findViewById<EditText>(R.id.formUsernameField).setText(username)
        login.findViewById<EditText>(R.id.formPasswordField).setText(password)
        tap(login.findViewById(R.id.formSignInButton))
    }

    private fun loginRequests() = requests("POST", "https://bellefen.com/login/api/v1")

    @Test
    fun signsInWithTheForm() {
        openForm()
        submit("sample_user", "sample-password")
        // single() fails unless exactly one login POST went out; its JSON body nests both fields
        // under credentials.
        val credentials = JSONObject(loginRequests().single().body()).getJSONObject("credentials")
        assertEquals("sample_user", credentials.getString("username"))
        assertEquals("sample-password", credentials.getString("password"))
        assertTrue(login.isFinishing)
        assertTrue(AppUser.shared.loggedIn())
        // 201 is the user id expected for sample_user once the answer is read.
        assertEquals(201, AppUser.shared.userId)
    }

    @Test
    fun anEmptyFieldDoesNothingAndAWrongPasswordIsRefused() {
        openForm()
        submit("sample_user", "")
        // An empty password sends nothing, so the wrong-password submit below is the only request.
        assertTrue(loginRequests().isEmpty())
        submit("sample_user", "not-the-password")
        assertEquals(1, loginRequests().size)
        // The shown texts serve as the failure message, so a missing error names what was on
        // screen.
        assertTrue(shown(login).toString(), "Invalid Username/Password" in shown(login))
        assertFalse(login.isFinishing)
        assertFalse(AppUser.shared.loggedIn())
    }

    @Test
    fun joinOpensTheSiteAndForgotPasswordOpensInTheApp() {
        openForm()
        tapText("Forgot Password…", login.window.decorView)
        val root = login.supportFragmentManager.fragments.single()
        // Forgot Password opens a browser screen inside the login activity's own navigation root
        // rather than leaving the app.
        assertTrue(top(root as com.bellefen.app.custom.NavRootFragment) is WebBrowserFragment)
        login.onBackPressed()
        settle()
        tap(login.findViewById(R.id.joinButton))
        // Join instead leaves the app: the next started activity is a VIEW intent on the join
        // page, and login finishes.
        val browser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://bellefen.com/join", browser.dataString)
        assertTrue(login.isFinishing)
    }

    @Test
    fun theSessionIsKeptAndSignOutEndsIt() {
        openForm()
        submit("sample_user", "sample-password")
        // Pausing and resuming MainActivity is where the session cookie is expected to be saved to
        // preferences.
        main.pause().resume()
        assertTrue(prefs().getString("savedCookieString", "")!!.startsWith("SessionID="))
        val session = AppUser.shared.geekAuthHeader()!!
        assertTrue(session.startsWith("GeekAuth "))
        (CookieHandler.getDefault() as CookieManager).cookieStore.removeAll()
        (RuntimeEnvironment.getApplication() as BelleFen).onCreate()
        // With the in-memory cookies cleared and the application's onCreate run again, the same
        // GeekAuth header can only come from what was saved.
        assertEquals(session, AppUser.shared.geekAuthHeader())

        shadowOf(activity).clickMenuItem(R.id.menu_item_account)
        settle()
        assertTrue(top() is SettingsAccountFragment)
        tap(activity.findViewById(R.id.signOutButton))
        assertFalse(AppUser.shared.loggedIn())
        // Sign out leaves an empty string, not a removed key; the null default would show a
        // removed key.
        assertEquals("", prefs().getString("savedCookieString", null))
        assertEquals(null, AppUser.shared.geekAuthHeader())
    }
}
