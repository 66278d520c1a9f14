/*
 * Turns a link into navigation. linkTo normalizes the url to an https link, screenFor maps site
 * paths to app fragments, and links with no app screen go to the in-app browser. The returned
 * Boolean says whether the link was handled.
 */
package com.bellefen.app.util

import android.net.Uri
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.EntitySubType
import com.bellefen.app.data.EntityType
import com.bellefen.app.data.PropertyType
import com.bellefen.app.model.UserModel
import com.bellefen.app.ui.detail.BoardGameFragment
import com.bellefen.app.ui.detail.EntityFragment
import com.bellefen.app.ui.detail.FilePageFragment
import com.bellefen.app.ui.detail.PropertyFragment
import com.bellefen.app.ui.detail.UserFragment
import com.bellefen.app.ui.detail.VideoFragment
import com.bellefen.app.ui.forums.ForumThreadFragment
import com.bellefen.app.ui.geeklists.GeekListFragment
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.ui.mygeek.EditSubscriptionFragment

/**
 * Routes site links (absolute, relative or bellefen://) to the app's own screens. Other web links
 * open in the in-app browser, unless a web view's client passes its allowAll: then they are left to it.
 */
object InternalLinks {
    /**
     * Only these exact hosts are mapped to app screens. Any other host goes to the browser.
     */
    private val siteHosts = setOf("bellefen.com", "www.bellefen.com")

    fun linkTo(
        fragment: NavFragment,
        url: String?,
        allowAll: Boolean? = null,
        external: Boolean = false,
        replace: Boolean = false,
        fallback: (() -> Unit)? = null,
    ): Boolean {
        val link = when {
            url.isNullOrBlank() -> null
            url.startsWith("/") -> "https://bellefen.com$url"
            url.startsWith("bellefen://") -> "https://bellefen.com/" + url.removePrefix("bellefen://").trimStart('/')
            url.startsWith("http://") || url.startsWith("https://") -> url
            else -> null
        }
        val uri = link?.let { Uri.parse(it) }
        // An unusable link calls fallback, if one was given, and reports false.
        if (link == null || uri == null) {
            fallback?.invoke()
            return false
        }
        // Path matching applies only to site hosts.
        val target = if (uri.host in siteHosts) screenFor(fragment, uri.pathSegments) else null
        // Whenever allowAll is non-null, true or false, a link with no app screen returns false
        // and no browser screen is opened.
        if (target == null && allowAll != null) return false
        val screen = target ?: WebBrowserFragment.newInstance(link)
        // For image links, screenFor has already opened the viewer and returns the current
        // fragment, so nothing is pushed. replace skips the transition, and external marks a deep
        // link.
        if (screen !== fragment) fragment.pushFragment(screen, noTransition = replace, isDeepLink = external)
        return true
    }

    /**
     * The screen for a site path, or null when the app has none. An image link opens the viewer
     * over the current screen and answers that screen.
     */
    private fun screenFor(fragment: NavFragment, segments: List<String>): NavFragment? {
        // An empty path gives null, so the site root opens in the browser.
        val type = segments.getOrNull(0) ?: return null
        // A missing or non-numeric second segment gives a null id.
        val id = segments.getOrNull(1)?.toIntOrNull()
        return when {
            // user takes its second segment as text and is checked before the id test.
            type == "user" -> segments.getOrNull(1)?.let { UserFragment.newInstance(UserModel(it)) }
            // Every type below needs a numeric id; for example, /thread/abc opens in the browser.
            id == null -> null
            type in listOf("boardgame", "boardgameexpansion", "boardgameaccessory", "thing") -> BoardGameFragment.newInstance(id, "")
            type == "thread" -> ForumThreadFragment.newInstance(id)
            type == "geeklist" -> GeekListFragment.newInstance(id)
            type == "video" -> VideoFragment.newInstance(id)
            type == "filepage" -> FilePageFragment.newInstance(id)
            type == "image" -> fragment.also { it.showImageGalleryViewer(imageId = id) }
            type == "boardgamepublisher" -> EntityFragment.newInstance(id, "", EntityType.company, EntitySubType.publisher)
            // Runs after the publisher case, so boardgamepublisher always opens as a company.
            type.startsWith("boardgame") && EntitySubType.values().any { it.key() == type.removePrefix("boardgame") } ->
                EntityFragment.newInstance(id, "", EntityType.person, EntitySubType.values().first { it.key() == type.removePrefix("boardgame") })
            type == "boardgamecategory" -> PropertyFragment.newInstance(id, PropertyType.category, "")
            type == "boardgamemechanic" -> PropertyFragment.newInstance(id, PropertyType.mechanism, "")
            type == "boardgamefamily" -> PropertyFragment.newInstance(id, PropertyType.family, "")
            else -> null
        }
    }

    fun linkToSubscriptionSettings(fragment: NavFragment) {
        // Does nothing when the fragment has no group ref.
        fragment.showSubInfoButtonForGroupRef?.let { fragment.pushFragment(EditSubscriptionFragment.newInstance(it)) }
    }
}
