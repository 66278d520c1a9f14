/*
 * Shows play log entries in a RecyclerView, using one row layout and two modes chosen by
 * isSingleView. In single mode a game-name link opens the board game screen, and the row shows the
 * game's image from a BoardGameModel that the adapter creates on its first bind and then keeps. In
 * list mode the whole row opens a single-play screen for that entry. Every bind also renders the
 * entry's comment HTML into a WebView and rebuilds one child row per player. update swaps in a new
 * list and redraws everything, and playLogModel, when present, is told each position as it is
 * bound.
 */
package com.bellefen.app.ui.detail.adapters

import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.R
import com.bellefen.app.custom.InternalWebViewClient
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.ListItemPlayLogBinding
import com.bellefen.app.databinding.ListItemPlayLogPlayerDetailBinding
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.model.PlayLogItemModel
import com.bellefen.app.model.PlayLogModel
import com.bellefen.app.model.UserModel
import com.bellefen.app.ui.detail.BoardGameFragment
import com.bellefen.app.ui.detail.PlayLogSingleFragment
import com.bellefen.app.ui.detail.UserFragment
import com.bellefen.app.util.Utility
import com.bellefen.app.util.observeUntilLoaded

class PlayLogsAdapter(
    val fragment: NavFragment,
    private var playLogModel: PlayLogModel?,
    playLogItems: List<PlayLogItemModel>,
    val isSingleView: Boolean,
) : RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    /**
     * The adapter keeps the caller's list reference and replaces it only through update.
     */
    private var itemList = playLogItems
    /**
     * Null until the first single-mode bind. After that, the same instance serves every later
     * single-mode bind, so its image and link target come from the first item bound.
     */
    private var boardGameModel: BoardGameModel? = null
    private val viewTypePlayLogItem = 0

    init {
        // Stable ids let RecyclerView match rows across notifyDataSetChanged. They come from
        // getItemId, where a playId of 123 becomes item id 123, so playIds must be distinct within
        // the list.
        setHasStableIds(true)
    }

    fun update(playLogItems: List<PlayLogItemModel>) {
        itemList = playLogItems
        // Without finer-grained notifications, every visible row is rebound, which rebuilds its
        // player rows and reloads its comment WebView.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val binding = ListItemPlayLogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlayLogViewHolder(binding)
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // Called for every bound position before the holder type is checked, and skipped entirely
        // when playLogModel is null.
        playLogModel?.viewingItemAtIndex(position)
        if (holder is PlayLogViewHolder) {
            holder.bind(itemList[position])
        }
    }

    override fun getItemCount() = itemList.size

    override fun getItemId(position: Int): Long {
        return itemList[position].playId.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypePlayLogItem
    }

    inner class PlayLogViewHolder(val binding: ListItemPlayLogBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PlayLogItemModel) {
            binding.item = item

            // isSingleView is fixed for the adapter, so every holder takes the same branch on
            // every bind.
            if (isSingleView) {
                binding.clickableGameName.visibility = View.VISIBLE
                binding.clickableGameNameDivider.visibility = View.VISIBLE
                binding.clickableGameName.isClickable = true
                binding.listItem.isClickable = false
                binding.clickableGameName.setOnClickListener {
                    // Passes the kept BoardGameModel when one exists. Otherwise it builds the
                    // screen from the item's id and name, turning a null name into an empty
                    // string.
                    boardGameModel?.let { m ->
                        fragment.pushFragment(BoardGameFragment.newInstance(m))
                    } ?: run {
                        fragment.pushFragment(BoardGameFragment.newInstance(item.objectId, item.objectName.orEmpty()))
                    }
                }

                if (boardGameModel == null) {
                    boardGameModel = BoardGameModel(item.objectId, item.objectName.orEmpty())
                }

                // When the image state reports loaded, the bitmap is shown, or a placeholder if
                // the bitmap is null. Until then, the observer asks the model to load the image. A
                // new observer is attached on every bind.
                boardGameModel?.gameImage?.observeUntilLoaded(fragment.viewLifecycleOwner) {
                    if (it.dataLoaded) {
                        updateImage(binding.gameImageView, it.image)
                    } else {
                        boardGameModel?.loadImage(false)
                    }
                }
            } else {
                binding.clickableGameName.visibility = View.GONE
                binding.clickableGameNameDivider.visibility = View.GONE
                binding.clickableGameName.isClickable = false
                binding.listItem.isClickable = true
                binding.listItem.setOnClickListener {
                    // playLogModel is passed through even when it is null.
                    fragment.pushFragment(PlayLogSingleFragment.newInstance(playLogModel, item))
                }
            }

            // An empty rendered comment hides the WebView and loads nothing into it.
            if (item.commentsRendered.isEmpty()) {
                binding.commentWebView.visibility = View.GONE
            } else {
                binding.commentWebView.visibility = View.VISIBLE
                binding.commentWebView.visibility = View.VISIBLE
                binding.commentWebView.settings.useWideViewPort = true
                binding.commentWebView.settings.loadWithOverviewMode = true
                // The client is replaced on every bind with one tied to this fragment and this
                // WebView.
                binding.commentWebView.webViewClient = InternalWebViewClient(fragment.requireActivity(), fragment, binding.commentWebView, false)
                // Wraps the rendered comment in a full HTML page with the fragment's body style.
                // It loads that page against the site root as base URL, so relative links and
                // images in the comment resolve there.
                binding.commentWebView.loadDataWithBaseURL(
                    "https://bellefen.com",
                    Utility.htmlString(fragment, item.commentsRendered, 0, 0, Utility.htmlBodyStyle(fragment)),
                    "text/html",
                    "UTF-8",
                    null
                )
            }

            if (item.players.isEmpty()) {
                binding.playerDetails.visibility = View.GONE
            } else {
                binding.playerDetails.visibility = View.VISIBLE
                // Keeps the first child and removes everything after it. This drops player rows
                // added by an earlier bind of this recycled holder; without it, rows would pile up
                // with each rebind.
                while (binding.playerDetails.childCount > 1) binding.playerDetails.removeViewAt(1)
                val context = binding.playerDetails.context
                for (player in item.players) {
                    val playerBinding = ListItemPlayLogPlayerDetailBinding.inflate(LayoutInflater.from(context), binding.playerDetails, false)
                    binding.playerDetails.addView(playerBinding.root)
                    playerBinding.playerName.text = player.name
                    // A user name "sam" shows as "@sam", and an empty one shows nothing.
                    playerBinding.userName.text = if (player.userName.isEmpty()) "" else "@${player.userName}"
                    // A rating of exactly "0" is blanked. Any other string, including "0.0", is
                    // shown as is.
                    playerBinding.rating.text = if (player.playRating == "0") "" else player.playRating
                    val score = SpannableString(player.score)
                    if (player.isWin) {
                        // Winners get their whole score in bold. SPAN_EXCLUSIVE_EXCLUSIVE keeps
                        // the style from spreading to text inserted at either end.
                        score.setSpan(StyleSpan(Typeface.BOLD), 0, score.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    playerBinding.score.text = score
                    playerBinding.winIcon.visibility = if (player.isWin) View.VISIBLE else View.GONE
                    playerBinding.newIcon.visibility = if (player.isNew) View.VISIBLE else View.GONE
                    // Only players with a user name link to a user screen; all others get a
                    // non-clickable row.
                    if (player.userName.isNotEmpty()) {
                        playerBinding.playerRow.isClickable = true
                        playerBinding.playerRow.setOnClickListener {
                            fragment.pushFragment(UserFragment.newInstance(UserModel(player.userName)))
                        }
                    } else {
                        playerBinding.playerRow.isClickable = false
                    }
                    // The team and starting-position rows each appear only when their text is
                    // non-empty.
                    if (player.team.isNotEmpty()) {
                        playerBinding.teamRow.visibility = View.VISIBLE
                        playerBinding.team.text = player.team
                    } else {
                        playerBinding.teamRow.visibility = View.GONE
                    }
                    if (player.startingPosition.isNotEmpty()) {
                        playerBinding.positionRow.visibility = View.VISIBLE
                        playerBinding.position.text = player.startingPosition
                    } else {
                        playerBinding.positionRow.visibility = View.GONE
                    }
                }
            }

            // Applies binding.item now rather than on the next frame, so a recycled row does not
            // briefly show the previous entry's data.
            binding.executePendingBindings()
        }

        private fun updateImage(imageView: ImageView, objectImage: Bitmap?) {
            if (objectImage != null) {
                imageView.setImageBitmap(objectImage)
            } else {
                // A null bitmap shows the placeholder drawable instead of leaving the previous
                // game's image in the view.
                imageView.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.image_placeholder))
            }
        }
    }
}
