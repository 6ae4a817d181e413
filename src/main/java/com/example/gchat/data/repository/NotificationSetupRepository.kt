/*
 * Declares suspend operations that change privacy settings for a list of AccountSettingsEnum
 * values and read the profile's settings list.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.SettingDTO
import com.example.gchat.internalchat.shopprofile.AccountSettingsEnum
import gchat.ghtk.gservice.service.v2.Resource

interface NotificationSetupRepository {
    suspend fun setPrivacySettings(settingType: ArrayList<AccountSettingsEnum>, checked: Boolean): Resource<Any>
    suspend fun getProfileSettings(): Resource<List<SettingDTO>>
}
