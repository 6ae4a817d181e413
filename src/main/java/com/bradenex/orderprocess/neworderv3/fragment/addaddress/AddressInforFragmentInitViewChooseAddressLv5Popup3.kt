/*
 * Debounces typing: each text change that differs from the last seen value is stored in the shared
 * one-element array, shows the progress bar and reschedules the runnable, so it runs only 1500 ms
 * after typing stops.
 */
package com.bradenex.orderprocess.neworderv3.fragment.addaddress

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ProgressBar

class AddressInforFragmentInitViewChooseAddressLv5Popup3(private val keySearchLv5: Array<String>, private val prLoading: ProgressBar, private val handler: Handler, private val runnable: Runnable) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        if (keySearchLv5[0] != s.toString()) {
            keySearchLv5[0] = s.toString()
            prLoading.visibility = View.VISIBLE
            // Dropping the pending post restarts the delay on every keystroke.
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, 1500)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
}
