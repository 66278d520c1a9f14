/*
 * Lists podcast episodes in a RecyclerView, reading its items from podcastsModel instead of taking
 * a list. The adapter keeps a snapshot of the model's current items, and update refreshes that
 * snapshot before redrawing every row. Each bind rebuilds one child row per linked board game, and
 * each of those rows opens that game's screen. It also wires the play button, show title and
 * episode title to open web pages in an in-app browser fragment.
 */
package com.bellefen.app.ui.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.Podcast
import com.bellefen.app.databinding.ListItemPodcastBinding
import com.bellefen.app.databinding.ListItemPodcastGameBinding
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.model.PodcastsModel
import com.bellefen.app.ui.detail.BoardGameFragment
import com.bellefen.app.ui.main.WebBrowserFragment

class PodcastsAdapter(
    val fragment: NavFragment,
    private val podcastsModel: PodcastsModel,
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    private val viewTypePodcast = 0
    /**
     * The snapshot is taken at construction, and a null value becomes an empty list. Later changes
     * to the model's items are seen only after update is called.
     */
    private var itemList = podcastsModel.items.value.orEmpty()

    init {
        setHasStableIds(true)
    }

    fun update() {
        itemList = podcastsModel.items.value.orEmpty()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val binding = ListItemPodcastBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PodcastViewHolder(binding)
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // Tells the model each position as it is bound, before the holder type is checked.
        podcastsModel.viewingItemAtIndex(position)
        if (holder is PodcastViewHolder) {
            holder.bind(itemList[position])
        }
    }

    override fun getItemCount() = itemList.size

    override fun getItemId(position: Int): Long {
        // Stable ids come from the episode id, so ids must be distinct across itemList.
        return itemList[position].id.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypePodcast
    }

    inner class PodcastViewHolder(val binding: ListItemPodcastBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Podcast) {
            binding.item = item
            binding.executePendingBindings()

            // Clears game rows left by an earlier bind of this recycled holder before adding this
            // episode's games. An empty boardGames list leaves the container empty.
            binding.podcastGamesList.removeAllViews()
            item.boardGames.forEach { podcastGame ->
                val gameBinding = ListItemPodcastGameBinding.inflate(LayoutInflater.from(binding.podcastGamesList.context), binding.podcastGamesList, false)
                gameBinding.gameLabel.text = podcastGame.name
                gameBinding.gameListItem.setOnClickListener {
                    // A fresh BoardGameModel is built on each click from the game's id and name.
                    val game = BoardGameModel(podcastGame.objectId, podcastGame.name)
                    fragment.pushFragment(BoardGameFragment.newInstance(game))
                }
                binding.podcastGamesList.addView(gameBinding.root)
            }

            binding.playButton.setOnClickListener {
                fragment.pushFragment(WebBrowserFragment.newInstance(item.enclosureLink))
            }
            // Only the first entry of podcasts supplies the show link, with its href appended to
            // the site root. With no entries, the listener is cleared so a recycled row does not
            // open another episode's show.
            if (item.podcasts.size > 0) {
                binding.podcastShowTitleRow.setOnClickListener {
                    fragment.pushFragment(WebBrowserFragment.newInstance("https://bellefen.com${item.podcasts[0].href}"))
                }
            } else {
                binding.podcastShowTitleRow.setOnClickListener(null)
            }
            binding.podcastEpisodeTitleRow.setOnClickListener {
                // The episode page is addressed by the episode's objectId, not by its list id.
                fragment.pushFragment(WebBrowserFragment.newInstance("https://bellefen.com/boardgamepodcastepisode/${item.objectId}"))
            }
        }
    }
}
