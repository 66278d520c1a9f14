/*
 * Pairs a numeric language id with its name as a mutable data class.
 */
package com.bellefen.app.model

data class VideoLanguage(var languageId: Int, var name: String)
