/*
 * Draws a bitmap as an oval filling the drawable's bounds, with an optional circular outline drawn
 * over it. `mPaint` carries the bitmap as a clamped shader, so `draw` only fills `mRectF`, which
 * `onBoundsChange` keeps equal to the bounds. The border is placed from the intrinsic size rather
 * than from the bounds, and it only appears once `setBorderWidth` sets a positive width.
 */
package com.bellefen.app.custom

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import kotlin.math.min

class RoundImage(val bitmap: Bitmap) : Drawable() {
    private val mRectF = RectF()
    private val mPaint = Paint()
    private val mPaintBorder = Paint()

    private var borderWidth = 0
    private val mBitmapWidth: Int
    private val mBitmapHeight: Int

    init {
        mPaint.apply {
            isAntiAlias = true
            isDither = true
            // The shader places the bitmap at its own pixel size from the canvas origin; CLAMP
            // repeats its edge pixels wherever the oval reaches past the bitmap.
            shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }

        mPaintBorder.apply {
            style = Paint.Style.STROKE
            // `borderWidth` is still 0 here, so the border stroke starts empty.
            strokeWidth = borderWidth.toFloat()
            isAntiAlias = true
        }

        mBitmapWidth = bitmap.width
        mBitmapHeight = bitmap.height
    }

    override fun draw(canvas: Canvas) {
        canvas.drawOval(mRectF, mPaint)
        // For a 200×100 bitmap, the intrinsic height is 100, so the centre is (50, 50) and the
        // border radius is 50 minus `borderWidth`; the stroke straddles that circle by half its
        // width on each side.
        val center = intrinsicHeight / 2.0f
        if (borderWidth > 0) {
            canvas.drawCircle(center, center, center - borderWidth, mPaintBorder)
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        mRectF.set(bounds)
    }

    override fun setAlpha(alpha: Int) {
        // Redraws only when the alpha really changes.
        if (mPaint.alpha != alpha) {
            mPaint.alpha = alpha
            invalidateSelf()
        }
    }

    override fun setColorFilter(cf: ColorFilter?) {
        // No `invalidateSelf` here, so a new filter shows up only on the next redraw.
        mPaint.colorFilter = cf
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * Both intrinsic sizes are the shorter bitmap side, making the drawable square by default.
     */
    override fun getIntrinsicWidth(): Int = min(mBitmapWidth, mBitmapHeight)

    override fun getIntrinsicHeight(): Int = min(mBitmapHeight, mBitmapWidth)

    fun setAntiAlias(aa: Boolean) {
        mPaint.isAntiAlias = aa
        invalidateSelf()
    }

    override fun setFilterBitmap(filter: Boolean) {
        mPaint.isFilterBitmap = filter
        invalidateSelf()
    }

    @Suppress("DEPRECATION")
    override fun setDither(dither: Boolean) {
        mPaint.isDither = dither
        invalidateSelf()
    }

    fun setBorderColor(borderColor: Int) {
        mPaintBorder.color = borderColor
        invalidateSelf()
    }

    fun setBorderWidth(borderWidth: Int) {
        this.borderWidth = borderWidth
        mPaintBorder.strokeWidth = borderWidth.toFloat()
        invalidateSelf()
    }
}
