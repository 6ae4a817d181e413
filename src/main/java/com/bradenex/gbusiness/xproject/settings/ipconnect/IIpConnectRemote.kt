package com.bradenex.gbusiness.xproject.settings.ipconnect

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.settings.data.repository.SettingsPrintRepository
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

/** What the view model does for its screen (IpConnectViewModel implements it). */
interface IIpConnectRemote {
}
