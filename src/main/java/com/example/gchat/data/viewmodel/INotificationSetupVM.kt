/*
 * View model contract for notification settings; one call switches several setting types on or off
 * together.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.shopprofile.AccountSettingsEnum
import java.util.ArrayList

interface INotificationSetupVM {
    fun initData()
    fun enableSetting(settingType: ArrayList<AccountSettingsEnum>, checked: Boolean)
}
