/*
 * License filter for gallery listings. Label gives the display text and query a fragment starting
 * with an ampersand. Any adds nothing, so no license filter is sent.
 */
package com.bellefen.app.model

enum class GalleryModelLicense {
    any,
    reuse,
    commercial,
    modify,
    ;

    fun label(): String {
        return when (this) {
            any ->          "Any"
            reuse ->        "Copying allowed"
            commercial ->   "Commercial use allowed"
            modify ->       "Modification allowed"
        }
    }
    fun query(): String {
        return when (this) {
            any ->          ""
            reuse ->        "&licensefilter=reuse"
            commercial ->   "&licensefilter=commercial"
            modify ->       "&licensefilter=modify"
        }
    }
}
