/*
 * Watches the note edit field. After each change it trims the text and shows the clear button when
 * anything is left, hiding it otherwise. Non-empty text also re-enables the save button and gives
 * it the primary colour.
 */
package vn.obtenia.ghtk_pro.Fragments.ShopConfig

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.databinding.FragmentShopRulesBinding

class ShopRulesNoteTextWatcher (
    private val binding: FragmentShopRulesBinding,
    private val fragment: ShopRulesFragment
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        // Two-pointer trim: i first skips leading chars with code at most 32 (space and control
        // chars), then j skips trailing ones. For example, "  ab " gives i=2 and j=3, so the note
        // is "ab".
        var i = 0
        var j = text.length - 1
        var isIBlank = true
        while (i <= j) {
            val char = if (isIBlank) text[i] else text[j]
            val status = char.toInt() <= 32
            if (isIBlank) {
                if (!status) isIBlank = false else i++
            } else {
                if (!status) break
                else j--
            }
        }
        // Empty or all-blank text ends with i = j + 1, which gives an empty note; in that case the
        // save button is left as it is.
        val stringNote = text.subSequence(i, j+1).toString()
        if(stringNote.isNotEmpty()){
            if(binding.btnClearEditNote.visibility != View.VISIBLE){
                binding.btnClearEditNote.visibility = View.VISIBLE
            }
            if(!binding.txtSaveEdit.isEnabled){
                binding.txtSaveEdit.isEnabled = true
                binding.txtSaveEdit.setTextColor(fragment.resources.getColor(R.color.colorPrimary))
            }
        }
        else{
            if(binding.btnClearEditNote.visibility != View.INVISIBLE){
                binding.btnClearEditNote.visibility = View.INVISIBLE
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }
}
