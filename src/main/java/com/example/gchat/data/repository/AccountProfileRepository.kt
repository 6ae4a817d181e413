/*
 * Declares the profile screen's suspending calls: the counts, eKYC status, thank and profile info,
 * settings, profile update, the two logouts and a support chat. Each call returns its result
 * inside a Resource, so success and failure come back as values for the caller to check.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.model.StaffInfo
import com.example.gchat.data.remote.dto.ProfileDTO
import com.example.gchat.data.remote.dto.SettingDTO

import gchat.ghtk.gservice.service.v2.Resource

interface AccountProfileRepository {

    suspend fun getEkycStatus(): Resource<Pair<String, Boolean>>

    suspend fun getAppointmentMoShopCount(
        channelId: String,
        pid: String,
    ): Resource<Int>

    suspend fun getMediaCount(): Resource<Int>

    suspend fun getQuickReplyCount(): Resource<Int>

    suspend fun getTagCount(): Resource<Int>

    suspend fun getPagesCount(): Resource<Int>

    suspend fun getThankInfo(): Resource<StaffInfo?>

    suspend fun getProfileSettings(): Resource<List<SettingDTO>>

    suspend fun getProfileInfo(id: String?): Resource<List<ProfileDTO>>

    suspend fun updateProfile(path: String): Resource<String>

    suspend fun logoutGchat(): Resource<Boolean>

    suspend fun logoutEcom(): Resource<Boolean>

    /**
     * Takes the channel mode, channel type and source as plain strings and returns a String inside
     * a Resource.
     */
    suspend fun chatSupport(
        channelMode: String,
        channelType: String,
        src: String,
    ): Resource<String>
}
