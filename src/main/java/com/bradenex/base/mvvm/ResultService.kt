/*
 * Wraps an optional, untyped, reassignable map result, null by default.
 */
package com.bradenex.base.mvvm

data class ResultService(var data: Map<*, *>? = null)
