/*
 * Declares what a policy screen's view model provides: two result signals, checked tag ids and
 * initial loading.
 */
package com.bradenex.configservice.ui.fragment

import androidx.lifecycle.MutableLiveData

interface ILocalCallback {

    val successConfigData: MutableLiveData<Boolean>
    val successUpdateConfigData: MutableLiveData<Boolean>
    val listTagIds: MutableList<Int>
    fun initData()
}
