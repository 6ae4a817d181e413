package com.bradenex.utils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Ids unique within the process (notification ids).
 */
public class GlobalStuff {

    private static final AtomicInteger counter = new AtomicInteger((int) (System.currentTimeMillis() % 100000));

    public static int getFreshInt() {
        return counter.incrementAndGet();
    }
}
