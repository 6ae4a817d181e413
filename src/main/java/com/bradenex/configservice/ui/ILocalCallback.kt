/*
 * Contract that exposes LiveData for loaded policies and three Boolean success signals, plus
 * optional post office text and an initData hook.
 */
package com.bradenex.configservice.ui

import androidx.lifecycle.MutableLiveData

import com.bradenex.configservice.data.model.PolicyModel

interface ILocalCallback {
    val successConfigData: MutableLiveData<List<PolicyModel>>
    val successUpdateConfigData: MutableLiveData<Boolean>
    val successReturnHandingConfigData: MutableLiveData<Boolean>
    val successRequestPackageData: MutableLiveData<Boolean>

    val postOfficeText: String?

    fun initData()
}
