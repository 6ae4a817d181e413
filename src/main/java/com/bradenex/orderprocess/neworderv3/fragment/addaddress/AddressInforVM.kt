/*
 * Turns typed address text into structured customer fields, map coordinates and area boundaries by
 * calling the repository from viewModelScope, so results are delivered on the main thread. Parsed
 * addresses go back through a callback, coordinate results through searchLatLongObject, and
 * boundaries through the boundList flow. The shared customer supplies the phone number and area
 * ids for every request. It also receives pick coordinates from setCurrentPosition. Coordinate
 * search by type only starts once isValidCustomerToGetCoordinator accepts the customer's fields.
 */
package com.bradenex.orderprocess.neworderv3.fragment.addaddress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bradenex.orderprocess.fragment.listxfast.LocationSearchObj
import com.bradenex.orderprocess.`object`.BoundAddress
import com.bradenex.orderprocess.`object`.Customer
import com.bradenex.orderprocess.utils.checkPointIsInsidePolygon
import com.bradenex.shopbase.base.BaseViewModel

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import vn.bradenex.gmap.service.model.location.LatLng

class AddressInforVM(val repository: IAddWareHouseRepository) : BaseViewModel(),
    IAddressInforLocalCallback, IAddressInforRemoteCallback {

    /**
     * When true, parseCustomer returns without sending any request.
     */
    var isBlockGetAddress = false
    var isTempBlockGetCoordinator = false
    /**
     * Search type for searchLatLong; getLatLngXfastLinkPoint ignores it and always sends the
     * delivery type.
     */
    override var type: String = "TYPE_PICK_ADDRESS"
    override var customer = Customer()

    override val searchLatLongObject = MutableLiveData<LocationSearchObj>()
    /**
     * Created with no replay or buffer, so a list emitted while nothing collects boundList is
     * lost.
     */
    private val _boundList = MutableSharedFlow<List<BoundAddress>>()
    override val boundList: SharedFlow<List<BoundAddress>>
        get() = _boundList

    override fun parseCustomer(keySearch: String, onDone: (Customer) -> Unit) {
        if (!isBlockGetAddress) {
            viewModelScope.launch {
                // The request is a fresh Customer carrying only the typed text, in both address
                // fields, and the current phone number. onDone runs only on SUCCESS with non-null
                // data; otherwise the caller hears nothing.
                val customerRequest = Customer()
                customerRequest.add = keySearch
                customerRequest.add_first = keySearch
                customerRequest.tel = customer.tel
                val response = repository.parseAddress(customerRequest)
                if (response.status == Status.SUCCESS) {
                    response.data?.let { onDone(it) }
                }
            }
        }
    }

    override fun searchLatLong(keySearch: String) {
        // Does nothing unless the customer's area ids and address are filled in. Loading is
        // cleared after any response, but this method never turns it on.
        if (isValidCustomerToGetCoordinator()) {
            viewModelScope.launch {
                val requestParam = RequestParam()
                requestParam.put("address", keySearch)
                requestParam.put("customer_tel", customer.tel)
                val response = repository.searchLatLong(type, requestParam)
                response.data?.let {
                    searchLatLongObject.value = it
                }
                setLoading(false)
            }
        }
    }

    override fun getLatLngXfastLinkPoint(keySearch: String, onSuccess: () -> Unit) {
        viewModelScope.launch {
            val requestParam = RequestParam()
            requestParam.put("address", keySearch)
            requestParam.put("customer_tel", customer.tel)
            val response = repository.searchLatLong("TYPE_DELIVERY_ADDRESS", requestParam)
            // On a failure, loading is cleared here; on success the onSuccess callback takes over.
            // A SUCCESS with null data does neither.
            if (response.status == Status.SUCCESS) {
                response.data?.let {
                    searchLatLongObject.value = it
                    onSuccess()
                }
            } else {
                setLoading(false)
            }
        }
    }

    override fun createNewAddress(): Flow<Resource<Any>> {
        // A cold flow: nothing is sent until it is collected, and each collection sends a new
        // request. Loading is cleared only after the collector has handled the emitted response.
        return flow {
            setLoading(true)
            val requestParam = RequestParam()
            val response = repository.createNewAddress(requestParam)
            emit(response)
            setLoading(false)
        }
    }

    override fun getBound() {
        // Runs if at least one of dsc_id, str_id or wrd_id is non-empty.
        if (!customer.dsc_id.isNullOrEmpty() || !customer.str_id.isNullOrEmpty() || !customer.wrd_id.isNullOrEmpty()) {
            viewModelScope.launch {
                val param = RequestParam()
                param.addParam("DCC2", customer.dsc_id ?: "")
                // Prefers str_id over wrd_id; for example, str_id "" and wrd_id "W" sends "W".
                param.addParam("DCC3", if (customer.str_id.isNullOrEmpty()) customer.wrd_id ?: "" else customer.str_id)
                val response = repository.getBound(param)
                response.data?.let {
                    _boundList.emit(it)
                }
            }
        }
    }

    fun setCurrentPosition(listLatLngBound: ArrayList<LatLng>, lat: Double, lng: Double) {
        // A point outside the polygon leaves the customer's pick coordinates unchanged; a point
        // inside is stored as strings.
        if (!checkPointIsInsidePolygon(listLatLngBound, LatLng(lat, lng))) return
        customer.pick_lat = lat.toString()
        customer.pick_lng = lng.toString()
    }

    private fun isValidCustomerToGetCoordinator(): Boolean {
        if (customer.prv_id.isEmpty()) return false
        if (customer.dsc_id.isEmpty()) return false
        // Either wrd_id or str_id is enough, while prv_id, dsc_id, hml_id and add must all be
        // non-empty.
        if (customer.wrd_id.isEmpty() && customer.str_id.isEmpty()) return false
        if (customer.hml_id.isEmpty()) return false
        if (customer.add.isEmpty()) return false
        return true
    }
}
