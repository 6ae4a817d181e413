/*
 * State that the address view model exposes to the screen: the edited customer, the search type,
 * and observable coordinate and boundary results.
 */
package com.bradenex.orderprocess.neworderv3.fragment.addaddress

import androidx.lifecycle.MutableLiveData

import com.bradenex.orderprocess.fragment.listxfast.LocationSearchObj
import com.bradenex.orderprocess.`object`.BoundAddress
import com.bradenex.orderprocess.`object`.Customer

import kotlinx.coroutines.flow.SharedFlow

interface IAddressInforLocalCallback {
    var customer: Customer

    val searchLatLongObject: MutableLiveData<LocationSearchObj>

    val boundList: SharedFlow<List<BoundAddress>>

    var type: String

}
