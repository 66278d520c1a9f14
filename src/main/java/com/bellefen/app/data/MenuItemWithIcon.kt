/*
 * Bundles one menu entry's data: a label, an icon as a resource id or a drawable, a header flag, a
 * fixed or observable sub-label, an observed image and click callbacks.
 */
package com.bellefen.app.data

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ProgressBar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

data class MenuItemWithIcon(
        var label: String,
        var iconResId: Int? = null,
        var drawable: Drawable? = null,
        var isHeader: Boolean = false,
        var subLabel: String? = null,
        var liveSubLabel: MutableLiveData<String?>? = null,
        var loadedImage: LiveData<LoadedImage>? = null,
        var subNextButtonAction: ((Button, ProgressBar) -> Unit)? = null,
        var action: View.OnClickListener? = null,
)
