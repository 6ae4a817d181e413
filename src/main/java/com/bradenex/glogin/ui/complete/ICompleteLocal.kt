package com.bradenex.glogin.ui.complete

import androidx.lifecycle.LiveData
import com.bradenex.shopservice.data.model.wallet.bank.Bank

/**
 * State and actions of the completion screen. Banks and branches each come as a LiveData for
 * observers and a MutableList for direct reads.
 */
interface ICompleteLocal {
    val isVerifyEkyc: Boolean
    val currentEmail: String
    val isVerifyComplete: LiveData<Boolean>
    val isSaveDataSuccess: LiveData<String>
    val showVerifyCard: LiveData<Boolean>
    val listBankLive: LiveData<MutableList<Bank>>
    val listBankModel: MutableList<Bank>
    val listBranchLive: LiveData<MutableList<Bank>>
    val listBranchModel: MutableList<Bank>
    val fontCardUrl: String
    val backCardUrl: String
    val selfieUrl: String
    val accountName: String
    val accountNumber: String
    val showLoadingBranch: LiveData<Boolean>
    val isEmailVerify: Boolean
    val isVerify: Boolean
    var isNewRegister: Boolean
    var isForceWallet: Boolean
    var isVerifyInfo: Boolean
    var isEzShop: Boolean
    var isCheckCondition:Boolean
    var from:String
    val isShowConfirmCard: Boolean

    fun start()

    fun ekycExpandValue(): Boolean

    fun updateCardVerify(verify: Boolean, ekycStatus: String)

    fun setExpandEkycValue(isExpand: Boolean)

    fun setExpand(mode: String)

    fun updateCurrentEmail()

    fun setMailVerify(isVerify: Boolean)

    fun updateWalletVerify(isVerify: Boolean)

    fun updateBankVerify(isVerify: Boolean)

    /**
     * Sets the selfie and both card image URLs in one call, together with the showConfirm flag.
     */
    fun updateUrl(
        selfie: String,
        fontCard: String,
        backCard: String,
        showConfirm: Boolean,
    )

    fun setNeedShowConfirm(isConfirm: Boolean)
    fun setBankName(bankName: String)
    fun setBankNumber(bankNumber: String)
    /**
     * Both selectors take the chosen item and its position together.
     */
    fun setSelected(bank: Bank, position: Int)
    fun setSelectedBranch(bank: Bank, position: Int)

    fun checkVerify()

}
