/*
 * No-argument callback that casts its receiver to MicroBadgeModel and loads its image.
 */
package com.bellefen.app.ui.detail

import com.bellefen.app.model.MicroBadgeModel

internal class LoadMicroBadgeImageAction(private val receiver: Any) : () -> Unit {

    override fun invoke() {
        (receiver as MicroBadgeModel).loadImage()
    }
}
