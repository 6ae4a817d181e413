/*
 * Declares the Bluetooth printer calls of the connection screen's view model. There is a detect
 * step and a list of BluetoothConnection held in MutableLiveData, which the screen observes and
 * setBluetooth supplies.
 */
package com.bradenex.gbusiness.xproject.settings.bluetooth

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.settings.data.repository.SettingsPrintRepository
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

/** What the view model does for its screen (BlueToothConnectViewModel implements it). */
interface IBlueToothConnectRemote {
    fun detectBluetooth()
    /**
     * Returns the LiveData holder itself rather than a copy of the list, so observers can follow
     * later values.
     */
    fun getBluetooth(): MutableLiveData<List<BluetoothConnection>>
    fun setBluetooth(list: List<BluetoothConnection>)
}
