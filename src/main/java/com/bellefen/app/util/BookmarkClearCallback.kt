/*
 * Posts false to the bookmark state only when the clear succeeded; a failed update leaves the
 * state unchanged.
 */
package com.bellefen.app.util

import androidx.lifecycle.MutableLiveData

internal class BookmarkClearCallback(private val state: MutableLiveData<Boolean>) : (Boolean) -> Unit {
    override fun invoke(updated: Boolean) {
        if (updated) {
            state.postValue(false)
        }
    }
}
