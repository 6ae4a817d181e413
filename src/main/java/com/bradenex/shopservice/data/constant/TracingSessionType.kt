package com.bradenex.shopservice.data.constant

/** Which tracing call a customer-care session event goes to. */
enum class TracingSessionType {
    START_SESSION,
    STOP_SESSION,
    REAL_TIME
}
