package com.bradenex.glogin.ui.complete



/**
 * Requests of the completion screen: save the shop's bank details, load the banks and the chosen bank's branches.
 */
interface ICompleteRemote {
    fun saveData()
    fun getListBank()
    fun getListBranch()
}
