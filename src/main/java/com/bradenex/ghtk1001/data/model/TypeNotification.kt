/*
 * Notification targets; value is private, so outside code can't read it.
 */
package com.bradenex.ghtk1001.data.model

enum class TypeNotification(private val value: String) {
    POST("post"),COMMENT("comment"),NONE("none"),
}
