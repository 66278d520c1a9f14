/*
 * Lists a board game's collection entries, followed by one footer row. Each entry shows its image,
 * title, rating hex, status tags, comment web views and a dated history line. Rows bind from
 * CollectionItemModel objects, and images load lazily through each model's versionImage LiveData,
 * observed against the fragment's view lifecycle. When linkToGame is set, tapping the title pushes
 * the game's detail fragment. The edit button starts CollectionEditActivity with the entry's ids.
 * update() swaps the whole list and redraws every row.
 */
package com.bellefen.app.ui.detail.adapters

import android.graphics.Bitmap
import android.graphics.Typeface
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AppUser
import com.bellefen.app.CollectionEditActivity
import com.bellefen.app.R
import com.bellefen.app.custom.InternalWebViewClient
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.BoardGame
import com.bellefen.app.databinding.FragmentFooterBinding
import com.bellefen.app.databinding.ListItemCollectionItemBinding
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.model.CollectionItemModel
import com.bellefen.app.ui.detail.BoardGameFragment
import com.bellefen.app.util.CollectionHelper
import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import com.bellefen.app.util.observeUntilLoaded

class CollectionItemAdapter(
    val fragment: NavFragment,
    val boardGameModel: BoardGameModel,
    private var collectionItems: List<CollectionItemModel>,
    val linkToGame: Boolean,
    val showEditButton: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Collection rows use type 0 and the footer uses type 1. onCreateViewHolder treats any type
     * other than 0 as the footer.
     */
    private var viewTypeCollectionItem = 0
    private val viewTypeFooter = 1

    init {
        setHasStableIds(false)
    }

    fun update(newItems: List<CollectionItemModel>) {
        collectionItems = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeCollectionItem) {
            val binding = ListItemCollectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CollectionItemViewHolder(binding)
        } else {
            val binding = FragmentFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FooterViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CollectionItemViewHolder -> {
                // For an out-of-range position, runCatching yields null, so that row is left
                // unbound instead of throwing.
                runCatching { collectionItems[position] }.getOrNull()?.let { holder.bind(it) }
            }
        }
    }

    override fun getItemCount(): Int {
        return collectionItems.size + 1 // For the footer view
    }

    override fun getItemId(position: Int): Long {
        // The position just past the last entry is the footer; with 3 entries that is position 3.
        // It gets id 0 here and the footer view type in getItemViewType.
        return if (position == collectionItems.size) {
            0
        } else {
            collectionItems[position].collectionItem.id.toLong()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == collectionItems.size) {
            viewTypeFooter
        } else {
            viewTypeCollectionItem
        }
    }

    /**
     * Hides the web view for a null or empty comment. Otherwise it shows the view and loads the
     * comment wrapped by Utility.htmlString, with small passing -4 instead of 0 to
     * Utility.htmlBodyStyle.
     */
    private fun displayCommentInWebView(comment: String?, webView: WebView, small: Boolean = false) {
        comment?.let {
            if (it.isEmpty()) {
                webView.visibility = View.GONE
            } else {
                webView.visibility = View.VISIBLE
                webView.settings.useWideViewPort = true
                webView.settings.loadWithOverviewMode = true
                // Link handling goes through InternalWebViewClient built from requireActivity, so
                // the fragment must be attached when a non-empty comment is shown.
                webView.webViewClient = InternalWebViewClient(fragment.requireActivity(), fragment, webView, false)
                // The base URL makes relative links in the comment HTML resolve against
                // bellefen.com.
                webView.loadDataWithBaseURL(
                    "https://bellefen.com",
                    Utility.htmlString(fragment, it, 0, 0, Utility.htmlBodyStyle(fragment, if (small) -4 else 0)),
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        } ?: run {
            webView.visibility = View.GONE
        }
    }

    inner class CollectionItemViewHolder(val binding: ListItemCollectionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemModel: CollectionItemModel) {
            val item = itemModel.collectionItem
            binding.collectionItem = item

            // The edit button needs both a signed-in user id and the constructor's showEditButton
            // flag.
            binding.showEditButton = AppUser.shared.userId != null && showEditButton
            // Shows any already-loaded image, or the placeholder, at once, so a recycled row does
            // not keep the previous entry's picture while loading.
            update(itemModel.versionImage.value?.image)
            // Loading starts only when dataLoaded is not true, which includes the case where
            // versionImage has no value yet.
            if (itemModel.versionImage.value?.dataLoaded != true) {
                itemModel.loadImage(fragment.lifecycleScope)
            }
            itemModel.versionImage.observeUntilLoaded(fragment.viewLifecycleOwner) { li ->
                if (binding.collectionItem?.collectionId?.toLong() == li.linkedId) {
                    update(li.image)
                }
            }

            if (item.customName != null) {
                // Only the custom name is bold. For example, custom name Mine and display name
                // Catan give "Mine (Catan)" with characters 0 to 4 bold.
                val nameString = SpannableString("${item.customName} (${item.displayName})")
                nameString.setSpan(StyleSpan(Typeface.BOLD), 0, item.customName?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.title = nameString
            } else {
                val nameString = SpannableString(item.displayName)
                nameString.setSpan(StyleSpan(Typeface.BOLD), 0, item.displayName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.title = nameString
            }
            binding.linkToObject = linkToGame
            if (linkToGame) {
                binding.gameTitle.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.AccentColor))
                binding.titleView.setOnClickListener {
                    fragment.pushFragment(BoardGameFragment.newInstance(boardGameModel))
                }
            }

            // A null rating counts as 0, which hides the rating hex. Any other value shows the
            // hex, with text and background both derived from the rating.
            val rating = item.rating ?: 0f
            if (rating == 0f) {
                binding.ratingHex.visibility = View.GONE
            } else {
                binding.ratingHex.visibility = View.VISIBLE
                binding.ratingText = BoardGame.ratingText(item.rating, true)
                binding.ratingBackground = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    BoardGame.ratingBackgroundResId(item.rating, null)
                )
            }

            if (item.statuses().isEmpty()) {
                binding.collectionItemsView.visibility = View.GONE
            } else {
                binding.collectionItemsView.visibility = View.VISIBLE
                CollectionHelper.displayCollectionTags(binding.collectionItemsView, item.statuses(), false)
                // The tags are display-only here, so the container is made neither clickable nor
                // focusable.
                binding.collectionItemsView.isClickable = false
                binding.collectionItemsView.isFocusable = false
            }

            // The public comment uses the normal body style, while the other five fields use the
            // small style.
            displayCommentInWebView(item.comment, binding.commentWebView)
            displayCommentInWebView(item.privateComment, binding.privateCommentWebView, true)
            displayCommentInWebView(item.tradeConditionComment, binding.tradeConditionWebView, true)
            displayCommentInWebView(item.wantsParts, binding.wantsPartsWebView, true)
            displayCommentInWebView(item.hasParts, binding.hasPartsWebView, true)
            displayCommentInWebView(item.wishlistComment, binding.wishlistCommentWebView, true)

            // Builds up to four lines. Added appears whenever a post date exists, and Modified
            // appears only when the last-modified time differs from it. The comment and rating
            // lines appear only after Modified, and only when their times differ from the modified
            // time. With no post date the text is empty; equal post and modified times give just
            // the Added line.
            binding.modificationString = itemModel.postDate()?.let {
                var newString = "Added: ${Utility.formatTimestamp(it, TimestampFormat.relative)}"
                itemModel.lastModified()?.let { modifiedTimestamp ->
                    if (modifiedTimestamp != it) {
                        newString += "\nModified: ${Utility.formatTimestamp(modifiedTimestamp, TimestampFormat.relative)}"
                        itemModel.commentDate()?.let { commentTimestamp ->
                            if (commentTimestamp != modifiedTimestamp) { newString += "\nComment modified: ${Utility.formatTimestamp(commentTimestamp, TimestampFormat.relative)}" }
                        }
                        itemModel.ratingDate()?.let { ratingTimestamp ->
                            if (ratingTimestamp != modifiedTimestamp) { newString += "\nRating modified: ${Utility.formatTimestamp(ratingTimestamp, TimestampFormat.relative)}" }
                        }
                    }
                }
                newString
            } ?: ""

            binding.editButton.setOnClickListener {
                val intent = Intent(fragment.requireContext(), CollectionEditActivity::class.java)
                val bundle = Bundle()
                // The edit screen receives the entry's collectionId as collectionItemId, the
                // game's objectId under bggId, and the game name.
                bundle.putInt("collectionItemId", item.collectionId)
                bundle.putInt("bggId", boardGameModel.objectId)
                bundle.putString("name", boardGameModel.name)
                intent.putExtras(bundle)
                fragment.requireContext().startActivity(intent)
            }

            // Applies the binding variables set above immediately, so the row shows them before it
            // is laid out and drawn.
            binding.executePendingBindings()
        }

        private fun update(gameImage: Bitmap?) {
            // A null bitmap falls back to the placeholder drawable.
            gameImage?.let { binding.imageView.setImageBitmap(gameImage) }
                ?: binding.imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.image_placeholder
                    )
                )
        }
    }

    /**
     * The footer holder binds nothing; it only fills the extra last position counted by
     * getItemCount.
     */
    inner class FooterViewHolder(val binding: FragmentFooterBinding) : RecyclerView.ViewHolder(binding.root)
}
