/*
 * Holds a mutable interval and attempt limit, defaulting to 30 and 5.
 */
package com.bradenex.internal.gnetwork.domain

class RefreshWindow (
    var interval: Long = 30L,
    var maximumAttempts: Int = 5,
)
