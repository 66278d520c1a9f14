/*
 * Category filter for gallery listings. Each value gives a display label and a query fragment for
 * a request URL. All yields an empty fragment, so no tag parameter is sent. Each other fragment
 * starts with an ampersand, so it can be appended after existing parameters.
 */
package com.bellefen.app.model

enum class GalleryModelCategory {
    all,
    boxFront,
    boxBack,
    components,
    customized,
    play,
    miscellaneous,
    uncategorized,
    ;

    fun label(): String {
        return when (this) {
            all ->          "All"
            boxFront ->     "BoxFront"
            boxBack ->      "BoxBack"
            components ->   "Components"
            customized ->   "Customized"
            play ->         "Play"
            miscellaneous ->"Miscellaneous"
            uncategorized -> "Uncategorized"
        }
    }
    fun query(): String {
        return when (this) {
            all->               ""
            boxFront->          "&tag=BoxFront"
            boxBack->           "&tag=BoxBack"
            components->        "&tag=Components"
            customized->        "&tag=Customized"
            play->              "&tag=Play"
            miscellaneous->     "&tag=Miscellaneous"
            // The tag value here differs from the label text, unlike the other categories.
            uncategorized->     "&tag=uncat"
        }
    }
}
