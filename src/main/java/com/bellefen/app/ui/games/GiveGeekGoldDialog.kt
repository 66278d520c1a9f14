/*
 * Dialog for giving a GeekGold tip: the user types an amount and an optional message, and the tip
 * goes out through ThumbsTipsModel for the given thread and article. It must be built with
 * newInstance, which sets the models, article id and callback before it is shown. The amount is
 * parsed the same way in two places: as the user types, to label and enable the button, and again
 * on save. The saving flag blocks repeat sends until giveTip answers; on failure the error is
 * shown and the button comes back, and on success the callback runs and the dialog closes.
 */
package com.bellefen.app.ui.games

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.databinding.FragmentGiveGeekGoldDialogBinding
import com.bellefen.app.model.ForumThreadModel
import com.bellefen.app.model.ThumbsTipsModel
import java.text.NumberFormat
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GiveGeekGoldDialog : DialogFragment() {
    private var _binding: FragmentGiveGeekGoldDialogBinding? = null
    private val binding get() = _binding!!

    private lateinit var thumbsTipsModel: ThumbsTipsModel
    private lateinit var forumThreadModel: ForumThreadModel
    private var articleId: Int? = null
    /**
     * Amounts show with exactly two decimals in the locale's format, so 2.5 shows as "2.50" in an
     * English locale.
     */
    private val numberFormat: NumberFormat = NumberFormat.getNumberInstance().apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }
    /**
     * Runs only after a successful tip, just before dismiss.
     */
    var callback: (() -> Unit)? = null
    /**
     * True from the moment a tip is sent until giveTip reports back, so taps in between do
     * nothing.
     */
    var saving = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The models are set only by newInstance; if either is missing, dismiss is requested, yet
        // the dialog below is still built and returned.
        if (!::thumbsTipsModel.isInitialized || !::forumThreadModel.isInitialized) {
            dismiss()
        }
        val activity = activity ?: throw IllegalStateException("Activity cannot be null")
        val inflater = requireActivity().layoutInflater
        val builder = AlertDialog.Builder(activity)
        _binding = FragmentGiveGeekGoldDialogBinding.inflate(inflater, null, false)
        builder.setView(binding.root)
        // updateView must run after the binding above is inflated, since it wires listeners onto
        // its views.
        return builder
            .create()
            .also { it.setCancelable(true) }
            .also { updateView() }
    }

    private fun updateView() {
        binding.amountField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(e: Editable?) {
                // A comma is taken as the decimal mark and negatives clamp to zero: "1,5" gives
                // 1.5, "-3" gives 0 and leaves the button off, "abc" gives null.
                val value: Float? = if (e?.isNotEmpty() == true) {
                    e.toString().replace(",", ".").toFloatOrNull()
                        ?.let { max(0f, it) }
                } else {
                    null
                }
                if (value != null && value > 0f) {
                    binding.saveButton.text = "Give ${numberFormat.format(value)} GeekGold"
                    binding.saveButton.isEnabled = true
                    binding.saveButton.alpha = 1f
                } else {
                    binding.saveButton.text = "Give GeekGold"
                    binding.saveButton.isEnabled = false
                    binding.saveButton.alpha = .5f
                }
            }
        })
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.saveButton.setOnClickListener {
            if (saving) return@setOnClickListener
            val e = binding.amountField.text
            // Parsed the same way as in the text watcher, so the sent amount matches the button
            // label.
            val value: Float? = if (e?.isNotEmpty() == true) {
                e.toString().replace(",", ".").toFloatOrNull()
                    ?.let { max(0f, it) }
            } else {
                null
            }
            // A missing or zero amount does nothing; the button should already be disabled in that
            // case.
            if (value != null && value > 0f) {
                AnalyticsManager.shared.logEvent(
                    AnalyticsEventName.selectItem,
                    mapOf(AnalyticsParameterName.itemName to "article_tip_button")
                )
                saving = true
                binding.saveButton.isEnabled = false
                binding.saveButton.alpha = .5f
                binding.errorTitle.isGone = true
                binding.errorText.isGone = true
                // The amount goes out in hundredths, rounded to the nearest, so 2.5 becomes 250 and
                // 1.257 becomes 126.
                thumbsTipsModel.giveTip(
                    forumThreadModel,
                    articleId,
                    (value * 100).roundToInt(),
                    binding.messageField.text.toString()
                ) { success, errorTitle, errorMessage ->
                    saving = false
                    // saving is reset above for both outcomes, so a failed attempt can be retried.
                    if (!success) {
                        // Failure updates the views on the main dispatcher through the dialog's
                        // lifecycleScope.
                        lifecycleScope.launch(Dispatchers.Main) {
                            binding.saveButton.isEnabled = true
                            binding.saveButton.alpha = 1f
                            binding.errorTitle.text = errorTitle
                            binding.errorText.text = errorMessage
                            binding.errorTitle.isVisible = true
                            binding.errorText.isVisible = true
                        }
                    } else {
                        callback?.invoke()
                        dismiss()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The only way to supply the models; callback is called after a tip succeeds.
         */
        fun newInstance(
            thumbsTipsModel: ThumbsTipsModel,
            forumThreadModel: ForumThreadModel,
            articleId: Int?,
            callback: () -> Unit
        ): GiveGeekGoldDialog {
            return GiveGeekGoldDialog().apply {
                this.thumbsTipsModel = thumbsTipsModel
                this.forumThreadModel = forumThreadModel
                this.articleId = articleId
                this.callback = callback
            }
        }
    }
}
