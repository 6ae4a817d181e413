package com.bradenex.gbusiness.xproject.settings.printer

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.settings.bluetooth.BluetoothPrinter
import com.bradenex.gbusiness.xproject.settings.data.model.PrintSettingModel
import com.bradenex.gbusiness.xproject.settings.data.repository.SettingsPrintRepository
import com.bradenex.gbusiness.xproject.settings.utils.SettingsConstant
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

/** What the view model does for its screen (SettingsPrintViewModel implements it). */
interface ISettingsPrintRemote {
}
