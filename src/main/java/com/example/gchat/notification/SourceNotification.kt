/*
 * Lists notification sources, each paired with the lowercase string it stands for.
 */
package com.example.gchat.notification

enum class SourceNotification(val source: String) {
    WISH("wish"),
    NEWS("news")
}
