/*
 * Contract for loading notifications and for marking one notification as read by its id.
 */
package com.bradenex.ghtk1001.data.viewmodel

interface INotifyVM {
    fun getNotificationList()
    fun updateReadNotification(id: String)
}
