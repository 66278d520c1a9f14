/*
 * Passes each delivered hero-item list to the explore adapter's hero adapter, when that adapter
 * exists.
 */
package com.bellefen.app.ui.explore

import com.bellefen.app.data.HeroItem

class HomeHeroCallback(
    private val exploreAdapter: ExploreAdapter
) : (List<HeroItem>) -> Unit {
    override fun invoke(heroItems: List<HeroItem>) {
        exploreAdapter.homeHeroAdapter?.update(heroItems)
    }
}
