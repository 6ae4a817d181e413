/*
 * Collects scanned order codes into a newest-first list without duplicates and publishes that list
 * through LiveData after every add, single delete or clear. Only codes made entirely of digits
 * with a length of 9 or 10 are accepted, and others post a format message instead. confirmOrder
 * sends a snapshot of the current list to OrderReturnRepository in a coroutine, then posts a
 * success flag or the repository's error message.
 */
package com.bradenex.orderprocess.fragment.sessionorder.scanbarcode

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel

import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch

class OrderReturnByBarcodeViewModel(private val orderReturnRepository: OrderReturnRepository) :
    BaseViewModel(), IOderReturnVM {

    /**
     * Backing list for orderPackageDataList, kept newest first; every change re-posts it to
     * observers.
     */
    private val orderList : MutableList<String> = ArrayList()
    private val _orderPackageList: MutableLiveData<List<String>> =
        MutableLiveData()
    val orderPackageDataList: LiveData<List<String>> = _orderPackageList

    private val _message: MutableLiveData<String> = MutableLiveData()
    val messageLivedata: LiveData<String> = _message

    private val _isConfirmSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val isConfirmSuccess: LiveData<Boolean> = _isConfirmSuccess

    override fun searchOrder(code: String) {
        // For example, "123456789" passes, while "12345678" (too short) or "12345678A" (not all
        // digits) posts BARCODE_WRONG_FORMAT; an empty code fails the length check.
        if(TextUtils.isDigitsOnly(code) && (code.length == 9 || code.length == 10)){
            // A code already in the list is skipped silently, with no message posted.
            if(!isConstant(orderList, code)){
                orderList.add(0, code)
                _orderPackageList.postValue(orderList)
            }
        }else{
            _message.postValue("BARCODE_WRONG_FORMAT")
        }
    }

    /**
     * Positions at or beyond the list size are ignored.
     */
    override fun deleteOrder(position: Int) {
        if(orderList.size > position){
            orderList.removeAt(position)
            _orderPackageList.postValue(orderList)
        }
    }

    override fun deleteAll() {
        orderList.clear()
        _orderPackageList.postValue(orderList)
    }

    override fun confirmOrder() {
        // The copy keeps scans or deletions made while the request runs from changing what is
        // sent.
        val codes = ArrayList(orderList)
        viewModelScopeExceptionHandler.launch {
            val result = orderReturnRepository.confirmReturnOrder(codes)
            // A status other than SUCCESS or ERROR posts nothing, as does an ERROR with a null
            // message; the list is not cleared on success.
            if(result.status == Status.SUCCESS){
                _isConfirmSuccess.postValue(true)
            }else if(result.status == Status.ERROR){
                result.message?.let {
                    _message.postValue(it)
                }
            }
        }
    }

    private fun isConstant(list:List<String>, code: String): Boolean{
        return list.contains(code)
    }
}
