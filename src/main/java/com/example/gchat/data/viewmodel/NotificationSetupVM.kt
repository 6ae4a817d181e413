/*
 * Loads the account's notification settings on the IO dispatcher, turns each known type into a
 * Boolean flag, and posts the full result to profiles. The flags are set before the post, so
 * observers of that update read the new values. Toggling settings sends them to the repository.
 * When vibrate, banner or ring is among them, the change is merged into the JSON copy in
 * SharedPrefGChat and both chat channels are rebuilt from it.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.model.SettingNotification
import com.example.gchat.data.remote.dto.SettingDTO
import com.example.gchat.data.repository.NotificationSetupRepository
import com.example.gchat.internalchat.shopprofile.AccountSettingsEnum
import com.example.gchat.notification.NotificationCenterImp
import com.bradenex.base.mvvm.BaseViewModel
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class NotificationSetupVM(private val repo: NotificationSetupRepository): BaseViewModel(), INotificationSetupVM {

    /**
     * A flag is true only when its type is present with status 1; a missing type or any other
     * status reads as false.
     */
    var isShowNewMessage: Boolean = false
    var isPreviewMessage: Boolean = false
    var isSoundSettings: Boolean = false
    var isVibrates: Boolean = false
    var isShowBanner: Boolean = false
    var isShowEmail: Boolean = false


    /**
     * Receives every result from initData with its status, even when the data is null.
     */
    val profiles = MutableLiveData<Resource<List<SettingDTO>>>()

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun initData() {
        viewModelScopeExceptionHandler.launch {
            showLoading()

            // The request runs on the IO dispatcher, and awaiting it at once keeps the following
            // steps in order.
            val requestDeferred = async(ioDispatcher) {
                repo.getProfileSettings()
            }

            val result = requestDeferred.await()

            // With null data every flag keeps its previous value; a SHOW_BANNER entry with status
            // 0 sets isShowBanner to false.
            result.data?.let { data ->

                isShowNewMessage = data.find {
                    it.type == "NOTIFICATION_NEW_MESSAGE"
                }?.status == 1
                isPreviewMessage = data.find {
                    it.type == "PREVIEW_MESSAGE"
                }?.status == 1
                isSoundSettings = data.find {
                    it.type == "RING"
                }?.status == 1
                isVibrates = data.find {
                    it.type == "VIBRATE"
                }?.status == 1
                isShowBanner = data.find {
                    it.type == "SHOW_BANNER"
                }?.status == 1
                isShowEmail = data.find {
                    it.type == "MAIL_NOTIFICATION"
                }?.status == 1
            }

            profiles.postValue(result)

            hideLoading()
        }
    }

    override fun enableSetting(settingType: ArrayList<AccountSettingsEnum>, checked: Boolean) {
        viewModelScopeExceptionHandler.launch {
            showLoading()

            val requestDeferred = async(ioDispatcher) {
                repo.setPrivacySettings(settingType, checked)
            }

            val result = requestDeferred.await()

            // Loading is hidden only on SUCCESS or ERROR, but the local changes below run whatever
            // the status is.
            if (result.status == Status.SUCCESS || result.status == Status.ERROR) {
                hideLoading()
            }

            //for save setting to system
            val isContainsSystemSetting = settingType.any { it.name == "VIBRATE" || it.name == "SHOW_BANNER" || it.name == "RING" }

            // Matching is by enum name, so only VIBRATE, SHOW_BANNER and RING reach the stored
            // settings.
            if (isContainsSystemSetting) {
                changeSystemSettingNoti(settingType, checked)
            }
        }
    }

    /**
     * Changes only the in-memory flags; nothing is sent or stored.
     */
    fun enableAllNoti(isEnable: Boolean) {
        isShowNewMessage = isEnable
        isPreviewMessage = isEnable
        isSoundSettings = isEnable
        isVibrates = isEnable
        isShowBanner = isEnable
    }

    private fun saveSettingNotification() {

    }

    private fun changeSystemSettingNoti(settingType: ArrayList<AccountSettingsEnum>, checked: Boolean) {
        val savedSetting = SharedPrefGChat.getSettingNotification()
        // Starts from defaults when nothing is stored; otherwise fields not named in settingType
        // keep their stored values.
        val setting = if (savedSetting.isNullOrEmpty())
            SettingNotification() else
            Gson().fromJson(savedSetting, SettingNotification::class.java)

        settingType.forEach {
            when (it.name) {
                "VIBRATE" -> setting.enableVibrator = checked
                "SHOW_BANNER" -> setting.showInApp = checked
                "RING" -> setting.enableSound = checked
            }
        }

        SharedPrefGChat.saveSettingNotification(Gson().toJson(setting))
        // Android fixes a channel's sound and vibration once it is created, so both channels are
        // replaced.
        NotificationCenterImp.removeChannelNotification(NotificationCenterImp.channelChatGroupName)
        NotificationCenterImp.removeChannelNotification(NotificationCenterImp.channelChatDirectName)

        // The millisecond suffix gives each rebuilt channel a new id, so it is created fresh from
        // the current settings.
        NotificationCenterImp.createChannelNotification(setting, "channel_id_direct${Calendar.getInstance().timeInMillis}", NotificationCenterImp.channelChatDirectName)
        NotificationCenterImp.createChannelNotification(setting, "channel_id_group${Calendar.getInstance().timeInMillis}", NotificationCenterImp.channelChatGroupName)
    }


}
