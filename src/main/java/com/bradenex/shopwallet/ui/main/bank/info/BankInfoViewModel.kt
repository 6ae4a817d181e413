/*
 * Holds the state of a form for linking a bank account. Banks and branches are fetched from the
 * shop repository, and the selection is kept in the isSelected flag of each Bank object. Choosing
 * a bank through setSelectedBank reloads the branches through getListBranch, which applies only
 * the newest response. The bank, branch and account setters run checkValid, which sets
 * enableSaveButton, and saveData sends a request only while that flag is true. Wallet calls cancel
 * a linked account, change the default account and load the wallet user, and each publishes its
 * result through LiveData.
 */
package com.bradenex.shopwallet.ui.main.bank.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.CancelLinkedBankModel
import com.bradenex.shopservice.data.model.wallet.bank.Bank
import com.bradenex.shopservice.data.model.wallet.bank.BankSelection
import com.bradenex.shopservice.data.model.wallet.user.WalletUserModel
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IFancyRepository
import com.bradenex.shopservice.data.repository.IWalletRepository

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BankInfoViewModel @Inject constructor(
    private val shopRepository: IFancyRepository,
    private val walletRepository: IWalletRepository
) : BaseViewModel() {
    /**
     * Flipped on each successful set-default response and then published; setIsDefaultBank
     * publishes a value without touching it.
     */
    var isDefaulted: Boolean = false

    /**
     * The Bank items carry the isSelected flag, and setSelectedBank and setSelectedBranch keep at
     * most one item flagged in each list.
     */
    val _listBank: MutableList<Bank> = mutableListOf()
    val _listBranch: MutableList<Bank> = mutableListOf()
    /**
     * Plain copies of the shown text, read at once by checkValid, because values sent with
     * postValue reach the LiveData only later.
     */
    var bankNameValue: String? = ""
    var branchNameValue: String? = ""
    var accountNameValue: String? = ""
    var accountNumberValue: String? = ""

    val listBank = MutableLiveData<List<Bank>>()
    val listBranch = MutableLiveData<List<Bank>>()
    /**
     * Increased on every getListBranch call; a branch response is applied only if its captured id
     * still equals this counter.
     */
    private var branchRequestId = 0
    val bankName = MutableLiveData<String>()
    val branchName = MutableLiveData<String>("")
    val enableSaveButton = MutableLiveData(false)
    val saveDataMessage = MutableLiveData<String>()
    val cancelLinkedBankMessage = MutableLiveData<String>()
    private val _isSetDefaultSuccess = MutableLiveData<Boolean>()
    val isSetDefaultSuccess : LiveData<Boolean> get() = _isSetDefaultSuccess

    private val _walletUser = MutableLiveData<WalletUserModel>()
    val walletUser : LiveData<WalletUserModel> get() = _walletUser

    fun cancelLinkedBank(linkAccountId: String) {
        setLoading(true)
        walletRepository.cancelLinkedBank(linkAccountId, object : IServiceCallback<CancelLinkedBankModel>{
            override fun onSuccess(response: CancelLinkedBankModel) {
                setLoading(false)
                cancelLinkedBankMessage.postValue("Huỷ liên kết thành công!")
            }

            override fun onError(errorResponse: ErrorResponse) {
                setLoading(false)
                processError(errorResponse.code, errorResponse.message.orEmpty(), true, true)
            }
        })
    }

    fun saveData() {
        // The flag was last set by checkValid, so saving needs all four text values to be
        // non-blank at that point.
        if (enableSaveButton.value == true) {
            setLoading(true)
            val requestBody = HashMap<String, String>()
            val selectedBank = _listBank.firstOrNull { it.isSelected }
            val selectedBranch = _listBranch.firstOrNull { it.isSelected }
            requestBody["against_bank_own"] = accountNameValue.toString()
            requestBody["against_bank_account"] = accountNumberValue.toString()
            // Bank and branch codes are added only when a selected item with a non-null code
            // exists; otherwise those keys are left out of the body.
            selectedBank?.code?.let {
                requestBody["against_bank_name"] = it
            }
            selectedBranch?.code?.let {
                requestBody["against_bank_brand"] = it
            }
            shopRepository.updateShopProfile(requestBody, object : IServiceCallback<CommonResponse> {
                override fun onSuccess(response: CommonResponse) {
                    saveDataMessage.value = response.message
                    setLoading(false)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    setLoading(false)
                    showMessage(errorResponse.message)
                }
            })
        } else {
            showMessage("Bạn cần nhập đầy đủ thông tin!")
        }
    }

    /**
     * Fetches the banks with query type "1".
     */
    fun getListBank_2() {
        val query = HashMap<String, String>()
        query["type"] = "1"
        shopRepository.getBankList(query,
            object : IServiceCallback<List<Bank>> {
                override fun onSuccess(response: List<Bank>) {
                    // A second call replaces the banks; a bank already picked stays picked.
                    val selectedCode = _listBank.firstOrNull { it.isSelected }?.code
                    _listBank.clear()
                    _listBank.addAll(response)
                    // If "VCB" was selected before the reload and the new list holds an item with
                    // code "VCB", that new item is flagged again; if no such item exists, nothing
                    // is selected.
                    selectedCode?.let { code -> _listBank.firstOrNull { it.code == code }?.isSelected = true }
                    listBank.value = _listBank
                }

                override fun onError(errorResponse: ErrorResponse) {
                    showMessage(errorResponse.message)
                }
            })
    }

    fun getListBranch(branchCode: String? = null) {
        // The old branches are cleared and published before the fetch, so they stop showing while
        // the new request is pending.
        _listBranch.clear()
        listBranch.value = _listBranch
        val requestId = ++branchRequestId
        // With no explicit code, the branch name is reset because the chosen branch belonged to
        // the previous bank.
        if (branchCode.isNullOrEmpty()) {
            branchName.postValue("")
            branchNameValue = ""
        }
        // An explicit code wins; with no code and no selected bank, no request is made and the
        // branch list stays empty.
        val bankCode = branchCode ?: _listBank.firstOrNull { it.isSelected }?.code

        if (bankCode != null) {
            val query = HashMap<String, String>()
            query["type"] = "2"
            query["pcode"] = bankCode
            shopRepository.getBankList(query,
                object : IServiceCallback<List<Bank>> {
                    override fun onSuccess(response: List<Bank>) {
                        // Ignores a reply to an earlier call, so a slow answer for the previous
                        // bank cannot add its branches to the list for the current one.
                        if (requestId != branchRequestId) return
                        _listBranch.addAll(response)
                        listBranch.value = _listBranch
                        // An empty reply stores a fixed marker as the branch name, so checkValid
                        // can pass without any branch being chosen.
                        if (response.isEmpty()) {
                            branchName.postValue("KHONG_CAN_CHON_CHI_NHANH")
                            branchNameValue = "KHONG_CAN_CHON_CHI_NHANH"
                            checkValid()
                        }
                    }

                    override fun onError(errorResponse: ErrorResponse) {
                        showMessage(errorResponse.message)
                    }
                })
        }
    }

    // When isEnable is true, the account after id in listId (wrapping to the first) is made default instead
    fun setDefaultBank(listId: ArrayList<String>, id: String, isEnable: Boolean) {
        setLoading(true)
        var linkId = id
        if (isEnable) {
            // For listId [a, b, c]: id a gives b, and id c is the last index, so it wraps to a; an
            // id missing from the list is sent unchanged.
            val index = findIndex(listId, id)
            if (index != -1) {
                val lastIndex = listId.size -1
                linkId = listId[if (index == lastIndex) 0 else index + 1]
            }
        }
        val body = HashMap<String, String?>()
        body["linkAccountId"] = linkId
        walletRepository.setDefaultBank(body, object : IServiceCallback<Boolean> {
            override fun onSuccess(response: Boolean) {
                // Only a true response flips and publishes the default state; false leaves it as
                // it was.
                if (response){
                    isDefaulted = !isDefaulted
                    _isSetDefaultSuccess.value = isDefaulted
                }
                setLoading(false)
            }

            override fun onError(errorResponse: ErrorResponse) {
                processError(errorResponse.code, errorResponse.message.orEmpty(), true, true)
            }

        })
    }

    private fun findIndex(listId: ArrayList<String>, id: String): Int {
        return listId.indexOf(id)
    }

    fun getUserProfile() {
        walletRepository.getUserProfile(object : IServiceCallback<WalletUserModel> {
            override fun onSuccess(response: WalletUserModel) {
                _walletUser.value = response
            }

            override fun onError(errorResponse: ErrorResponse) {
                processError(errorResponse.code, errorResponse.message.orEmpty(), false, false)
            }
        })
    }

    fun setSelectedBranch(bank: Bank) {
        // Works as a toggle: picking the selected branch (same code) clears it, and picking
        // another moves the flag to it.
        val selectedBranch = _listBranch.firstOrNull { it.isSelected }
        if (selectedBranch == null) {
            bank.isSelected = true
            branchName.postValue(bank.name)
            branchNameValue = bank.name
        } else if (selectedBranch.code == bank.code) {
            bank.isSelected = false
            branchName.postValue("")
            branchNameValue = ""
        } else {
            selectedBranch.isSelected = false
            bank.isSelected = true
            branchName.postValue(bank.name)
            branchNameValue = bank.name
        }
        checkValid()
    }

    fun setSelectedBank(bank: Bank) {
        // Same toggle as setSelectedBranch, but for banks; afterwards the branch list is reloaded.
        val selectedBank = _listBank.firstOrNull { it.isSelected }
        if (selectedBank == null) {
            bank.isSelected = true
            bankName.postValue(bank.name)
            bankNameValue = bank.name
        } else if (selectedBank.code == bank.code) {
            bank.isSelected = false
            bankName.postValue("")
            bankNameValue = ""
        } else {
            selectedBank.isSelected = false
            bank.isSelected = true
            bankName.postValue(bank.name)
            bankNameValue = bank.name
        }
        // With no argument, this uses the newly selected bank's code; after a deselect there is
        // none, so the branches stay empty.
        getListBranch()
        checkValid()
    }

    fun updateBankInfo(bank: BankSelection) {
        // Fills both the shown names and the backing values from an existing selection, without
        // setting any list flags or running checkValid.
        bankName.postValue(bank.bankFullName)
        branchName.postValue(bank.branchName)
        bankNameValue = bank.bankFullName
        branchNameValue = bank.branchName
        accountNameValue = bank.ownerName
        accountNumberValue = bank.accountNumber
    }

    private fun checkValid() {
        // Example: after a bank change resets branchNameValue to "", saving stays disabled until a
        // branch is picked or the marker is stored.
        if (bankNameValue.isNullOrBlank() || branchNameValue.isNullOrBlank() || accountNameValue.isNullOrBlank() || accountNumberValue.isNullOrBlank()) {
            enableSaveButton.postValue(false)
        } else {
            enableSaveButton.postValue(true)
        }
    }

    fun setAccountName(accountName: String) {
        accountNameValue = accountName
        checkValid()
    }

    fun setAccountNumber(accountNumber: String) {
        accountNumberValue = accountNumber
        checkValid()
    }

    fun setIsDefaultBank(isDefaultBank: Boolean) {
        // Publishes the given value directly, leaving isDefaulted as it is.
        _isSetDefaultSuccess.value = isDefaultBank
    }
}
