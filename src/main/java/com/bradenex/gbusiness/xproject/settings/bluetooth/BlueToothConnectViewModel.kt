/*
 * Keeps the Bluetooth connections found by a scan in one LiveData and asks the repository to open
 * a support chat for the active shop. detectBluetooth fills the LiveData from the scan callback,
 * and setBluetooth replaces it. getBluetooth returns the same mutable instance that observers
 * watch. chatSupport shows loading, calls the repository, then passes the returned string to
 * onResult or reports an error through showError.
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

class BlueToothConnectViewModel(
    private val context: Context,
    private val repository: SettingsPrintRepository
) : BaseViewModel(),
    IBlueToothConnectLocal,
    IBlueToothConnectRemote {
    /**
     * Written only with postValue, so the scan callback and coroutines can update it from a
     * background thread.
     */
    private var bluetoothListLiveData = MutableLiveData<List<BluetoothConnection>>()

    override fun detectBluetooth() {
        // With NonCancellable, the coroutine keeps running even after the ViewModel scope is
        // cancelled.
        viewModelScopeExceptionHandler.launch(NonCancellable) {
            val bluetoothConnectionsOut = mutableListOf<BluetoothConnection>()
            val bluetoothPrinter =
                BluetoothPrinter(context)
            bluetoothPrinter.scanBluetooth(7) { bluetoothConnections ->
                bluetoothConnections?.let {
                    for (bl in bluetoothConnections) bluetoothConnectionsOut.add(bl)
                }
                // This runs even when the callback passes null, in which case observers receive an
                // empty list.
                bluetoothListLiveData.postValue(bluetoothConnectionsOut)
            }

        }

    }

    override fun getBluetooth(): MutableLiveData<List<BluetoothConnection>> {
        return bluetoothListLiveData
    }

    override fun setBluetooth(list: List<BluetoothConnection>) {
        bluetoothListLiveData.postValue(list)
    }

    fun chatSupport(onResult: ((String) -> Unit)?) {
        showLoading()
        viewModelScopeExceptionHandler.launch(NonCancellable) {

            val g_id = SharedPrefGChat.getAccountActive().shop.g_id
            // A missing or empty shop id ends the call quietly: loading is hidden, and there is no
            // error and no callback.
            if (g_id == null || g_id.isEmpty()) {
                hideLoading()
            } else {
                // For example, g_id "42" gives "shop_support_moshop_shop_42/v3".
                val brandValue = "shop_support_moshop_shop_${SharedPrefGChat.getAccountActive().shop.g_id!!}/v3"
                val pageId = "shop_user"
                val location = "direct"
                val generalResponse = repository.chatSupport(pageId, location, brandValue)
                hideLoading()
                when (generalResponse.status) {
                    Status.SUCCESS -> {
                        val result = generalResponse.data
                        // A successful status with null or empty data is still reported as an
                        // error.
                        if (result.isNullOrEmpty()) {
                            showError(generalResponse.message ?: "")
                        } else {
                            onResult?.invoke(generalResponse.data!!)
                        }
                    }
                    else -> showError(generalResponse.message ?: "")
                }
            }

        }
    }
}
