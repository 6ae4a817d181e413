/*
 * Checks that wrapWithException returns the block's result on success. On failure it returns the
 * fallback and passes the exception's message to the handler. Coroutine cancellation is let
 * through instead of being reported.
 */
package vn.bradenex.epay.utils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class WrapWithExceptionTest {

    @Test
    fun failedCallGivesTheServerMessageAndTheDefault() = runBlocking {
        var shown: String? = null
        val balance = wrapWithException(
            { throw Exception("Số dư không đủ") },
            -1.0,
            { shown = it }
        )
        assertEquals(-1.0, balance, 0.0)
        assertEquals("Số dư không đủ", shown)

        // Named arguments given in another order. The handler is not called on success, so shown
        // keeps the earlier message.
        val ok = wrapWithException(block = { true }, onException = { shown = "x" }, fallback = false)
        assertEquals(true, ok)
        assertEquals("Số dư không đủ", shown)

        // With no fallback argument, a failure returns null.
        assertNull(wrapWithException<String>({ throw IllegalStateException() }, errorHandler = {}))
    }

    @Test(expected = CancellationException::class)
    fun cancellationIsNotShownAsAnError() = runBlocking {
        // The handler throws if it is called, so the test passes only when the
        // CancellationException escapes without reaching it.
        wrapWithException({ throw CancellationException("left") }, 0, { throw AssertionError(it) })
        Unit
    }
}
