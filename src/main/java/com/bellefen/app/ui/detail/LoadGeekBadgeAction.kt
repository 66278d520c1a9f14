/*
 * No-argument callback that casts its receiver to UserModel and loads its geek badge.
 */
package com.bellefen.app.ui.detail

import com.bellefen.app.model.UserModel

internal class LoadGeekBadgeAction(private val receiver: Any) : () -> Unit {

    override fun invoke() {
        (receiver as UserModel).loadGeekBadge()
    }
}
