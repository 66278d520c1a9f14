/*
 * Stores a known play count on the fragment, then refreshes its display.
 */
package com.bellefen.app.ui.detail

internal class PlayCountUpdateAction(
    private val fragment: BoardGameFragment,
    private val playCount: Int
) {
    operator fun invoke() {
        // Set before refreshing so the update shows the new count.
        fragment.playCount = playCount
        fragment.updatePlayCount()
    }
}
