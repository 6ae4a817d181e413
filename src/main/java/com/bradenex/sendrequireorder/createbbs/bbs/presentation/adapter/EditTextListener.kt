/*
 * TextWatcher that hands the whole text to a replaceable callback after each edit; the other hooks
 * do nothing.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter

import android.text.Editable
import android.text.TextWatcher

class EditTextListener : TextWatcher {
    private var callback: ((String) -> Unit)? = null

    /**
     * Passing null, the default, stops forwarding until a new callback is set.
     */
    fun updateData(callback: ((String) -> Unit)? = null) {
        this.callback = callback
    }

    override fun afterTextChanged(editable: Editable?) {
        callback?.invoke(editable.toString())
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }
}
