/*
 * Holds a fixed text for ForumTestFragment and exposes it read-only as LiveData, while only the
 * view model keeps the mutable source.
 */
package com.bellefen.app.ui.forums

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ForumTestViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is forums Fragment"
    }
    val text: LiveData<String> = _text
}
