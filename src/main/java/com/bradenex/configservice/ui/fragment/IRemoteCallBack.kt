package com.bradenex.configservice.ui.fragment

/**
 * The server calls of the policy screen; results arrive through ILocalCallback's live data.
 */
interface IRemoteCallBack {
    fun getConfig()

    fun updateConfigPolicy()
}
