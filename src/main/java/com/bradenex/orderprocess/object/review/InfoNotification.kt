/*
 * Mutable holder for notification settings: a chat flag, email recipients and a message, all
 * nullable.
 */
package com.bradenex.orderprocess.`object`.review

data class InfoNotification(
        var isUsingChat: Boolean? = null,
        var listEmail: List<String>? = null,
        var message: String? = null)
