package com.bellefen.app.model

/**
 * A video gallery category: the server's type key and its display name.
 */
data class VideoCategory(var type: String, var name: String)
