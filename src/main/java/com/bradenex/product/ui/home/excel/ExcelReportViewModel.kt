/*
 * Runs the Excel report export screen. It holds the chosen date range, warehouse and email
 * recipients as LiveData, and loads warehouses, keeping only those with isFF set. It also builds
 * and sends the export request. Usual order: initFilterOption and initEmail seed the time and
 * email lists, callGetListWarehouseConfig fills the hubs and preselects the first, and
 * checkAndExportExcel then checks the selections before calling exportExcelReport. Progress and
 * errors go through the base class's loading and showMessage/message.
 */
package com.bradenex.product.ui.home.excel

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bradenex.product.model.SelectTimeModel
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.product.filter.HubModel
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IFancyRepository
import com.bradenex.shopservice.data.repository.IWarehouseRepository
import com.bradenex.ui.Utils.Utils
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.GhtkTime
import com.bradenex.utils.StringUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap

import javax.inject.Inject

import kotlinx.coroutines.launch

@dagger.hilt.android.lifecycle.HiltViewModel
class ExcelReportViewModel @Inject constructor(
    private val repository: IFancyRepository,
    private val repositoryWarehouseRepository: IWarehouseRepository
) : BaseViewModel(), IExcelReport {
    private val _emailList = MutableLiveData<List<Email>>()
    val emailListLivedata: LiveData<List<Email>> = _emailList

    /**
     * Millisecond bounds written only by updateTimeFilter: start of the first day and 23:59:59 of
     * the last day.
     */
    private var mFromTime: Long? = null
    private var mEndTime: Long? = null
    private val _selectTimeData = MutableLiveData<SelectTimeModel>()
    val selectTimeLiveData: LiveData<SelectTimeModel> = _selectTimeData

    private val _selectHubData = MutableLiveData<HubModel>()
    val selectHubLiveData: LiveData<HubModel> = _selectHubData

    val listHubModelLiveData: MutableLiveData<ArrayList<HubModel>> = MutableLiveData()

    val exportExcelLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val _message = MutableLiveData<String>()
    val messageLiveData: LiveData<String> = _message

    /**
     * A null model defaults to today. Its display strings are today's yyyy-MM-dd date recast as
     * dd/MM/yyyy and dd/MM, and today's date is used for both start and end.
     */
    fun initFilterOption(selectTimeModel: SelectTimeModel?) {
        // postValue delivers later on the main thread, so reading _selectTimeData.value right
        // after this call can still return the old model.
        _selectTimeData.postValue(
            selectTimeModel ?: SelectTimeModel(
                "Hôm nay",
                DateTimeUtils.convertDateStringToDateString(
                    GhtkTime.getTodayTime(),
                    "yyyy-MM-dd",
                    "dd/MM/yyyy"
                ),
                DateTimeUtils.convertDateStringToDateString(
                    GhtkTime.getCurrentDay(),
                    "yyyy-MM-dd",
                    "dd/MM"
                ),
                GhtkTime.getTodayTime(), GhtkTime.getTodayTime(), SelectTimeModel.TYPE.HOM_NAY
            )
        )
    }

    override fun updateTimeFilter(selectTimeModel: SelectTimeModel) {
        // Matches the yyyy-MM-dd strings that SelectTimeModel carries, parsed in the default time
        // zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        try {
            // The range runs from the start of the first day to the end of the last day
            val endTime: Date = sdf.parse(selectTimeModel.endTime)
            val cal: Calendar = Calendar.getInstance()
            cal.time = endTime
            cal[Calendar.HOUR_OF_DAY] = 23
            cal[Calendar.MINUTE] = 59
            cal[Calendar.SECOND] = 59

            // Both bounds change only when startTime is non-empty and not "0". With startTime "0",
            // mFromTime and mEndTime keep their old values, yet the model is still posted below.
            if (!StringUtils.isEmpty(selectTimeModel.startTime)
                && selectTimeModel.startTime != "0"
            ) {
                val sT: Date = sdf.parse(selectTimeModel.startTime)
                val calStartTime: Calendar = Calendar.getInstance()
                calStartTime.time = sT
                calStartTime[Calendar.HOUR_OF_DAY] = 0
                calStartTime[Calendar.MINUTE] = 0
                calStartTime[Calendar.SECOND] = 0
                mFromTime = calStartTime.timeInMillis

                mEndTime = cal.timeInMillis
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        _selectTimeData.postValue(selectTimeModel)
    }

    fun setWarehouseId(hubSelected: HubModel) {
        // Uses setValue, so this must run on the main thread.
        _selectHubData.value = hubSelected
    }

    fun callGetListWarehouseConfig() {
        val params: MutableMap<String, String> = HashMap()
        repositoryWarehouseRepository.getListWareHouseConfig(params, object :
            IServiceCallback<ArrayList<HubModel>> {
            // Keeps only hubs with isFF set, in response order, and selects the first. With none,
            // the list becomes empty and the previous selection stays.
            override fun onSuccess(response: ArrayList<HubModel>) {
                val listFF = ArrayList<HubModel>()
                for (model in response) {
                    if (model.isFF)
                        listFF.add(model)

                }
                listHubModelLiveData.value = listFF
                if (listFF.size > 0) {
                    _selectHubData.value = listFF[0]
                }

            }

            override fun onError(errorResponse: ErrorResponse) {

            }
        })
    }

    fun exportExcelReport(
        selectTimeModel: SelectTimeModel,
        idHub: String,
        emails: List<String>,
        isSendToChat: Int
    ) {
        // LinkedHashMap keeps the parameters in the order they are added here.
        val queries: MutableMap<String, Any> = LinkedHashMap()
        queries["from_date"] = getTextExportExcel(selectTimeModel.startTime)
        queries["to_date"] = getTextExportExcel(selectTimeModel.endTime)

        // With no recipients, one empty "emails[]" key is sent. Otherwise the keys are indexed, so
        // two addresses become emails[0] and emails[1].
        if (emails.isEmpty()) {
            queries["emails[]"] = ""
        } else {
            for (index in emails.indices) {
                queries["emails[$index]"] = emails[index]
            }
        }
        queries["shop_warehouse_id"] = idHub
        // Receives 1 or 0 from checkAndExportExcel's checked flag.
        queries["is_send_to_chat"] = isSendToChat

        loading.value = true
        // The callback clears loading on both success and error; on success, exportExcelLiveData
        // receives the server's boolean.
        viewModelScope.launch {
            repository.exportExcelReport(queries, object : IServiceCallback<Boolean> {
                override fun onSuccess(response: Boolean) {
                    loading.value = false
                    exportExcelLiveData.value = response
                }

                override fun onError(errorResponse: ErrorResponse) {
                    message.value = errorResponse.message
                    loading.value = false
                }
            })
        }
    }

    fun initEmail(listInfoEmail: MutableList<String>?, emailAccount: String?) {
        val list = arrayListOf<Email>()
        list.clear()
        // A non-empty saved list becomes one Email per entry; otherwise the single account address
        // (possibly null) is used.
        if (!listInfoEmail.isNullOrEmpty()) {
            list.addAll(listInfoEmail.map { Email(it) })
        } else {
            list.add(Email(emailAccount))
        }
        _emailList.postValue(list)
    }

    /**
     * The same pattern is used in and out, so a yyyy-MM-dd date comes back in that form.
     */
    private fun getTextExportExcel(date: String): String {
        return DateTimeUtils.convertDateStringToDateString(
            date,
            "yyyy-MM-dd",
            "yyyy-MM-dd"
        )
    }

    fun checkAndExportExcel(emailsSelected: List<Email>, checked: Boolean) {
        val listMail: MutableList<String> = ArrayList()
        emailsSelected.forEach { email ->
            if (!TextUtils.isEmpty(email.email) && email.isSelected) {
                if (!Utils.isValidEmail(email.email)) {
                    showMessage("Email: <b>${email.email}</b> không đúng định dạng !")
                    return
                } else {
                    email.email?.let { listMail.add(it) }
                }
            }
        }
        // A hub must be selected and have a non-empty pickAddressId; a gap in either shows the
        // same prompt and returns.
        var warehouseId: String? = ""
        _selectHubData.value?.let {
            warehouseId = it.pickAddressId
            if (warehouseId.isNullOrEmpty()) {
                showMessage("Vui lòng chọn kho hàng!")
                return
            }
        } ?: run {
            showMessage("Vui lòng chọn kho hàng!")
            return
        }

        // The time model is read with !!, so initFilterOption or updateTimeFilter must already
        // have delivered a value.
        exportExcelReport(
            _selectTimeData.value!!,
            _selectHubData.value!!.pickAddressId,
            listMail,
            if (checked) 1 else 0
        )
    }

}
