/*
 * Drives the marketplace Excel export form by holding its state in LiveData: column options,
 * recipient emails, an order-status filter, a time range and a list of province ids. The fragment
 * fills this state through getOptionExcel, initEmail, initFilterOption and the update methods,
 * then calls exportExcel. exportExcel checks the recipients, saves or clears the settings under
 * the "EXCEL_MKP" key, builds the request parameters and calls the repository in a coroutine. It
 * then posts either a notification or an error. exportExcel reads the current LiveData values
 * directly, so earlier postValue calls must have been applied first, or it sees null.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.marketplace

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.common.GhtkTime
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.fragment.ExportExcel.excelv4.ExcelFilterOption
import com.bradenex.orderprocess.fragment.ExportExcel.excelv4.ExcelFilterOptionEnum
import com.bradenex.orderprocess.`object`.Email
import com.bradenex.orderprocess.`object`.review.InfoNotification
import com.bradenex.orderprocess.utils.Utils
import com.bradenex.utils.DateTimeUtils

import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch

class ExcelMarketPlaceViewModel(private val repository: ExcelMarketPlaceRepository) : BaseViewModel() {

    private val _excelInfoList = MutableLiveData<List<ExcelInfoMp>>()
    val excelInfoListLivedata: LiveData<List<ExcelInfoMp>> = _excelInfoList

    private val _infoNotification = MutableLiveData<InfoNotification>()
    val infoNotification: LiveData<InfoNotification> = _infoNotification

    private val _emailList = MutableLiveData<List<Email>>()
    val emailListLivedata: LiveData<List<Email>> = _emailList

    private val _statusOrder = MutableLiveData<ExcelFilterOption?>()
    val statusOrder: LiveData<ExcelFilterOption?> = _statusOrder

    val _selectTimeData = MutableLiveData<SelectTimeModel>()
    val selectTime: LiveData<SelectTimeModel> = _selectTimeData

    private val _provideIdList = MutableLiveData<List<String>?>()
    val provideIdList: LiveData<List<String>?> = _provideIdList

    private val _message = MutableLiveData<String>()
    val messageLiveData: LiveData<String> = _message

    fun exportExcel(
        context: Context,
        mListInfoExcel: List<ExcelInfoMp>?,
        listEmail: List<Email>,
        isSendChat: Boolean,
        isSaveData: Boolean
    ) {
        if (!validSendInfo(listEmail, isSendChat)) {
            return
        }
        showLoading()
        // Uses the same filter as validSendInfo: only selected entries with a non-empty address
        // count as recipients.
        val mListEmail = listEmail.filter { !it.email.isNullOrEmpty() && it.isSelected }.mapNotNull { it.email }.toMutableList()
        // The TAT_CA entry is dropped from the columns sent to the server. listColumnSave keeps
        // it, so a saved selection also restores the select-all option.
        val listType = mListInfoExcel?.filter { it.isSelect && it.type != ExcelInfoOptionEnum.TAT_CA }?.map { it.type.mKey }
        val listColumnSave = mListInfoExcel?.filter { it.isSelect }?.map { it.type.mKey }
        
        // Two selected emails with chat on give "all", and emails with chat off give "email". No
        // emails gives "chat", which validSendInfo has already limited to the case where
        // isSendChat is true.
        val exportTypeServer: String = if (mListEmail.isNotEmpty() && isSendChat) {
            "all"
        } else if (mListEmail.isNotEmpty() && !isSendChat) {
            "email"
        } else {
            "chat"
        }

        val from = _selectTimeData.value?.startTime
        val to = _selectTimeData.value?.endTime

        // Saving stores every current setting under "EXCEL_MKP" so the form can be restored later;
        // not saving removes that cached entry.
        if (isSaveData) {
            SharedPrefOrder.saveExcelColumnInfor(context, listColumnSave, "EXCEL_MKP")
            SharedPrefOrder.saveListEmailExcel(context, mListEmail, "EXCEL_MKP")
            SharedPrefOrder.saveSendChatExcel(context, isSendChat, "EXCEL_MKP")
            SharedPrefOrder.saveStatusOrder(context, _statusOrder.value, "EXCEL_MKP")
            SharedPrefOrder.saveListDeliveryAddress(context, _provideIdList.value, "EXCEL_MKP")
            _selectTimeData.value?.let {
                SharedPrefOrder.saveSelectTimeModelExcel(context, it, "EXCEL_MKP")
            }
        } else {
            SharedPrefOrder.removeCacherExportExcel(context, "EXCEL_MKP")
        }
        viewModelScopeExceptionHandler.launch {
            // A null status or TAT_CA sends an empty list, meaning no status filter; any other
            // choice sends a one-element list with its key.
            val listStatus = if (_statusOrder.value != null && _statusOrder.value?.key != ExcelFilterOptionEnum.TAT_CA.key) {
                listOfNotNull(_statusOrder.value?.key)
            } else {
                mutableListOf()
            }

            // The start date is padded to 00:00:00 and the end date to 23:59:59, so both boundary
            // days are included in full.
            val result = repository.exportExcel(
                mListEmail,
                exportTypeServer,
                "$from 00:00:00",
                "$to 23:59:59",
                listType,
                listStatus,
                _provideIdList.value
            )
            // Loading is hidden before the branch, so it clears on both success and failure.
            hideLoading()
            if (result.status == Status.SUCCESS) {
                val infoNotification = InfoNotification(
                    isSendChat,
                    mListEmail,
                    "Biên bản sẽ được gửi tới Chats"
                )
                _infoNotification.postValue(infoNotification)
            } else {
                // A failure with a null message shows no error.
                result.message?.let { showError(it) }
            }
        }
    }

    /**
     * Posts a user message and returns false on the first malformed address, or when there is no
     * recipient and chat is off.
     */
    private fun validSendInfo(listEmail: List<Email>, isSendChat: Boolean): Boolean {
        val mListEmail = listEmail.filter { !it.email.isNullOrEmpty() && it.isSelected }.mapNotNull { it.email }.toMutableList()
        if (!validEmail(mListEmail)) {
            return false
        }
        if (mListEmail.isEmpty() && !isSendChat) {
            _message.postValue("Bạn cần nhập email hoặc chọn Gửi trực tiếp qua Chats để xuất excel!")
            return false
        }
        return true
    }

    /**
     * Stops at the first invalid address, so only that one is reported.
     */
    private fun validEmail(emailList: List<String>): Boolean {
        for (email in emailList) {
            if (!Utils.isValidEmail(email)) {
                _message.postValue("Email: <b>$email</b> không đúng định dạng !")
                return false
            }
        }
        return true
    }

    /**
     * Builds one ExcelInfoMp per enum value. With saved keys, only those keys are selected, plus
     * MA_DH. With a null or empty list, every option is selected.
     */
    fun getOptionExcel(listOption: List<String>?) {
        val listInfo = mutableListOf<ExcelInfoMp>()
        ExcelInfoOptionEnum.values().forEach {
            listInfo.add(ExcelInfoMp(it.mIsSelect, it))
        }
        if (!listOption.isNullOrEmpty()) {
            val mHashSet = listOption.toHashSet()
            listInfo.forEach {
                if (mHashSet.contains(it.type.mKey)) {
                    it.setSelected(true)
                } else {
                    // MA_DH stays selected even when it is missing from the saved keys.
                    it.setSelected(it.type == ExcelInfoOptionEnum.MA_DH)
                }

            }
        } else {
            listInfo.forEach {
                it.setSelected(true)
            }
        }

        _excelInfoList.postValue(listInfo)
    }

    /**
     * Falls back to a single entry holding the account email when no saved list exists;
     * emailAccount may be null.
     */
    fun initEmail(listInfoEmail: List<String>?, emailAccount: String?) {
        val listEmail = mutableListOf<Email>()
        listEmail.clear()
        if (!listInfoEmail.isNullOrEmpty()) {
            listEmail.addAll(listInfoEmail.map { Email(it) })
        } else {
            listEmail.add(Email(emailAccount))
        }

        _emailList.postValue(listEmail)
    }

    /**
     * When nothing was saved, the range defaults to the last 7 days through today. The yyyy-MM-dd
     * conversion pattern shows the form GhtkTime returns.
     */
    fun initFilterOption(selectTimeModel: SelectTimeModel?) {
        _selectTimeData.postValue(
            selectTimeModel ?: SelectTimeModel(
                getTextShowDateShort(GhtkTime.getLast7Days(),GhtkTime.getTodayTime()),
                "7 ngày trước",
                DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast7Days(),"yyyy-MM-dd", "dd/MM/yyyy"),
                GhtkTime.getLast7Days(),
                GhtkTime.getTodayTime()
            )
        )
    }

    fun updateStatusOrder(statusOrder: ExcelFilterOption?) {
        _statusOrder.postValue(statusOrder)
    }

    fun updateDeliveryAddress(provideIdList: List<String>) {
        _provideIdList.postValue(provideIdList)
    }

    /**
     * Produces a short label of the form "Từ dd/MM đến dd/MM" from two yyyy-MM-dd strings.
     */
    private fun getTextShowDateShort(dateStart: String, dateEnd:String): String {
        return "Từ ${DateTimeUtils.convertDateStringToDateString(dateStart, "yyyy-MM-dd", "dd/MM")} " +
                "đến ${DateTimeUtils.convertDateStringToDateString(dateEnd, "yyyy-MM-dd", "dd/MM")}"
    }
}
