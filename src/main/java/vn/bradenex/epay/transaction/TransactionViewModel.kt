/*
 * Works out whether a transaction may proceed by combining three LiveData sources: a child-enabled
 * flag, an amount-versus-balance check, and a toggled extension condition. It also reads
 * currentBalanceDouble and transactionType, which come from the base class. Callers feed
 * setAmountValid and setChildState, and getEnableTransaction returns a mediator that recomputes
 * whenever one of the four sources emits. transactionType is not a source, so a change made by
 * goToDeposit only takes effect at the next emission from one of them.
 */
package vn.bradenex.epay.transaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.model.remote.customer.Customer
import com.bradenex.model.remote.ewallet.bank.BankInfo
import com.bradenex.model.remote.ewallet.bank.LinkAccount

import vn.bradenex.epay.active.ActiveWalletViewModelApi
import vn.bradenex.epay.active.ActiveWalletViewModelV2
import vn.bradenex.sotp.auth.model.EpayUserProfileData

class TransactionViewModel : ActiveWalletViewModelV2(), ActiveWalletViewModelApi {
    /**
     * Starts with no value, so the enable result stays false until setChildState is called with
     * true.
     */
    private val _childEnable = MutableLiveData<Boolean>()
    private val childEnable: LiveData<Boolean>
        get() = _childEnable

    private val _conditionExtension = MutableLiveData(true)

    val conditionExtension: LiveData<Boolean>
        get() = _conditionExtension


    fun setConditionExtension() {
        // Flips the flag, treating null as true; starting from the initial true, the first call
        // yields false.
        _conditionExtension.value = !( conditionExtension.value ?:true)
    }

    fun setChildState(enable: Boolean) {
        _childEnable.value = enable
    }

    @JvmField
    val extensionType = MutableLiveData<String>("pay_package_ightk")


    @JvmField
    val isValidAmount = MutableLiveData<Boolean>()

    fun setAmountValid(amount: Long) {
        // With a balance of 100000.0, an amount of 100000 is valid and 100001 is not; a null
        // balance counts as 0, so only an amount of 0 or less passes.
        isValidAmount.value = amount <= (currentBalanceDouble.value ?: 0.0)
    }

    // Transaction type 4 is deposit, which does not depend on the current balance or amount.
    fun getEnableTransaction(): LiveData<Boolean> {
        // Each call builds a fresh mediator, so separate observers do not share state.
        val data = MediatorLiveData<Boolean>()
        // Each source handler uses its own emitted value for that source and reads the current
        // values of the others.
        data.addSource(isValidAmount) {
            if(transactionType.value != 4){
                // Outside type 4, a zero or missing balance disables the transaction regardless of
                // the other flags.
                if ((currentBalanceDouble.value ?: 0.0) == 0.0) {
                    data.value = false
                } else {
                    data.value =
                        childEnable.value == true && it == true && conditionExtension.value == true
                }
            }else{
                data.value =
                    childEnable.value == true && conditionExtension.value == true
            }

        }
        // Outside type 4, this requires a balance above zero instead of checking for zero, then
        // the same three flags.
        data.addSource(childEnable) {
            if(transactionType.value != 4) {
                data.value = (it == true && (currentBalanceDouble.value
                    ?: 0.0) > 0 && isValidAmount.value == true && conditionExtension.value == true)
            }else{
                data.value  =it == true && conditionExtension.value == true

            }
        }
        data.addSource(currentBalanceDouble) {
            if(transactionType.value != 4){
                // Uses the freshly emitted balance, with null treated as zero.
                if ((it ?: 0.0) == 0.0) {
                    data.value = false
                } else {
                    data.value = childEnable.value == true && isValidAmount.value == true && conditionExtension.value == true

                }
            }else{
                data.value = childEnable.value == true && conditionExtension.value ==true

            }


        }

        // Toggling the extension condition off disables the transaction in every branch.
        data.addSource(conditionExtension) {
            if(transactionType.value != 4){
                if ((currentBalanceDouble.value ?: 0.0) == 0.0) {
                    data.value = false
                } else {
                    data.value = childEnable.value == true && isValidAmount.value == true && it == true
                }
            }else{
                data.value =
                    (childEnable.value == true && it == true )
            }


        }

        return data

    }

    fun goToDeposit(){
        if(transactionType.value != 4){
            // The guard avoids re-emitting 4, since setting a LiveData value notifies observers
            // even when it is unchanged.
            _transactionType.value  = 4

        }
    }


    override suspend fun getBankInfos(): List<BankInfo> {
        TODO("Not yet implemented")
    }

        override suspend fun getLinkAccount(): List<LinkAccount> {
            TODO("Not yet implemented")
        }

        override fun updateStateLinkAccount() {
            TODO("Not yet implemented")
        }

        override suspend fun getUserWallet(): EpayUserProfileData? {
            TODO("Not yet implemented")
        }

        override suspend fun getBalance(): Double {
            TODO("Not yet implemented")
        }

        override suspend fun depositMoney(
            customer: Customer,
            amount: Long,
            note: String
        ): Long {
            TODO("Not yet implemented")
        }

        override suspend fun calculateFeeAmount(amount: Long, code: String): Long {
            TODO("Not yet implemented")
        }
    }
