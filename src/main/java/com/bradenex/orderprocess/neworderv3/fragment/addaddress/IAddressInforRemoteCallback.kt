/*
 * Requests the address screen can start; most report results through callbacks or the local
 * callback's observable state, while createNewAddress returns a cold flow.
 */
package com.bradenex.orderprocess.neworderv3.fragment.addaddress

import com.bradenex.orderprocess.`object`.Customer

import gchat.ghtk.gservice.service.v2.Resource

import kotlinx.coroutines.flow.Flow

interface IAddressInforRemoteCallback {
    fun parseCustomer(keySearch: String, onDone: (Customer) -> Unit)

    fun searchLatLong(keySearch: String)

    fun getLatLngXfastLinkPoint(keySearch: String, onSuccess: () -> Unit)

    fun createNewAddress(): Flow<Resource<Any>>

    fun getBound()

}
