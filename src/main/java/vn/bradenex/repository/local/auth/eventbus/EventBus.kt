package vn.bradenex.repository.local.auth.eventbus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The repository's event bus: ApiError, LogoutEvent, RefreshHistoryEvent, ... go to every
 * collector of [events].
 */
object EventBus {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    val events: SharedFlow<Any> = flow.asSharedFlow()

    /** Called from a coroutine: waits while the buffer is full. */
    suspend fun publish(event: Any) {
        flow.emit(event)
    }

    /** Called from plain code: returns at once, the event goes out on the bus's own scope. */
    fun publishAsync(event: Any) {
        scope.launch { flow.emit(event) }
    }
}
