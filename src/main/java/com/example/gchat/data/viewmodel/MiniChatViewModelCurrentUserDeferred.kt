/*
 * Passes the repository's current-user lookup through unchanged, returning its Resource as is.
 */
package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.service.v2.Resource

internal suspend fun MiniChatViewModel.fetchCurrentUserInfo(): Resource<GchatUserDTO> {
    return repository.getCurrentUserInfo()
}
