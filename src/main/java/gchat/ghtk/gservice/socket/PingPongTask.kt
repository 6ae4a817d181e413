/*
 * Runs the heartbeat on its own single-thread scheduler: start() replaces any running schedule,
 * and shutdown() ends both the future and its thread.
 */
package gchat.ghtk.gservice.socket

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Sends the client heartbeat every [intervalMillis] through [sendCallback] while started.
 */
class PingPongTask(private val pingMessage: String?, private val intervalMillis: Long = 10_000L) {

    interface SendCallback {
        fun sendClientHeartBeat(pingMessage: String?)
    }

    var sendCallback: SendCallback? = null

    private var executor: ScheduledExecutorService? = null
    private var future: ScheduledFuture<*>? = null

    @Synchronized
    fun start() {
        // Stopping first means repeated start() calls never leave two schedulers sending at once.
        shutdown()
        val service = Executors.newSingleThreadScheduledExecutor()
        executor = service
        // The first heartbeat goes out one interval after start (10 s by default), then one
        // interval after each send ends; the callback is read on every run, so it can be set after
        // start.
        future = service.scheduleWithFixedDelay({ sendCallback?.sendClientHeartBeat(pingMessage) },
            intervalMillis, intervalMillis, TimeUnit.MILLISECONDS)
    }

    @Synchronized
    fun shutdown() {
        // cancel(true) also interrupts a send that is running.
        future?.cancel(true)
        future = null
        executor?.shutdownNow()
        executor = null
    }
}
