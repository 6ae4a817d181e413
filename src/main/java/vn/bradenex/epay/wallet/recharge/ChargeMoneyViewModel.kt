/*
 * Loads and holds state for a money top-up screen: a charge type, one selected bank, and a list of
 * virtual accounts paired with their bank details. getVirtualBankAccounts first fetches the
 * account list, then starts one IO-dispatched detail request per account that has a bank code,
 * awaits them all and joins each result back to its account by position. Service failures come
 * back as a message in the first element of a Pair rather than as exceptions, while thrown errors
 * go through exceptionHandler to onError, which clears isLoading and publishes the message.
 */
package vn.bradenex.epay.wallet.recharge

import android.text.TextUtils
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradenex.common.base.fragment.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.suspendCancellableCoroutine
import vn.bradenex.epay.active.model.BankInfo
import vn.bradenex.epay.service.EpayService
import vn.bradenex.epay.wallet.recharge.model.BankDetailData
import vn.bradenex.epay.wallet.recharge.model.ListVirtualAccount
import vn.bradenex.epay.wallet.recharge.model.VirtualAccount2
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted
import kotlin.coroutines.resume

class ChargeMoneyViewModel: BaseViewModel() {
    private val _chargeTypeLiveData = MutableLiveData<Int>()
    private var bankInfoSelected: BankInfo? = null
    val isLoading = MutableLiveData<Boolean>()
    val errorMsg = MutableLiveData<String>()
    private val _virtualAccounts = MutableLiveData<List<Pair<VirtualAccount2, BankDetailData>?>>()

    val chargeTypeLiveData: LiveData<Int> get() = _chargeTypeLiveData
    val virtualAccounts: LiveData<List<Pair<VirtualAccount2, BankDetailData>?>> get() = _virtualAccounts

    /**
     * The handler launches onError in viewModelScope, so the LiveData setValue calls run on the
     * main dispatcher rather than on the thread that failed.
     */
    private val exceptionHandler: CoroutineExceptionHandler by lazy {
        CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launch {
                onError(throwable)
            }
        }
    }

    private val viewModelScopeExceptionHandler by lazy { viewModelScope + exceptionHandler }

    private fun onError(throwable: Throwable){
        isLoading.value = false
        errorMsg.value = throwable.message
    }
    fun getBankInfoSelected(): BankInfo? {
        return bankInfoSelected
    }

    /**
     * Clears the flag on the previously chosen bank before flagging the new one, so at most one
     * bank tracked here is marked selected.
     */
    fun setBankInfoSelected(bank: BankInfo) {
        bankInfoSelected?.selected = false
        bank.selected = true
        bankInfoSelected = bank
    }

    fun initViewModel() {
        _chargeTypeLiveData.value = 0
    }

    fun isOnlineCharge(): Boolean {
        // 1 means online and 2 means offline; null before initViewModel, or 0 after it, makes both
        // checks false.
        return _chargeTypeLiveData.value != null && _chargeTypeLiveData.value == 1
    }

    fun isOfflineCharge(): Boolean {
        return _chargeTypeLiveData.value != null && _chargeTypeLiveData.value == 2
    }

    fun changeChargeType(chargeType: Int) {
        _chargeTypeLiveData.value = chargeType
    }

    fun getVirtualBankAccounts() {
        viewModelScopeExceptionHandler.launch {
            isLoading.postValue(true)
            val bankResult = getVirtualAccountsAsync()
            isLoading.postValue(false)
            // A null list with an empty message, as from onFinish(null), returns without showing
            // any error.
            if (bankResult.second == null) {
                if(bankResult.first.isNotEmpty()){
                    errorMsg.postValue(bankResult.first)
                }
                return@launch
            }

            val errorDetailList = ArrayList<String>()
            val asyn = ArrayList<Deferred<Pair<String, BankDetailData?>>>()
            // Accounts without a bank code get no detail request; an account with an empty
            // virtualAccNumber adds its message to the error text but may still get a request.
            for (virtualAccount in bankResult.second!!.virtualAccounts) {
                if(!TextUtils.isEmpty(virtualAccount.bankCode)) {
                    asyn.add(
                        async(Dispatchers.IO) {
                            getDetailBankAsync(virtualAccount.bankCode)
                        }
                    )
                }

                if(TextUtils.isEmpty(virtualAccount.virtualAccNumber)){
                    errorDetailList.add(virtualAccount.message)
                }
            }

            if(errorDetailList.isNotEmpty()){
                errorMsg.postValue(errorDetailList.joinToString(separator = ", "))
            }

            isLoading.postValue(true)
            // awaitAll suspends until every detail call resumes; the detail calls never throw,
            // since both callbacks resume normally.
            val pairs = asyn.awaitAll()
            isLoading.postValue(false)

            val result = ArrayList<Pair<VirtualAccount2, BankDetailData>?>()


            // Applying the same filter in the same order keeps indices aligned: for accounts
            // [A(code), B(none), C(code)], pairs is [dA, dC] and accountsWithBank is [A, C].
            val accountsWithBank = bankResult.second!!.virtualAccounts.filter { !TextUtils.isEmpty(it.bankCode) }
            for (index in pairs.indices) {
                val vAc = accountsWithBank[index]
                vAc.setDefaultExpanding(vAc.isDefault)
                // A failed detail call adds its account with a null detail, and its error text is
                // not shown.
                result.add(Pair(vAc, pairs[index].second))
            }
            // a null entry is appended when more than one account is listed
            if (result.size > 1) {
                result.add(null)
            }
            _virtualAccounts.value = result
        }
    }

    /**
     * Both callbacks resume the coroutine, so this never throws for service errors; a failure
     * yields a message with a null list.
     */
    suspend fun getVirtualAccountsAsync() = suspendCancellableCoroutine<Pair<String, ListVirtualAccount?>> { coroutine ->
        EpayService.getListVirtualAccount("4", object : OnLoadDataCompleted<ListVirtualAccount> {
            override fun onFinish(data: ListVirtualAccount?) {
                coroutine.resume(Pair("", data))
            }

            override fun onError(errorCode: Int, msg: String?) {
                coroutine.resume(Pair(msg ?: "Có lỗi xảy ra khi lấy danh sách tài khoản ví", null))
            }
        })
    }

    /**
     * Same callback-to-suspend pattern as getVirtualAccountsAsync, for the details of one bank
     * code.
     */
    suspend fun getDetailBankAsync(bankCode: String) = suspendCancellableCoroutine<Pair<String, BankDetailData?>> {
        coroutine ->
        EpayService.getDetailBank(bankCode, object : OnLoadDataCompleted<BankDetailData> {
            override fun onFinish(data: BankDetailData?) {
                coroutine.resume(Pair("", data))
            }

            override fun onError(errorCode: Int, msg: String?) {
                coroutine.resume(Pair(msg ?: "Có lỗi xảy ra khi lấy danh sách tài khoản ví", null))
            }
        })
    }


}
