/*
 * Turns a TextView's edits into a cold flow, where each collector attaches its own TextWatcher
 * that sends the text on every change.
 */
package com.bradenex.ktxlibrary.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The text of the view after each change, while collected.
 */
fun TextView.textChanges(): Flow<CharSequence?> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The watcher cannot suspend, so trySend drops the change when a lagging collector
            // leaves the buffer full.
            trySend(s)
        }

        override fun afterTextChanged(s: Editable?) {}
    }
    addTextChangedListener(watcher)
    // Collection stays open until cancelled, and the watcher is then detached.
    awaitClose { removeTextChangedListener(watcher) }
}
