/*
 * Collects a shop's payout bank details (holder name, account number, bank, branch) and reports
 * how complete its verification is. Banks load through start(), picking a bank triggers a branch
 * load for that bank's code, and saveData() submits the chosen codes through the repository's
 * updateProfile. The selection lives in the isSelected flags of the items in _listBank and
 * _listBranch, and the LiveData fields publish those same list objects. Each input setter ends in
 * checkValid(), which either toggles the save button or, for MoShop accounts, updates
 * completeVerifyData. Network results and submissions are sent to tracing through setLog().
 */
package com.bradenex.glogin.ui.complete

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradenex.log.FtTracingIdConst
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.bank.Bank
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IShopRegisterLoginRepository
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import gchat.ghtk.gservice.model.ExtraInfo
import gchat.ghtk.gservice.pref.SharedPrefGChat
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt injects the application context, which setLog() passes to the tracing logger, and the
 * repository, which serves the bank list, the branch list and profile updates.
 */
@HiltViewModel
class CompleteViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val shopRepository: IShopRegisterLoginRepository
) :
    BaseViewModel(), ICompleteLocal, ICompleteRemote {
    private var newRegister = false
    private var forceWallet = false
    private var isEzShop = false
    private var verify = false //kiem tra xem complete apprer khi check expired hay ko ?
    private val completeVerifyData = MutableLiveData(false)
    private val showLoadingBranch = MutableLiveData(false)
    private val showVerifyCard = MutableLiveData(false)
    /**
     * Backing lists whose items carry the isSelected flag; the selected bank and branch are always
     * found by scanning these for the first flagged item.
     */
    val _listBank: MutableList<Bank> = mutableListOf()
    val _listBranch: MutableList<Bank> = mutableListOf()
    /**
     * Holds the same list object as _listBank, so observers receive the mutated list itself each
     * time it is reassigned.
     */
    private val listBank: MutableLiveData<List<Bank>> = MutableLiveData()
    private val listBranch: MutableLiveData<List<Bank>> = MutableLiveData()
    private val saveDataSuccess = MutableLiveData<String>()
    val bankName: ObservableField<String> = ObservableField("")
    val branchName: ObservableField<String> = ObservableField("")
    val enableSaveButton: ObservableBoolean = ObservableBoolean(false)
    val ekycStatus: ObservableField<String> = ObservableField("/ Chưa xác thực")
    val ekycVerify: ObservableBoolean = ObservableBoolean(false)
    val bankVerify: ObservableBoolean = ObservableBoolean(false)
    val walletVerify: ObservableBoolean = ObservableBoolean(false)
    val ekycExpand: ObservableBoolean = ObservableBoolean(false)
    val ekycFullVerify: ObservableBoolean = ObservableBoolean(false)
    val verifyEmail: ObservableBoolean = ObservableBoolean(false)
    val isVerifyData: ObservableBoolean = ObservableBoolean(false)
    val currentExpand = MutableLiveData("")
    var isShowFinish = MutableLiveData(true)
    val fullInforButNotVerify = ObservableBoolean(false)

    private var checkCondition = true
    private var accountName = ""
    private var accountNumber = ""
    private var selFieUrl = ""
    private var frontCardUrl = ""
    private var backCardUrl = ""
    private var fromScreen = ""
    private var email = ""
    /**
     * Incremented by each getListBranch() call; a branch callback compares its captured id with
     * this value to detect that a newer selection has replaced it.
     */
    private var branchRequestId = 0
    /**
     * Loads the bank list; getListBank() appends to _listBank rather than replacing it.
     */
    override fun start() {
        getListBank()
    }

    override fun updateCurrentEmail() {
        email = SharedPrefGChat.getAccountActive().shop.email
    }

    override fun getAccountName(): String {
        return accountName
    }

    override fun getAccountNumber(): String {
        return accountNumber
    }

    /**
     * Submits only when checkValid() has enabled the save button; a missing bank or branch
     * selection is sent as an empty code.
     */
    override fun saveData() {
        if (enableSaveButton.get()) {
            loading.value = true
            val body = HashMap<String, String>()
            val bank = _listBank.firstOrNull { it.isSelected }
            val branch = _listBranch.firstOrNull { it.isSelected }
            body["against_bank_own"] = accountName
            body["against_bank_account"] = accountNumber
            body["against_bank_name"] = bank?.code ?: ""
            body["against_bank_brand"] = branch?.code ?: ""

            // Carries the same values as the request body, serialized as the data field of the
            // tracing event.
            val refMap = HashMap<String, String>()
            refMap["against_bank_brand"] = _listBranch.firstOrNull { it.isSelected }?.code ?: ""
            refMap["against_bank_own"] = accountName
            refMap["against_bank_account"] = accountNumber
            refMap["against_bank_name"] = _listBank.firstOrNull { it.isSelected }?.code ?: ""

            shopRepository.updateProfile(body, object : IServiceCallback<CommonResponse> {
                override fun onSuccess(response: CommonResponse) {
                    saveDataSuccess.value = response.message
                    loading.value = false

                    // The log is written 500 ms later inside viewModelScope, so it is dropped if
                    // the ViewModel is cleared first.
                    viewModelScope.launch {
                        delay(500)
                        setLog(
                            Gson().toJson(refMap),
                            true,
                            Gson().toJson(response),
                            FtTracingIdConst.TouchPointId.SUBMIT_DATA_BANK_END
                        )
                    }

                }

                override fun onError(result: ErrorResponse) {
                    loading.value = false
                    showMessage(result.message)

                    viewModelScope.launch {
                        delay(500)
                        setLog(
                            Gson().toJson(refMap),
                            false,
                            Gson().toJson(result),
                            FtTracingIdConst.TouchPointId.SUBMIT_DATA_BANK_END
                        )
                    }

                }

            })
        } else {
            // Even without a request, a failed SUBMIT_DATA_BANK_END event is logged with whatever
            // was entered.
            showMessage("Bạn cần nhập đầy đủ thông tin!")
            val refMap = HashMap<String, String>()
            refMap["against_bank_brand"] = _listBranch.firstOrNull { it.isSelected }?.code ?: ""
            refMap["against_bank_own"] = accountName
            refMap["against_bank_account"] = accountNumber
            refMap["against_bank_name"] = _listBank.firstOrNull { it.isSelected }?.code ?: ""
            viewModelScope.launch {
                delay(500)
                setLog(
                    Gson().toJson(refMap),
                    false,
                    "Bạn cần nhập đầy đủ thông tin!",
                    FtTracingIdConst.TouchPointId.SUBMIT_DATA_BANK_END
                )
            }
        }
    }

    /**
     * Stores the value as the account holder name (accountName), which saveData() sends as
     * against_bank_own.
     */
    override fun setBankName(bankName: String) {
        accountName = bankName
        checkValid()
    }

    override fun setBankNumber(bankNumber: String) {
        accountNumber = bankNumber
        checkValid()
    }

    override fun isEmailVerify(): Boolean {
        return verifyEmail.get()
    }

    override fun setMailVerify(boolean: Boolean) {
        verifyEmail.set(boolean)
        checkVerify()
    }

    /**
     * Reads the same flag as isEmailVerify(), so "verified" here means only that the email is
     * verified.
     */
    override fun isVerify(): Boolean {
        return verifyEmail.get()
    }

    override fun checkVerify() {
        isVerifyData.set(isVerify())
    }

    override fun getCurrentEmail(): String {
        return email
    }

    /**
     * The finish view shows whenever the email is verified; otherwise only when no section is
     * expanded, e.g. mode "" gives true and any other mode gives false.
     */
    override fun setExpand(mode: String) {
        currentExpand.value = mode

        if (isVerify())
            isShowFinish.value=true
        else
            isShowFinish.value = currentExpand.value == ""
    }


    /**
     * Toggles the bank by code: with nothing selected the tapped bank is selected; tapping the
     * selected one clears it and empties bankName; tapping another moves the flag. The branch list
     * is always reloaded afterwards, which also clears the branch choice.
     */
    override fun setSelected(bank: Bank, position: Int) {
        val selected = _listBank.firstOrNull { it.isSelected }
        if (selected == null) {
            bank.isSelected = true
            bankName.set(bank.name)
        } else {
            if (selected.code == bank.code) {
                bank.isSelected = false
                bankName.set("")

            } else {
                selected.isSelected = false
                bank.isSelected = true
                bankName.set(bank.name)
            }
        }
        getListBranch()
        checkValid()
    }

    override fun setSelectedBranch(bank: Bank, position: Int) {
        val select = _listBranch.firstOrNull { it.isSelected }
        if (select == null) {
            bank.isSelected = true
            branchName.set(bank.name)
        } else {
            if (select.code == bank.code) {
                bank.isSelected = false
                branchName.set("")

            } else {
                select.isSelected = false
                bank.isSelected = true
                branchName.set(bank.name)
            }
        }
        checkValid()
    }

    /**
     * Type "1" asks the repository for banks; errors are only logged, leaving the list as it was.
     */
    override fun getListBank() {
        val body = HashMap<String, String>()
        body["type"] = "1"
        shopRepository.getBankList(body, object : IServiceCallback<List<Bank>> {
            override fun onSuccess(response: List<Bank>) {
                _listBank.addAll(response)
                listBank.value = _listBank
                setLog("", true, Gson().toJson(response), "")
            }

            override fun onError(result: ErrorResponse) {
                setLog("", false, Gson().toJson(result), "")
            }

        })

    }

    /**
     * responseStatus and responseData are set only when their arguments are non-null, and every
     * event carries the same tracing id and the same three event-name strings.
     */
    private fun setLog(map: String, isSuccess: Boolean? = null, response: String? = null, touchId :String?) {
        val extraInfo = ExtraInfo().apply {
            touchPointId = touchId
            data = map
           isSuccess?.let{
                responseStatus = if (it) "success" else "failed"
            }
            response?.let {
                responseData = it
            }
            ftTracingId = FtTracingIdConst.FTTRACINGID.FT_TRACING_INFORMATION
        }
        context?.let {
            LogUserUtils.setLogTracingContextAppshop(
                "ft_tracing_account_information",
                "ft_tracing_account_information",
                "ft_tracing_account_information",
                extraInfo,
                context
            )
        }
    }
    /**
     * Clears the branches and branchName first, so an old bank's branch can never stay selected.
     * With no bank selected, no request is made and the list stays empty.
     */
    override fun getListBranch() {
        _listBranch.clear()
        listBranch.value = _listBranch
        branchName.set("")
        val requestId = ++branchRequestId
        _listBank.firstOrNull { it.isSelected }?.let {
            showLoadingBranch.value = true
            val query = HashMap<String, String>()
            // Type "2" with pcode set to the selected bank's code requests that bank's branches.
            query["type"] = "2"
            query["pcode"] = it.code.toString()
            shopRepository.getBankList(query, object : IServiceCallback<List<Bank>> {
                override fun onSuccess(response: List<Bank>) {
                    // Stale response. Example: select bank A (id 1, loader on), then deselect it
                    // (id 2, no request sent); when A's response arrives, 1 != 2 so it is ignored,
                    // and because no bank is selected the loader is switched off here.
                    if (requestId != branchRequestId) {
                        if (_listBank.none { b -> b.isSelected }) showLoadingBranch.value = false
                        return
                    }
                    _listBranch.addAll(response)
                    listBranch.value = _listBranch
                    showLoadingBranch.value = false
                    setLog("", true, Gson().toJson(response), "")
                }

                // Hides the loader and logs without comparing request ids.
                override fun onError(result: ErrorResponse) {
                    showLoadingBranch.value = false
                    setLog("", false, Gson().toJson(result), "")
                }

            })
        }
    }

    /**
     * MoShop accounts only update completeVerifyData and return, leaving enableSaveButton
     * unchanged; other accounts enable saving only when bank, branch, holder name and account
     * number are all non-blank.
     */
    private fun checkValid() {
        if (SharedPrefGChat.isMoShop()) {
            // An existing account that is not forced into the wallet flow and comes from
            // "FROM_ORDER" needs only bank and eKYC verification.
            if (!newRegister&& !forceWallet && fromScreen == "FROM_ORDER") {
                completeVerifyData.value = bankVerify.get() && ekycVerify.get()
                return
            }
            // Otherwise, an existing account in verify mode needs only the email; new
            // registrations and forced-wallet flows need bank, eKYC and wallet all verified.
            if (!newRegister&&!forceWallet && isVerifyInfo()) {
                completeVerifyData.value = verifyEmail.get()//kiem tra xem complete apprer khi check expired hay ko ?
            } else {
                completeVerifyData.value = bankVerify.get() && ekycVerify.get() && walletVerify.get()
            }
            return
        }
        if (bankName.get().isNullOrBlank()) {
            enableSaveButton.set(false)
        } else if (branchName.get().isNullOrBlank()) {
            enableSaveButton.set(false)
        } else if (accountName.isBlank()) {
            enableSaveButton.set(false)
        } else if (accountNumber.isBlank()) {
            enableSaveButton.set(false)
        } else if (SharedPrefGChat.isMoShop() && !checkCondition) {
            enableSaveButton.set(false)
        } else if (SharedPrefGChat.isMoShop() && !ekycVerify.get()) {
            enableSaveButton.set(false)
        } else {
            enableSaveButton.set(true)
        }
    }

    /**
     * ekycVerify is true only when verify is true and status is "confirm_matched" or
     * "confirm_pending". Example: verify=true with "confirm_pending" gives ekycVerify true but
     * ekycFullVerify false; "confirm_matched" sets both and persists the valid flag. The raw
     * status is saved in every case.
     */
    override fun updateCardVerify(verify: Boolean, status: String?) {
        ekycFullVerify.set(false)
        ekycVerify.set(verify && (status == "confirm_matched" || status == "confirm_pending"))
        if (!ekycVerify.get()) {
            ekycStatus.set("/ Chưa xác thực")
        } else {
            if (status == "confirm_pending") {
                ekycStatus.set("/ Chờ xác thực")
            } else {
                ekycFullVerify.set(true)
                ekycStatus.set("/ Đã xác thực")
                SharedPrefGChat.saveEKYCValid(verify)
            }
        }
        SharedPrefGChat.saveEKYCValue(status)
        checkValid()
    }

    override fun setNeedShowConfirm(b: Boolean) {
        fullInforButNotVerify.set(b)
    }

    override fun isShowConfirmCard(): Boolean {
        return fullInforButNotVerify.get()
    }

    /**
     * Updates the checkbox state and re-runs checkValid().
     */
    override fun setCheckCondition(checkboxCondition: Boolean) {
        checkCondition = checkboxCondition
        checkValid()
    }

    /**
     * Each verification update re-runs checkValid() so completeVerifyData follows the new flag.
     */
    override fun updateWalletVerify(verify: Boolean) {
        walletVerify.set(verify)
        checkValid()
    }

    override fun updateBankVerify(verify: Boolean) {
        bankVerify.set(verify)
        checkValid()
    }

    /**
     * Null or blank arguments keep the previously stored URL, so partial updates accumulate.
     * fullInforButNotVerify needs both card URLs, not the selfie, and showVerifyCard is pushed
     * only when showConfirm is true.
     */
    override fun updateUrl(selfie: String?, fontCard: String?, backCard: String?, showConfirm: Boolean) {
        selfie?.let {
            if (it.isBlank()) return@let
            selFieUrl = it
        }
        fontCard?.let {
            if (it.isBlank()) return@let
            frontCardUrl = it
        }
        backCard?.let {
            if (it.isBlank()) return@let
            backCardUrl = it
        }
        val value =  (backCardUrl.isNotBlank() && frontCardUrl.isNotBlank())
        fullInforButNotVerify.set(value)
        if(!showConfirm) return
        showVerifyCard.value = value
    }

    override fun setFrom(from: String) {
        fromScreen = from
    }

    override fun setExpandEkycValue(b: Boolean) {
        ekycExpand.set(b)
    }

    /**
     * Returns the live backing list; changing items' isSelected here changes the selection the
     * ViewModel reads.
     */
    override fun getListBankModel(): MutableList<Bank> {
        return _listBank
    }

    override fun showLoadingBranch(): MutableLiveData<Boolean> {
        return showLoadingBranch
    }

    /**
     * Also the live backing list, which getListBranch() clears on each bank change.
     */
    override fun getListBranchModel(): MutableList<Bank> {
        return _listBranch
    }

    override fun getListBankLive(): MutableLiveData<List<Bank>> {
        return listBank
    }

    override fun getListBranchLive(): MutableLiveData<List<Bank>> {
        return listBranch
    }

    override fun getSelfieUrl(): String {
        return selFieUrl
    }

    override fun getBackCardUrl(): String {
        return backCardUrl
    }

    override fun getFontCardUrl(): String {
        return frontCardUrl
    }

    override fun isSaveDataSuccess(): MutableLiveData<String> {
        return saveDataSuccess
    }

    override fun showVerifyCard(): MutableLiveData<Boolean> {
        return showVerifyCard
    }

    override fun isCheckCondition(): Boolean {
        return checkCondition
    }

    override fun isVerifyComplete(): MutableLiveData<Boolean> {
        return completeVerifyData
    }

    override fun getFrom(): String {
        return fromScreen
    }

    /**
     * Read by checkValid() to choose the email-only completion rule; setting it does not re-run
     * the check.
     */
    override fun setVerifyInfo(isVerify: Boolean) {
        verify = isVerify
    }

    override fun isVerifyInfo(): Boolean {
        return verify
    }

    override fun setEzShop(result: Boolean) {
        isEzShop = result
    }

    override fun isEzShop(): Boolean {
        return isEzShop
    }

    override fun isVerifyEkyc(): Boolean {
        return ekycVerify.get()
    }



    override fun ekycExpandValue(): Boolean {
        return ekycExpand.get()
    }

    override fun isForceWallet(): Boolean {
        return forceWallet
    }

    override fun isNewRegister(): Boolean {
        return newRegister
    }

    /**
     * Like setNewRegister(), this only stores the flag; it affects completeVerifyData from the
     * next checkValid() call.
     */
    override fun setForceWallet(value: Boolean) {
        forceWallet =value
    }
    override fun setNewRegister(value: Boolean) {
        newRegister = value
    }
}
