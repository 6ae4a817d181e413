package com.bradenex.shopwallet.ui.main.bank

import android.view.View

/**
 * Declares the bank form's remote actions: saving details and fetching banks and branches.
 */
interface IICompleteBankRemote {

    fun saveData(view: View?)

    fun getListBank(view: View?)

    fun getListBranch(view: View?)

}
