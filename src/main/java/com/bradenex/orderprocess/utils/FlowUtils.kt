package com.bradenex.orderprocess.utils

import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

/**
 * Register as a scroll listener for a [RecyclerView] and emit any scroll changes. Returns
 * [Flow] that, when collected, registers a listener for scroll events on the [RecyclerView].
 * A [RecyclerViewScrollEvent] is emitted for each event that occurs.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun RecyclerView.scrollEvents(): Flow<RecyclerViewScrollEvent> {
    return callbackFlow<RecyclerViewScrollEvent> {
        // Runs when collection starts, so collecting off the main thread throws
        // IllegalStateException.
        checkMainThread()
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // trySend never suspends; with conflate only the latest event is kept for a slow
                // collector.
                trySend(RecyclerViewScrollEvent(this@scrollEvents,dx,dy))
            }
        }
        addOnScrollListener(listener)
        // Keeps the flow open until the collector cancels, then unregisters so the listener does
        // not stay attached.
        awaitClose {
            removeOnScrollListener(listener)
        }
    }.conflate()
}

/**
 * Emits the text of this [EditText] after each change, while the flow is collected.
 */
fun EditText.addTextChange(): Flow<String> = callbackFlow {
    val listener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            trySend(s.toString())
        }
    }
    addTextChangedListener(listener)
    awaitClose {
        removeTextChangedListener(listener)
    }
}

fun checkMainThread() {
    check(Looper.myLooper() == Looper.getMainLooper()) {
        "Expected to be called on the main thread but was " + Thread.currentThread().name
    }
}
