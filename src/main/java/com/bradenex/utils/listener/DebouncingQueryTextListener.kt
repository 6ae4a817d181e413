/*
 * Turns text-change events into one delayed callback: each change cancels the pending coroutine
 * and starts a new main-thread one that waits debouncePeriod milliseconds before passing the text
 * on. Registering with the given lifecycle lets ON_DESTROY cancel whatever wait is still pending.
 */
package com.bradenex.utils.listener

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebouncingQueryTextListener(
    lifecycle: Lifecycle,
    private val onDebouncingQueryTextChange: (String) -> Unit
) : TextWatcher, LifecycleObserver {

    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    private var searchJob: Job? = null

    /**
     * In milliseconds; it is read as each wait begins, so a new value applies from the next change
     * on.
     */
    var debouncePeriod: Long = 1500

    init {
        lifecycle.addObserver(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(character: CharSequence?, start: Int, before: Int, count: Int) {
        // Each change restarts the wait, so only the last text within the period is delivered
        searchJob?.cancel()
        searchJob = coroutineScope.launch {
            // A null text still cancels the previous wait, but its own job ends at once without a
            // callback.
            character?.let {
                delay(debouncePeriod)
                onDebouncingQueryTextChange(character.toString())
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {}

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun destroy() {
        // Stops a pending callback from reaching an owner that has been destroyed.
        searchJob?.cancel()
    }

}
