/*
 * Builds the column and email options for the withdraw-transaction Excel export and sends the
 * export request. initOptionExcel and initEmail restore earlier choices from the lists passed in,
 * fall back to defaults, and publish the results through LiveData. saveData then filters the
 * user's selection, validates the emails, either persists or clears the choices under the
 * EXCEL_WITHDRAW_TRANSACTION key, and passes the chosen column labels to exportData. exportData
 * calls the repository in a coroutine, and messageLiveData carries both validation errors and any
 * message the response returns.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.exportv3.withdraw

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.fragment.ExportExcel.exportv3.ExcelTransactionEnum
import com.bradenex.orderprocess.fragment.ExportExcel.model.ExcelInfoTransaction
import com.bradenex.orderprocess.`object`.Email
import com.bradenex.orderprocess.utils.Utils

import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch

class ExportExcelWithdrawViewModel(private val exportExcelWithdrawRepository: ExportExcelWithdrawRepository) :
    BaseViewModel(), IExportWithdrawTransaction {

    private val _excelInfoList = MutableLiveData<List<ExcelInfoTransaction>>()
    val excelInfoListLivedata: LiveData<List<ExcelInfoTransaction>> =
        _excelInfoList

    private val _emailList = MutableLiveData<List<Email>>()
    val emailListLivedata: LiveData<List<Email>> =
        _emailList

    private val _message = MutableLiveData<String>()
    val messageLiveData: LiveData<String> =
        _message

    /**
     * Every option starts selected. The first entry is TAT_CA, followed by each
     * ExcelTransactionEnum whose mType is 4, in the order the enum declares them.
     */
    override fun initOptionExcel(listOption: List<String>?) {
        val listInfoExcel = mutableListOf<ExcelInfoTransaction>()
        // 1. add tat ca
        listInfoExcel.add(
            ExcelInfoTransaction(
                true,
                ExcelTransactionEnum.TAT_CA
            ),
        )
        // withdraw columns have type 4
        ExcelTransactionEnum.values().forEach {
            if (it.mType == 4) {
                listInfoExcel.add(
                    ExcelInfoTransaction(
                        true,
                        it
                    ),
                )
            }
        }

        // 2. auto select theo local
        if (listOption.isNullOrEmpty().not()) {
            val selectedKeys = listOption!!.toHashSet()
            listInfoExcel.forEach {
                it.isSelected = selectedKeys.contains(it.type.mKey)
                if (it.isSelected.not() && it.type == ExcelTransactionEnum.MA_DH) {
                    it.isSelected = true
                }
            }
        } else {
            // default select all
            listInfoExcel.forEach {
                it.isSelected = true
            }
        }

        _excelInfoList.postValue(listInfoExcel)
    }

    /**
     * Uses the saved addresses when there are any; otherwise it shows a single entry for
     * emailAccount, which may be null.
     */
    fun initEmail(listInfoEmail: List<String>?, emailAccount: String?) {
        val listInfoEmailEnabled = mutableListOf<Email>()
        listInfoEmailEnabled.clear()
        if (listInfoEmail.isNullOrEmpty().not()) {
            listInfoEmailEnabled.addAll(listInfoEmail!!.map {
                Email(it)
            })
        } else {
            listInfoEmailEnabled.add(Email(emailAccount))
        }
        _emailList.postValue(listInfoEmailEnabled)
    }

    /**
     * Only selected entries with a non-empty address are kept, so unselected or blank rows never
     * reach validation or export.
     */
    fun saveData(context: Context, listExcel: List<ExcelInfoTransaction>, listEmail: List<Email>, isSendChat: Boolean, isSaveData: Boolean) {
        val listInfoEmailEnabled = mutableListOf<Email>()
        listEmail.forEach {
            if (it.email.isNullOrEmpty().not() && it.isSelected) {
                listInfoEmailEnabled.add(it)
            }
        }
        val emails = listInfoEmailEnabled.map {
            it.email.orEmpty()
        }.toMutableList()

        // Stops at the first malformed address after posting an error that names it. An empty list
        // passes this check.
        if (emails.validEmail().not()) {
            return
        }

        // Export needs at least one destination: an email address or the chat option.
        if (emails.isEmpty() && isSendChat.not()) {
            _message.postValue("Bạn cần nhập email hoặc chọn Gửi trực tiếp qua Chats để xuất excel!")
            return
        }

        val displayCols = mutableListOf<String>()
        val visibleColsTmp = mutableListOf<String>()
        // displayCols collects mKey values, including TAT_CA's, for saving. visibleColsTmp
        // collects mName labels without TAT_CA, and only that list is sent to the export.
        listExcel.forEach {
            if (it.isSelected) {
                displayCols.add(it.type.mKey)
                if (it.type != ExcelTransactionEnum.TAT_CA) {
                    visibleColsTmp.add(it.type.mName)
                }
            }
        }

        // When saving is off, any choices cached earlier for this export are removed.
        if (isSaveData) {
            SharedPrefOrder.saveExcelColumnInfor(context, displayCols, "EXCEL_WITHDRAW_TRANSACTION")
            SharedPrefOrder.saveListEmailExcel(context, emails, "EXCEL_WITHDRAW_TRANSACTION")
            SharedPrefOrder.saveSendChatExcel(context, isSendChat, "EXCEL_WITHDRAW_TRANSACTION")
        } else {
            SharedPrefOrder.removeCacherExportExcel(context, "EXCEL_WITHDRAW_TRANSACTION")
        }

        exportData(visibleColsTmp, emails, isSendChat)
    }

    private fun List<String>.validEmail(): Boolean {
        forEach {
            if (Utils.isValidEmail(it).not()) {
                _message.postValue("Email: <b>$it</b> không đúng định dạng !")
                return false
            }
        }
        return true
    }

    /**
     * The chat flag is sent as 1 or 0. Loading is shown before the launch and hidden once the
     * repository returns. On success and on failure alike, a non-null response message is posted
     * and a null one is ignored.
     */
    private fun exportData(
        displayCols: List<String>,
        emails: List<String>, isSendChat: Boolean
    ) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            val response = exportExcelWithdrawRepository.exportData(
                displayCols,
                emails,
                if (isSendChat) 1 else 0
            )
            hideLoading()

            if (Status.SUCCESS == response.status) {
                val data = response.message
                if (data == null) {
                    return@launch
                }
                _message.postValue(data)
            } else {
                val message = response.message ?: return@launch
                _message.postValue(message)
            }
        }
    }
}
