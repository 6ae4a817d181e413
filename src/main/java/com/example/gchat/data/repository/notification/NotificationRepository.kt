/*
 * Declares suspending notification operations whose results come wrapped in Resource: listing,
 * marking all read, removing all, and reading one.
 */
package com.example.gchat.data.repository.notification

import com.example.gchat.data.model.Notification
import gchat.ghtk.gservice.service.v2.Resource

interface NotificationRepository {

    suspend fun getNotificationList(
        limit: Int,
        score: String?,
        type: String?,
        mode: String?
    ): Resource<List<Notification>?>

    suspend fun markAllNotificationAsRead(markAsRead: Int, group: String?): Resource<Any?>

    suspend fun removeAllNotification(group: String?): Resource<Any?>

    /**
     * Unlike the others, reading one notification yields a non-null Boolean inside Resource.
     */
    suspend fun readNotification(
        notificationId: String?,
        group: String?
    ): Resource<Boolean>
}
