/*
 * Sends a personal setting toggle for the current channel to the repository on the base view
 * model's exception-handling scope. Callers must set channelId first; while it is null or empty,
 * every update is dropped without a request.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.repository.SettingPersonalRepository
import com.example.gchat.internalchat.internalchatmodels.Permission
import com.bradenex.base.mvvm.BaseViewModel
import kotlinx.coroutines.launch

class SettingPersonalVM(private val repo: SettingPersonalRepository) : BaseViewModel(), ISettingPersonalVM{

    var channelId : String? = null
    var permission : Permission? = null
    var isChannelDirect: Boolean = false

    override fun updateStatusSetting(type: String, status: Boolean) {
        if (this.channelId.isNullOrEmpty()) return
        viewModelScopeExceptionHandler.launch {
            repo.updateStatus(type, this@SettingPersonalVM.channelId!!, status)
        }
    }

}
