/*
 * A TextWatcher that passes the whole text to a replaceable callback after each edit; the other
 * two methods do nothing.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.deliver

import android.text.Editable
import android.text.TextWatcher

class EditTextListener : TextWatcher {
    private var callback: ((value: String) -> Unit)? = null

    /**
     * Calling with no argument clears the callback, so later edits are ignored.
     */
    fun updateData(callback: ((value: String) -> Unit)? = null) {
        this.callback = callback
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        //Save data ben` ngo*
        callback?.invoke(editable.toString())
    }
}
