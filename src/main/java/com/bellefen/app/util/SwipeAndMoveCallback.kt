/*
 * Adapts RecyclerView's ItemTouchHelper to the app's listeners: SwipeActionListener decides per
 * row whether it may be swiped and receives completed swipes, MoveActionsListener receives drag
 * events, and onChildDraw paints a coloured band with an optional icon behind a row being swiped.
 * The swipeActivated flag links onSwiped to drawing, blanking a completed right swipe until the
 * row returns near offset zero.
 */
package com.bellefen.app.util

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.R
import com.bellefen.app.util.Utility.Companion.MoveActionsListener
import com.bellefen.app.util.Utility.Companion.SwipeActionListener
import kotlin.math.min

/**
 * rowHeight sets the bottom band of each item that gets the swipe colour and icon; swipeRight is
 * one Paint recoloured for every rectangle. maxLeftIconHeight caps the icon drawn at the left edge
 * during a right swipe, maxRightIconHeight the one at the right edge during a left swipe.
 */
class SwipeAndMoveCallback(
    private val dragFlags: Int,
    private val swipeDirs: Int,
    private val listener: SwipeActionListener?,
    private val moveListener: MoveActionsListener?,
    private val rowHeight: Float,
    private val swipeRightColorId: Int,
    private val swipeRight: Paint,
    private val activity: Activity?,
    private val swipeRightIconId: ((RecyclerView.ViewHolder) -> Int)?,
    private val maxLeftIconHeight: Int?,
    @ColorRes private val swipeLeftColorId: Int,
    @DrawableRes private val swipeLeftIconId: Int,
    private val maxRightIconHeight: Int?,
) : ItemTouchHelper.SimpleCallback(dragFlags, swipeDirs) {

    /**
     * Set in onSwiped and cleared in onChildDraw when dX drops below 1.
     */
    var swipeActivated = false

    /**
     * Yields 0, so no swipe, when the listener is null or rejects the row; otherwise
     * SimpleCallback returns the swipeDirs passed to the constructor.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        var allowedSwipeDirs = 0
        val swipeAllowed = listener?.swipeAllowed(viewHolder) ?: false
        if (swipeAllowed) {
            allowedSwipeDirs = super.getSwipeDirs(recyclerView, viewHolder)
        }
        return allowedSwipeDirs
    }

    /**
     * Drag directions are granted to every row; swipe directions follow the same listener check as
     * getSwipeDirs.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
    ): Int {
        val swipeAllowed = listener?.swipeAllowed(viewHolder) ?: false
        return makeMovementFlags(dragFlags, if (swipeAllowed) swipeDirs else 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        // Only adapter positions are reported; returning true tells ItemTouchHelper the move
        // happened, even when moveListener is null.
        moveListener?.move(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun isLongPressDragEnabled() =
        moveListener?.moveWithLongPressAllowed() ?: false

    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int,
    ) {
        // Set before notifying the listener so the following frames draw the right swipe in the
        // list background colour.
        swipeActivated = true
        // Any other direction value, such as a relative START or END, reaches no listener.
        when (direction) {
            ItemTouchHelper.RIGHT -> listener?.swipedRight(viewHolder)
            ItemTouchHelper.LEFT -> listener?.swipedLeft(viewHolder)
        }
    }

    override fun onSelectedChanged(
        viewHolder: RecyclerView.ViewHolder?,
        actionState: Int,
    ) {
        // viewHolder is null when the selection is cleared, and swipes never trigger moveStarted.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder?.let { moveListener?.moveStarted(it) }
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
    ) {
        // clearView also ends swipes, so moveDone is called after swipes as well as drags.
        super.clearView(recyclerView, viewHolder)
        moveListener?.moveDone(viewHolder)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        // allow normal redrawing when swiping back to 0
        if (dX < 1f) {
            // Any left swipe, whose dX is negative, also clears the flag.
            swipeActivated = false
        }
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            val itemView = viewHolder.itemView
            val height = itemView.bottom.toFloat() - itemView.top
            // a non-positive row height means the whole item height is used
            val usedRowHeight = if (rowHeight <= 0f) height else rowHeight
            // Example: an item 100 px tall with rowHeight 60 gives diffHeight 40, so the top 40 px
            // get list background and the lower 60 px the swipe colour.
            val diffHeight = height - usedRowHeight

            // Any other case, including dX of 0, goes to the left-swipe branch if swipeLeftColorId
            // is positive.
            if (dX > 0 && swipeRightColorId > 0) {
                swipeRight.color = if (swipeActivated) {
                    ContextCompat.getColor(activity!!, R.color.listBackground)
                } else {
                    ContextCompat.getColor(activity!!, swipeRightColorId)
                }

                // swipe background
                c.drawRect(
                    RectF(
                        itemView.left.toFloat(),
                        itemView.top + diffHeight,
                        dX,
                        itemView.bottom.toFloat()
                    ),
                    swipeRight
                )

                // list background above the row area
                c.drawRect(
                    RectF(
                        itemView.left.toFloat(), itemView.top.toFloat(), dX, itemView.top + diffHeight
                    ),
                    swipeRight.apply { color = ContextCompat.getColor(activity, R.color.listBackground) }
                )

                // The icon resource is chosen per row by the function and is hidden once the swipe
                // has completed.
                if (swipeRightIconId != null && !swipeActivated) {
                    val density = activity.resources.displayMetrics.density
                    val image = ContextCompat.getDrawable(
                        activity, swipeRightIconId.invoke(viewHolder)
                    )

                    if (image != null) {
                        // Half of the smaller of band height and 60 dp. Example: density 2 and
                        // band 100 px give 50 px; a 20 dp cap (40 px) lowers it to 40.
                        var iconHeight = min(usedRowHeight, 60 * density).toInt() / 2
                        if (maxLeftIconHeight != null) {
                            if (maxLeftIconHeight * density < iconHeight) {
                                iconHeight = (maxLeftIconHeight * density).toInt()
                            }
                        }
                        // Keeps the drawable's aspect ratio: a square drawable at height 40 is 40
                        // px wide.
                        val imageWidth = (image.intrinsicWidth.toFloat() / image.intrinsicHeight * iconHeight).toInt()
                        // Centres the icon in the band: (100 - 40) / 2 = 30 px.
                        val margin = (usedRowHeight - iconHeight).toInt() / 2
                        image.setBounds(0, 0, imageWidth, iconHeight)
                        c.translate(16 * density, itemView.top + diffHeight + margin)
                        image.draw(c)
                    }
                }
            } else if (swipeLeftColorId > 0) {
                // Unlike a right swipe, the left colour does not change when swipeActivated is
                // set; it is reassigned each frame because the apply below leaves the Paint in the
                // list background colour.
                swipeRight.color = ContextCompat.getColor(activity!!, swipeLeftColorId)

                // swipe background
                c.drawRect(
                    RectF(
                        itemView.right + dX,
                        itemView.top + diffHeight,
                        itemView.right.toFloat(),
                        itemView.bottom.toFloat()
                    ),
                    swipeRight
                )

                // list background above the row area
                c.drawRect(
                    RectF(
                        itemView.right + dX,
                        itemView.top.toFloat(),
                        itemView.right.toFloat(),
                        itemView.top + diffHeight
                    ),
                    swipeRight.apply { color = ContextCompat.getColor(activity, R.color.listBackground) }
                )

                // A zero id means no icon; there is no swipeActivated check on this side.
                if (swipeLeftIconId != 0) {
                    val density = activity.resources.displayMetrics.density
                    val image = ContextCompat.getDrawable(activity, swipeLeftIconId)

                    if (image != null) {
                        var iconHeight = min(usedRowHeight, 60 * density).toInt() / 2
                        if (maxRightIconHeight != null) {
                            if (maxRightIconHeight * density < iconHeight) {
                                iconHeight = (maxRightIconHeight * density).toInt()
                            }
                        }
                        val imageWidth = (image.intrinsicWidth.toFloat() / image.intrinsicHeight * iconHeight).toInt()
                        val margin = (usedRowHeight - iconHeight).toInt() / 2
                        image.setBounds(0, 0, imageWidth, iconHeight)
                        // Right-aligns the icon with a 16 dp gap: right 1080, width 40 and density
                        // 2 put it at x = 1008.
                        c.translate(itemView.right - imageWidth - 16 * density, itemView.top + diffHeight + margin)
                        image.draw(c)
                    }
                }
            }
        }
        // super translates the row by dX and dY, so the painting behind it shows only where the
        // row has slid away.
        super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }
}
