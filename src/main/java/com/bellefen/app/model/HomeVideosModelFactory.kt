/*
 * Builds HomeVideosModel with the given query settings, which ViewModelProvider cannot pass on its
 * own; loadDataImmediately stays false, so nothing loads until loadData is called.
 */
package com.bellefen.app.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class HomeVideosModelFactory(val forHomePage: Boolean = false, val categoryType: String = "all", val languageId: String = "0", val sort: GalleryModelSort = GalleryModelSort.hotAll) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return HomeVideosModel(forHomePage, categoryType, languageId, sort) as T
    }
}
