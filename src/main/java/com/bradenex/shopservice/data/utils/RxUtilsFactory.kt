@file:JvmName("RxUtilsFactory")

package com.bradenex.shopservice.data.utils

/**
 * Kotlin callers write RxUtils() without a type argument; singleObserver takes its type from the
 * Single it gets, so the class's own type argument does not matter there.
 */
fun RxUtils(): RxUtils<Any?> = RxUtils<Any?>()
