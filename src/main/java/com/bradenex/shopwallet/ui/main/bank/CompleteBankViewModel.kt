/*
 * Backs a form for a shop's bank payout details: it loads banks, then the branches of the picked
 * bank, holds the typed account holder name and number, and sends all four through the
 * repository's profile update. Which bank or branch is chosen lives only in the isSelected flags
 * of items inside _listBank and _listBranch. Each selection change and each typed field change
 * reruns checkValid, which drives enableSaveButton. getListBank has to run before setSelected can
 * pick anything, and each bank pick clears and refetches the branches. Remote results, and a
 * refused submit, go to the tracing log when a view is passed.
 */
package com.bradenex.shopwallet.ui.main.bank

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.bradenex.log.FtTracingIdConst
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.bank.Bank
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IFancyRepository
import com.google.gson.Gson
import gchat.ghtk.gservice.model.ExtraInfo
import javax.inject.Inject
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt supplies the repository; one instance serves both the local input interface and the remote
 * fetch-and-save interface.
 */
@HiltViewModel
class CompleteBankViewModel @Inject constructor(
    private val shopRepository: IFancyRepository,
) : BaseViewModel() ,
    ICompleteBankLocal,
    IICompleteBankRemote {

    /**
     * Only written through updateBankVerify; nothing in this class reads it.
     */
    val bankVerify = ObservableBoolean(false)
    val bankName = ObservableField<String>("") // ten NH
    /**
     * Held as LiveData rather than ObservableField, so checkValid reads it through value; for a
     * bank without branches it holds a placeholder instead of a real name.
     */
    val branchName = MutableLiveData<String>("") // ten chi nhanh
    val accountName = ObservableField<String>("") // ten TK
    val accountNumber = ObservableField<String>("") // so TK
    /**
     * Recomputed by checkValid; while false, saveData shows a message instead of submitting.
     */
    val enableSaveButton = ObservableBoolean(false)
    private val showLoadingBranch = MutableLiveData<Boolean>(false)
    private val saveDataSuccess = MutableLiveData<String>()
    override val isSaveDataSuccess: MutableLiveData<String>
        get() = saveDataSuccess

    /**
     * setSelected clears the old flag before setting a new one, so changes made through it leave
     * at most one bank flagged.
     */
    val _listBank: MutableList<Bank> = arrayListOf()
    val _listBranch: MutableList<Bank> = arrayListOf()
    private val listBank = MutableLiveData<List<Bank>>()
    private val listBranch = MutableLiveData<List<Bank>>()
    /**
     * Bumped by every getListBranch call; a branch reply whose captured id no longer matches
     * belongs to an earlier bank pick and is dropped.
     */
    private var branchRequestId = 0

    /**
     * The log payload is built from the current fields and selections before the enable check, so
     * a refused submit logs the same values; an unselected bank or branch gives an empty code.
     */
    override fun saveData(view: View?) {
        val bank = _listBank.find { it.isSelected }
        val branch = _listBranch.find { it.isSelected }
        val logData = hashMapOf<String, String>()
        logData["against_bank_own"] = accountName.get().toString()
        logData["against_bank_account"] = accountNumber.get().toString()
        logData["against_bank_name"] = bank?.code ?: ""
        logData["against_bank_brand"] = branch?.code ?: ""
        // Submits only if the last checkValid enabled saving; both callbacks clear the loading
        // flag.
        if (enableSaveButton.get() == true) {
            loading.value = true
            val map = hashMapOf<String, String>()
            val bankSelected = _listBank.find { it.isSelected }
            val branchSelected = _listBranch.find { it.isSelected }
            map["against_bank_own"] = accountName.get().toString()
            map["against_bank_account"] = accountNumber.get().toString()
            map["against_bank_name"] = bankSelected?.code ?: ""
            map["against_bank_brand"] = branchSelected?.code ?: ""
            shopRepository.updateShopProfile(map, object : IServiceCallback<CommonResponse> {
                override fun onSuccess(t: CommonResponse) {
                    // The server message is posted to isSaveDataSuccess for the screen to react
                    // to.
                    saveDataSuccess.value = t.getMessage()
                    loading.value = false
                    view?.let {
                        setLog(
                            Gson().toJson(logData),
                            true,
                            Gson().toJson(t),
                            it,
                            FtTracingIdConst.TouchPointId.SUBMIT_DATA_BANK_END
                        )
                    }
                }

                override fun onError(error: ErrorResponse) {
                    loading.value = false
                    showMessage(error.message)
                    view?.let {
                        setLog(
                            Gson().toJson(logData),
                            false,
                            Gson().toJson(error),
                            it,
                            FtTracingIdConst.TouchPointId.SUBMIT_DATA_BANK_END
                        )
                    }
                }
            })
        } else {
            // A refused submit is both shown and logged as failed, with the message as response
            // data.
            showMessage("Bạn cần nhập đầy đủ thông tin!")
            view?.let {
                setLog(
                    Gson().toJson(logData),
                    false,
                    "Bạn cần nhập đầy đủ thông tin!",
                    it,
                    FtTracingIdConst.TouchPointId.SUBMIT_DATA_BANK_END
                )
            }
        }
    }

    override fun getListBank(view: View?) {
        val listHashMap = hashMapOf<String, String>()
        // Type 1 asks for banks; getListBranch uses type 2 plus the bank code to ask for branches.
        listHashMap["type"] = "1"
        shopRepository.getBankList(
            listHashMap,
            object : IServiceCallback<List<Bank>> {
                override fun onSuccess(t: List<Bank>) {
                    // The same list instance backs listBankModel and the LiveData, so views
                    // reading either see these items. A bank already picked stays picked.
                    val selectedCode = _listBank.find { it.isSelected }?.code
                    _listBank.clear()
                    _listBank.addAll(t)
                    // The reply brings new Bank objects, so the old pick is found again by code
                    // rather than by identity.
                    selectedCode?.let { code -> _listBank.find { it.code == code }?.isSelected = true }
                    listBank.value = _listBank
                    view?.let {
                        setLog(
                            "",
                            true,
                            Gson().toJson(t),
                            it,
                            ""
                        )
                    }
                }

                override fun onError(error: ErrorResponse) {
                    view?.let {
                        setLog(
                            "",
                            false,
                            Gson().toJson(error),
                            it,
                            ""
                        )
                    }
                }
            }
        )
    }

    /**
     * Resets branch list, branch name and spinner first so the previous bank's branches never
     * linger; with no bank selected, for example right after a deselect, it stops there with an
     * empty list.
     */
    override fun getListBranch(view: View?) {
        _listBranch.clear()
        listBranch.value = _listBranch
        branchName.value = ""
        showLoadingBranch.value = false
        // Example: pick bank A (id 1), then bank B (id 2) before A replies; A's reply sees 1 != 2
        // and adds nothing.
        val requestId = ++branchRequestId
        val itemBank = _listBank.find { it.isSelected }
        itemBank?.let {
            showLoadingBranch.value = true
            val params = hashMapOf<String, String>()
            params["type"] = "2"
            params["pcode"] = itemBank.code.toString()
            shopRepository.getBankList(
                params,
                object : IServiceCallback<List<Bank>> {
                    override fun onSuccess(t: List<Bank>) {
                        if (requestId != branchRequestId) return
                        _listBranch.addAll(t)
                        listBranch.value = _listBranch
                        // bank without branches: no branch selection required
                        if (t.isEmpty()) {
                            // Any non-blank value passes checkValid's branch test, so this
                            // placeholder lets the form be saved without a branch.
                            branchName.value = "KHONG_CAN_CHON_CHI_NHANH"
                            checkValid()
                        }
                        showLoadingBranch.value = false
                        view?.let {
                            setLog(
                                "",
                                true,
                                Gson().toJson(t),
                                it,
                                ""
                            )
                        }
                    }

                    override fun onError(error: ErrorResponse) {
                        // Only the current request may hide the spinner; a stale failure leaves
                        // the newer request's spinner alone.
                        if (requestId == branchRequestId) showLoadingBranch.value = false
                        view?.let {
                            setLog(
                                "",
                                false,
                                Gson().toJson(error),
                                it,
                                ""
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * A null res leaves the response status unset, true maps to success and false to failed; every
     * entry goes under the same account-information tracing id.
     */
    private fun setLog(data: String, res: Boolean? = null, resData: String? = null, view: View, touchId: String) {
        val extraInfo = ExtraInfo()
        extraInfo.touchPointId = touchId
        extraInfo.data = data
        res?.let {
            extraInfo.responseStatus = if(it) "success" else "failed"
        }
        resData?.let {
            extraInfo.responseData = resData
        }
        extraInfo.ftTracingId = FtTracingIdConst.FTTRACINGID.FT_TRACING_INFORMATION
        LogUserUtils.setLogTracing(
            "ft_tracing_account_information",
            "ft_tracing_account_information",
            "ft_tracing_account_information",
            extraInfo,
            view
        )
    }

    /**
     * Three cases: nothing picked selects this bank; tapping the picked code again deselects it
     * and clears the name; otherwise the flag moves from the old bank to this one.
     */
    override fun setSelected(bank: Bank, position: Int, view: View?) {
        val itemTemp = _listBank.find { it.isSelected }
        if (itemTemp == null) {
            bank.isSelected = true
            bankName.set(bank.name)
        } else if (itemTemp.code == bank.code) {
            bank.isSelected = false
            bankName.set("")
        } else {
            itemTemp.isSelected = false
            bank.isSelected = true
            bankName.set(bank.name)
        }
        // Runs on deselect too, which then only empties the branch list and branch name.
        getListBranch(view)
        checkValid()
    }

    /**
     * Same three-way toggle as setSelected, but on branches and without any refetch.
     */
    override fun setSelectedBranch(bank: Bank, position: Int) {
        val itemTemp = _listBranch.find { it.isSelected }
        if (itemTemp == null) {
            bank.isSelected = true
            branchName.value = bank.name
        } else if (itemTemp.code == bank.code) {
            bank.isSelected = false
            branchName.value = ""
        } else {
            itemTemp.isSelected = false
            bank.isSelected = true
            branchName.value = bank.name
        }
        checkValid()
    }

    /**
     * Saving is enabled only when bank name, branch name, account name and account number are all
     * non-blank.
     */
    private fun checkValid() {
        enableSaveButton.set(
            when {
                bankName.get().isNullOrBlank() -> false
                branchName.value.isNullOrBlank() -> false
                accountName.get().isNullOrBlank() -> false
                accountNumber.get().isNullOrBlank() -> false
                else -> true
            }
        )
    }

    override val listBankModel: List<Bank>
        get() = _listBank

    override val listBranchModel: List<Bank>
        get() = _listBranch

    /**
     * Handed out as the mutable instance, while the interface types it as plain LiveData.
     */
    override fun showLoadingBranch(): MutableLiveData<Boolean> {
        return this.showLoadingBranch
    }

    override fun updateBankVerify(verify: Boolean) {
        bankVerify.set(verify)
    }

    /**
     * The value is stored as the account holder name, which saveData sends as against_bank_own.
     */
    override fun setBankName(bankName: String) {
        accountName.set(bankName)
        checkValid()
    }

    /**
     * Stored as the account number, sent as against_bank_account.
     */
    override fun setBankNumber(bankNumber: String) {
        accountNumber.set(bankNumber)
        checkValid()
    }

}
