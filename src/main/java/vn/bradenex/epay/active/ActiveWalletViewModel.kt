package vn.bradenex.epay.active

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.common.base.fragment.BaseViewModel
import java.util.function.Consumer
import vn.bradenex.epay.active.model.BankInfo
import vn.bradenex.epay.active.model.EpayBankListDto
import vn.bradenex.epay.service.EpayService
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted

class ActiveWalletViewModel : BaseViewModel() {

    private val _typeExpand = MutableLiveData<Int>()

    private val _typeChargeMoney = MutableLiveData<Int>()

    private val _banks = MutableLiveData<List<BankInfo>>()

    private val _bankSelected = MutableLiveData<BankInfo>()

    private val _condition = MutableLiveData(false)

    fun getTypeExpand(): LiveData<Int> = _typeExpand
    fun getTypeChargeMoney(): LiveData<Int> = _typeChargeMoney



    fun setTypeExpand(type: Int) {
        _typeExpand.value = type
    }

    /**
     * 0 when no expand type has been set yet.
     */
    fun expandValue(): Int = getTypeExpand().value ?: 0

    fun getBanks(): LiveData<List<BankInfo>> = _banks

    fun getBankSelected(): LiveData<BankInfo> = _bankSelected

    fun getBankz(): List<BankInfo> = getBanks().value ?: emptyList()

    /**
     * Clears the flag on the previously selected bank first, so this path leaves at most one bank
     * marked selected.
     */
    fun setBankSelected(bankInfo: BankInfo) {
        _bankSelected.value?.selected = false
        bankInfo.selected = true
        _bankSelected.value = bankInfo
    }

    fun getCondition(): LiveData<Boolean> = _condition

    fun setCondition() {
        // Starts false. A null value counts as true, so toggling from null yields false.
        _condition.value = !(getCondition().value ?: true)
    }

    /**
     * Each call builds a new mediator. It is true only when a bank is selected and the condition
     * is true, and it is recomputed when either source changes.
     */
    fun getEnableExchange(): LiveData<Boolean> {
        val result = MediatorLiveData<Boolean>()

        result.addSource(getCondition()) {
            result.value = getBankSelected().value != null && it == true
        }

        result.addSource(getBankSelected()) {
            result.value = it != null && getCondition().value == true
        }

        return result
    }

    fun getBankSelect(consumer: Consumer<Boolean>) {
        if (getBankz().isNotEmpty()) {
            for (it in getBankz()) {
                // Re-marks every cached bank by comparing its name with the selected bank's name.
                it.selected = it.name == getBankSelected().value?.name
            }
            consumer.accept(true)
        } else {
            EpayService.getBankList(object : OnLoadDataCompleted<EpayBankListDto?> {
                override fun onFinish(result: EpayBankListDto?) {
                    _banks.value
                    consumer.accept(true)
                }

                override fun onError(errorCode: Int, message: String) {
                    consumer.accept(false)
                }
            })
        }
    }

    fun setChargeOnline() {
        // Skips the write when the value is already 1, so observers are not notified again.
        if (getTypeChargeMoney().value != 1) {
            _typeChargeMoney.value = 1
        }
    }

    fun setChargeOffline() {
        if (getTypeChargeMoney().value != 0) {
            _typeChargeMoney.value = 0
        }
    }
}
