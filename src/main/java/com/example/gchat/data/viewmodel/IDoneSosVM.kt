/*
 * View model contract for closing an SOS, reported as a success flag plus an optional message,
 * with selection and search driven by a SosConfigure item.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.sos.me.model.SosConfigure

interface IDoneSosVM {

    fun initData()

    fun doneSos(onResult: (success: Boolean, message: String?) -> Unit)

    fun getSelectList(item: SosConfigure)

    fun getSearchList(item: SosConfigure, keySearch: String?)

    fun switchConfigure()
}
