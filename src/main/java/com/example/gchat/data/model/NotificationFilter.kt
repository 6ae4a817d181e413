/*
 * Pairs a filter parameter with a name and a chosen flag that starts as false.
 */
package com.example.gchat.data.model

class NotificationFilter(var param: String, var name: String) {
    var chosen: Boolean = false
}
