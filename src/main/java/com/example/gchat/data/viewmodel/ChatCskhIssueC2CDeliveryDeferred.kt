/*
 * Forwards to the repository's chatCSKHIssueC2C call and returns its String Resource as is.
 */
package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.service.v2.Resource

internal class ChatCskhIssueC2CDeliveryDeferred(
    private val viewModel: MiniChatViewModel
) {
    suspend operator fun invoke(): Resource<String> {
        return viewModel.repository.chatCSKHIssueC2C()
    }
}
