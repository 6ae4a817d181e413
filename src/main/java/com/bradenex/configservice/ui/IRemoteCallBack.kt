package com.bradenex.configservice.ui

/**
 * The server calls of the config-service screen; results arrive through ILocalCallback's live data.
 */
interface IRemoteCallBack {
    fun getConfig()

    fun updateConfigPolicy()

    fun getReturnHandingConfig()

    fun callRequestChangePolicyPackage()
}
