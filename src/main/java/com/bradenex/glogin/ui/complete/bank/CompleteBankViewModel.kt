/*
 * Drives a form where a shop enters its bank payout details. It loads the list of banks and, once
 * a bank is chosen, that bank's branches. It records the chosen bank and branch through each
 * item's own isSelected flag. It then sends these choices, with the holder name and account
 * number, to the repository's updateProfile. start requests the banks and fills the form from the
 * active account's stored shop, and every setter or selection re-runs checkValid, which sets
 * enableSaveButton. saveData either submits the form or raises one error flag per field, and the
 * view reads results through LiveData and observable fields.
 */
package com.bradenex.glogin.ui.complete.bank

import android.content.Context
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.bradenex.glogin.utils.CommonUtils
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.bank.Bank
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IShopRegisterLoginRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Implements both ICompleteBankLocal and ICompleteBankRemote; the application context is used here
 * only for logging analytics events.
 */
@HiltViewModel
class CompleteBankViewModel @Inject constructor(
    @ApplicationContext
    val context: Context,
    private val shopRepository: IShopRegisterLoginRepository
) : BaseViewModel(), ICompleteBankLocal, ICompleteBankRemote {

    private val showLoadingBranch = MutableLiveData(false)
    /**
     * Counts branch requests; getListBranch captures the new value, and a callback whose captured
     * value no longer matches is discarded as stale.
     */
    private var branchRequestId = 0

    /**
     * The LiveData values and listBankModel/listBranchModel return these same lists, and the
     * selection state lives in their items; setSelected and setSelectedBranch clear the old item
     * before marking a new one.
     */
    private val _listBank = arrayListOf<Bank>()
    private val _listBranch = arrayListOf<Bank>()

    override val listBankLive = MutableLiveData<List<Bank>>()
    override val listBranchLive = MutableLiveData<List<Bank>>()
    /**
     * Set only in saveData's success callback, with the server's response message.
     */
    override val isSaveDataSuccess = MutableLiveData<String>()
    override val isHasBankInfo = MutableLiveData(false)

    val bankName = ObservableField("")
    val branchName = ObservableField("")

    val enableSaveButton = ObservableBoolean(false)
    /**
     * True when the stored shop has both an account number and an owner, or when updateBankVerify
     * sets it.
     */
    val bankVerify = ObservableBoolean(false)

    override var accountName = ""
        private set
    override var accountNumber = ""
        private set

    val bankNameError = ObservableBoolean(false)
    val branchNameError = ObservableBoolean(false)
    val accountNameError = ObservableBoolean(false)
    val accountNumberError = ObservableBoolean(false)

    /*
    + Init Data
     */
    override fun start() {
        getListBank()
        getShopBankInfo()
    }

    /*
    + Get info Bank of Shop
     */
    private fun getShopBankInfo() {
        // Nothing is filled in if the active account has no shop. checkValid is not called here,
        // so enableSaveButton stays false until a setter or a selection runs it.
        SharedPrefGChat.getAccountActive().shop?.let {
            bankVerify.set(
                !it.against_bank_account.isNullOrBlank() && !it.against_bank_own.isNullOrBlank()
            )
            bankName.set(it.against_bank_full_name)
            branchName.set(it.against_brand_full_name)
            accountName = it.against_bank_own
            accountNumber = it.against_bank_account
            isHasBankInfo.value = bankVerify.get()
        }
    }

    /*
    + Send Update Profile Request
     */
    override fun saveData() {
        // enableSaveButton is the only gate, so this relies on checkValid having run after the
        // last change.
        if (enableSaveButton.get()) {
            loading.value = true
            val params = hashMapOf<String, String>()
            val bank = _listBank.find {
                it.isSelected
            }
            val branch = _listBranch.find {
                it.isSelected
            }
            params["against_bank_own"] = accountName
            params["against_bank_account"] = accountNumber
            // The codes come only from items flagged isSelected, not from the bankName text. A
            // bank name filled in from the shop with nothing selected in the list is sent as an
            // empty code, and an unchosen branch also sends an empty string.
            params["against_bank_name"] = bank?.code ?: ""
            params["against_bank_brand"] = branch?.code ?: ""

            shopRepository.updateProfile(params, object : IServiceCallback<CommonResponse> {
                override fun onSuccess(response: CommonResponse) {
                    // loading is cleared in both callbacks, so a reply of either kind ends the
                    // indicator.
                    isSaveDataSuccess.value = response.getMessage()
                    loading.value = false
                    CommonUtils.logFirebaseEvent(
                        "dang_ky_tk_v2_TT_ngan_hang_thanh_cong",
                        Bundle(),
                        context
                    )
                }

                override fun onError(errorResponse: ErrorResponse) {
                    loading.value = false
                    showMessage(errorResponse.message)
                    CommonUtils.logFirebaseEvent(
                        "dang_ky_tk_v2_TT_ngan_hang_loi",
                        Bundle(),
                        context
                    )
                }
            })

        } else {
            showMessage("Bạn cần nhập đầy đủ thông tin!")
            // Each field is flagged here, including the branch, although checkValid does not
            // require a branch to enable saving.
            bankNameError.set(bankName.get().isNullOrBlank())
            branchNameError.set(branchName.get().isNullOrBlank())
            accountNameError.set(accountName.isBlank())
            accountNumberError.set(accountNumber.isBlank())
        }

    }

    /*
    + Set account holder name
     */
    override fun setBankName(bankName: String) {
        // The parameter is the account holder name; it is stored in accountName, not in bankName.
        accountName = bankName
        checkValid()
    }

    /*
    + Set bank account number
     */
    override fun setBankNumber(bankNumber: String) {
        accountNumber = bankNumber
        checkValid()
    }

    /*
    + Set branch name
     */
    override fun setSelectedBranch(bank: Bank, position: Int) {
        // Uses the same toggle as setSelected, applied to branches and branchName; unlike
        // setSelected, it reloads nothing.
        val selectedBranch = _listBranch.find {
            it.isSelected
        }

        if (selectedBranch == null) {
            bank.isSelected = true
            branchName.set(bank.name)
        } else {
            if (selectedBranch.code == bank.code) {
                bank.isSelected = false
                branchName.set("")
            } else {
                selectedBranch.isSelected = false
                bank.isSelected = true
                branchName.set(bank.name)
            }

        }
        checkValid()
    }

    /*
    + Select Bank
     */
    override fun setSelected(bank: Bank, position: Int) {
        // With nothing selected, the tapped bank becomes selected. Tapping the selected bank
        // (matched by code) clears it, and tapping another moves the selection. Example: A is
        // selected and B is tapped, so A becomes false, B becomes true and bankName becomes B's
        // name.
        val selectedBank = _listBank.find {
            it.isSelected
        }

        if (selectedBank == null) {
            bank.isSelected = true
            bankName.set(bank.name)
        } else {
            if (selectedBank.code == bank.code) {
                bank.isSelected = false
                bankName.set("")
            } else {
                selectedBank.isSelected = false
                bank.isSelected = true
                bankName.set(bank.name)
            }

        }
        // Any bank change, clearing included, resets the branch list and branch name, and requests
        // branches only if a bank is still selected.
        getListBranch()
        checkValid()
    }

    /*
    + Get List Bank
     */
    override fun getListBank() {
        val params = hashMapOf<String, String>()
        params["type"] = "1"
        shopRepository.getBankList(params, object : IServiceCallback<List<Bank>> {
            override fun onSuccess(response: List<Bank>) {
                // Replaces the backing list's items, and the LiveData holds that same instance, so
                // later selection flags set on its items are visible through it. A bank already
                // picked stays picked.
                val selectedCode = _listBank.find { it.isSelected }?.code
                _listBank.clear()
                _listBank.addAll(response)
                selectedCode?.let { code -> _listBank.find { it.code == code }?.isSelected = true }
                listBankLive.value = _listBank
            }

            override fun onError(errorResponse: ErrorResponse) {
                showMessage(errorResponse.message)
            }
        })
    }

    /*
    + Get List Branch selected Bank
     */
    override fun getListBranch() {
        // Publishes the emptied list first, so the old bank's branches vanish before the new ones
        // arrive.
        _listBranch.clear()
        listBranchLive.value = _listBranch
        branchName.set("")
        // Example: bank A is picked (id 1), then bank B (id 2). If A's reply arrives after B's
        // request, 1 != 2 and it is dropped, so A's branches never join B's list.
        val requestId = ++branchRequestId
        // Loading stays false when no bank is selected, because no request is made then.
        showLoadingBranch.value = false
        _listBank.find {
            it.isSelected
        }?.let {
            showLoadingBranch.value = true
            val params = hashMapOf<String, String>()
            params["type"] = "2"
            params["pcode"] = "${it.code}"
            shopRepository.getBankList(params, object : IServiceCallback<List<Bank>> {
                override fun onSuccess(response: List<Bank>) {
                    // Appends to the list cleared at the start of this call; the id check keeps a
                    // late reply from adding to a newer bank's list.
                    if (requestId != branchRequestId) return
                    _listBranch.addAll(response)
                    listBranchLive.value = _listBranch
                    showLoadingBranch.value = false
                }

                override fun onError(errorResponse: ErrorResponse) {
                    if (requestId != branchRequestId) return
                    showLoadingBranch.value = false
                }
            })
        }
    }

    /*
    + Validation
     */
    private fun checkValid() {
        // Saving needs a bank name, a holder name and an account number. Example: bank and holder
        // are set but the number is blank, so the button is disabled.
        when {
            bankName.get().isNullOrBlank() -> {
                enableSaveButton.set(false)
            }
            accountName.isBlank() -> {
                enableSaveButton.set(false)
            }
            accountNumber.isBlank() -> {
                enableSaveButton.set(false)
            }
            else -> {
                enableSaveButton.set(true)
            }
        }
    }

    override fun updateBankVerify(b: Boolean) {
        bankVerify.set(b)
    }

    override fun updateCardVerify(verify: Boolean) {

    }

    override fun updateUrl(selfie: String, fontCard: String, backCard: String) {

    }

    override fun setCheckCondition(checkboxCondition: Boolean) {

    }

    /**
     * Returns the mutable LiveData itself, so callers can also write to it.
     */
    override fun showLoadingBranch(): MutableLiveData<Boolean> = showLoadingBranch

    /**
     * These getters return the backing lists themselves, so flags changed on their items are what
     * setSelected and saveData later read.
     */
    override val listBankModel: MutableList<Bank>
        get() = _listBank

    override val listBranchModel: MutableList<Bank>
        get() = _listBranch

    /**
     * A null in the observable field is returned as an empty string.
     */
    override val bankNameValue: String
        get() = bankName.get() ?: ""

    override val branchNameValue: String
        get() = branchName.get() ?: ""
}
