/*
 * Holds an immutable pair of a previous and a current value.
 */
package com.bradenex.shopbase.utils

data class History<out T>(val previous: T, val current: T)
