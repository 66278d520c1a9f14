/*
 * Shows an editable rating for a collection item in an alert dialog and saves it through
 * CollectionHelper. newInstance must be used, because it sets the item id, the collection and the
 * `updated` callback that onCreateDialog checks. onCreateDialog inflates the binding and calls
 * updateView, which wires the text field, the clear button, the star touch handlers and the save
 * button. All of these edit a single CollectionItemModel through RatingHelper. Save reads that
 * model's rating, blocks repeat taps with `saving`, and on success runs `updated` and dismisses.
 */
package com.bellefen.app.ui.games

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.data.Collection
import com.bellefen.app.databinding.FragmentRatingDialogBinding
import com.bellefen.app.model.CollectionItemModel
import com.bellefen.app.util.CollectionHelper
import com.bellefen.app.util.RatingHelper
import com.bellefen.app.util.Utility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

class RatingDialog : DialogFragment() {
    private var objectId: Int? = null
    private var collection: Collection? = null
    private var updated: (() -> Unit)? = null
    private var rating: Float? = null
    private var collectionItemModel: CollectionItemModel? = null

    private var _binding: FragmentRatingDialogBinding? = null
    /**
     * Throws if read before onCreateDialog inflates the binding.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // These fields are set only by newInstance and not stored in fragment arguments, so a
        // recreated instance sees them as null and dismisses itself.
        if (objectId == null || collection == null || updated == null) this.dismiss()
        // Uses the collection's existing rating item if there is one, otherwise builds a model
        // from objectId; if both are null, updateView returns without wiring anything.
        collectionItemModel = collection?.ratingItem() ?: objectId?.let { CollectionItemModel(it) }

        val activity = activity ?: throw IllegalStateException("Activity cannot be null")
        val inflater = requireActivity().layoutInflater
        val builder = AlertDialog.Builder(activity)
        _binding = FragmentRatingDialogBinding.inflate(inflater, null, false)
        builder.setView(binding.root)

        val dialog = builder.create()
        dialog.setCancelable(true)
        updateView()
        return dialog
    }

    private val divider = "\n"

    private fun updateView() {
        val collectionItemModel = collectionItemModel ?: return
        binding.ratingTextField.setText(RatingHelper.textForRating(collection?.rating()))
        // Inside the anonymous TextWatcher, `this` means the watcher, so the fragment is captured
        // here for RatingHelper.
        val r = this
        binding.ratingTextField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Records the cursor before RatingHelper may rewrite the text, so it can be put
                // back afterwards; -1 means the field is not focused and the cursor is left alone.
                val selectionStart = if (binding.ratingTextField.isFocused) {
                    binding.ratingTextField.selectionStart
                } else {
                    -1
                }
                if (s != null && s.isNotEmpty()) {
                    val lastCharacter = s.last()
                    val newRating = runCatching {
                        // Accepts a comma as the decimal separator and clamps the value to 1–10:
                        // "12" gives 10, "0,5" gives 1, and "abc" gives null.
                        min(10f, max(1f, s.toString().replace(",", ".").toFloat()))
                    }.getOrNull()
                    RatingHelper.changeRating(r, binding, collectionItemModel, newRating, false, divider)
                    // Re-append the typed decimal separator if the field no longer has one
                    if (!binding.ratingTextField.text.contains(".") && !binding.ratingTextField.text.contains(",") && (lastCharacter == '.' || lastCharacter == ',')) {
                        binding.ratingTextField.setText("" + binding.ratingTextField.text + lastCharacter)
                    }
                } else {
                    RatingHelper.changeRating(r, binding, collectionItemModel, null, true, divider)
                }
                val length = binding.ratingTextField.text.length
                // Puts the cursor back, limited to the new text length: a cursor at 4 in text now
                // 2 characters long goes to 2.
                if (selectionStart > -1) {
                    binding.ratingTextField.setSelection(
                        if (selectionStart > length) {
                            length
                        } else {
                            selectionStart
                        }
                    )
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Shown only when the collection already has a positive rating.
        binding.clearRatingButton.visibility = if ((collection?.rating() ?: 0f) > 0f) View.VISIBLE else View.GONE
        binding.clearRatingButton.setOnClickListener {
            RatingHelper.changeRating(r, binding, collectionItemModel, null, false, divider)
            if (binding.ratingTextField.hasFocus()) {
                binding.ratingTextField.clearFocus()
                // Passes the dialog's view, which is the fragment's view and may be null for a
                // dialog built in onCreateDialog.
                Utility.hideKeyboard(context, view)
            }
        }
        RatingHelper.updateRatingStars(this, binding, collection?.rating() ?: 0f)
        RatingHelper.setRatingTouchHandlers(this, binding, collectionItemModel, divider)
        binding.ratingDescription.text = CollectionHelper.descriptionForRating(collection?.rating(), divider)

        binding.saveButton.setOnClickListener {
            // Ignores taps while a save is pending, so a rating is not posted twice.
            if (saving) return@setOnClickListener
            val collection = collection
            val collectionItemModel = this@RatingDialog.collectionItemModel
            if (collection == null || collectionItemModel == null) {
                binding.errorLabel.text = "Could not save rating. Please try again later."
                binding.errorLabel.visibility = View.VISIBLE
                return@setOnClickListener
            }
            binding.errorLabel.visibility = View.GONE
            saving = true
            AnalyticsManager.shared.logEvent(
                AnalyticsEventName.share, mapOf(Pair(AnalyticsParameterName.itemName, "post_rating"))
            )
            binding.saveButton.alpha = .5f
            // Saves whatever rating the model holds after the edits, with 0 when it is null, for
            // example after the clear button.
            val rating = collectionItemModel.collectionItem.rating ?: 0f
            CollectionHelper.setRating(lifecycleScope, collection, null, rating) { success, errorMessage ->
                saving = false
                // Result handling runs on the main dispatcher because it touches views and
                // dismisses the dialog.
                lifecycleScope.launch(Dispatchers.Main) {
                    if (success) {
                        updated?.invoke()
                        dismiss()
                    } else {
                        if (errorMessage != null) binding.errorLabel.text = errorMessage
                        binding.errorLabel.visibility = View.VISIBLE
                        binding.saveButton.alpha = 1f
                    }
                }
            }
        }
    }

    /**
     * Shared between the save click handler and the save callback; it is reset before the result
     * is shown, so a failed save can be retried.
     */
    private var saving = false

    companion object {
        fun newInstance(objectId: Int, collection: Collection, updated: () -> Unit): RatingDialog {
            val fragment = RatingDialog()
            fragment.collection = collection
            fragment.objectId = objectId
            fragment.updated = updated
            return fragment
        }
    }
}
