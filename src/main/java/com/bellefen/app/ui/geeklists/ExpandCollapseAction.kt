/*
 * Switches a list description between collapsed and expanded. The expand and collapse buttons swap
 * fades and clickability. The wrapper's height changes only when the requested state differs from
 * oldCollapsed, a reference the caller also holds. The full height is stored on the adapter, so
 * every holder of that adapter reads the same value.
 */
package com.bellefen.app.ui.geeklists

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import kotlin.jvm.internal.Ref

internal class ExpandCollapseAction(
    private val expandButton: Button,
    private val collapseButton: Button,
    private val scrollToItemsButton: Button?,
    private val adapter: GeekListAdapter,
    private val oldCollapsed: Ref.ObjectRef<Boolean>,
    private val webViewWrapper: View,
) : (Boolean) -> Unit {
    override fun invoke(newCollapsed: Boolean) {
        expandButton.animate().alpha(if (newCollapsed) 1f else 0f)
        collapseButton.animate().alpha(if (newCollapsed) 0f else 1f)
        // The button is shown only when the remembered full height exceeds the adapter's minimum
        // and comments are not being viewed. While no height is recorded, the 0 fallback keeps it
        // hidden.
        scrollToItemsButton?.visibility =
            if ((adapter.originalHeight ?: 0) > adapter.minHeight && !adapter.viewComments) View.VISIBLE else View.GONE
        scrollToItemsButton?.animate()?.alpha(if (newCollapsed) 0f else 1f)
        expandButton.isClickable = newCollapsed
        collapseButton.isClickable = !newCollapsed

        if (newCollapsed != oldCollapsed.element) {
            // The full height is remembered the first time the description collapses
            if (newCollapsed && adapter.originalHeight == null) {
                adapter.originalHeight = webViewWrapper.measuredHeight
            }
            oldCollapsed.element = newCollapsed
            // With a remembered height of 800, collapsing runs from 800 to 0 and expanding runs
            // from 0 to 800. Expanding before any collapse has no height to use, so the end is
            // MATCH_PARENT.
            val start = if (newCollapsed) adapter.originalHeight ?: ViewGroup.LayoutParams.MATCH_PARENT else 0
            val end = if (newCollapsed) 0 else adapter.originalHeight ?: ViewGroup.LayoutParams.MATCH_PARENT

            if (adapter.animateDescriptionCollapsedChange) {
                val animator = ValueAnimator.ofInt(start, end)
                animator.interpolator = if (newCollapsed) DecelerateInterpolator() else AccelerateDecelerateInterpolator()
                // Each frame writes the animated height back by reassigning layoutParams, which
                // lays the wrapper out again.
                animator.addUpdateListener { valueAnimator ->
                    val layoutParams = webViewWrapper.layoutParams
                    layoutParams.height = valueAnimator.animatedValue as Int
                    webViewWrapper.layoutParams = layoutParams
                }
                animator.duration = 500
                animator.start()
            } else {
                val layoutParams = webViewWrapper.layoutParams
                layoutParams.height = end
                webViewWrapper.layoutParams = layoutParams
            }
        }
    }
}
