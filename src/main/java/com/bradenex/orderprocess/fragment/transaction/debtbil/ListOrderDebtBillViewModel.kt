package com.bradenex.orderprocess.fragment.transaction.debtbil

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.fragment.transaction.debtbil.model.DebtBillsModel
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

class ListOrderDebtBillViewModel(val repository: DebtBillTransactionRepository) : BaseViewModel() {

    private val _billDebt = MutableLiveData<DebtBillsModel>()
    val billDebt: LiveData<DebtBillsModel> get() = _billDebt

    fun getListOrder(billId: String) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            val resource = repository.getOrderListOfDebtBill(billId)
            if (resource.status == Status.SUCCESS) {
                hideLoading()
                // postValue lets the coroutine publish the result; a success with no data posts
                // nothing, so observers keep the previous bill.
                resource.data?.let { wallet ->  _billDebt.postValue(wallet) }
            } else {
                resource.message?.let { showError(it) }
            }
        }
    }
}
