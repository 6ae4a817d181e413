/*
 * Reports whether a RetryResult asks for another attempt, with or without a delay.
 */
@file:JvmName("RetryResultKt")

package com.bradenex.internal.gnetwork.domain

fun RetryResult.idRetryRequired(): Boolean =
    when (this) {
        RetryResult.Retry -> true
        is RetryResult.RetryWithDelay -> true
        else -> false
    }
