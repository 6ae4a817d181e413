package vn.bradenex.epay.utils

import kotlinx.coroutines.CancellationException

/**
 * Runs a service call and turns its failure into a message: on an exception the handler gets the
 * exception's message (the server's message, as the service extensions throw it) and the default
 * value is returned. Cancellation is passed on, so a cancelled screen does not show an error.
 */
suspend fun <T> wrapWithException(
    action: suspend () -> T,
    defaultValue: T,
    onError: suspend (String?) -> Unit
): T {
    return try {
        action()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onError(e.message)
        defaultValue
    }
}

/** The same, with the arguments named as BuyTicketCarViewModel names them. */
suspend fun <T> wrapWithException(
    block: suspend () -> T,
    onException: suspend (String?) -> Unit,
    fallback: T
): T = wrapWithException(action = block, defaultValue = fallback, onError = onException)

/** The same with no default: null after a failure. */
suspend fun <T> wrapWithException(
    action: suspend () -> T,
    errorHandler: suspend (String?) -> Unit
): T? = wrapWithException(action = action, defaultValue = null, onError = errorHandler)
