/*
 * Sends each delivered board-game model list to the hotness adapter, and skips it while that
 * adapter is null.
 */
package com.bellefen.app.ui.explore

import com.bellefen.app.model.BoardGameModel

class HotnessCallback(
    private val exploreAdapter: ExploreAdapter
) : (List<BoardGameModel>) -> Unit {
    override fun invoke(items: List<BoardGameModel>) {
        this.exploreAdapter.homeHotnessAdapter?.update(items)
    }
}
