/*
 * Lists group notification kinds, each paired with a string value such as "origin" or "1001".
 */
package com.example.gchat.data.model

enum class GroupNotification(val value:String) {
    ORIGIN("origin"),
    _1001("1001"),
    NEWS("news")
}
