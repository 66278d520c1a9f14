/*
 * Shows a board game's reviews in a RecyclerView: two total rows that open the full text-review
 * forum or the video gallery, then a hot section and a recent section, each with a header followed
 * by its reviews or a single "No results" row. The lists are snapshots of the reviewsModel
 * LiveData values, taken at construction and again on each update() call, so update() must be
 * called after the model changes. getItemViewType, getItemCount and onBindViewHolder each work out
 * the same row offsets from the two list sizes, so they must be changed together. Every click
 * navigates through the host NavFragment's pushFragment.
 */
package com.bellefen.app.ui.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.ReviewItem
import com.bellefen.app.databinding.ListItemDataRowBinding
import com.bellefen.app.databinding.ListItemHeaderBinding
import com.bellefen.app.databinding.ListItemReviewBinding
import com.bellefen.app.databinding.ListItemWithIconBinding
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.model.ForumModel
import com.bellefen.app.model.GalleryModelSort
import com.bellefen.app.model.ReviewsModel
import com.bellefen.app.ui.detail.VideoFragment
import com.bellefen.app.ui.detail.VideoGalleryFragment
import com.bellefen.app.ui.forums.ForumThreadFragment
import com.bellefen.app.ui.forums.ForumThreadsFragment
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import kotlin.math.max

class ReviewsAdapter(
    val fragment: NavFragment,
    private val boardGameModel: BoardGameModel,
    private val reviewsModel: ReviewsModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var viewTypeReview = 0
    private val viewTypeTotalRow = 1
    private val viewTypeHeader = 2
    private val viewTypeNoResults = 3

    private var hotReviews = listOf<ReviewItem>()
    private var recentReviews = listOf<ReviewItem>()

    private val textReviewsIconResId = R.drawable.gf_subject
    private val videoReviewsIconResId = R.drawable.fa_video

    init {
        // Each row's ID is its position (see getItemId), so an ID names a slot in the layout
        // rather than a particular review.
        setHasStableIds(true)
        processParams()
    }

    private fun processParams() {
        // A null LiveData value keeps the previous list instead of clearing it, so an unloaded
        // model leaves the rows as they were.
        hotReviews = reviewsModel.hotReviews.value ?: hotReviews
        recentReviews = reviewsModel.recentReviews.value ?: recentReviews
    }

    fun update() {
        processParams()
        // Every row is redrawn, because a change in the hot list size moves the recent header and
        // all rows below it.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            viewTypeReview -> {
                val binding = ListItemReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ReviewViewHolder(binding)
            }
            viewTypeTotalRow -> {
                val binding = ListItemWithIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TypeTotalViewHolder(binding)
            }
            viewTypeNoResults -> {
                val binding = ListItemDataRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return NoResultsViewHolder(binding)
            }
            else -> {
                val binding = ListItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return HeaderViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReviewViewHolder -> {
                // Hot reviews start at position 3, so hot index = position - 3. The header sits at
                // 3 + max(1, H), so a review holder never reaches that position here.
                if (position <= 3 + max(1, hotReviews.size)) {
                    holder.bind(hotReviews[position - 3])
                } else {
                    // The recent rows start one past the recent header. For example, with 2 hot
                    // and 3 recent reviews, the recent header is at 5 and position 7 maps to
                    // recent index 7 - 6 = 1.
                    holder.bind(recentReviews[position - (4 + max(1, hotReviews.size))])
                }
            }
            is TypeTotalViewHolder -> {
                val label = (if (position == 0) "All Text Reviews" else "All Video Reviews")
                // A null count from the model shows an empty value instead of 0.
                val value = (if (position == 0) reviewsModel.threadCount.value else reviewsModel.videoCount.value)?.toString() ?: ""
                val iconResId = (if (position == 0) textReviewsIconResId else videoReviewsIconResId)
                holder.bind(label, value, iconResId) {
                    if (position == 0) {
                        val info = boardGameModel.forums.reviewsForum()
                        if (info != null) {
                            fragment.pushFragment(ForumThreadsFragment.newInstance(ForumModel(info), false, false, false, boardGameModel))
                        } else {
                            // If the reviews forum isn't known yet, the tap only asks the forums
                            // model to load, and nothing is pushed.
                            boardGameModel.forumsModel.loadData()
                        }
                    } else {
                        fragment.pushFragment(VideoGalleryFragment.newInstance(boardGameModel.objectId, BggObjectType.thing, "review", sortMode = GalleryModelSort.recent))
                    }
                }
            }
            is NoResultsViewHolder -> {
                holder.bind("No results")
            }
            is HeaderViewHolder -> {
                // Any header other than position 2 is the recent header at 3 + max(1,
                // hotReviews.size).
                val title = (if (position == 2) "Hot Reviews" else "Recent Reviews")
                holder.bind(title)
            }
        }
    }

    /**
     * Two totals, two headers, and each section takes at least one row, because an empty list
     * still shows "No results". For example, 0 hot and 3 recent gives 4 + 1 + 3 = 8.
     */
    override fun getItemCount(): Int = 4 + max(1, hotReviews.size) + max(1, recentReviews.size)

    // Rows: two totals, hot header, hot reviews (or no results), recent header, recent reviews (or no results)
    override fun getItemViewType(position: Int): Int {
        return when {
            position < 2 -> viewTypeTotalRow
            position == 2 -> viewTypeHeader
            position == 3 + hotReviews.size.coerceAtLeast(1) -> viewTypeHeader
            // With an empty hot list this range is the single position 3, which becomes the "No
            // results" row.
            position < 3 + hotReviews.size.coerceAtLeast(1) -> when (hotReviews.size) {
                0 -> viewTypeNoResults
                else -> viewTypeReview
            }
            else -> when (recentReviews.size) {
                0 -> viewTypeNoResults
                else -> viewTypeReview
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ReviewViewHolder(val binding: ListItemReviewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReviewItem) {
            // The user detail is bound with the fragment's view lifecycle owner, so it must run
            // while the fragment has a view.
            item.userModel.displayInBinding(binding.userDetail, fragment.viewLifecycleOwner, fragment)
            with(binding) {
                val isVideo = item.videoId != null

                setIsVideo(isVideo)
                // The subject is preferred, then the title, then an empty string.
                title = item.subject ?: item.title ?: ""
                val reviewCount = item.reviewCount()
                // For example, "Ann (1 review)", or "N/A (4 reviews)" when there is no user name.
                authorAndReviewCount = "${item.userName ?: "N/A"} ($reviewCount ${if (reviewCount == 1) "review" else "reviews"})"
                dateTimeText = Utility.formatTimestamp(Utility.parseTimestampString(item.postDate), TimestampFormat.relative)
                thumbCountText = Utility.formatStat(item.numRecommend)
                if (isVideo) {
                    // Video rows show numPosts unchanged, while text threads show one less, so a
                    // thread with 5 posts shows 4.
                    commentCountText = Utility.formatStat(item.numPosts)
                } else {
                    commentCountText = Utility.formatStat(item.numPosts - 1)
                }
                language = item.language.orEmpty()
                // Applies the bound values at once, so a recycled row doesn't show the previous
                // item's data for a frame.
                executePendingBindings()

                listItem.setOnClickListener {
                    if (isVideo) {
                        // The !! relies on isVideo, which was derived from the same non-null
                        // videoId.
                        fragment.pushFragment(VideoFragment.newInstance(item.videoId!!))
                    } else {
                        fragment.pushFragment(ForumThreadFragment.newInstance(item.threadId))
                    }
                }
            }
        }
    }

    inner class TypeTotalViewHolder(val binding: ListItemWithIconBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(label: String, value: String, @DrawableRes iconResId: Int, action: () -> Unit) {
            with(binding) {
                setLabel(label)
                setValue(value)
                // requireContext throws if the fragment is no longer attached when a row is bound.
                setIconSrc(ContextCompat.getDrawable(fragment.requireContext(), iconResId))
                listItem.setOnClickListener {
                    action()
                }
            }
        }
    }

    inner class HeaderViewHolder(val binding: ListItemHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.label = item
        }
    }

    inner class NoResultsViewHolder(val binding: ListItemDataRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.label = item
        }
    }
}
