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
            hideLoading()
            if (resource.status == Status.SUCCESS) {
                // postValue lets the coroutine publish the result; a success with no data posts
                // the previous bill again (or an empty one), so observers keep it.
                _billDebt.postValue(resource.data ?: _billDebt.value ?: DebtBillsModel())
            } else {
                _billDebt.postValue(_billDebt.value ?: DebtBillsModel())
                resource.message?.let { showError(it) }
            }
        }
    }
}
