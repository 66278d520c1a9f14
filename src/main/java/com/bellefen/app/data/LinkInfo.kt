/*
 * Holds one link's object id, name, state, primary flag and href, all mutable.
 */
package com.bellefen.app.data

data class LinkInfo(
        var objectId: Int,
        var name: String,
        var itemState: String,
        var primaryLink: Boolean,
        var href: String)
