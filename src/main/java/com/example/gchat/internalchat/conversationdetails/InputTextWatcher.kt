/*
 * Turns text edits into typing signals: the first edit calls sendTyping at once, and continued
 * edits send it again after each 3500 ms delay. Every edit restarts a 3500 ms stop timer; when the
 * timer expires, it cancels and clears the send job and calls stopTyping. Subclasses override the
 * three empty hooks.
 */
package com.example.gchat.internalchat.conversationdetails

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Watches text input and reports typing start/stop, repeating the typing signal while input continues
open  class InputTextWatcher(private val scope: CoroutineScope) : TextWatcher {
    var jobScheduleSendTyping: Job? = null
    var jobScheduleStopTyping: Job? = null
    private val timeDelay =3500L

    open fun sendTyping(){

    }

    open fun stopTyping(){

    }

    open fun onTextChange(s: String?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        scheduleSendTyping()
    }

    override fun afterTextChanged(s: Editable?) {
        onTextChange(s.toString())
        scheduleStopTyping()
    }

    private fun scheduleSendTyping() {
        // A null job means no typing session is active, so the signal goes out immediately; the
        // stop timer sets it back to null.
        if (jobScheduleSendTyping == null) {
          sendTyping()
        }
        if (jobScheduleSendTyping != null && jobScheduleSendTyping!!.isActive) {
            return
        }
        jobScheduleSendTyping = scope.launch {
            delay(timeDelay)
            if (!isActive) return@launch
            sendTyping()
        }
    }

    private fun scheduleStopTyping() {
        // Cancelling the previous timer means stopTyping only runs after 3500 ms with no further
        // edit.
        jobScheduleStopTyping?.cancel()
        jobScheduleStopTyping = scope.launch {
            delay(timeDelay)
            jobScheduleSendTyping?.cancel()
            jobScheduleSendTyping = null
            stopTyping()
        }
    }
}
