/*
 * Holds printer-settings screen state: LiveData toggles and page-size position, plus plain strings
 * for custom size, IP, port and post id. detectBluetooth runs a scan in a coroutine and posts the
 * devices to bluetooth. validPrintSettingModel builds a new PrintSettingModel from the current
 * values on each read. It does not write into printSettingModel, and printSettingModel does not
 * feed it.
 */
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

class SettingsPrintViewModel(
    private val context: Context,
    private val repository: SettingsPrintRepository,
) : BaseViewModel(), ISettingsPrintLocal, ISettingsPrintRemote {

    var mPrintSettingModel: PrintSettingModel = PrintSettingModel()

    override var printSettingModel: PrintSettingModel
        get() = mPrintSettingModel
        set(value) {
            mPrintSettingModel = value
        }

    // Content của mẫu in
    var mIsHasTag = MutableLiveData(false)
    var mIsHasComment = MutableLiveData(false)
    var mIsHasAddress = MutableLiveData(false)
    var mIsHasProduct = MutableLiveData(false)

    // Kích thước giấy in
    var mPageSizePos = MutableLiveData(0)
    private var mPostId = ""
    /**
     * Read only when the page-size position is not 0, 1 or 2. An empty string there falls back to
     * "80".
     */
    var mPageSizeCustom = "0"

    //Kết nối ip
    var ipAddress = ""
    var portNumber = ""

    override val hasTag: MutableLiveData<Boolean>
        get() = mIsHasTag

    override val hasComment: MutableLiveData<Boolean>
        get() = mIsHasComment

    override val hasAddress: MutableLiveData<Boolean>
        get() = mIsHasAddress

    override val hasProduct: MutableLiveData<Boolean>
        get() = mIsHasProduct

    override val pageSizePos: MutableLiveData<Int>
        get() = mPageSizePos

    override fun setHasTag(isHas: Boolean) {
        // LiveData.value must be set on the main thread, so these setters are for UI callers.
        mIsHasTag.value = isHas
    }

    override fun setHasComment(isHas: Boolean) {
        mIsHasComment.value = isHas
    }

    override fun setHasAddress(isHas: Boolean) {
        mIsHasAddress.value = isHas
    }

    override fun setHasProduct(isHas: Boolean) {
        mIsHasProduct.value = isHas
    }

    override fun setPageSizePos(pos: Int) {
        mPageSizePos.value = pos
    }

    override fun setPageSizeCustom(size: String) {
        mPageSizeCustom = size
    }

    override fun setIp(ip: String) {
        ipAddress = ip
    }

    override fun setPort(port: String) {
        portNumber = port
    }

    override var postId: String
        get() = mPostId
        set(value) {
            mPostId = value
        }

    override fun detectBluetooth() {
        val scope = getViewModelScopeExceptionHandler()

        // NonCancellable keeps the scan job alive even if the ViewModel scope is cancelled.
        scope.launch(NonCancellable) {
            val printers: MutableList<BluetoothConnection> = ArrayList()
            // One list is shared by every callback run, so repeated callbacks append to it and
            // post the same list object again. A null result posts the list unchanged.
            BluetoothPrinter(context).scanBluetooth(5) {
                it?.forEach { bcp ->
                    printers.add(bcp)
                }
                // postValue is used because the scan callback may run off the main thread.
                bluetoothListLiveData.postValue(printers)
            }
        }
    }

    private val bluetoothListLiveData = MutableLiveData<List<BluetoothConnection>>()
    override val bluetooth: MutableLiveData<List<BluetoothConnection>>
        get() = bluetoothListLiveData

    override val validPrintSettingModel: PrintSettingModel
        get() {
            // A fresh object on each read, with an empty Bluetooth list and a single IP entry even
            // when ipAddress is empty.
            val setting = PrintSettingModel()
            // Danh sách bluetooth
            setting.bluetoothPrints = arrayListOf()
            // Kết nối ip
            setting.ipPrints = mutableListOf(ipAddress)
            // Thêm cổng mạng
            setting.port = portNumber
            // Thêm kích thước giấy in
            val printSize = when (mPageSizePos.value) {
                // Fixed positions map to paper widths. For example, position 2 gives "80", and
                // position 3 with custom "100" gives "100".
                0 -> "57"
                1 -> "58"
                2 -> "80"
                else -> {
                    // Null, 3 and any other position reach this branch.
                    if (mPageSizeCustom.isNotEmpty()) mPageSizeCustom else "80"
                }
            }
            setting.printSize = printSize
            // custom khi chọn kích thước giấy tự nhập (vị trí 3)
            setting.isCustomize = mPageSizePos.value == 3
            // Thêm những dữ liệu in test
            val dataList = mutableListOf<String>()
            // Fields are added in a fixed order: tag, comment, address, product. The == true check
            // treats a null flag as off.
            if (mIsHasTag.value == true) {
                dataList.add(SettingsConstant.PrintSampleType.TYPE_TAG.value)
            }
            if (mIsHasComment.value == true) {
                dataList.add(SettingsConstant.PrintSampleType.TYPE_COMMENT.value)
            }
            if (mIsHasAddress.value == true) {
                dataList.add(SettingsConstant.PrintSampleType.TYPE_ADDRESS.value)
            }
            if (mIsHasProduct.value == true) {
                dataList.add(SettingsConstant.PrintSampleType.TYPE_PRODUCT.value)
            }
            setting.printFields = dataList
            return setting
        }

}
