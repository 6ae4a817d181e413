/*
 * Carries an optional server error message plus an untyped errors value.
 */
package com.bradenex.base.mvvm

data class ServerErrorResponse(
    val message: String? = null,
    val errors: Any? = null
)
