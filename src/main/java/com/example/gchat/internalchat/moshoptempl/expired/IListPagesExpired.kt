/*
 * Contract for holding a list of pages, removing them all, and exposing success as LiveData.
 */
package com.example.gchat.internalchat.moshoptempl.expired

import androidx.lifecycle.MutableLiveData

import com.example.gchat.internalchat.moshoptempl.model.Pages

interface IListPagesExpired {
    fun getAllPages() : List<Pages>?
    fun removePages()
    fun getSuccess() : MutableLiveData<Boolean>
}
