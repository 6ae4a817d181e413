/*
 * Requests notifications from the repository with 0 and the view model's msgLimit, then rebuilds
 * the result without null entries.
 */
package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.service.v2.Resource

internal class NotificationsDeferred(
    private val viewModel: MiniChatViewModel,
) {
    suspend operator fun invoke() = viewModel.repository.getListNotifications(0, viewModel.msgLimit)
        .let { Resource(it.status, it.data?.filterNotNull(), it.message, it.code) }
}
