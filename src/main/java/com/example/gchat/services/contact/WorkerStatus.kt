/*
 * Contact-sync states, saved to preferences by their string value.
 */
package com.example.gchat.services.contact

enum class WorkerStatus(val value: String) {
     START(""),
     STOP("stop"),
     PAUSE("pause")
}
