/*
 * Declares the local side of the delivery-address screen: setters take customer, contact, page,
 * channel, position and corner input, getters read it back, and MutableLiveData fields carry state
 * out to observers.
 */
package com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress

import androidx.lifecycle.MutableLiveData
import com.bradenex.orderprocess.fragment.listxfast.LocationSearchObj
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.CustomerAddressModel
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.InValidType
import com.bradenex.orderprocess.`object`.Customer

interface IAddressDeliveryLocalCallback {

    fun setDataCustomer(dataCustomer: Customer?)
    fun setCurrentAddress(currentAddress: String?)
    fun setPickName(pickName: String)
    fun setPickPhone(pickPhone: String)
    fun setPickAddressDetail(address: String)

    fun setPageId(pageId: String?)
    fun setChannelId(channelId: String?)
    /**
     * Latitude and longitude are non-null Doubles, so no missing position can be passed here.
     */
    fun setCurrentPosition(latitude: Double, longitude: Double)

    fun setCornerInfos(id: String?, name: String?, lat: Double, lng: Double)

    /**
     * Unlike setDataCustomer, which accepts null, this declares a non-null Customer.
     */
    fun getCustomer(): Customer
    fun getCurrentAddress(): CustomerAddressModel?
    fun getIsDefault(): Boolean
    fun setDefault(value: Boolean)
    fun getType(): Int
    fun setType(type: Int)
    val validButtonLive: MutableLiveData<Boolean>
    /**
     * Observers get an InValidType value here rather than a Boolean.
     */
    val showErrorLiveData: MutableLiveData<InValidType>
    val callApiSuccessLive: MutableLiveData<Int>
    val updateAddressLive: MutableLiveData<Boolean>
    val searchLatLongObject: MutableLiveData<LocationSearchObj>

}
