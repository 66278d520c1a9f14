/*
 * Forwards every result, success or failure, straight into the bookmark state through postValue,
 * callable from any thread.
 */
package com.bellefen.app.util

import androidx.lifecycle.MutableLiveData

internal class BookmarkStatePoster(private val state: MutableLiveData<Boolean>) : (Boolean) -> Unit {
    override operator fun invoke(result: Boolean) {
        state.postValue(result)
    }
}
