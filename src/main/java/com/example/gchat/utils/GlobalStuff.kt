package com.example.gchat.utils

import java.util.concurrent.atomic.AtomicInteger

object GlobalStuff {
    private val counter = AtomicInteger((System.currentTimeMillis() % 100000).toInt())

    /** A new id on each call (notification and calendar ids). */
    @JvmStatic
    fun getFreshInt(): Int = counter.incrementAndGet()
}
