/*
 * Backs a printer settings screen for a live-stream post, holding printer IP, port, the
 * label-versus-order mode and a checklist of fields to print. initData must run first: it stores
 * the saved field values, loads printer config from SharedPrefGChat and builds the checklist.
 * After that, the UI toggles rows through setSelectPosition and edits the address through updateIP
 * and updatePort, which revalidate. printExam saves the config and broadcasts a sample print
 * intent. updatePrintSetting saves the config and sends the selected fields to the repository.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.settingprint

import android.content.Context
import android.content.Intent
import android.util.Patterns

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.utils.DateTimeUtils
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingLiveDTO
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.repository.SettingLiveStreamRepository
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ColorChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ProductInChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.PageInfoInLiveStream
import com.bradenex.gbusiness.xproject.model.CommentDTO
import com.google.gson.Gson

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements both the local and remote settings interfaces, so callers reach this state only
 * through those contracts.
 */
class SettingPrintViewModel(
    val context: Context,
    val repository: SettingLiveStreamRepository
) : BaseViewModel(), ISettingPrintLocal, ISettingPrintRemote {

    // region binding
    var ipValue = ObservableField("")
    /**
     * Two-way binding fields are filled by initPrintConfig, but later edits reach printIP and
     * printPort only through updateIP and updatePort.
     */
    var portValue = ObservableField("")
    var selectPrintLabelValue = ObservableBoolean(true)
    // endregion

    // region livedata
    private var showLoadingPrint = MutableLiveData<Boolean>()
    /**
     * Only checkValidPrint writes this, so it stays unset until the IP or port is first updated.
     */
    private var validToPrint = MutableLiveData<Boolean>()
    private var listPrintInfo = MutableLiveData<List<PrintModel>>()
    private var updateSettingLiveData = MutableLiveData<Resource<Boolean>>()
    // endregion

    // local variable
    private var printPort = ""
    private var printIP = ""
    private var selectedPrintLabel = true
    /**
     * Raw field values from the caller, read by checkSelected to decide each row's initial check
     * state.
     */
    private var listPrint: List<String> = mutableListOf()
    private var postID = ""

    /**
     * listPrint must be assigned before initPrintInfo, because checkSelected reads it while the
     * rows are built.
     */
    override fun initData(listPrint: List<String>, postID: String) {
        this.listPrint = listPrint
        this.postID = postID
        initPrintConfig()
        initPrintInfo()
    }

    private fun initPrintConfig() {
        // print configure
        selectedPrintLabel = SharedPrefGChat.isPrinterLabel(context, true)
        // Label mode and the other mode keep separate saved IPs, and savePrinterConfig writes back
        // to the slot matching the same flag.
        printIP = if (selectedPrintLabel) {
            SharedPrefGChat.getPrinterIpAddress(context, true)
        } else SharedPrefGChat.getPrinterIPLiveStream(context, true)
        // The port is a single stored value shared by both modes and needs no context.
        printPort = SharedPrefGChat.getPrinterPort().toString()
        portValue.set(printPort)
        ipValue.set(printIP)
        selectPrintLabelValue.set(selectedPrintLabel)
    }

    /**
     * Builds five rows with ALL at index 0, and setSelectPosition depends on that position.
     */
    override fun initPrintInfo() {
        val listData = ArrayList<PrintModel>().apply {
            // All
            add(
                PrintModel(
                    PrintType.ALL,
                    "Tất cả thông tin",
                    checkSelected(PrintType.ALL.value)
                )
            )
            // Color
            add(
                PrintModel(
                    PrintType.COLOR,
                    "Cảnh báo bi, cờ KH",
                    checkSelected(PrintType.COLOR.value)
                )
            )
            // Address
            add(
                PrintModel(
                    PrintType.ADDRESS,
                    "Địa chỉ khách hàng",
                    checkSelected(PrintType.ADDRESS.value)
                )
            )
            // Product
            add(
                PrintModel(
                    PrintType.PRODUCT,
                    "Sản phẩm",
                    checkSelected(PrintType.PRODUCT.value)
                )
            )
            // Last time
            add(
                PrintModel(
                    PrintType.LAST_TIME,
                    "Thời gian bình luận cuối",
                    checkSelected(PrintType.LAST_TIME.value)
                )
            )
        }
        listPrintInfo.value = listData
    }

    /**
     * For example, listPrint = [ALL.value] checks every row, while listPrint = [COLOR.value]
     * checks only ALL? no, only the COLOR row.
     */
    fun checkSelected(value: String): Boolean {
        if (listPrint.contains(PrintType.ALL.value)) return true
        if (listPrint.contains(value)) return true
        return false
    }

    override fun setSelectPosition(pos: Int) {
        val tempPrintInfo = listPrintInfo.value ?: return
        // Out-of-range positions and a missing list are ignored silently.
        if (pos >= tempPrintInfo.size || pos < 0) return
        val currentPrintModel = tempPrintInfo[pos]
        currentPrintModel.selected = !currentPrintModel.selected
        // Toggling the ALL row copies its new state to every row.
        if (pos == 0) {
            tempPrintInfo.onEach {
                it.selected = currentPrintModel.selected
            }
        } else {
            if (currentPrintModel.selected) {
                val filterList = tempPrintInfo.filter { it.selected }
                // filterList includes the just-checked row, so with ALL unchecked, 4 selected out
                // of 5 means every other row is checked and ALL turns on automatically.
                if (!tempPrintInfo[0].selected && filterList.size == tempPrintInfo.size - 1) {
                    tempPrintInfo[0].selected = true
                }
            } else {
                // Unchecking any single field also clears ALL, so ALL stays true only when every
                // field is selected.
                tempPrintInfo[0].selected = false
            }
        }
        // The same list instance is mutated in place, and setValue still dispatches it, so
        // observers redraw.
        listPrintInfo.value = tempPrintInfo
    }

    override fun updateIP(ip: String) {
        printIP = ip
        checkValidPrint()
    }

    override fun updatePort(port: String) {
        printPort = port
        checkValidPrint()
    }

    override fun selectPrintLabel(select: Boolean) {
        selectedPrintLabel = select
        selectPrintLabelValue.set(select)
    }

    /**
     * The port is only checked for non-blank, not for being numeric. The IP must match the whole
     * Patterns.IP_ADDRESS expression.
     */
    fun checkValidPrint() {
        validToPrint.value = printPort.isNotBlank()
                && printIP.isNotBlank()
                && Patterns.IP_ADDRESS.matcher(printIP).matches()
    }

    override fun printExam(pageInfo: PageInfoInLiveStream?) {
        showLoadingPrint.value = true
        // printFields rebuilds the list on each access, so it is read once here and reused for
        // every check below.
        val selectedFields = printFields
        savePrinterConfig()
        // If the active account has no shop, the config is still saved, but no broadcast is sent.
        SharedPrefGChat.getAccountActive().shop?.let { shop ->
            val intentString = if (selectedPrintLabel) "moshop.ghtk.vn.VIEW_PRINT_COMMENT_LABLE" else
                "moshop.ghtk.vn.VIEW_PRINT_COMMENT_ORDER"
            val it = Intent(intentString)
            it.putExtra("name", shop.name)
            it.putExtra("phone", shop.tel)
            // Each optional extra is added only when its field is selected, using fixed sample
            // values.
            if (PrintType.COLOR.value in selectedFields) {
                val colorDTO = ColorChannelLSDTO().apply {
                    blue = true
                }
                it.putExtra("color", Gson().toJson(colorDTO))
            }
            if (PrintType.ADDRESS.value in selectedFields) {
                it.putExtra("address", "Test")
            }
            if (PrintType.PRODUCT.value in selectedFields) {
                val listProduct = arrayListOf<ProductInChannelLSDTO>()
                val productDTO = ProductInChannelLSDTO().apply {
                    name = "Sản phẩm 1"
                    quantity = 1
                }
                listProduct.add(productDTO)
                it.putExtra("products", Gson().toJson(listProduct))
            }
            // A single sample comment is always sent. Its sent time and the page name are added
            // only when LAST_TIME is selected.
            val listComment = arrayListOf<CommentDTO>()
            val commentDTO = CommentDTO()
            commentDTO.text = "Hi Shop"
            if (PrintType.LAST_TIME.value in selectedFields) {
                commentDTO.sentTime = DateTimeUtils.convertLongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
                it.putExtra("page", pageInfo?.name)
            }
            listComment.add(commentDTO)
            it.putExtra("listComment", Gson().toJson(listComment))
            it.putExtra("exam", 1)
            // Sent through LocalBroadcastManager, so only receivers registered in this app process
            // get it.
            LocalBroadcastManager.getInstance(context).sendBroadcast(it)
        }
    }

    /**
     * Persists whatever is in printPort and printIP without calling checkValidPrint.
     */
    private fun savePrinterConfig() {
        SharedPrefGChat.savePrinterPort(printPort)
        if (selectedPrintLabel) {
            SharedPrefGChat.savePrinterIP(context, printIP, true)
        } else {
            SharedPrefGChat.savePrinterIPLiveStream(context, printIP, true)
        }
        SharedPrefGChat.setPrinterLabel(context, if (selectedPrintLabel) 1 else 0, true)
    }

    /**
     * This returns the type values of checked rows in row order, for example [COLOR.value,
     * PRODUCT.value]. It is empty when the list has not been initialised.
     */
    override val printFields: MutableList<String> get() {
        val tempPrintInfo = listPrintInfo.value?.toMutableList() ?: mutableListOf()
        return tempPrintInfo.filter { it.selected }.map { it.type.value }.toMutableList()
    }

    override fun updatePrintSetting() {
        showLoading()
        savePrinterConfig()
        val data = SettingLiveDTO()
        // When nothing is selected, printFields is left at the DTO's default instead of being set
        // to an empty list.
        if (printFields.isNotEmpty()) {
            data.printFields = printFields.toMutableList()
        }

        viewModelScopeExceptionHandler.launch {
            // The 500 ms pause runs inside the handler scope before the request. The result is
            // posted even if it is a failure Resource, and loading is hidden afterward.
            delay(500L)
            val result = repository.updateInfoLiveStream(postID, data)
            updateSettingLiveData.postValue(result)
            hideLoading()
        }
    }

    /**
     * Returns the backing mutable LiveData itself, so holders of the interface can also write to
     * it.
     */
    override val printIno: MutableLiveData<List<PrintModel>> get() {
        return listPrintInfo
    }

    override val printValid: MutableLiveData<Boolean> get() {
        return validToPrint
    }

    override val updatePrintSuccess: MutableLiveData<Resource<Boolean>> get() {
        return updateSettingLiveData
    }

    override val loadingPrint: MutableLiveData<Boolean> get() {
        return showLoadingPrint
    }
}
