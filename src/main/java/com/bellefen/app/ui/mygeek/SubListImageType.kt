/*
 * Names three image display choices: thumbnail, icon or none.
 */
package com.bellefen.app.ui.mygeek

enum class SubListImageType {
    thumbnail, icon, none
}
