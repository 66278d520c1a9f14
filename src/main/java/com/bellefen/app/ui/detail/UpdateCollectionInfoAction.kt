/*
 * Deferred action that, when invoked, asks the fragment to refresh its collection info.
 */
package com.bellefen.app.ui.detail

internal class UpdateCollectionInfoAction(
    private val fragment: BoardGameFragment
) {
    operator fun invoke() {
        fragment.updateCollectionInfo()
    }
}
