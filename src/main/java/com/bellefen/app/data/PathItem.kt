package com.bellefen.app.data

data class PathItem(
    var title: String,
    var href: String? = null,
    var objectId: Int? = null,
    var objectType: String? = null,
    var forumInfo: ForumInfo? = null
) {
    // regions are never clickable; otherwise clickable with forum info or a non-empty href
    fun clickable(): Boolean =
            when {
                // Checked first, so regions stay unclickable even with forum info.
                objectType == "regions" -> false
                (forumInfo != null) -> true
                // An empty href is treated like a missing one.
                !(href ?: "").isNullOrEmpty() -> true
                else -> false
            }
}
