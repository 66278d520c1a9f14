/*
 * Expands or collapses an article's thumbs-and-tips panel by animating the height of
 * binding.mainView and turning the expand icon over the same 300 ms. On expand it sets the two
 * user adapters, asks the thread model to load reactions, and observes the model's LiveData so
 * that later updates refill the lists through updateThumbCounts and updateTipAmount. Those two
 * helpers also run once right away to decide how tall the panel opens. The steps that remove each
 * observer are kept as a list in the panel's view tag, so the next expand drops the previous
 * subscriptions first.
 */
package com.bellefen.app.util

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.animation.doOnEnd
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.ForumArticle
import com.bellefen.app.databinding.ThumbsAndTipsDetailsFragmentBinding
import com.bellefen.app.model.ForumThreadModel
import com.bellefen.app.model.TipInfo
import com.bellefen.app.model.UserModel
import com.bellefen.app.ui.forums.ForumArticleTappableUserAdapter

class ThumbsTipsDetailsHelper {
    companion object {
        fun updateArticleDetails(
            fragment: NavFragment,
            binding: ThumbsAndTipsDetailsFragmentBinding,
            expandIcon: ImageFilterView,
            forumThreadModel: ForumThreadModel?,
            item: ForumArticle?,
            showArticleDetails: Boolean,
            isEdited: Boolean,
            thumbsTappableUserAdapter: ForumArticleTappableUserAdapter?,
            tipsTappableUserAdapter: ForumArticleTappableUserAdapter?,
        ) {
            // Without a view there is no viewLifecycleOwner to observe with and no layout to
            // animate, so nothing happens.
            if (fragment.view == null) return

            // Target height in dp before the lists are counted; the edited layout starts 18 dp
            // taller.
            var newHeight = (if (isEdited) 98 else 80)

            // Collapsing, or expanding without both adapters and a model, skips all loading and
            // observing, so the panel opens at the base height only.
            if (showArticleDetails && thumbsTappableUserAdapter != null && tipsTappableUserAdapter != null && forumThreadModel != null) {
                binding.thumbedUsersList.adapter = thumbsTappableUserAdapter
                binding.tippedUsersList.adapter = tipsTappableUserAdapter

                // With a null item, the observer callbacks below pass null lists, and the update
                // helpers then read the current LiveData values themselves.
                forumThreadModel.loadReactionsTips(true, item?.articleId)

                // Removes the observers this panel added on its last expand. They are kept on the
                // panel's own view, so the other articles' open panels keep theirs.
                @Suppress("UNCHECKED_CAST")
                (binding.mainView.getTag(R.id.mainView) as? List<() -> Unit>)?.forEach { it() }
                // This is a new removal list for this expand. It is stored in the tag before any
                // observer is added, so each registration below records its undo step there.
                val removals = mutableListOf<() -> Unit>()
                binding.mainView.setTag(R.id.mainView, removals)
                // Each emission carries the whole per-article map, and only this article's entry
                // is passed on. A missing entry becomes null, which makes the helper fall back to
                // the current LiveData value.
                removals.observe(fragment, forumThreadModel.thumbsTipsModel.thumbUserIdsPerArticle) { thumbIdList ->
                    updateThumbCounts(binding, forumThreadModel, item, thumbsTappableUserAdapter, item?.articleId?.let { thumbIdList[it] })
                }
                removals.observe(fragment, forumThreadModel.thumbsTipsModel.tipInfosPerArticle) { tipInfoList ->
                    updateTipAmount(binding, forumThreadModel, item, tipsTappableUserAdapter, item?.articleId?.let { tipInfoList[it] })
                }

                // if we're in editing the FP, make sure to also use thread level thumbnails/tips
                if ((item == null) || (item.firstPost)) {
                    // A first post, or editing with no item at all, also shows thread-level
                    // reactions, so those are loaded too.
                    forumThreadModel.loadReactionsTips(true, null)

                    removals.observe(fragment, forumThreadModel.thumbsTipsModel.thumbUserIds) { thumbIdList ->
                        updateThumbCounts(binding, forumThreadModel, item, thumbsTappableUserAdapter, thumbIdList)
                    }
                    // Thread-level tips are observed only when there is no item; a first post
                    // keeps taking tips from its own per-article entry.
                    if (item == null) {
                        removals.observe(fragment, forumThreadModel.thumbsTipsModel.tipInfos) { tipInfoList ->
                            updateTipAmount(binding, forumThreadModel, item, tipsTappableUserAdapter, tipInfoList)
                        }
                    }
                }

                // This runs once now over the values the model already holds, so the height can be
                // computed before animating. Each list with a positive count adds 25 dp, for
                // example edited with both lists: 98 + 25 + 25 = 148 dp.
                if (updateThumbCounts(binding, forumThreadModel, item, thumbsTappableUserAdapter, null)) {
                    newHeight += 25
                }
                if (updateTipAmount(binding, forumThreadModel, item, tipsTappableUserAdapter, null)) {
                    newHeight += 25
                }
            }

            // height calculation
            // base height in dp is taller when edited, and each shown user list adds 25dp
            // horrible hardcoded calculation here
            val detailedHeight = newHeight

            // Converts dp to px; at density 2.0 the 148 dp example animates to 296 px.
            val scale = fragment.resources.displayMetrics.density
            // Opening runs from 0 up to the estimate; closing runs from the current measured
            // height down to 0.
            val animator = ValueAnimator.ofInt(
                if (showArticleDetails) 0 else binding.mainView.measuredHeight,
                if (showArticleDetails) (detailedHeight * scale).toInt() else 0
            )

            // make it visible before animating
            if (showArticleDetails) {
                // The height is set to 0 before the view is made visible, so the panel starts from
                // the animator's first value rather than its previous size.
                val layoutParams: ViewGroup.LayoutParams = binding.mainView.layoutParams
                layoutParams.height = 0
                binding.mainView.layoutParams = layoutParams
                binding.mainView.visibility = View.VISIBLE
            }

            animator.interpolator = if (!showArticleDetails) DecelerateInterpolator() else AccelerateDecelerateInterpolator()

            // Each frame writes the animated pixel height back through layoutParams, which
            // requests a new layout.
            animator.addUpdateListener { valueAnimator ->
                val lp = binding.mainView.layoutParams
                val yval = (valueAnimator.animatedValue as Int)
                lp.height = yval
                binding.mainView.layoutParams = lp
            }
            animator.doOnEnd {
                // When closed, GONE takes the panel out of layout. When opened, the fixed pixel
                // height is replaced by WRAP_CONTENT so that content differing from the dp
                // estimate is not cut off.
                if (!showArticleDetails) {
                    binding.mainView.visibility = View.GONE
                } else {
                    // go back to WRAP_CONTENT
                    binding.mainView.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    // The adapters are assigned again once the panel has its final layout.
                    binding.thumbedUsersList.adapter = thumbsTappableUserAdapter
                    binding.tippedUsersList.adapter = tipsTappableUserAdapter
                }
            }
            animator.duration = 300
            animator.start()

            // The icon turns to -180 degrees while opening and back to 0 while closing, in step
            // with the height animation.
            val iconAnimator = ValueAnimator.ofFloat(
                if (showArticleDetails) 0f else -180f,
                if (showArticleDetails) -180f else 0f,
            )
            iconAnimator.addUpdateListener { valueAnimator ->
                expandIcon.rotation = (valueAnimator.animatedValue as Float)
            }
            iconAnimator.duration = 300
            iconAnimator.start()
        }

        /**
         * Registers against the view lifecycle, so the observer also ends when the fragment's view
         * is destroyed. It records a lambda that removes the observer early on the next expand.
         */
        private fun <T> MutableList<() -> Unit>.observe(fragment: NavFragment, data: LiveData<T>, observer: Observer<T>) {
            data.observe(fragment.viewLifecycleOwner, observer)
            add { data.removeObserver(observer) }
        }

        @Suppress("SameParameterValue")
        private fun updateThumbCounts(
            binding: ThumbsAndTipsDetailsFragmentBinding,
            forumThreadModel: ForumThreadModel,
            item: ForumArticle?,
            thumbsTappableUserAdapter: ForumArticleTappableUserAdapter,
            thumbIdList: List<Int>?,
        ): Boolean {
            // A null count still leaves the list visible, but it adds no height.
            val thumbAmount = forumThreadModel.thumbsTipsModel.thumbCount(item)
            binding.thumbCountText.text = Utility.formatStat(thumbAmount)

            if ((thumbAmount == null) || (thumbAmount != 0)) {
                binding.thumbedUsersList.visibility = View.VISIBLE
                val userModels = mutableListOf<UserModel>()
                // Without an explicit list, this falls back to the LiveData's current value: the
                // per-article entry for a non-first post, otherwise the thread-level ids. An
                // absent value gives an empty list.
                val thumbIds = thumbIdList ?: if (item != null && !item.firstPost) {
                    forumThreadModel.thumbsTipsModel.thumbUserIdsPerArticle.value?.get(item.articleId)
                } else {
                    forumThreadModel.thumbsTipsModel.thumbUserIds.value
                } ?: emptyList()
                // Ids are mapped in order, so the adapter shows users in the order the model
                // supplied them.
                thumbIds.forEach { thumbId ->
                    userModels.add(forumThreadModel.userModelForId(thumbId))
                }
                thumbsTappableUserAdapter.update(userModels)

            } else {
                binding.thumbedUsersList.visibility = View.GONE
            }
            // True only for a positive count; null, zero or negative counts add no 25 dp to the
            // panel.
            return if (thumbAmount != null) (thumbAmount > 0) else false
        }

        @Suppress("SameParameterValue")
        private fun updateTipAmount(
            binding: ThumbsAndTipsDetailsFragmentBinding,
            forumThreadModel: ForumThreadModel,
            item: ForumArticle?,
            tipsTappableUserAdapter: ForumArticleTappableUserAdapter,
            tipInfoList: List<TipInfo>?,
        ): Boolean {
            // Follows the same scheme as updateThumbCounts, except that tips fall back to
            // thread-level data only when item is null.
            val tipAmount = forumThreadModel.thumbsTipsModel.tipsAmount(item)
            binding.tipAmountText.text = Utility.formatTips(tipAmount, "0")

            if ((tipAmount == null) || (tipAmount != 0)) {
                binding.tippedUsersList.visibility = View.VISIBLE
                val userModels = mutableListOf<UserModel>()
                // Amounts run parallel to userModels index by index, so the adapter can pair each
                // user with their tip.
                val amounts = mutableListOf<Int>()
                val actualTipInfoList = tipInfoList ?: if (item == null) {
                    forumThreadModel.thumbsTipsModel.tipInfos.value
                } else {
                    forumThreadModel.thumbsTipsModel.tipInfosPerArticle.value?.get(item.articleId)
                } ?: emptyList()
                actualTipInfoList.forEach { tipInfo ->
                    userModels.add(forumThreadModel.userModelForId(tipInfo.userId))
                    amounts.add(tipInfo.amount)
                }
                tipsTappableUserAdapter.update(userModels, amounts)
            } else {
                binding.tippedUsersList.visibility = View.GONE
            }
            // Reports true only for a positive amount, which is what lets the caller grow the
            // panel by 25 dp.
            return if (tipAmount != null) (tipAmount > 0) else false
        }

    }
}
