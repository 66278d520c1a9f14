/*
 * A rank prepared for display: category, text and an optional icon.
 */
package com.bellefen.app.data

import android.graphics.drawable.Drawable

data class RankDisplayInfo(
    var rankCategory: String,
    var rankText: String,
    var rankIcon: Drawable?
)
