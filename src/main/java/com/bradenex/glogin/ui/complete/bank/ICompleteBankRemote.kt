package com.bradenex.glogin.ui.complete.bank



/**
 * Requests of the bank-details screen: save the details, load the banks and the chosen bank's branches.
 */
interface ICompleteBankRemote {
    fun saveData()
    fun getListBank()
    fun getListBranch()
}
