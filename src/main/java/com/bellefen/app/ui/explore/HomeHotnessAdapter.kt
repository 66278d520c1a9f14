/*
 * Lists board games as rows, or five placeholder rows while the game list is empty. The
 * adapter-wide isEmpty flag, refreshed by update, decides the view type, the item count and the id
 * scheme for every row at once. A game row draws whatever the game's BoardGame and mediacard
 * LiveData hold now and asks the model to load what is missing. It then redraws from observer
 * callbacks, each of which first checks that the holder still shows the same game, because holders
 * are recycled.
 */
package com.bellefen.app.ui.explore

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.BoardGame
import com.bellefen.app.databinding.HomeHotnessItemBinding
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.ui.detail.BoardGameFragment
import com.bellefen.app.util.observeUntilLoaded

class HomeHotnessAdapter(
    val fragment: NavFragment, private var mGameList: List<BoardGameModel>,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Stable ids let RecyclerView match rows to holders by getItemId across
        // notifyDataSetChanged, so each row needs a distinct id.
        setHasStableIds(true)
    }

    private var viewTypeGame = 0
    private val viewTypeEmpty = 1

    /**
     * Kept in step with mGameList by update, and read by getItemCount, getItemId and
     * getItemViewType.
     */
    private var isEmpty: Boolean = mGameList.isEmpty()

    fun update(newGames: List<BoardGameModel>) {
        mGameList = newGames
        isEmpty = newGames.isEmpty()
        // Full refresh; with stable ids, existing holders are matched to rows by getItemId.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both types inflate the same layout, and only the holder class decides whether the row
        // gets game data or a blank item.
        return if (viewType == viewTypeGame) {
            val binding = HomeHotnessItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            GameViewHolder(binding)
        } else {
            val binding = HomeHotnessItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EmptyViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GameViewHolder) {
            val positionInList = positionInList(viewTypeGame, position)
            val model = mGameList[positionInList]
            holder.bind(model)
        } else if (holder is EmptyViewHolder) {
            holder.bind()
        }
    }

    override fun getItemCount(): Int {
        // Placeholder rows while the list is still empty
        return if (isEmpty) 5 else mGameList.size
    }

    override fun getItemId(position: Int): Long {
        // positionInList returns the position unchanged, so the list index equals the adapter
        // position. For an unloaded game at index 0 the fallback is -1, and the +1 keeps that id
        // off 0.
        val positionInList = positionInList(getItemViewType(position), position)
        // Placeholder rows use their position (0 to 4) as id. Game rows use the game's id once it
        // is loaded, and a negative id derived from their list index until then.
        return if (isEmpty) position.toLong() else mGameList[positionInList].boardGame.value?.id
            ?: -(positionInList + 1L)
    }

    override fun getItemViewType(position: Int): Int {
        // One type covers all rows: every row is a placeholder while the list is empty, and
        // otherwise every row is a game.
        return if (isEmpty) viewTypeEmpty else viewTypeGame
    }

    private fun positionInList(viewType: Int, position: Int): Int {
        return position
    }

    inner class GameViewHolder(val binding: HomeHotnessItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BoardGameModel) {
            binding.gameItemView.setOnClickListener { fragment.pushFragment(BoardGameFragment.newInstance(item)) }

            // Draws the current value first, so a recycled holder does not show the previous game
            // until the observer fires.
            update(item.boardGame.value)
            // Only an explicit false starts loading; a null value does not.
            if (item.boardGame.value?.dataLoaded == false) item.loadData(false, false)
            item.boardGame.observeUntilLoaded(fragment.viewLifecycleOwner) {
                // The holder may have been rebound to another game before this fires, so comparing
                // ids drops stale results.
                if (binding.item?.id == it.id) update(it)
            }

            update(item.mediacardImage.value?.image)
            if (item.mediacardImage.value?.dataLoaded == false) item.loadMediacard()
            item.mediacardImage.observeUntilLoaded(fragment.viewLifecycleOwner) {
                // Images are matched to the row by comparing the bound game's bggId with the
                // image's linkedId.
                if (binding.item?.bggId?.toLong() == it.linkedId) update(it.image)
            }
        }

        private fun update(gameImage: Bitmap?) {
            gameImage?.let {
                binding.gameImageView.setImageBitmap(it)
                // Fades in only when the view is hidden, so rebinding an image that is already
                // visible does not restart the animation.
                if (binding.gameImageView.alpha == 0.0f) {
                    binding.gameImageView.animate().alpha(1.0f)
                }
            } ?: run {
                // With no image, the view is hidden and reset to the placeholder drawable, so the
                // next image fades in.
                binding.gameImageView.alpha = 0.0f
                binding.gameImageView.setImageDrawable(
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.image_large_placeholder)
                )
            }
        }

        private fun update(boardGame: BoardGame?) {
            binding.item = boardGame
            boardGame?.let {
                binding.deltaIcon = ContextCompat.getDrawable(fragment.requireContext(), it.deltaResId())
            }
            // Applies the binding now instead of on the next frame, so the row does not briefly
            // show the previous item.
            binding.executePendingBindings()
        }
    }

    inner class EmptyViewHolder(val binding: HomeHotnessItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // A BoardGame of zeros with an empty name fills the shared layout as a blank
            // placeholder row.
            binding.item = BoardGame(0, 0, "")
        }
    }
}
