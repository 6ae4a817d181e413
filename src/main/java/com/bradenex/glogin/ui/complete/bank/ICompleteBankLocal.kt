/*
 * Defines what the bank-details view uses from its view model. This covers the calls that load
 * data, take typed input and change the bank or branch selection, plus the LiveData and values it
 * reads back.
 */
package com.bradenex.glogin.ui.complete.bank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import com.bradenex.shopservice.data.model.wallet.bank.Bank

interface ICompleteBankLocal {
    fun start()
    fun setBankName(bankName: String)
    fun setBankNumber(bankNumber: String)
    fun setSelectedBranch(bank: Bank, position: Int)
    fun setSelected(bank: Bank, position: Int)
    fun updateBankVerify(b: Boolean)
    fun updateCardVerify(verify: Boolean)
    fun updateUrl(selfie: String, fontCard: String, backCard: String)
    fun setCheckCondition(checkboxCondition: Boolean)
    /**
     * Unlike the other observable members, this one is exposed as MutableLiveData.
     */
    fun showLoadingBranch(): MutableLiveData<Boolean>
    val listBankLive: LiveData<List<Bank>>
    val listBranchLive: LiveData<List<Bank>>
    val isSaveDataSuccess: LiveData<String>
    val isHasBankInfo: LiveData<Boolean>
    val accountName: String
    val accountNumber: String
    val listBankModel: MutableList<Bank>
    val listBranchModel: MutableList<Bank>
    val bankNameValue: String
    val branchNameValue: String
}
