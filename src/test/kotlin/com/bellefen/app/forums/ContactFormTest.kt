/*
 * Tests the contact form reached from Settings on the signed-in My Geek tab. The first test
 * enables the send button only for a valid email and a long enough text, then checks the posted
 * fields. The second pushes another screen before the reply arrives, comes back, and expects the
 * form to still work.
 */
package com.bellefen.app.forums

import android.widget.EditText
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.custom.NavRootFragment
import com.bellefen.app.ui.forums.ContactFormFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Settings → Contact: the message form. */
class ContactFormTest : ForumsAppTest() {
    override val data = "forums-home"

    @Test
    fun messageIsSentOnlyWithAValidEmailAndALongEnoughText() {
        openTab(R.id.navigation_mygeek, signedIn = true)
        tap("Settings")
        tapId(R.id.contactFormRow)
        // Each field is found with single(), so exactly one shown view may carry each id.
        val send = shownViews(R.id.sendMessageButton).single()
        (shownViews(R.id.nameTextField).single() as EditText).setText("Sample User")
        val email = shownViews(R.id.emailTextField).single() as EditText
        val text = shownViews(R.id.textField).single() as EditText
        // An email without a dot in its domain part keeps send off even with a long text. "Too
        // short" keeps it off even with a valid email.
        email.setText("sample_user@mail")
        text.setText("Hello from a sample user")
        assertFalse(send.isEnabled)
        email.setText("sample_user@mail.example")
        text.setText("Too short")
        assertFalse(send.isEnabled)
        text.setText("Hello from a sample user")
        assertTrue(send.isEnabled)
        send.performClick()
        settle()
        // The posted body starts with the typed text, followed by a blank line and a dashed
        // divider.
        val sent = body("POST", "https://bellefen.com/api/contact")
        assertEquals("Sample User", sent.getString("name"))
        assertEquals("sample_user@mail.example", sent.getString("email"))
        assertTrue(sent.getString("body").startsWith("Hello from a sample user\n\n---------\n"))
    }

    @Test
    fun formStaysUsableWhenAnotherScreenOpensDuringTheSend() {
        openTab(R.id.navigation_mygeek, signedIn = true)
        tap("Settings")
        tapId(R.id.contactFormRow)
        // Takes the NavFragment inside the visible NavRootFragment's tab container. It is this
        // tab's navigation host, which pushes the next screen.
        val form = activity.supportFragmentManager.fragments.filterIsInstance<NavRootFragment>().first { !it.isHidden }
            .childFragmentManager.findFragmentById(R.id.tabContainer) as NavFragment
        (shownViews(R.id.nameTextField).single() as EditText).setText("Sample User")
        (shownViews(R.id.emailTextField).single() as EditText).setText("sample_user@mail.example")
        (shownViews(R.id.textField).single() as EditText).setText("Hello from a sample user")
        shownViews(R.id.sendMessageButton).single().performClick()
        // Another screen opens on this tab before the answer arrives, so the form's view is gone.
        form.pushFragment(ContactFormFragment.newInstance(), noTransition = true)
        // Runs the push at once, so the form's view is gone before the reply is handled.
        form.parentFragmentManager.executePendingTransactions()
        awaitRequest("POST", "https://bellefen.com/api/contact")
        // Going back must show the form again, and its send button must react to new text.
        activity.onBackPressed(); settle()
        (shownViews(R.id.textField).single() as EditText).setText("Hello again from a sample user")
        assertTrue(shownViews(R.id.sendMessageButton).single().isEnabled)
    }
}
