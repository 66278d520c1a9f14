/*
 * Backs a RecyclerView that shows a ratings chart at position 0, one row per rated comment after
 * it, and a loading row at the end whose binding asks the model for the next page. Rows are read
 * from a snapshot of the model's items, and calling update() takes a new snapshot and rebinds
 * every row. Comment rows render HTML in a WebView that is clipped to a fixed height. When the
 * WebView client reports taller content, a button appears that animates the row open. Tapping a
 * chart bar sets the model's rating filter, reloads its data and redraws the chart.
 */
package com.bellefen.app.ui.detail.adapters

import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.R
import com.bellefen.app.custom.InternalWebViewClient
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.BoardGame
import com.bellefen.app.data.CollectionRatingItem
import com.bellefen.app.databinding.ListItemLoadingRowBinding
import com.bellefen.app.databinding.ListItemRatingCommentBinding
import com.bellefen.app.databinding.RatingBarBinding
import com.bellefen.app.databinding.RatingsChartFragmentBinding
import com.bellefen.app.model.RatingFilter
import com.bellefen.app.model.RatingsCommentsModel
import com.bellefen.app.model.UserModel
import com.bellefen.app.ui.detail.BoardGameCommentsFragment
import com.bellefen.app.ui.detail.UserFragment
import com.bellefen.app.util.Utility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The fragment supplies the context, navigation, coroutine scope, resources and the view lifecycle
 * owner used to observe the chart data.
 */
class BoardGameCommentsAdapter(
    val fragment: BoardGameCommentsFragment,
    private var ratingsCommentsModel: RatingsCommentsModel,
    private val lifecycleOwner:LifecycleOwner,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A snapshot of the model's items that only init and update() replace, so changes to the
     * model's LiveData stay unseen until update() is called.
     */
    private var itemList: List<CollectionRatingItem>
    /**
     * These view types only need distinct values, and getItemViewType and onCreateViewHolder must
     * agree on them.
     */
    private var viewTypeRatingComment = 0
    private val viewTypeLoading = 1
    private val viewTypeRatingsChart = 2

    init {
        // Ids come from getItemId and equal the position, so an id follows the slot and not the
        // comment shown in it.
        setHasStableIds(true)
        // A null items value becomes an empty list, which leaves only the chart row and the
        // loading row.
        itemList = ratingsCommentsModel.items.value.orEmpty()
    }

    fun update() {
        itemList = ratingsCommentsModel.items.value.orEmpty()
        // Rebinds all rows, including the loading row, whose bind calls loadMore again.
        notifyDataSetChanged()
    }

    /**
     * Any view type other than the comment or chart type falls through to the loading row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeRatingComment) {
            val binding = ListItemRatingCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            RatingCommentViewHolder(binding)
        } else if (viewType == viewTypeRatingsChart) {
            val binding = RatingsChartFragmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            RatingsChartViewHolder(binding)
        } else {
            val binding = ListItemLoadingRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LoadingViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RatingCommentViewHolder) {
            // The chart takes position 0, so position 1 shows itemList[0].
            holder.bind(itemList[position-1])
        } else if (holder is RatingsChartViewHolder) {
            holder.bind()
        } else if (holder is LoadingViewHolder) {
            holder.bind()
        }
    }

    /**
     * For example, 3 items give 5 positions: 0 is the chart, 1 to 3 are comments and 4 is the
     * loading row.
     */
    override fun getItemCount() =
        // The zero-th position is the rating chart
        // The last position is the loading container
        itemList.size + 2

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> viewTypeRatingsChart
            // With 3 items, only position 4 meets this test.
            position >= itemList.size + 1 -> viewTypeLoading
            else -> viewTypeRatingComment
        }
    }

    override fun getItemId(position: Int) = position.toLong()

    inner class LoadingViewHolder(val binding: ListItemLoadingRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Binding happens when the last row scrolls into view, which triggers paging. The
            // spinner reflects isLoading only at bind time and does not change until the row is
            // bound again.
            ratingsCommentsModel.loadMore()
            binding.progressBar.visibility =
                if (ratingsCommentsModel.isLoading) View.VISIBLE
                else View.GONE
        }
    }

    inner class RatingCommentViewHolder(val binding: ListItemRatingCommentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CollectionRatingItem) {
            binding.collectionRatingItem = item
            binding.ratingText = BoardGame.ratingText(item.rating, true)
            binding.ratingBackground = ContextCompat.getDrawable(fragment.requireContext(), BoardGame.ratingBackgroundResId(item.rating, null))
            binding.geekUser = item.geekUser
            // The avatar starts hidden so a recycled row does not keep showing it, and
            // loadWebAvatar shows it again only when this user has an avatarUrl.
            binding.userWebIcon.visibility = View.GONE

            binding.userDetails.setOnClickListener {
                fragment.pushFragment(
                    UserFragment.newInstance(UserModel(item.geekUser.userName)))
            }

            item.geekUser.avatarUrl?.let {
                loadWebAvatar(it)
            }

            // A null or empty rendered comment hides the whole comment view.
            val comment = item.comment?.rendered
            if (!comment.isNullOrEmpty()) {

                binding.commentView.visibility = View.VISIBLE
                // The collapsed height of 200 is scaled to pixels, giving 400 px at density 2.0.
                // The button and gradient are reset to hidden because a recycled row may still
                // show them from a longer comment.
                binding.webViewHeight = (defaultInlineCommentHeight * density).toInt()
                binding.moreButton.visibility = View.GONE
                binding.gradientOverlay.visibility = View.GONE

                with(binding.webView.settings) {
                    useWideViewPort = true
                    loadWithOverviewMode = true
                }
                // calculatedHeight is compared with the unscaled 200 and later multiplied by
                // density, so it is treated in the same unscaled units as
                // defaultInlineCommentHeight.
                binding.webView.webViewClient = InternalWebViewClient(fragment.requireActivity(), fragment, binding.webView,
                    false, item.collId.toLong()) { collId, calculatedHeight ->
                    // The callback may come from the WebView of a recycled view, so only react
                    // if it belongs to this item.
                    if (collId == item.collId.toLong()) {
                        // Update the views on the main thread.
                        fragment.lifecycleScope.launch(Dispatchers.Main) {
                            // Only content taller than the collapsed height gets the button, so a
                            // comment of height 350 does and one of 150 does not.
                            if (calculatedHeight > defaultInlineCommentHeight) {
                                binding.moreButton.visibility = View.VISIBLE
                                binding.gradientOverlay.visibility = View.VISIBLE
                                binding.moreButton.setOnClickListener {
                                    val ani: Animation = object : Animation() {
                                        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                                            // The animation starts from the collapsed height plus
                                            // the button's pixel height.
                                            val targetHeight: Float =
                                                defaultInlineCommentHeight * density + binding.moreButton.height
                                            // Example at density 2 with content height 350 and a
                                            // 96 px button: the start is 400 + 96 = 496, the end
                                            // is (350 + 16) * 2 = 732, and the difference is 236.
                                            val difference: Float = ((calculatedHeight + 16) * density) - targetHeight
                                            // Continuing that example, the height is 614 at
                                            // interpolatedTime 0.5. The height is set through the
                                            // binding on each frame, so the Transformation itself
                                            // stays unused.
                                            binding.webViewHeight = (targetHeight + (difference * interpolatedTime)).toInt()
                                        }
                                    }
                                    ani.interpolator = AccelerateDecelerateInterpolator()
                                    ani.duration = 400L
                                    binding.webView.startAnimation(ani)
                                    // Hiding the button once expansion starts means each row can
                                    // only be expanded once per bind.
                                    binding.moreButton.visibility = View.GONE
                                    binding.gradientOverlay.visibility = View.GONE
                                }
                            }
                        }
                    }
                }

                // Load the comment in the WebView
                binding.webView.loadDataWithBaseURL("https://bellefen.com", Utility.htmlString(fragment, comment), "text/html", "UTF-8", null)
            }
            else binding.commentView.visibility = View.GONE

        }

        /**
         * The URL is HTML-escaped before it goes into the src attribute, so quotes or ampersands
         * in it cannot break the markup.
         */
        private fun loadWebAvatar(url: String) {
            val html = "<html><body style=\"margin:0;\"><img src=\"${TextUtils.htmlEncode(url)}\" width=\"40\" height=\"40\"></body></html>"
            binding.userWebIcon.loadDataWithBaseURL("https://bellefen.com", html, "text/html", "UTF-8", null)
            binding.userWebIcon.visibility = View.VISIBLE
        }
    }

    inner class RatingsChartViewHolder(val binding: RatingsChartFragmentBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The observer is kept as a field so that later bind calls re-register the same instance.
         * LiveData ignores a repeat registration of one observer with one owner.
         */
        private val chartObserver = Observer<Map<Int, Pair<Int, String>>> { displayRatingChart(it) }

        fun bind() {
            // The chart stays hidden until data exists. It is drawn at once if chartData already
            // has a value, and otherwise when the observer first receives one.
            binding.ratingsChart.visibility = View.GONE
            ratingsCommentsModel.chartData.value?.let { displayRatingChart(it)  }
                ?: ratingsCommentsModel.chartData.observe(fragment.viewLifecycleOwner, chartObserver)
        }

        /**
         * Display the ratings chart as a set of bars indicating how many ratings were in each classification
         */
        private fun displayRatingChart(chartData: Map<Int, Pair<Int, String>>) {

            // Create the rows in reverse order
            displayRatingChartBar(binding.ratingBar10, 10, RatingFilter.rated10, chartData.get(10), R.color.ratingBar10)
            displayRatingChartBar(binding.ratingBar9, 9, RatingFilter.rated9, chartData.get(9), R.color.ratingBar9)
            displayRatingChartBar(binding.ratingBar8, 8, RatingFilter.rated8, chartData.get(8), R.color.ratingBar8)
            displayRatingChartBar(binding.ratingBar7, 7, RatingFilter.rated7, chartData.get(7), R.color.ratingBar7)
            displayRatingChartBar(binding.ratingBar6, 6, RatingFilter.rated6, chartData.get(6), R.color.ratingBar6)
            displayRatingChartBar(binding.ratingBar5, 5, RatingFilter.rated5, chartData.get(5), R.color.ratingBar5)
            displayRatingChartBar(binding.ratingBar4, 4, RatingFilter.rated4, chartData.get(4), R.color.ratingBar4)
            displayRatingChartBar(binding.ratingBar3, 3, RatingFilter.rated3, chartData.get(3), R.color.ratingBar3)
            displayRatingChartBar(binding.ratingBar2, 2, RatingFilter.rated2, chartData.get(2), R.color.ratingBar2)
            displayRatingChartBar(binding.ratingBar1, 1, RatingFilter.rated1, chartData.get(1), R.color.ratingBar1)
            // The chart is shown only after all ten bars have been set.
            binding.ratingsChart.visibility = View.VISIBLE
        }

        private fun displayRatingChartBar(binding: RatingBarBinding, rating: Int, filter: RatingFilter,
                                          barData: Pair<Int, String>?, colorRes: Int) {

            // The label of the bar that matches the active filter is drawn in bold.
            binding.ratingLabel.text = Html
                .fromHtml(if (ratingsCommentsModel.ratingFilter == filter) "<b>$rating</b>" else rating.toString())

            if (barData != null) {
                // The ratings for the given score field are saved in the first element of the pair
                val ratings = barData.first
                val maxRatings = ratingsCommentsModel.maxRatings
                // Bars are scaled against the largest count and capped at 0.84 of the weight, so
                // with a maximum of 500, a count of 250 gives 0.42 and the rest gets 0.58. A
                // maximum of 0 is replaced by 1 to avoid dividing by zero.
                val filledPortion = (0.84 * ratings /(if (maxRatings.equals(0)) 1 else maxRatings)).toFloat()
                val restPortion = 1 - filledPortion
                binding.ratingBarFilled.background = ContextCompat.getDrawable(fragment.requireContext(), colorRes)
                binding.ratingBarFilled.visibility = View.VISIBLE
                binding.ratingBarRest.visibility = View.VISIBLE

                // A zero width with a weight lets the LinearLayout split the row between the
                // filled part and the rest in proportion to the two weights, which sum to 1.
                val lpFilled = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, filledPortion)
                binding.ratingBarFilled.layoutParams = lpFilled

                val lpRest = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, restPortion)
                binding.ratingBarRest.layoutParams = lpRest

                // The number to display appears in the second element of the pair
                binding.ratingCount.text = barData.second

            } else {
                // INVISIBLE keeps the bar's layout space, so rows with no data stay aligned with
                // the others.
                binding.ratingBarFilled.visibility = View.INVISIBLE
                binding.ratingBarRest.visibility = View.INVISIBLE
                // In case, we have an empty bar
                binding.ratingCount.text = "0"
            }

            // This order matters: the filter is set before the reload, and the fragment's button
            // labels and the chart's bold label are then refreshed from it. The chart is redrawn
            // from whatever chartData holds at that moment.
            binding.barView.setOnClickListener {
                ratingsCommentsModel.ratingFilter = filter
                ratingsCommentsModel.reloadData()
                fragment.updateFilterButtonLabels()
                ratingsCommentsModel.chartData.value?.let { displayRatingChart(it) }
            }
        }
    }

    /**
     * The collapsed comment height in unscaled units, which density converts to pixels.
     */
    internal val defaultInlineCommentHeight = 200
    /**
     * Although declared last, this is set during construction before any row is bound. Reading the
     * fragment's resources requires the fragment to be attached when the adapter is created.
     */
    internal val density = this.fragment.resources.displayMetrics.density

}
