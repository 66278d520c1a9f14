package com.bellefen.app.forums

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import com.bellefen.app.ComposePostActivity
import com.bellefen.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The compose screen: new thread, validation, preview, toolbar, object comments and their drafts. */
class ComposeTest : ForumsAppTest() {
    override val data = "forums-home"

    /**
     * Opens a forum in the Sample Chat section and taps Post. It returns the compose request that
     * the main activity started for a result.
     */
    private fun newThreadIntent(): org.robolectric.shadows.ShadowActivity.IntentForResult {
        openTab(R.id.navigation_forums, signedIn = true)
        tap("General Topics")
        tap("Sample Chat")
        tap("Post")
        return shadowOf(activity).nextStartedActivityForResult
    }

    /**
     * Builds ComposePostActivity from the captured intent and settles. The result is not handed
     * back to the caller.
     */
    private fun open(intent: Intent): ComposePostActivity =
        Robolectric.buildActivity(ComposePostActivity::class.java, intent).setup().get().also { settle() }

    @Test
    fun newThreadIsPostedToTheForumAndOpened() {
        compose(newThreadIntent(), "Placeholder body for a new thread.", subject = "A new sample topic")
        val sent = body("POST", "/api/threads")
        assertEquals("A new sample topic", sent.getString("subject"))
        assertEquals("Placeholder body for a new thread.", sent.getString("body"))
        // The thread must go to forum 11, reached through General Topics and then Sample Chat.
        assertEquals(11, sent.getInt("forumuid"))
        // the new thread (the stand-in numbers it after thread 900) opens
        assertEquals(1, requests("GET", "/api/threads/901?partial=listing").size)
    }

    @Test
    fun postIsOffUntilSubjectAndBodyHaveThreeCharacters() {
        // Typing into the fields alone must switch the Post item. Both subject and body need at
        // least three characters: "ab" and "Ab" keep it off, "abc" and "Abc" turn it on.
        val compose = open(newThreadIntent().intent)
        val post = shownViews(R.id.postMenuItem, compose.window.decorView).single()
        val subject = compose.findViewById<EditText>(R.id.subjectTextField)
        val text = compose.findViewById<EditText>(R.id.textField)
        subject.setText("Abc")
        text.setText("ab")
        settle()
        assertFalse(post.isEnabled)
        text.setText("abc")
        settle()
        assertTrue(post.isEnabled)
        subject.setText("Ab")
        settle()
        assertFalse(post.isEnabled)
    }

    @Test
    fun previewRendersTheTypedText() {
        val compose = open(newThreadIntent().intent)
        compose.findViewById<EditText>(R.id.textField).setText("[b]Preview me[/b]")
        // The preview posts the typed markup to the render service. The wait ends at the first
        // render request whose body contains the text.
        awaitRequest("POST", "https://api.markup.example/api/markup/render") { it.body().contains("Preview me") }
        assertTrue(requests("POST", "https://api.markup.example/api/markup/render").any {
            org.json.JSONObject(it.body()).getString("text") == "[b]Preview me[/b]"
        })
        // The HTML returned for the markup must be loaded into a shown WebView.
        assertTrue(webContents(compose.window.decorView).any { it.contains("<strong>Preview me</strong>") })
    }

    @Test
    fun toolbarWrapsTheSelectionInMarkup() {
        val compose = open(newThreadIntent().intent)
        val text = compose.findViewById<EditText>(R.id.textField)
        text.setText("bold words")
        // The selection covers "bold", so the Bold button wraps only that word.
        text.setSelection(0, 4)
        shownViews(R.id.toolbarBold, compose.window.decorView).single().performClick()
        assertEquals("[b]bold[/b] words", text.text.toString())
    }

    @Test
    fun listCommentIsPostedAndItsDraftKeptUntilThen() {
        signIn()
        activity = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://bellefen.com/geeklist/3001")))
        // The comment button on the GeekList opened by the deep link starts the compose screen for
        // a result.
        tapId(R.id.addCommentButton)
        val started = shadowOf(activity).nextStartedActivityForResult
        // leaving the screen keeps the text as a draft for this list, which the next comment restores
        val first = Robolectric.buildActivity(ComposePostActivity::class.java, started.intent).setup()
        first.get().findViewById<EditText>(R.id.textField).setText("Great sample list")
        // Destroying the first compose screen without posting must keep its text as this list's
        // draft.
        first.pause().stop().destroy()
        val second = Robolectric.buildActivity(ComposePostActivity::class.java, started.intent).setup()
        settle()
        // A new screen built from the same intent must restore the draft.
        assertEquals("Great sample list", second.get().findViewById<EditText>(R.id.textField).text.toString())
        second.pause().stop().destroy()
        // compose() replaces the restored text and posts. The body sent is the new text, not the
        // draft.
        compose(started, "Great sample list, thanks")
        assertEquals("Great sample list, thanks", body("POST", "/api/geeklists/3001/comments").getString("body"))
    }
}
