/*
 * Opens a video through a deep link and checks that its first page of 20 comments is requested
 * once and shown in a WebView.
 */
package com.bellefen.app.forums

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Comments under a video. */
class CommentsTest : ForumsAppTest() {
    override val data = "forums-home"

    @Test
    fun videoShowsItsComments() {
        activity = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://bellefen.com/video/77")))
        assertEquals(1, requests("GET", "/api/videos/77/comments?perPage=20").size)
        assertTrue(webContents().joinToString().contains("Helpful sample video."))
    }
}
