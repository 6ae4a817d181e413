package vn.bradenex.epay.active

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.common.base.fragment.BaseViewModelV2
import java.util.function.Consumer
import vn.bradenex.epay.active.model.BankInfo
import vn.bradenex.epay.active.model.EpayBankListDto
import vn.bradenex.epay.service.EpayService
import vn.bradenex.epay.trans.EwalletService
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted

 open class ActiveWalletViewModelV2  : BaseViewModelV2<ActiveWalletViewApiV2>() {


    /**
     * Must be assigned before first use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ewalletService: EwalletService
    private val _typeExpand = MutableLiveData<Int>()

    private val _typeChargeMoney = MutableLiveData<Int>()

    private val _banks = MutableLiveData<List<BankInfo>>()

    private val _bankSelected = MutableLiveData<BankInfo>()

    protected val _currentBalance = MutableLiveData<kotlin.Double>()

    protected val _transactionType = MutableLiveData<Int>()

    val typeExpand: LiveData<Int> = _typeExpand

    val typeChargeMoney: LiveData<Int> = _typeChargeMoney

    fun setTypeExpand(type: Int) {
        _typeExpand.value = type
    }

    /**
     * 0 when no expand type has been set yet.
     */
    fun expandValue(): Int = typeExpand.value ?: 0

    val banks: LiveData<List<BankInfo>> = _banks

    val bankSelected: LiveData<BankInfo> = _bankSelected

    val bankz: List<BankInfo>
        get() = banks.value ?: emptyList()

    /**
     * Clears the flag on the previously selected bank first, so this path leaves at most one bank
     * marked selected.
     */
    fun setBankSelected(bankInfo: BankInfo) {
        _bankSelected.value?.selected = false
        bankInfo.selected = true
        _bankSelected.value = bankInfo
    }

    fun getBankSelect(consumer: Consumer<Boolean>) {
        if (bankz.isNotEmpty()) {
            for (it in bankz) {
                // Re-marks every cached bank by comparing its name with the selected bank's name.
                it.selected = it.name == bankSelected.value?.name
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
        if (typeChargeMoney.value != 1) {
            _typeChargeMoney.value = 1
        }
    }

    fun setChargeOffline() {
        if (typeChargeMoney.value != 0) {
            _typeChargeMoney.value = 0
        }
    }

    val currentBalanceDouble: LiveData<kotlin.Double>
        get() = _currentBalance

    fun setBalance(balance: Double) {
        _currentBalance.value = balance
    }

    val transactionType: LiveData<Int>
        get() = _transactionType

    fun typeTransaction(): Int {
        // Defaults to 1 when no transaction type has been set.
        return transactionType.value ?: 1
    }

    fun setTypeTransaction(type: Int) {
        // Writes only on the first set or on a change, so repeated calls with the same type do not
        // re-notify observers.
        if (transactionType.value == null || type != transactionType.value) {
            _transactionType.value = type
        }
    }

    /**
     * Same effect as setBalance.
     */
    fun setCurrentBalance(balance: kotlin.Double) {
        _currentBalance.value = balance
    }

    /**
     * Truncates toward zero, so 12.9 becomes 12; returns 0 when no balance is set.
     */
    fun balanceLong() : Long = currentBalanceDouble.value?.toLong()  ?: 0


}
