/*
 * Shows a vertical list of board game hotness data taken from the shared app user model, and logs
 * a screen-view analytics event when the view is created. The adapter starts with the data the
 * model already holds, and later emissions from the model are pushed into it through a
 * lifecycle-scoped observer. The view binding exists only between onCreateView and onDestroyView.
 */
package com.bellefen.app.ui.games

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.MenuItemWithIcon
import com.bellefen.app.databinding.FragmentGamesBinding

class HotnessFragment : NavFragment() {
    private var _binding: FragmentGamesBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private var rankAdapter: GamesAdapter? = null
    /**
     * The same list instance goes to the adapter when it is built and again on every update.
     */
    private val menuItems = arrayListOf<MenuItemWithIcon>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGamesBinding.inflate(inflater, container, false)

        setTitle(getString(R.string.title_hotness))

        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView,
            mapOf(AnalyticsParameterName.screenName to "hotness_list")
        )

        return binding.root
    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val boardGameHotness = AppUser.shared.boardGameHotnessModel.boardGameHotness
        // Scoped to viewLifecycleOwner, so the observer stops when the view is destroyed; the safe
        // call skips the update while rankAdapter is still null.
        boardGameHotness.observe(viewLifecycleOwner) {
            rankAdapter?.update(menuItems, it)
        }

        rankAdapter = GamesAdapter(
            this,
            menuItems,
            boardGameHotness.value ?: arrayListOf(),
            viewLifecycleOwner
        )
        binding.recyclerView.adapter = rankAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    companion object {
        fun newInstance() = HotnessFragment()
    }
}
