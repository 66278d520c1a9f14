/*
 * A home-screen game list whose items sit in LiveData that starts empty. The random default id
 * keeps otherwise identical lists unequal.
 */
package com.bellefen.app.data

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ThreadLocalRandom

data class HomeGameList(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var homeGameListId: Int,
    var title: String? = null,
    var description: String? = null,
    val items: MutableLiveData<List<HomeGameListItem>> = MutableLiveData(emptyList())
)
