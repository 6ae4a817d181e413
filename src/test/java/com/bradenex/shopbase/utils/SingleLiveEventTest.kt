/*
 * Checks SingleLiveEvent under a lifecycle the test drives by hand: a value set while two
 * observers are registered reaches exactly one of them, once, and an observer added after the
 * value is set gets nothing.
 */
package com.bradenex.shopbase.utils

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleLiveEventTest {

    /**
     * A minimal LifecycleOwner whose state the test sets directly; RESUMED makes observers active,
     * so setting the value dispatches at once.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun eachValueReachesOneObserverOnceAndIsNotReplayed() {
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String>()
        val second = mutableListOf<String>()
        event.observe(owner) { first.add(it) }
        event.observe(owner) { second.add(it) }

        event.value = "open"
        val late = mutableListOf<String>()
        event.observe(owner) { late.add(it) }

        // Joining both lists lets either observer be the one that received the value.
        assertEquals(listOf("open"), first + second)
        assertEquals(emptyList<String>(), late)
    }
}
