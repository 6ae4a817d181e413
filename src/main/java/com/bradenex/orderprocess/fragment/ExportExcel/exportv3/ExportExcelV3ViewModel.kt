/*
 * Holds the state of an export-to-Excel screen and sends the export request. The init methods
 * build the column options, the email list and a two-level tree of transaction types. They restore
 * saved choices where given and publish each result through LiveData, while initFilterOption and
 * updateTimeFilter publish the chosen time range. saveData then takes the screen's current lists,
 * checks the emails and turns the selections into column keys, column names and service types. It
 * optionally persists them under the EXCEL_WALLET key and calls exportData, which sends the range,
 * type ids, columns and emails through the repository and posts the server's message.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.exportv3

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.fragment.ExportExcel.model.ExcelInfoTransaction
import com.bradenex.orderprocess.fragment.ExportExcel.model.ServiceType
import com.bradenex.orderprocess.`object`.Email
import com.bradenex.orderprocess.`object`.SubTransactionType
import com.bradenex.orderprocess.`object`.TransactionService
import com.bradenex.orderprocess.`object`.TransactionType
import com.bradenex.orderprocess.utils.Utils
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.GhtkTime
import com.bradenex.utils.StringUtils

import gchat.ghtk.gservice.service.v2.Status

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashSet

import kotlinx.coroutines.launch

/**
 * Implements IExportExcelV3; the repository is used only by exportData.
 */
class ExportExcelV3ViewModel(private val exportExcelV3Repository: ExportExcelV3Repository) :
    BaseViewModel(),
    IExportExcelV3 {
    /**
     * Column options for the sheet: TAT_CA first, then every ExcelTransactionEnum whose mType is
     * 3.
     */
    private val _excelInfoList: MutableLiveData<MutableList<ExcelInfoTransaction>> =
        MutableLiveData()
    val excelInfoListLivedata: LiveData<MutableList<ExcelInfoTransaction>> = _excelInfoList

    private val _emailList: MutableLiveData<MutableList<Email>> =
        MutableLiveData()
    val emailListLivedata: LiveData<MutableList<Email>> = _emailList

    /**
     * Top-level transaction services; only the fee_service entry gets a sub-list, built in
     * initFilterOption.
     */
    private val _transactionServiceList: MutableLiveData<MutableList<TransactionService>> = MutableLiveData()
    val transactionServiceLivedata: LiveData<MutableList<TransactionService>> = _transactionServiceList

    /**
     * Current time range. saveData reads its value both to persist it and to build the export
     * range, so no export is sent while it is still null.
     */
    private val _selectTimeData: MutableLiveData<SelectTimeModel> = MutableLiveData()

    val selectTimeLiveData: LiveData<SelectTimeModel> get() = _selectTimeData

    /**
     * One-shot user messages: validation errors, the missing-recipient warning and the server
     * reply.
     */
    private val _message: MutableLiveData<String> = MutableLiveData()
    val messageLiveData: LiveData<String> = _message

    /**
     * Start and end of the selected range in epoch milliseconds, set by initTimeFilter and
     * updateTimeFilter; the export request is built from the SelectTimeModel strings instead.
     */
    private var mFromTime : Long? = null
    private var mEndTime : Long? = null

    /**
     * With saved keys, an option is selected only if its mKey was saved, except MA_GIAO_DICH,
     * which stays selected even when missing. With a null or empty list, every option, TAT_CA
     * included, is selected. Also resets the stored range to today.
     */
    override fun initOptionExcel(listOption: List<String>?) {
        val excelList = mutableListOf<ExcelInfoTransaction>()
        excelList.add(ExcelInfoTransaction(true, ExcelTransactionEnum.TAT_CA))

        ExcelTransactionEnum.values().forEach { transactionExcel ->
            if(transactionExcel.mType == 3){
                excelList.add(ExcelInfoTransaction(true, transactionExcel))
            }
        }

        if(listOption.isNullOrEmpty().not()){
            val optionSavedSet = HashSet(listOption);
            excelList.forEach { optionExcel->
                optionExcel.isSelected = if(optionSavedSet.contains(optionExcel.type.mKey)){
                    true
                }else{
                    optionExcel.type == ExcelTransactionEnum.MA_GIAO_DICH
                }
            }
        }else{
            excelList.forEach { optionExcel->
                optionExcel.isSelected = true
            }
        }

        _excelInfoList.postValue(excelList)

        initTimeFilter()
    }

    /**
     * Uses the saved addresses when there are any; otherwise it shows a single entry holding the
     * account's email, which may itself be null.
     */
    fun initEmail(listInfoEmail : MutableList<String>?, emailAccount : String?){
        val emailList = mutableListOf<Email>()
        emailList.clear()

        if(listInfoEmail.isNullOrEmpty()){
            emailList.add(Email(emailAccount))
        }else{
            val listEmail = listInfoEmail.map {
                Email(it)
            }
            emailList.addAll(listEmail)
        }
        _emailList.postValue(emailList)
    }

    /**
     * A null model falls back to today, with both ends set to getTodayTime, shown as dd/MM/yyyy
     * and with a dd/MM axis label.
     */
    fun initFilterOption(selectTimeModel: SelectTimeModel?, serviceTypeDataList: List<ServiceType>?) {
        val timeFilter = if(selectTimeModel == null){
            var currentDayShowText = DateTimeUtils.convertDateStringToDateString(
                GhtkTime.getTodayTime(),
                "yyyy-MM-dd",
                "dd/MM/yyyy"
            )

            var dateAxisText = DateTimeUtils.convertDateStringToDateString(
                GhtkTime.getCurrentDay(),
                "yyyy-MM-dd",
                "dd/MM"
            )

            SelectTimeModel("Hôm nay", currentDayShowText, dateAxisText, GhtkTime.getTodayTime(),
                GhtkTime.getTodayTime(), SelectTimeModel.TYPE.HOM_NAY)
        }else{
            selectTimeModel
        }

        _selectTimeData.postValue(timeFilter)

        val transactionServiceList: MutableList<TransactionService> = mutableListOf()

        // Every type whose parentId is parent_key becomes a selected top-level service, in enum
        // order.
        for(type in TransactionType.values()) {
            if (type.parentId == "parent_key") {
                transactionServiceList.add(TransactionService(type.id, type.title, true))
            }
        }

        val listSub = mutableListOf<SubTransactionType>()
        for(type in TransactionType.values()) {
            if (type.parentId == "fee_service") {
                listSub.add(SubTransactionType(type.id, type.title, true))
            }
        }

        // The fee_service sub-types are attached to the parent whose id is fee_service.
        val FEE_SERVICE_TYPE = transactionServiceList.indexOfFirst { it.id == "fee_service" }

        transactionServiceList[FEE_SERVICE_TYPE].list = listSub

        // A saved filter overrides the all-selected default. A parent listed in it is selected
        // along with only the sub ids in its listId, and a null listId clears every sub. Any
        // unlisted parent and all its subs are cleared.
        if(serviceTypeDataList != null){
            transactionServiceList.forEach { servicePar ->
                val filter = serviceTypeDataList.find { it.id == servicePar.id }
                if(filter != null){
                    servicePar.isSelect = true
                    servicePar.list?.forEach { subService->
                        subService.isSelect = filter.listId?.contains(subService.id) ?: false
                    }
                    servicePar.list = servicePar.list?.toMutableList()
                }else{
                    servicePar.isSelect = false
                    servicePar.list?.forEach { subService->
                        subService.isSelect = false
                    }
                    servicePar.list = servicePar.list?.toMutableList()
                }
            }
        }

        _transactionServiceList.postValue(transactionServiceList)
    }

    /**
     * Runs when the user confirms. It stops with a message on the first malformed email, or when
     * there is neither an email nor chat delivery; otherwise it persists or clears the saved
     * settings, then exports.
     */
    fun saveData(context : Context, listExcel : MutableList<ExcelInfoTransaction>,
                 listEmail : MutableList<Email>, listTransaction: MutableList<TransactionService>,
                 isSendChat : Boolean,
                 isSaveData : Boolean){
        // Only selected, non-empty addresses count, so a blank row is ignored rather than
        // rejected.
        val listEmailValid = listEmail.filter { it.email.isNullOrEmpty().not() && it.isSelected }.map {
            it.email
        }.toMutableList()

        if(!validEmail(listEmailValid)){
            return
        }

        if(listEmailValid.isEmpty() && !isSendChat){
            _message.postValue("Bạn cần nhập email hoặc chọn Gửi trực tiếp qua Chats để xuất excel!")
            return
        }

        val columnInfoList = mutableListOf<String>()
        val colName = mutableListOf<String>()

        // columnInfoList keeps every selected key, TAT_CA included, so the options can be restored
        // later. colName lists the display names sent to the server, without TAT_CA.
        listExcel.forEach { item ->
            if(item.isSelected){
                columnInfoList.add(item.type.mKey)
                if(item.type != ExcelTransactionEnum.TAT_CA) {
                    colName.add(item.type.mName)
                }
            }
        }

        // Each selected parent becomes a ServiceType with its selected sub ids. A parent without a
        // sub-list gets a null listId, which initFilterOption reads back as no subs selected.
        val listServiceType = mutableListOf<ServiceType>()
        listTransaction.forEach { item ->
            if(item.isSelect){
                val serviceTypeItem = ServiceType(
                    item.id,
                    item.list?.filter { it.isSelect }?.map { it.id }?.toMutableList()
                )
                listServiceType.add(serviceTypeItem)
            }
        }

        // Saving writes columns, emails, chat flag, service types and time range; declining
        // removes the cached export settings for EXCEL_WALLET.
        if(isSaveData){
            SharedPrefOrder.saveExcelColumnInfor(context, columnInfoList, "EXCEL_WALLET")
            SharedPrefOrder.saveListEmailExcel(context, listEmailValid, "EXCEL_WALLET")
            SharedPrefOrder.saveSendChatExcel(context, isSendChat, "EXCEL_WALLET")
            SharedPrefOrder.saveListServiceType(context, listServiceType)
            _selectTimeData.value?.let {
                SharedPrefOrder.saveSelectTimeModelExcel(context, it, "EXCEL_WALLET")
            }
        }else{
            SharedPrefOrder.removeCacherExportExcel(context, "EXCEL_WALLET")
        }

        exportData(selectTimeLiveData.value, listTransaction, colName, listEmailValid, isSendChat)
    }

    /**
     * Does nothing when selectTime is null. Dates are sent as dd/MM/yyyy, with 00:00:00 added to
     * the start and 23:59:59 to the end, so a one-day range covers the whole day. Chat delivery is
     * sent as 1 or 0, and null addresses are dropped.
     */
    private fun exportData(
        selectTime: SelectTimeModel?,
        listTransaction: MutableList<TransactionService>,
        colName: MutableList<String>,
        listEmailValid: MutableList<String?>,
        isSendChat: Boolean
    ) {
        selectTime?.let {
            showLoading()
            val startTime = getTextExportExcel(it.startTime) + " 00:00:00"
            val endTime = getTextExportExcel(it.endTime) + " 23:59:59"
            val transactionTypeList = listTransaction.getListTransactionId()

            getViewModelScopeExceptionHandler().launch {
                val response = exportExcelV3Repository.exportData(startTime, endTime, transactionTypeList, colName, listEmailValid.filterNotNull(), if(isSendChat) 1 else 0)
                hideLoading()
                // Success and failure alike post the server's message, if any, so the user sees
                // either outcome.
                if(response.status == Status.SUCCESS){
                    response.message?.let {
                        _message.postValue(it)
                    }
                }else{
                    response.message?.let {
                        _message.postValue(it)
                    }
                }
            }
        }
    }

    /**
     * Checks addresses in list order and posts a message naming the first invalid one; an empty
     * list passes.
     */
    private fun validEmail(emailList: MutableList<String?>): Boolean {
        emailList.forEach {
            if(!Utils.isValidEmail(it)){
                _message.postValue("Email: <b>$it</b> không đúng định dạng !")
                return false
            }
        }

        return true
    }

    /**
     * Parses endTime and startTime as yyyy-MM-dd, moves the end to 23:59:59 and the start to
     * 00:00:00, then stores both. A startTime that is empty or "0" leaves the stored millis
     * unchanged, as does a ParseException; the model is posted in every case.
     */
    override fun updateTimeFilter(selectTimeModel: SelectTimeModel) {
        val sourceFormat =
            SimpleDateFormat("yyyy-MM-dd")
        try {
            var date: Date = sourceFormat.parse(selectTimeModel.endTime)
            val calFrom = Calendar.getInstance()
            // calFrom holds the end of the range despite its name, and calEnd below holds the
            // start.
            calFrom.time = date
            calFrom.set(Calendar.HOUR_OF_DAY, 23)
            calFrom.set(Calendar.MINUTE, 59)
            calFrom.set(Calendar.SECOND, 59)

            if(!StringUtils.isEmpty(selectTimeModel.startTime) && selectTimeModel.startTime != "0"){
                date = sourceFormat.parse(selectTimeModel.startTime)
                var calEnd = Calendar.getInstance()
                calEnd.time = date
                calEnd.set(Calendar.HOUR_OF_DAY, 0)
                calEnd.set(Calendar.MINUTE, 0)
                calEnd.set(Calendar.SECOND, 0)
                mFromTime = calEnd.timeInMillis
                mEndTime = calFrom.timeInMillis
            }

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        _selectTimeData.postValue(selectTimeModel)
    }

    /**
     * Sets the stored range to today, from 00:00:00 to 23:59:59, reusing one Calendar. The start
     * millis must be read before the time fields are moved to the end of the day.
     */
    private fun initTimeFilter() {
        var calEnd = Calendar.getInstance()
        calEnd.set(Calendar.HOUR_OF_DAY, 0)
        calEnd.set(Calendar.MINUTE, 0)
        calEnd.set(Calendar.SECOND, 0)
        mFromTime = calEnd.timeInMillis

        calEnd.set(Calendar.HOUR_OF_DAY, 23)
        calEnd.set(Calendar.MINUTE, 59)
        calEnd.set(Calendar.SECOND, 59)

        mEndTime = calEnd.timeInMillis
    }

    /**
     * Builds the transaction-type ids to send. TAT_CA adds nothing. HOAN_TIEN adds two
     * fixed ids when selected. PHI_DICH_VU_GHTK sends only its selected sub-ids, never its own id, so an empty
     * sub-selection adds nothing. Any other entry adds its id only when selected.
     */
    private fun MutableList<TransactionService>.getListTransactionId() : MutableList<String> {
        val listTransactionType = mutableListOf<String>()
        this.forEach {
            if(it.id == TransactionType.TAT_CA.id){
                return@forEach
            }

            // A refund is exported as two transaction types
            if(it.id == TransactionType.HOAN_TIEN.id){
                if(it.isSelect){
                    listTransactionType.add("return_debt_money")
                    listTransactionType.add("pre_paid_amount")
                }
                return@forEach
            }

            if(it.id == TransactionType.PHI_DICH_VU_GHTK.id){
                // The inner it refers to the sub-type, so only the selected sub ids are collected.
                val list = it.list?.filter { subsrvice -> subsrvice.isSelect }?.map { it.id }
                if(list != null && list.isNotEmpty()){
                    listTransactionType.addAll(list)
                }
                return@forEach
            }

            if(it.isSelect){
                listTransactionType.add(it.id)
            }
        }

        return listTransactionType
    }

    /**
     * Converts a yyyy-MM-dd string to the dd/MM/yyyy form that the export request uses.
     */
    private fun getTextExportExcel(date: String): String {
        var exportTime = DateTimeUtils.convertDateStringToDateString(
            date,
            "yyyy-MM-dd",
            "dd/MM/yyyy"
        )
        return exportTime
    }
}
