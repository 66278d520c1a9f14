package com.bellefen.app.forums

import android.widget.EditText
import com.bellefen.app.R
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
        val send = shownViews(R.id.sendMessageButton).single()
        (shownViews(R.id.nameTextField).single() as EditText).setText("Sample User")
        val email = shownViews(R.id.emailTextField).single() as EditText
        val text = shownViews(R.id.textField).single() as EditText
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
        val sent = body("POST", "https://bellefen.com/api/contact")
        assertEquals("Sample User", sent.getString("name"))
        assertEquals("sample_user@mail.example", sent.getString("email"))
        assertTrue(sent.getString("body").startsWith("Hello from a sample user\n\n---------\n"))
    }
}
