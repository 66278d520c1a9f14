/*
 * Watches the rating field and, after each edit, pushes the parsed value (or null) to the fragment
 * through changeRating, then restores the caret.
 */
package com.bellefen.app.ui.mygeek

import android.text.Editable
import android.text.TextWatcher
import com.bellefen.app.databinding.FragmentCollectionEditBinding
import com.bellefen.app.model.CollectionItemModel
import kotlin.math.max
import kotlin.math.min

/**
 * Parses the typed rating, clamps it to 1..10 and keeps a trailing decimal separator.
 */
internal class RatingTextWatcher(
        private val binding: FragmentCollectionEditBinding,
        private val fragment: CollectionEditFragment,
        private val model: CollectionItemModel
) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The caret is saved before any setText call below can move it; -1 means the field is not
        // focused and the caret is left alone.
        val selectionStart = if (binding.ratingTextField.isFocused) binding.ratingTextField.selectionStart else -1
        if (s != null && s.isNotEmpty()) {
            val last = s.last()
            var rating: Float? = null
            try {
                // A comma becomes a dot, so "7,5" parses as 7.5; text that is not a number, such
                // as ".", throws and leaves rating null.
                rating = s.toString().replace(",", ".").toFloat()
                // Clamps the value, e.g. 12 becomes 10 and 0.5 becomes 1.
                rating = min(10f, max(1f, rating))
            } catch (ignored: Throwable) {
            }

            fragment.changeRating(model, rating, divider = fragment.divider)
            // If the field text no longer has a separator after changeRating but the typed text
            // ended with one, the separator is appended again, so typing "7." keeps its dot.
            if (!binding.ratingTextField.text.contains(".") && !binding.ratingTextField.text.contains(",") && (last == '.' || last == ',')) {
                binding.ratingTextField.setText("${binding.ratingTextField.text}$last")
            }
        } else {
            fragment.changeRating(model, null, true, fragment.divider)
        }

        val length = binding.ratingTextField.text.length
        // The caret is clamped to the new length, e.g. a saved caret of 5 in a 3-character text
        // goes to 3.
        if (selectionStart > -1) binding.ratingTextField.setSelection(if (selectionStart > length) length else selectionStart)
    }
}
