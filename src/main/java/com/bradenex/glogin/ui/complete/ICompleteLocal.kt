/*
 * Declares the state a verification-completion screen reads and writes. The state covers email
 * verification, bank and branch selection, card and selfie image URLs, eKYC expansion, wallet and
 * bank verification flags, and the screen's origin. Several getters return MutableLiveData rather
 * than LiveData, so any holder of this interface can both observe and post to those streams.
 */
package com.bradenex.glogin.ui.complete

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import com.bradenex.shopservice.data.model.wallet.bank.Bank

interface ICompleteLocal {
    fun start()
    fun updateCurrentEmail()
    fun getAccountName(): String
    fun getAccountNumber(): String
    fun setBankName(bankName: String)
    fun setBankNumber(bankNumber: String)
    fun isEmailVerify(): Boolean
    fun setMailVerify(boolean: Boolean)
    fun isVerify(): Boolean
    fun checkVerify()
    fun getCurrentEmail(): String
    fun setExpand(mode: String)
    /**
     * Takes the same bank and position pair that BankAdapter.IBankCallback.select reports. That
     * position is an index into the adapter's filtered list.
     */
    fun setSelected(bank: Bank, position: Int)
    fun setSelectedBranch(bank: Bank, position: Int)
    fun updateCardVerify(verify: Boolean, status: String?)
    fun setNeedShowConfirm(b: Boolean)
    fun isShowConfirmCard(): Boolean
    fun setCheckCondition(checkboxCondition: Boolean)
    fun updateWalletVerify(verify: Boolean)
    fun updateBankVerify(verify: Boolean)
    /**
     * Accepts nullable URLs, while getSelfieUrl, getFontCardUrl and getBackCardUrl return non-null
     * Strings. Implementations decide how null input is stored.
     */
    fun updateUrl(selfie: String?, fontCard: String?, backCard: String?, showConfirm: Boolean)
    fun setFrom(from: String)
    fun setExpandEkycValue(b: Boolean)
    fun getListBankModel(): MutableList<Bank>
    fun showLoadingBranch(): MutableLiveData<Boolean>
    fun getListBranchModel(): MutableList<Bank>
    fun getListBankLive(): MutableLiveData<List<Bank>>
    fun getListBranchLive(): MutableLiveData<List<Bank>>
    fun getSelfieUrl(): String
    fun getBackCardUrl(): String
    fun getFontCardUrl(): String
    fun isSaveDataSuccess(): MutableLiveData<String>
    fun showVerifyCard(): MutableLiveData<Boolean>
    fun isCheckCondition(): Boolean
    fun isVerifyComplete(): MutableLiveData<Boolean>
    fun getFrom(): String
    fun setVerifyInfo(isVerify: Boolean)
    fun isVerifyInfo(): Boolean
    fun setEzShop(result: Boolean)
    fun isEzShop(): Boolean
    fun isVerifyEkyc(): Boolean
    fun ekycExpandValue(): Boolean
    fun isForceWallet(): Boolean
    fun isNewRegister(): Boolean
    fun setForceWallet(value: Boolean)
    fun setNewRegister(value: Boolean)
}
