/*
 * Contract for an add-friend view model: the screen passes in a link or phone number, observes the
 * exposed loading, error and navigation LiveData, and reads user, order and origin-screen values.
 */
package com.example.gchat.internalchat.shareprofile.interfaces

import androidx.lifecycle.MutableLiveData
import com.example.gchat.internalchat.internalchatmodels.LoadingObject

interface IAddFriendVM {
    /**
     * The error callback is optional and defaults to null.
     */
    fun detectLink(path: String, error: ((error: String) -> Unit)? = null)
    fun getChannel(subLink: String)
    fun goChat(): MutableLiveData<Boolean>
    fun goChatByChannel(): MutableLiveData<String>
    fun setCustomerLink(link: String)
    fun setCustomerPhone(phone: String)
    val loadingPhone: MutableLiveData<LoadingObject>
    val loadingLink: MutableLiveData<LoadingObject>
    val error: MutableLiveData<Boolean>
    val userId: String
    val userName: String
    val orderId: String
    var errorPhone: Boolean
    var errorProfileLink: Boolean
    var fromScreen: String
}
