/*
 * Holds a posted web link with its language and category tags and derives display text from it.
 * urlHost normalizes the stored url before reading its host, postDateString renders the date in
 * relative form, and linkedNames joins the names of whichever tag list is passed in.
 */
package com.bellefen.app.data

import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility

import java.net.URL
import java.util.concurrent.ThreadLocalRandom

data class WebLink(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var name: String,
    var url: String,
    var postDate: String,
    var linkId: Int,
    var linkType: String,
    var objectType: String,
    var objectId: Int,
    var itemState: String,
    var subType: String,
    var languages: ArrayList<WebLinkLink> = arrayListOf(),
    var categories: ArrayList<WebLinkLink> = arrayListOf()
) {
    fun urlHost() : String? {
        // Relative paths are resolved against the site, bare hosts get a scheme
        val url:String = if (!url.startsWith("http")) {
            // Only urls not starting with "http" reach here: a site path such as "/news" is
            // prefixed with the site origin, anything else just gets an https scheme.
            when (url.startsWith("/")) {
                true -> "https://www.bellefen.com$url"
                else -> "https://$url"
            }
        } else {
            url
        }

        // A url that still fails to parse yields null instead of throwing.
        return kotlin.runCatching {
            val uri = URL(url)
            uri.host
        }.getOrNull()
    }

    fun postDateString(): String {
        return Utility.formatTimestamp(Utility.parseTimestampString(postDate), TimestampFormat.relative)
    }

    fun linkedNames(links: ArrayList<WebLinkLink>): String {
        // Names are joined with ", " between them, so names A and B give "A, B" and an empty list
        // gives an empty string.
        val names = StringBuilder()
        for (v in links) {
            if (names.isNotEmpty()) {
                names.append(", ")
            }
            names.append(v.name)
        }
        return names.toString()
    }
}
