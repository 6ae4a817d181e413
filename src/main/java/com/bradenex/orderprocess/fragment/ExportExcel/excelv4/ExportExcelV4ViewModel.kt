/*
 * Holds the state and actions of a screen that asks a repository for three kinds of Excel export:
 * a summary session by date, package money over a date range, and wallet transactions over a date
 * range. getOptionExcel and initFilterOption build the selectable option lists and publish them
 * through LiveData. Each export method validates the recipients, shows loading, turns the user's
 * selections into key or id lists, and calls the repository in viewModelScopeExceptionHandler.
 * Success posts an InfoNotification and a failure posts the server message, so the UI has to
 * observe both streams.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.excelv4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.fragment.ExportExcel.exportv3.ExcelTransactionEnum
import com.bradenex.orderprocess.fragment.ExportExcel.model.ExcelInfoTransaction
import com.bradenex.orderprocess.`object`.Email
import com.bradenex.orderprocess.`object`.SubTransactionType
import com.bradenex.orderprocess.`object`.TransactionService
import com.bradenex.orderprocess.`object`.TransactionType
import com.bradenex.orderprocess.`object`.review.InfoNotification
import com.bradenex.orderprocess.utils.Utils
import com.bradenex.utils.DateTimeUtils

import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch

/**
 * The repository is injected so that every network call goes through it; IExportExcelV4 is the
 * contract this view model fulfils for its screen.
 */
class ExportExcelV4ViewModel(
    private val exportExcelV4Repository: ExportExcelV4Repository
) : BaseViewModel(), IExportExcelV4 {


    /**
     * Rebuilt wholesale by getOptionExcel; the TAT_CA row is always first and is ignored when keys
     * are collected.
     */
    private val _excelInfoList = MutableLiveData<List<ExcelInfoTransaction>>()
    val excelInfoListLivedata: LiveData<List<ExcelInfoTransaction>> = _excelInfoList

    /**
     * Holds the transaction-type tree from initFilterOption; the fee service entry carries its
     * sub-types in its list property.
     */
    private val _transactionServiceList = MutableLiveData<List<TransactionService>>()
    val transactionServiceLivedata: LiveData<List<TransactionService>> = _transactionServiceList

    /**
     * Receives both validation errors and server failure messages; some strings contain HTML bold
     * tags, so the observer must render HTML.
     */
    private val _message = MutableLiveData<String>()
    val messageLiveData: LiveData<String> = _message

    /**
     * Posted only after a successful export, carrying whether Chats was chosen and the emails
     * actually sent to.
     */
    private val _infoNotification = MutableLiveData<InfoNotification>()
    val infoNotification : LiveData<InfoNotification> = _infoNotification


    /**
     * Every option starts selected. For the GIAO_DICH_VI filter key, only enums with mType 3 are
     * offered. For any other key, mType 4 enums are offered and CHIET_KHAU is added only for
     * RUT_TU_DONG.
     */
    fun getOptionExcel(type: String) {
        val list = arrayListOf<ExcelInfoTransaction>()
        list.add(ExcelInfoTransaction(true, ExcelTransactionEnum.TAT_CA))

        if(type == ExcelFilterOptionEnum.GIAO_DICH_VI.key) {
            ExcelTransactionEnum.values().forEach {
                if(it.mType == 3) {
                    list.add(ExcelInfoTransaction(true, it))
                }
            }
        }else {
            ExcelTransactionEnum.values().forEach {
                if(it.mType == 4) {
                    if(it.mKey != ExcelTransactionEnum.CHIET_KHAU.mKey) {
                        list.add(ExcelInfoTransaction(true, it))
                    }else {
                        if(type == ExcelFilterOptionEnum.RUT_TU_DONG.key) {
                            list.add(ExcelInfoTransaction(true, it))
                        }
                    }
                }
            }
        }
        _excelInfoList.postValue(list)
    }

    /**
     * Entries whose parentId is "parent_key" become top-level services and entries whose parentId
     * is "fee_service" become sub-types, all preselected.
     */
    fun initFilterOption() {
        val list = arrayListOf<TransactionService>()
        TransactionType.values().forEach {
            if (it.parentId == "parent_key") {
                list.add(
                    TransactionService(
                        it.id,
                        it.title,
                        true
                    )
                )
            }
        }
        val childList = arrayListOf<SubTransactionType>()
        TransactionType.values().forEach {
            if (it.parentId == "fee_service") {
                childList.add(
                    SubTransactionType(
                        it.id,
                        it.title,
                        true
                    )
                )
            }
        }
        // Fee sub-types are attached to the fee service entry
        val index = list.indexOfFirst { service -> service.id == "fee_service" }
        list[index].list = childList
        _transactionServiceList.postValue(list)
    }

    fun exportSummarySession(date: String, mListInfoExcel: List<ExcelInfoTransaction>, listEmail: List<Email>, isSendChat: Boolean) {
        if (!validSendInfo(listEmail, isSendChat)) return
        showLoading()
        val listEmailSend = listEmail.filter { !it.email.isNullOrEmpty() && it.isSelected }.map { it.email }.filterNotNull().toMutableList()
        val keyInfo = getKeyInfo(mListInfoExcel)
        viewModelScopeExceptionHandler.launch{
            // isSendChat is sent as 1 or 0. hideLoading runs after the suspend call returns, so it
            // happens on both success and failure.
            val respond = exportExcelV4Repository.exportSummarySession(date, keyInfo, listEmailSend, if (isSendChat) 1 else 0)
            hideLoading()
            when (respond.status) {
                Status.SUCCESS -> {
                    val notification = InfoNotification(isSendChat, listEmailSend, "Biên bản sẽ được gửi tới Chats")
                    _infoNotification.postValue(notification)
                }
                else -> {
                    // A failure with a null message posts nothing, so the user sees only the
                    // loading indicator disappear.
                    respond.message?.let {
                        _message.postValue(it)
                    }
                }
            }
        }
    }

    /**
     * A null time selection returns silently before any loading or message. Each null filter
     * option is sent as null, and a non-null one is sent as a one-element key list.
     */
    fun exportPackageMoney(selectTimeModel: SelectTimeModel?, pickAddressOption: ExcelFilterOption?, packageStatusOption: ExcelFilterOption?,
                           mListInfoExcel: List<ExcelInfoTransaction>, listEmail: List<Email>, isSendChat: Boolean) {
        if (selectTimeModel == null) return
        if (!validSendInfo(listEmail, isSendChat)) return
        showLoading()
        val listEmailSend = listEmail.filter { !it.email.isNullOrEmpty() && it.isSelected }.map { it.email }.filterNotNull().toMutableList()
        // Both bounds are reformatted between the yyyy-MM-dd and dd/MM/yyyy patterns through
        // getTextExportExcel.
        val fromDate = selectTimeModel.startTime.getTextExportExcel()
        val toDate = selectTimeModel.endTime.getTextExportExcel()
        val addressType = if (pickAddressOption != null) mutableListOf(pickAddressOption.key) else null
        val orderType = if (packageStatusOption != null) mutableListOf(packageStatusOption.key) else null
        val keyInfo = getKeyInfo(mListInfoExcel)
        viewModelScopeExceptionHandler.launch{
            val respond = exportExcelV4Repository.exportPackageMoney(fromDate, toDate, addressType, orderType, keyInfo, listEmailSend, if (isSendChat) 1 else 0)
            hideLoading()
            when (respond.status) {
                Status.SUCCESS -> {
                    val notification = InfoNotification(isSendChat, listEmailSend, "Biên bản sẽ được gửi tới Chats")
                    _infoNotification.postValue(notification)
                }
                else -> {
                    respond.message?.let {
                        _message.postValue(it)
                    }
                }
            }
        }

    }

    /**
     * Differs from the other exports in how it builds its lists: transaction ids come from the
     * service tree, and Excel options are sent by mName instead of mKey.
     */
    fun exportWalletTransaction(selectTimeModel: SelectTimeModel?, listTransaction: List<TransactionService>,
                                listExcelInfo: List<ExcelInfoTransaction>, listEmail: List<Email>, isSendChat: Boolean) {
        if (selectTimeModel == null) return
        if (!validSendInfo(listEmail, isSendChat)) return
        showLoading()
        val listEmailSend = listEmail.filter { !it.email.isNullOrEmpty() && it.isSelected }.map { it.email }.filterNotNull().toMutableList()
        // Appending 00:00:00 and 23:59:59 makes the range cover whole days, e.g. a start date of
        // 01/02/2024 becomes "01/02/2024 00:00:00" if the converter outputs that pattern.
        val fromDate = "${selectTimeModel.startTime.getTextExportExcel()} 00:00:00"
        val toDate = "${selectTimeModel.endTime.getTextExportExcel()} 23:59:59"
        val transactionId = getListTransactionId(listTransaction)
        val excelOptionKey = arrayListOf<String>()
        listExcelInfo.forEach {
            if (it.isSelected) {
                if (it.type != ExcelTransactionEnum.TAT_CA) excelOptionKey.add(it.type.mName)
            }
        }
        viewModelScopeExceptionHandler.launch{
            val respond = exportExcelV4Repository.exportWalletTransaction(fromDate, toDate, transactionId, excelOptionKey, listEmailSend, if (isSendChat) 1 else 0)
            hideLoading()
            when (respond.status) {
                Status.SUCCESS -> {
                    val notification = InfoNotification(isSendChat, listEmailSend, "Biên bản sẽ được gửi tới Chats")
                    _infoNotification.postValue(notification)
                }
                else -> {
                    respond.message?.let {
                        _message.postValue(it)
                    }
                }
            }
        }
    }

    /**
     * Format errors are checked first, so an invalid address reports its own message even when
     * Chats is selected. The "email or Chats" message appears only when no valid recipient remains
     * and Chats is off.
     */
    private fun validSendInfo(listEmail: List<Email>, isSendChat: Boolean) : Boolean {
        val listEmailSend = listEmail.filter { !it.email.isNullOrEmpty() && it.isSelected }.map { it.email }.filterNotNull().toMutableList()
        if (!validEmail(listEmailSend)) return false
        if (listEmailSend.isEmpty() && !isSendChat) {
            _message.postValue("Bạn cần nhập email hoặc chọn Gửi trực tiếp qua Chats để xuất excel!")
            return false
        }
        return true
    }

    /**
     * Stops at the first badly formed address and posts a message naming only that one.
     */
    private fun validEmail(emailList: List<String>) : Boolean {
        emailList.forEach {
            if (!Utils.isValidEmail(it)) {
                _message.postValue("Email: <b>$it</b> không đúng định dạng !")
                return false
            }
        }
        return true
    }



    /**
     * A selected TAT_CA returns an empty list at once and discards any ids already collected, so
     * an empty list means all types. HOAN_TIEN expands to two fixed ids. The fee service entry
     * ignores its own isSelect and contributes only its selected children. For example, selected
     * HOAN_TIEN plus one selected fee child gives ["return_debt_money", "pre_paid_amount",
     * childId].
     */
    private fun getListTransactionId(listTransaction: List<TransactionService>) : List<String> {
        val listId = mutableListOf<String>()
        listTransaction.forEach {
            when(it.id) {
                TransactionType.TAT_CA.id -> {
                    if (it.isSelect) return mutableListOf()
                }
                TransactionType.HOAN_TIEN.id -> {
                    if (it.isSelect) {
                        listId.add("return_debt_money")
                        listId.add("pre_paid_amount")
                    }
                }
                TransactionType.PHI_DICH_VU_GHTK.id -> {
                    val listFeeChild = it.list?.filter { childTransaction ->
                        childTransaction.isSelect
                    }?.map { childTransaction ->
                        childTransaction.id
                    }
                    if (!listFeeChild.isNullOrEmpty()) {
                        listId.addAll(listFeeChild)
                    }
                }
                else -> {
                    if (it.isSelect) {
                        listId.add(it.id)
                    }
                }
            }
        }
        return listId
    }

    /**
     * TAT_CA is always skipped whether or not it is selected, so selecting every row sends every
     * key except TAT_CA, and selecting nothing sends an empty list.
     */
    private fun getKeyInfo(listInfoExcel: List<ExcelInfoTransaction>) : List<String> {
        val listKey = mutableListOf<String>()
        listInfoExcel.forEach {
            if (it.type.mKey != ExcelTransactionEnum.TAT_CA.mKey) {
                if (it.isSelected) listKey.add(it.type.mKey)
            }
        }
        return listKey
    }

    /**
     * Argument order follows DateTimeUtils.convertDateStringToDateString; the receiver string must
     * match the pattern that function treats as its input.
     */
    private fun String.getTextExportExcel() : String{
        return DateTimeUtils.convertDateStringToDateString(this, "yyyy-MM-dd", "dd/MM/yyyy")
    }
}
