/*
 * Declares the notification view model's paged loading, bulk mark-read and removal with callbacks,
 * and single-item read.
 */
package com.example.gchat.data.viewmodel.notification

interface IGchatNotificationVM {

    // get
    fun getNotificationList(mode: String = "")

    // mark as read
    fun markAllNotificationAsRead(group: String, function: () -> Unit)

    fun makeReadNotification(group: String, id: String)

    // remove all
    fun removeAllNotification(group: String, function: () -> Unit)
}
