/*
 * Contract for a QR-search view model: callers request orders or a channel, then observe the
 * exposed message, error and navigation LiveData; unlike error, msgErr is read-only to callers.
 */
package com.example.gchat.internalchat.shareprofile.interfaces

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

interface IQRSearchVM {
    fun getListOrders(username: String, channel: String, userType: String)
    fun getChannel(subLink: String)
    fun goChat(): MutableLiveData<Boolean>
    fun goChatByChannel(): MutableLiveData<String>
    val msgErr: LiveData<String>
    val error: MutableLiveData<Boolean>
    val userId: String
    val userName: String
    val orderId: String
    var fromScreen: String
}
