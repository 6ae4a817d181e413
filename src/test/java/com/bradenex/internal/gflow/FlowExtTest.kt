/*
 * Checks two flow helpers. throttleFirst with a 10 s window keeps only 1 of three values emitted
 * at once, and flowFromSuspend turns a suspend block into a flow of its single result.
 */
package com.bradenex.internal.gflow

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FlowExtTest {

    @Test
    fun throttleFirstKeepsTheFirstOfAQuickBurst() = runBlocking {
        assertEquals(listOf(1), flowOf(1, 2, 3).throttleFirst(10_000L).toList())
    }

    @Test
    fun flowFromSuspendEmitsTheBlocksValueOnce() = runBlocking {
        assertEquals(listOf("ok"), flowFromSuspend { "ok" }.toList())
    }
}
