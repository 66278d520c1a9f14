package com.bellefen.app.ui.mygeek

import com.bellefen.app.data.BoardGameVersion
import com.bellefen.app.model.CollectionItemModel

/**
 * Marks the fragment dirty and stores the selected version; an object id of 0 clears it.
 */
internal class VersionSelectedHandler(private val fragment: CollectionEditFragment, private val model: CollectionItemModel) : (BoardGameVersion) -> Unit {
    override fun invoke(version: BoardGameVersion) {
        // Dirty is set on every selection, even one that clears or repeats the version.
        fragment.setDirty()
        model.setVersion(if (version.objectId == 0) null else version)
    }
}
