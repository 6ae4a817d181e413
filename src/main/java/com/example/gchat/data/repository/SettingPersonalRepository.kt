/*
 * Declares one suspend operation that sets a channel status by type.
 */
package com.example.gchat.data.repository

import gchat.ghtk.gservice.service.v2.Resource

interface SettingPersonalRepository {
    suspend fun updateStatus(type: String, channelId: String, status: Boolean): Resource<Boolean>
}
