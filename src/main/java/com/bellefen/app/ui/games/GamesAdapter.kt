/*
 * Feeds a RecyclerView one flat list of rows built from two lists. Menu items come first, then a
 * header when there are menu items, then game rows. Users without an active subscription get one
 * ad row among the games, and an empty game list gets one label row instead of games.
 * getItemViewType, getItemCount and positionInList share the same layout arithmetic, so moving a
 * row means changing all three together. Game rows bind from observable game data and images,
 * start loading missing data, and ignore results that arrive after the row has been reused for
 * another item.
 */
package com.bellefen.app.ui.games

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AdPlacement
import com.bellefen.app.BelleFen
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.BoardGame
import com.bellefen.app.data.MenuItemWithIcon
import com.bellefen.app.databinding.FragmentBannerBinding
import com.bellefen.app.databinding.ListItemGameBinding
import com.bellefen.app.databinding.ListItemHeaderBinding
import com.bellefen.app.databinding.ListItemLabelBinding
import com.bellefen.app.databinding.ListItemWithIconBinding
import com.bellefen.app.model.BoardGameListModel
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.ui.detail.BoardGameFragment
import com.bellefen.app.util.BannerHelper
import com.bellefen.app.util.observeUntilLoaded

/**
 * The show flags are copied into every game row binding. positionFunction, when given, sets the
 * position shown for BoardGameModel rows, and viewingPositionFunction receives the adapter row
 * position each time a game row is bound.
 */
class GamesAdapter(
    val fragment: NavFragment,
    private var mMenuItems: List<MenuItemWithIcon>,
    private var mGameList: List<BoardGameListModel>,
    private val lifecycleOwner: LifecycleOwner,
    private val showNumVotes: Boolean = false,
    private val showFans: Boolean = false,
    private val showPosition: Boolean = true,
    private val showPositionChange: Boolean = true,
    private val positionFunction: ((BoardGameModel) -> Int)? = null,
    private val viewingPositionFunction: ((Int) -> Unit)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Game rows use view type 0. The five types must stay distinct, because onCreateViewHolder
     * matches them in order and sends any other value to the label layout.
     */
    private var viewTypeGame: Int = 0L.toInt()
    private val viewTypeMenuItem = 1
    private val viewTypeHeader = 2
    private val viewTypeAd = 3
    private val viewTypeLabel = 4

    init {
        // Stable ids require getItemId to return the same id for the same row across calls.
        setHasStableIds(true)
    }

    private val hotnessHeader = "Hotness"
    /**
     * The header row exists only when there are menu items, so with no menu items the games start
     * at position 0.
     */
    private var headerCount = if (mMenuItems.isNotEmpty()) 1 else 0

    fun update(newMenuItems: List<MenuItemWithIcon>,
        newGames: List<BoardGameListModel>, ) {
        mMenuItems = newMenuItems
        mGameList = newGames

        // headerCount is derived from the menu list and must be recomputed with it, or every game
        // index shifts by one.
        headerCount = if (newMenuItems.isNotEmpty()) 1 else 0

        // Every row is rebound, since both the row types and the row count may have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            viewTypeMenuItem -> {
                val binding = ListItemWithIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return MenuItemViewHolder(binding)
            }
            viewTypeGame -> {
                val binding = ListItemGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return GameViewHolder(binding)
            }
            viewTypeAd -> {
                val binding = FragmentBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return BannerHelper.BannerViewHolder(fragment, binding, AdPlacement.inlineHotness)
            }
            viewTypeHeader -> {
                val binding = ListItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return HeaderViewHolder(binding)
            }
            else -> {
                val binding = ListItemLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LabelViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GameViewHolder -> {
                // This is the adapter position, which also counts menu, header and ad rows, not
                // the index in the game list.
                viewingPositionFunction?.invoke(position)
                holder.bind(mGameList[positionInList(viewTypeGame, position)])
            }
            is MenuItemViewHolder -> holder.bind(mMenuItems[positionInList(viewTypeMenuItem, position)])
            is HeaderViewHolder -> holder.bind(hotnessHeader)
            is LabelViewHolder -> holder.bind("Temporarily unavailable.")
            is BannerHelper.BannerViewHolder -> holder.bind()
        }
    }

    override fun getItemCount(): Int {
        // Example: 2 menu items and 7 games without a subscription give 2 + 1 + 7 + 1 = 11 rows.
        // The ad is counted only with five or more games, so position menu + header + 5 always
        // exists when it is counted.
        return mMenuItems.size + headerCount + mGameList.size +
                (if (mGameList.size>4 && !BelleFen.app.subscriptionManager.subscriptionActive()) 1 else 0) +
                (if (mGameList.isEmpty()) 1 else 0)
    }

    // Non-subscribers get an ad row five rows below the header, which shifts later games by one.
    private fun positionInList(viewType: Int, position: Int): Int {
        return when (viewType) {
            viewTypeMenuItem -> position
            viewTypeAd -> position
            // With 2 menu items and a header, games start at 3 and the ad sits at 8. Position 7
            // maps to index 4, and position 9 maps to 9 - 3 - 1 = 5.
            viewTypeGame -> {
                if (!BelleFen.app.subscriptionManager.subscriptionActive() &&
                    position>mMenuItems.size + headerCount+5)
                    (position - mMenuItems.size - headerCount - 1)
                else
                    (position - mMenuItems.size - headerCount)
            }
            else -> 0
        }
    }

    /**
     * Game rows use the game id. Other rows use ids counted up from Long.MIN_VALUE by their row
     * position, so they never repeat among themselves.
     */
    override fun getItemId(position: Int): Long {
        // The view type is resolved first so that header, ad and label rows are never looked up in
        // the game list.
        val viewType = getItemViewType(position)
        val positionInList = positionInList(viewType, position)
        return if (viewType == viewTypeGame) {
            // A game whose data has not loaded yet gets an id from its list entry, which stays the
            // same on every call until it loads.
            mGameList[positionInList].boardGame.value?.id
                ?: (Long.MIN_VALUE / 2 + System.identityHashCode(mGameList[positionInList]))
        } else Long.MIN_VALUE + position
    }

    override fun getItemViewType(position: Int): Int {
        // Checks run in order: menu rows, the header, the empty-list label (which takes every
        // position after the header), the ad slot, and anything left is a game.
        return when {
            position < mMenuItems.size -> viewTypeMenuItem
            position == mMenuItems.size && headerCount > 0 -> viewTypeHeader
            position >= mMenuItems.size + headerCount && mGameList.isEmpty() -> viewTypeLabel
            // getItemCount and positionInList repeat this subscription check and the offset of 5,
            // and all three must agree for the rows to line up.
            !BelleFen.app.subscriptionManager.subscriptionActive() &&
                    position == mMenuItems.size + headerCount+5  -> viewTypeAd
            else -> viewTypeGame
        }
    }

    inner class GameViewHolder(val binding: ListItemGameBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        /**
         * Holds the item this holder shows now; the load observers compare against it by identity.
         */
        private var boundItem: BoardGameListModel? = null

        fun bind(item: BoardGameListModel) {
            // When game data is loaded, the position is written into the BoardGame itself.
            // BoardGameModel items take the function's result, and other items fall back to their
            // rank.
            if (positionFunction != null) {
                item.boardGame.value?.let { value ->
                    value.position = when (item) {
                        is BoardGameModel -> positionFunction.invoke(item)
                        else -> value.rank
                    }
                }
            }
            // This must run before the observers below, because they compare against boundItem,
            // which is set here.
            boundItem = item
            // Shows whatever data is already present. With null data only the item and the flag
            // bindings are set.
            update(item.boardGame.value)
            // BoardGameModel items open directly. Other items are wrapped in a new BoardGameModel
            // only once their data exists, and a tap before that does nothing.
            binding.gameItemView.setOnClickListener {
                when (item) {
                    is BoardGameModel -> {
                        fragment.pushFragment(BoardGameFragment.newInstance(item))
                    }
                    else -> {
                        item.boardGame.value?.let {
                            fragment.pushFragment(BoardGameFragment.newInstance(BoardGameModel(it)))
                        }
                    }
                }
            }
            // A null value is not equal to false, so loading starts only for data that is present
            // but not yet loaded.
            if (item is BoardGameModel && item.boardGame.value?.dataLoaded == false) {
                item.loadData(false)
            }
            // Rows are recycled, so a load finishing late may belong to an item this holder no
            // longer shows. Only apply it when this holder still shows the same item.
            observeUntilLoaded(item.boardGame, lifecycleOwner) {
                if (boundItem === item) update(it)
            }

            // The current bitmap, or the placeholder when there is none, is shown before the image
            // observer delivers anything.
            update(item.gameImage.value?.image)
            if (item is BoardGameModel && item.gameImage.value?.dataLoaded == false) {
                item.loadImage(false)
            }
            observeUntilLoaded(item.gameImage, lifecycleOwner) {
                // Images are matched against the bound item, so a bitmap from a recycled
                // row's earlier item is ignored.
                if (boundItem === item) update(it.image)
            }
        }

        private fun update(boardGame: BoardGame?) {
            binding.item = boardGame
            binding.showNumVotes = showNumVotes
            binding.showFans = showFans
            binding.showPosition = showPosition
            if (boardGame != null) {
                // The delta icon appears only when both the position and its change are shown;
                // otherwise it is cleared so a reused row drops its old icon.
                if (showPosition && showPositionChange)
                    binding.deltaIcon = ContextCompat.getDrawable(
                        fragment.requireContext(), boardGame.deltaResId()
                    )
                else
                    binding.deltaIcon = null
                // A game with no presented rating hides the rating hexagon entirely.
                boardGame.presentedRating()?.let {
                    binding.ratingHex.isVisible = true
                    binding.ratingText = BoardGame.ratingText(it)
                    binding.ratingBackground = ContextCompat.getDrawable(
                        fragment.requireContext(), boardGame.ratingBackgroundResId()
                    )
                } ?: run {
                    binding.ratingHex.isVisible = false
                }
            }
            // Applies the bindings now instead of on the next frame, so the row shows the new
            // values before it is measured and drawn.
            binding.executePendingBindings()
        }

        private fun update(gameImage: Bitmap?) {
            // A null bitmap falls back to the placeholder drawable.
            if (gameImage != null)
                binding.gameImageView.setImageBitmap(gameImage)
            else
                binding.gameImageView.setImageDrawable(ContextCompat.getDrawable(
                    fragment.requireContext(), R.drawable.image_placeholder))
        }

    }

    inner class MenuItemViewHolder(val binding: ListItemWithIconBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MenuItemWithIcon) {
            binding.label = item.label
            // The icon and the click action are set only when the item provides them.
            item.iconResId?.let {
                binding.iconSrc = ContextCompat.getDrawable(fragment.requireContext(), it)
            }
            item.action?.let { action -> binding.listItem.setOnClickListener(action) }
        }
    }

    inner class HeaderViewHolder(val binding: ListItemHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.label = item
        }
    }

    inner class LabelViewHolder(val binding: ListItemLabelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.label = item
        }
    }
}
