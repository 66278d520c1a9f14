/*
 * Drives a ten-star rating control shared by the collection-edit and rating-dialog layouts,
 * reaching each layout's stars, text field, clear button and description through type checks on
 * the binding. Touching a star sets the rating to that star's number, and dragging sideways moves
 * it in half-point steps. changeRating writes the value to the model and then refreshes the text
 * field, clear button, description and star icons from the rating the model holds. The star
 * drawables are loaded once and cached in the companion object for every later call.
 */
package com.bellefen.app.util

import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.bellefen.app.R
import com.bellefen.app.databinding.FragmentCollectionEditBinding
import com.bellefen.app.databinding.FragmentRatingDialogBinding
import com.bellefen.app.model.CollectionItemModel
import java.math.RoundingMode
import java.text.NumberFormat
import kotlin.math.max
import kotlin.math.min

class RatingHelper {
    companion object {
        fun textForRating(rating: Float?): String {
            // Uses the default locale, so the decimal separator varies. For example, 7.25 gives
            // "7.3" with HALF_UP, 8 gives "8", and null gives an empty string.
            val formatter = NumberFormat.getNumberInstance()
            formatter.maximumFractionDigits = 1
            formatter.roundingMode = RoundingMode.HALF_UP
            return rating?.let { formatter.format(it) }.orEmpty()
        }

        fun viewList(binding: ViewBinding): List<ImageView> {
            // Any other binding type yields an empty list, so updateRatingStars and
            // setRatingTouchHandlers must only be given one of these two bindings.
            return when (binding) {
                is FragmentCollectionEditBinding -> listOf(
                    binding.star1,
                    binding.star2,
                    binding.star3,
                    binding.star4,
                    binding.star5,
                    binding.star6,
                    binding.star7,
                    binding.star8,
                    binding.star9,
                    binding.star10
                )
                is FragmentRatingDialogBinding -> listOf(
                    binding.star1,
                    binding.star2,
                    binding.star3,
                    binding.star4,
                    binding.star5,
                    binding.star6,
                    binding.star7,
                    binding.star8,
                    binding.star9,
                    binding.star10
                )
                else -> emptyList()
            }
        }

        fun ratingTextField(binding: ViewBinding): EditText? {
            return when (binding) {
                is FragmentCollectionEditBinding -> binding.ratingTextField
                is FragmentRatingDialogBinding -> binding.ratingTextField
                else -> null
            }
        }

        fun clearRatingButton(binding: ViewBinding): ImageView? {
            return when (binding) {
                is FragmentCollectionEditBinding -> binding.clearRatingButton
                is FragmentRatingDialogBinding -> binding.clearRatingButton
                else -> null
            }
        }

        fun ratingDescription(binding: ViewBinding): TextView? {
            return when (binding) {
                is FragmentCollectionEditBinding -> binding.ratingDescription
                is FragmentRatingDialogBinding -> binding.ratingDescription
                else -> null
            }
        }

        fun updateRatingStars(fragment: Fragment, binding: ViewBinding, rating: Float) {
            val stars = viewList(binding)
            // Needs all ten stars; star i+1 is compared against the rating to pick its icon.
            for (i in 0 until 10) {
                updateRatingStar(fragment, stars[i], i + 1, rating)
            }
        }

        fun setRatingTouchHandlers(
            fragment: Fragment,
            binding: ViewBinding,
            collectionItemModel: CollectionItemModel,
            divider: String
        ) {
            val stars = viewList(binding)
            // Horizontal drag distance (in pixels) that corresponds to one rating point
            val displayDensity = fragment.resources.displayMetrics.density * 22
            for (i in 0 until 10) {
                // Each star starts its drag from its own number, 1 through 10.
                setStarOnTouchListener(fragment, binding, collectionItemModel, stars[i], displayDensity, (i + 1).toFloat(), divider)
            }
        }

        fun changeRating(fragment: Fragment, binding: ViewBinding, collectionItemModel: CollectionItemModel, rating: Float?, dontHideRatingDetails: Boolean = false, divider: String) {
            val collectionItem = collectionItemModel.collectionItem
            // Repeated move events often round to the same value, and this return skips redundant
            // view updates for them.
            if (rating == collectionItem.rating)
                return

            collectionItemModel.setRating(rating)
            // Reads the rating back from the item after setRating, so the views reflect whatever
            // value the model kept.
            val text = textForRating(collectionItem.rating)
            // Writing only on a mismatch leaves the field untouched when it already shows this
            // text.
            if (text != ratingTextField(binding)?.text?.toString())
                ratingTextField(binding)?.setText(text)
            // The clear button is visible only for a positive rating; null counts as 0.
            clearRatingButton(binding)?.isVisible = (collectionItem.rating ?: 0.0f) > 0.0f
            ratingDescription(binding)?.text = CollectionHelper.descriptionForRating(collectionItem.rating, divider)
            updateRatingStars(fragment, binding, collectionItem.rating ?: 0.0f)
        }

        fun setStarOnTouchListener(fragment: Fragment, binding: ViewBinding, collectionItemModel: CollectionItemModel, view: View, step: Float, startValue: Float, divider: String) {
            // These are captured per listener, so each star keeps its own drag state.
            var touchDown = false
            var startPos = 0.0f
            view.setOnTouchListener { _: View?, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    touchDown = true
                    startPos = event.x
                    // The first touch sets the rating to this star's number, then moves focus away
                    // from the text field and closes the keyboard.
                    changeRating(fragment, binding, collectionItemModel, startValue, false, divider)
                    if (ratingTextField(binding)?.hasFocus() == true) {
                        ratingTextField(binding)?.clearFocus()
                        Utility.hideKeyboard(fragment.context, fragment.view)
                    }
                }
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    touchDown = false
                }
                // This also runs on ACTION_DOWN, where the offset is 0 and the rounded value
                // equals startValue, so changeRating returns early. With startValue 3 and a
                // 33-pixel drag at step 22, the result is 3 + 1.5 = 4.5.
                if (touchDown) {
                    val rating = roundToHalfRating(startValue + (event.x - startPos) / step)
                    changeRating(fragment, binding, collectionItemModel, rating, false, divider)
                }
                // Consuming every event, including ACTION_DOWN, keeps the move and up events
                // coming to this star.
                true
            }
        }

        // Rounds down to a multiple of 0.5, clamped to the range 1..10
        fun roundToHalfRating(value: Float): Float {
            // For 3.7, 37 - 37 % 5 = 35, which gives 3.5. For -0.3 the result is 0, which is
            // clamped to 1, and 12 is clamped to 10.
            return min(10f, max(1f, (value * 10 - ((value * 10) % 5)) / 10))
        }

        /**
         * These are cached across all fragments and loaded from whichever fragment first calls
         * updateRatingStar.
         */
        private var starFilled: Drawable? = null
        private var starHalfOpen: Drawable? = null
        private var starOpen: Drawable? = null

        fun updateRatingStar(fragment: Fragment, imageView: ImageView, value: Int, rating: Float) {
            if (starFilled == null)
                starFilled = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_baseline_star_24)
            if (starHalfOpen == null)
                starHalfOpen = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_baseline_star_half_24)
            if (starOpen == null)
                starOpen = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_baseline_star_outline_24)
            imageView.setImageDrawable(
                when {
                    // For star 4, a rating of 3.75 or more shows filled, a rating from 3.25 up to
                    // 3.75 shows half, and a lower rating shows open.
                    rating >= value - 0.25 -> starFilled
                    rating >= value - 0.75 -> starHalfOpen
                    else -> starOpen
                }
            )
        }
    }
}
