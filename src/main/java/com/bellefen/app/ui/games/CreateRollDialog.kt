/*
 * Builds a dialog where the user composes dice-roll syntax, checks it through RollHelper as it
 * changes, and posts it. Typing or tapping a die button updates rollSyntaxText, which runs
 * checkSyntax. Its async result sets isValid and errorString. updateStates then redraws the
 * button, the error text and the progress bar from the flags isValid, checking and posting. The
 * add button calls RollHelper.createRoll; on success it hands a tag holding the new roll id to the
 * callback given to newInstance, then dismisses. RollHelper results are moved back onto the main
 * thread before they touch state or views.
 */
package com.bellefen.app.ui.games

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.bellefen.app.BrowserActivity
import com.bellefen.app.databinding.FragmentCreateRollDialogBinding
import com.bellefen.app.util.RollHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
    https://bellefen.com/wiki/page/Geek_Randomizer_Guide
 */
class CreateRollDialog : DialogFragment() {
    private var _binding: FragmentCreateRollDialogBinding? = null
    /**
     * Throws if read before onCreateDialog has inflated the layout.
     */
    private val binding get() = _binding!!

    private var itemType: String? = null
    private var itemId: Int? = null
    private var rollSyntaxText = ""
    private var commentText = ""
    private var isValid = false
    /**
     * Set by checkSyntax before a validity request; cleared only by a response whose syntax still
     * matches the current text.
     */
    private var checking = false
    /**
     * Stops a second submission and shows the progress bar while createRoll is pending.
     */
    private var posting = false
    private var errorString: String? = null
    /**
     * Set only through newInstance; receives the roll tag when a roll is created.
     */
    private var callback: ((String) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = activity ?: throw IllegalStateException("Activity cannot be null")

        val inflater = requireActivity().layoutInflater
        val builder = AlertDialog.Builder(context)
        _binding = FragmentCreateRollDialogBinding.inflate(inflater, null, false)
        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.setCancelable(true)

        // Listeners are attached here because binding exists only from the inflate above.
        updateView()

        return dialog
    }

    private fun updateView() {
        binding.rollGuideButton.setOnClickListener {
            requireActivity().startActivity(Intent(requireActivity(), BrowserActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putString("url", "https://bellefen.com/wiki/page/Geek_Randomizer_Guide")
                })
            })
        }

        // Each die button passes its own label as the term to add, so the label text must be valid
        // roll syntax; a view that isn't a TextView passes null, which addDie ignores.
        binding.d4.setOnClickListener { addDie((it as? TextView)?.text?.toString()) }
        binding.d6.setOnClickListener { addDie((it as? TextView)?.text?.toString()) }
        binding.d8.setOnClickListener { addDie((it as? TextView)?.text?.toString()) }
        binding.d10.setOnClickListener { addDie((it as? TextView)?.text?.toString()) }
        binding.d12.setOnClickListener { addDie((it as? TextView)?.text?.toString()) }
        binding.d20.setOnClickListener { addDie((it as? TextView)?.text?.toString()) }
        binding.d100.setOnClickListener { addDie((it as? TextView)?.text?.toString()) }

        // setText in addDie also triggers this watcher, so rollSyntaxText follows the field
        // whether text was typed or added by a die button.
        binding.syntaxField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                rollSyntaxText = s.toString()
                checkSyntax()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.cancelButton.setOnClickListener { dismiss() }
        binding.addRollButton.setOnClickListener {
            // Ignores taps while a post is pending; the updateStates call right after disables the
            // button and shows the progress bar.
            if (posting) return@setOnClickListener
            posting = true
            updateStates()
            // The comment is read only at submit time, unlike the syntax, which is tracked on
            // every change.
            commentText = binding.commentField.text.toString()
            RollHelper.createRoll(lifecycleScope, itemType, itemId, rollSyntaxText, commentText) { rollId ->
                lifecycleScope.launch(Dispatchers.Main) {
                    posting = false
                    // A null id means failure: isValid=false keeps the button disabled and the
                    // error visible until the syntax is edited and checked again.
                    if (rollId == null) {
                        isValid = false
                        errorString = "Could not create roll."
                        updateStates()
                    } else {
                        // Wraps the id in a bracketed tag; an id of 42 gives
                        // "[geekroll=42][/geekroll]".
                        callback?.invoke("[geekroll=$rollId][/geekroll]")
                        dismiss()
                    }
                }
            }
        }
    }

    private fun updateStates() {
        // The button is enabled only for non-empty text that passed its check, with no check or
        // post running; valid text with checking still true stays disabled.
        val disabled = !(isValid && !checking && !posting && rollSyntaxText.isNotEmpty())
        binding.addRollButton.isEnabled = !disabled
        binding.addRollButton.alpha = if (disabled) 0.5f else 1.0f

        binding.errorText.text = errorString
        // The error shows only for non-empty text whose latest check finished invalid; empty text
        // hides it.
        binding.errorText.isVisible = rollSyntaxText.isNotEmpty() && !isValid && !checking

        // INVISIBLE keeps the bar's space, so the layout does not shift while posting.
        binding.progressBar.visibility = if (posting) View.VISIBLE else View.INVISIBLE
    }

    private fun addDie(die: String?) {
        if (die == null) return
        // Joins terms with " + ": starting empty, buttons labelled d6 then d8 give "d6 + d8".
        if(rollSyntaxText.isNotEmpty()) rollSyntaxText += " + "
        rollSyntaxText += die

        binding.syntaxField.setText(rollSyntaxText)

        checkSyntax()
    }

    private fun checkSyntax() {
        // Empty text skips the remote check and is marked invalid with no error message.
        if (rollSyntaxText.isEmpty()) {
            isValid = false
            errorString = null
            updateStates()
        } else {
            checking = true
            updateStates()
            // The syntax is captured so that a late response for older text is dropped by the
            // comparison below.
            val checkedSyntax = rollSyntaxText
            RollHelper.checkValidity(lifecycleScope, checkedSyntax) { valid, error ->
                lifecycleScope.launch(Dispatchers.Main) {
                    if (checkedSyntax != rollSyntaxText) return@launch
                    checking = false
                    errorString = error
                    isValid = valid
                    updateStates()
                }
            }
        }
    }

    companion object {
        /**
         * Values are kept in fields, not in fragment arguments.
         */
        fun newInstance(itemType: String? = null, itemId: Int? = null, callback: (String) -> Unit): CreateRollDialog {
            val dialog = CreateRollDialog()
            dialog.itemType = itemType
            dialog.itemId = itemId
            dialog.callback = callback
            return dialog
        }
    }
}
