/*
 * Wires a compose screen's formatting toolbar to an EditText. setupToolbar attaches click handlers
 * once, and each handler edits the field's text and selection in place. Markup buttons and roll
 * links rewrite the text directly through addMarkup and addLinkText. The link buttons instead hand
 * the current selection to ItemSelectorActivity, either through the supplied launcher or with a
 * plain startActivity. Dice-roll and expanded state live in caller-owned MutableBool holders, so
 * they persist across calls to setupToolbar.
 */
package com.bellefen.app.util

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bellefen.app.ItemSelectorActivity
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.LinksClipboardItem
import com.bellefen.app.data.SearchType
import com.bellefen.app.databinding.ComposeToolbarFragmentBinding
import com.bellefen.app.ui.games.CreateRollDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ToolbarHelper {
    companion object {
        /**
         * Call once per view binding; every listener here captures textField, fragment and the two
         * MutableBool holders, and later writes to the holders reach the caller.
         */
        fun setupToolbar(
            fragment: NavFragment,
            toolbar: ComposeToolbarFragmentBinding,
            textField: EditText,
            allowRolls: Boolean,
            leaveRoomForSubjectField: Boolean,
            enableDiceRolls: MutableBool,
            isExpanded: MutableBool,
            itemSelectorActivityLauncher: ActivityResultLauncher<Intent>? = null
        ) {
            toolbar.toolbarUnderline.text = Html.fromHtml("<u>U</u>")
            toolbar.toolbarStrikethrough.text = Html.fromHtml("<s>S</s>")
            // Each button wraps the current selection in its opening and closing tag; with no
            // selection it inserts an empty tag pair at the caret.
            toolbar.toolbarBold.setOnClickListener { addMarkup(textField, "[b]", "[/b]") }
            toolbar.toolbarItalic.setOnClickListener { addMarkup(textField, "[i]", "[/i]") }
            toolbar.toolbarUnderline.setOnClickListener { addMarkup(textField, "[u]", "[/u]") }
            toolbar.toolbarStrikethrough.setOnClickListener { addMarkup(textField, "[-]", "[/-]") }
            toolbar.toolbarCode.setOnClickListener { addMarkup(textField, "[c]", "[/c]") }
            toolbar.toolbarHeading.setOnClickListener { addMarkup(textField, "[heading]", "[/heading]") }
            toolbar.toolbarQuote.setOnClickListener { addMarkup(textField, "[q]", "[/q]") }
            toolbar.toolbarSpoiler.setOnClickListener { addMarkup(textField, "[o]", "[/o]") }

            // Roll controls are shown or hidden together, and the checkbox state is restored from
            // enableDiceRolls before its listener is attached.
            if (!allowRolls) {
                toolbar.toolbarAddRoll.isVisible = false
                toolbar.enableRollsCheckbox.isVisible = false
            } else {
                toolbar.toolbarAddRoll.isVisible = true
                toolbar.enableRollsCheckbox.isVisible = true
                toolbar.enableRollsCheckbox.isChecked = enableDiceRolls.bool
                toolbar.toolbarAddRoll.setOnClickListener {
                    // The dialog's callback goes through the fragment's lifecycleScope on the main
                    // dispatcher, so the text edit runs on the UI thread.
                    CreateRollDialog.newInstance { linkText ->
                        fragment.lifecycleScope.launch(Dispatchers.Main) {
                            addLinkText(textField, linkText)
                        }
                    }.show(fragment.parentFragmentManager, "createroll")
                }
                // Writes straight into the caller's holder; nothing else here reads
                // enableDiceRolls after this point.
                toolbar.enableRollsCheckbox.setOnCheckedChangeListener { _, isChecked -> enableDiceRolls.bool = isChecked }
            }

            toolbar.toolbarLinkMenu.setOnClickListener {
                val popup = PopupMenu(fragment.requireContext(), toolbar.toolbarLinkMenu)
                // The clipboard list is read each time the menu opens, and the item click listener
                // below indexes into this same snapshot.
                val items = LinksClipboard.itemList()
                // When empty, the menu has a disabled title (id 0) and "More info…" (id 1), and
                // any click in this state shows the explanatory dialog.
                if (items.isEmpty()) {
                    popup.menu.add(0, 0, 0, "Links Clipboard is empty").isEnabled = false
                    popup.menu.add(0, 1, 1, "More info…")
                } else {
                    popup.menu.add(0, 0, 0, "Paste from Links Clipboard").isEnabled = false
                    // Item ids are offset by one because id 0 is the disabled header
                    for ((index, item) in items.withIndex()) {
                        popup.menu.add(0, index + 1, index + 1, item.name)
                    }
                }
                popup.setOnMenuItemClickListener { item ->
                    if (items.isEmpty()) {
                        AlertDialog.Builder(fragment.requireContext())
                            .setTitle("About Links Clipboard")
                            .setMessage("You can add links to Board games, Threads, Articles and many other things in the app to the Links Clipboard, so you can easily add them to your post here.\n\nYou can find the 'Copy to Links Clipboard' function under the Share or More buttons.")
                            .setPositiveButton(R.string.alert_ok_button, null)
                            .create()
                            .show()
                    } else {
                        // Ids map back to list positions by subtracting one, so with three items,
                        // id 2 selects items[1]; id 0 is skipped.
                        if (item.itemId > 0) {
                            val linksClipboardItem = items[item.itemId - 1]
                            pasteFromLinksClipboard(
                                fragment,
                                textField,
                                linksClipboardItem,
                                itemSelectorActivityLauncher
                            )
                        }
                    }
                    // Returning true marks the click as handled.
                    true
                }
                popup.show()
            }

            toolbar.toolbarAddLink.setOnClickListener {
                val intent = Intent(fragment.requireContext(), ItemSelectorActivity::class.java)
                val bundle = Bundle()
                val startSelection = textField.selectionStart
                val endSelection = textField.selectionEnd
                val text = textField.text.toString()
                // substring requires start <= end, so this relies on the EditText reporting its
                // selection in order.
                val selectedText = text.substring(startSelection, endSelection)
                bundle.putString("customText", selectedText)
                intent.putExtras(bundle)
                // With a launcher the caller can receive the activity's result; the startActivity
                // fallback gives it none.
                if (itemSelectorActivityLauncher != null) {
                    itemSelectorActivityLauncher.launch(intent)
                } else {
                    fragment.requireActivity().startActivity(intent)
                }
            }

            // Heights are given in dp and converted to pixels; at density 2.0 with a subject
            // field, that is 320 px normal and 600 px expanded.
            val scale = fragment.resources.displayMetrics.density
            val normalHeight = ((if (leaveRoomForSubjectField) 160 else 210) * scale).toInt()
            val expandedHeight = ((if (leaveRoomForSubjectField) 300 else 350) * scale).toInt()
            val layoutParams = textField.layoutParams
            // The field is reset to the normal height whenever the toolbar is set up, whatever
            // isExpanded currently holds.
            layoutParams.height = normalHeight
            textField.layoutParams = layoutParams
            toolbar.toolbarExpand.setOnClickListener {
                // Animates from the current size to the other one, based on isExpanded, over 300
                // ms.
                ValueAnimator.ofInt(if (isExpanded.bool) expandedHeight else normalHeight,
                    if (isExpanded.bool) normalHeight else expandedHeight).apply {
                    interpolator = AccelerateDecelerateInterpolator()
                    addUpdateListener {
                        textField.layoutParams = textField.layoutParams.apply { height = it.animatedValue as Int }
                    }
                    // The flag is flipped only once the animation finishes, and the icon is then
                    // swapped to match the new state.
                    doOnEnd {
                        isExpanded.bool = !isExpanded.bool
                        toolbar.toolbarExpand.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), if (isExpanded.bool) R.drawable.fa_compress_alt else R.drawable.fa_expand_alt))
                    }
                    duration = 300L
                }.start()
            }
        }


        /**
         * User items are inserted as a tag directly; every other item type opens the selector with
         * the item pre-chosen.
         */
        private fun pasteFromLinksClipboard(
            fragment: NavFragment,
            textField: EditText,
            item: LinksClipboardItem,
            itemSelectorActivityLauncher: ActivityResultLauncher<Intent>? = null
        ) {
            // A user item with a null userName falls through to the selector path.
            if (item.searchType == SearchType.user && item.userName != null) {
                val postfix = "[/user]"
                val prefix = "[user=${item.userName}]"
                val text = textField.text.toString()
                val startSelection = textField.selectionStart
                val preSelect = text.substring(0, startSelection)
                val postSelect = text.substring(startSelection, text.length)
                textField.setText(preSelect + prefix + postfix + postSelect)
                // Both arguments are the same offset, so this leaves a caret just after the
                // inserted closing tag, and any selected text stays in place after it.
                textField.setSelection(prefix.length + postfix.length + startSelection, startSelection + prefix.length + postfix.length)
            } else {
                val intent = Intent(fragment.requireContext(), ItemSelectorActivity::class.java)
                val bundle = Bundle()
                val startSelection = textField.selectionStart
                val endSelection = textField.selectionEnd
                val text = textField.text.toString()
                val selectedText = text.substring(startSelection, endSelection)
                bundle.putString("customText", selectedText)
                // The item is passed as a JSON string alongside the selected text, so the selector
                // can start from that result.
                bundle.putString("searchResult", item.toSearchResult().toJsonObject().toString())
                intent.putExtras(bundle)
                if (itemSelectorActivityLauncher != null) {
                    itemSelectorActivityLauncher.launch(intent)
                } else {
                    fragment.requireActivity().startActivity(intent)
                }
            }
        }

        /**
         * For example, "hello world" with "world" selected (6..11) and the bold button becomes
         * "hello [b]world[/b]".
         */
        private fun addMarkup(textField: EditText, prefix: String, postfix: String) {
            val text = textField.text.toString()
            val startSelection = textField.selectionStart
            val endSelection = textField.selectionEnd
            val selectedText = text.substring(startSelection, endSelection)
            val preSelect = text.substring(0, startSelection)
            val postSelect = text.substring(endSelection, text.length)
            textField.setText(preSelect + prefix + selectedText + postfix + postSelect)
            // The selection is shifted by the prefix length so the same words stay selected; in
            // the example it moves from 6..11 to 9..14.
            textField.setSelection(startSelection + prefix.length, endSelection + prefix.length)
        }

        /**
         * Replaces the selection with linkText when linkText already contains the selected text,
         * and otherwise keeps the selection and appends the link after it.
         */
        fun addLinkText(textField: EditText, linkText: String) {
            val text = textField.text.toString()
            val startSelection = textField.selectionStart
            val endSelection = textField.selectionEnd
            val selectedText = text.substring(startSelection, endSelection)
            val preSelect = text.substring(0, startSelection)
            val postSelect = text.substring(endSelection, text.length)
            // An empty selection is contained in any string, so with no selection linkText is
            // simply inserted at the caret.
            val newText = if (linkText.contains(selectedText)) linkText else selectedText + linkText
            textField.setText(preSelect + newText + postSelect)
            // The whole inserted text ends up selected, starting at the old selection start.
            textField.setSelection(startSelection, startSelection + newText.length)
        }
    }
}
