/*
 * Wraps EditText text edits, editor actions and focus changes as Flows, plus a dp-to-pixel helper.
 * Each flow attaches its listener only while collected and detaches it in awaitClose. The
 * editor-action and focus setters hold one listener, so a newer collection replaces an older
 * one's.
 */
package com.example.gchat.internalchat.conversationdetails.searchlocation

import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import gchat.ghtk.gservice.GchatApplicationContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.math.ceil

fun EditText.addTextChange(): Flow<String?> {
    return callbackFlow {
        val listener = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only emit changes made on the main thread
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    trySend(s?.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }
        addTextChangedListener(listener)

        awaitClose {
            removeTextChangedListener(listener)
        }
    }

}

fun EditText.addEditTextAction(): Flow<Int> {
    return callbackFlow {
        val listener = TextView.OnEditorActionListener { _, actionId, _ ->

            trySend(actionId)
            // Returning true marks the action handled, so the default IME handling does not also
            // run.
            true
        }
        setOnEditorActionListener(listener)
        awaitClose {
            // Clears whatever listener is set at close time, even one set by another collection.
            setOnEditorActionListener(null)
        }

    }
}

fun EditText.onFocusEditText(): Flow<Boolean> {
    return callbackFlow {
        val listener = View.OnFocusChangeListener { v, hasFocus ->
            trySend(hasFocus)
        }
        setOnFocusChangeListener(listener)
        awaitClose {
            setOnFocusChangeListener(null)
        }
    }
}

fun dp(value: Int): Float {
    // Zero returns without reading the application context.
    return if (value == 0) {
        0f
    } else {
        // Rounds up after scaling: at density 2.75, dp(10) is 27.5, returned as 28f.
        ceil(GchatApplicationContext.getInstance().applicationContext.resources.displayMetrics.density * value)
    }
}
