/*
 * Mutable holder with two required tracing IDs and optional touch point, payload and response
 * fields that default to null.
 */
package com.bradenex.shoplogs.constant.model.db

data class ExtraInfo(
    var ftTracingSessionId: String,
    var ftTracingId: String,
    var touchPointId: String? = null,
    var data: String? = null,
    var responseStatus: String? = null,
    var responseData: String? = null,
)
