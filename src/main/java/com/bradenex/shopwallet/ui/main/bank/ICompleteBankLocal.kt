/*
 * Declares the local side of the bank form: input and selection setters, the bank and branch
 * lists, the branch loading flag and the save result message.
 */
package com.bradenex.shopwallet.ui.main.bank

import android.view.View
import androidx.lifecycle.LiveData
import com.bradenex.shopservice.data.model.wallet.bank.Bank

interface ICompleteBankLocal {

    fun updateBankVerify(verify: Boolean)

    fun setBankName(bankName: String)

    fun setBankNumber(bankNumber: String)

    fun setSelected(bank: Bank, position: Int, view: View?)

    fun setSelectedBranch(bank: Bank, position: Int)

    fun showLoadingBranch(): LiveData<Boolean>

    val listBankModel: List<Bank>

    val listBranchModel: List<Bank>

    val isSaveDataSuccess: LiveData<String>

}
