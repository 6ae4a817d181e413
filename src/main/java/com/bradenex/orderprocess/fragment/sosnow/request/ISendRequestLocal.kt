/*
 * Declares the two LiveData streams a request dialog observes: error messages and success flags.
 */
package com.bradenex.orderprocess.fragment.sosnow.request

import androidx.lifecycle.MutableLiveData

interface ISendRequestLocal {
    val errorLive: MutableLiveData<String>
    val successLive: MutableLiveData<Boolean>
}
