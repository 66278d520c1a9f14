/*
 * Copies a play count from a result Intent into the fragment, then refreshes its display.
 */
package com.bellefen.app.ui.detail

import android.content.Intent

internal class PlayCountResultAction(
    private val fragment: BoardGameFragment,
    private val data: Intent
) {
    operator fun invoke() {
        // Without the extra, the fragment's current count is kept.
        val playCount = data.getIntExtra("playCount", fragment.playCount)
        fragment.playCount = playCount
        fragment.updatePlayCount()
    }
}
