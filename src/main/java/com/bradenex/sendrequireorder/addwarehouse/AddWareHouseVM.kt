/*
 * Collects the details of a new warehouse address in one shared model and sends them to the
 * repository through three requests. A location search posts its result into LiveData, a boundary
 * lookup sends its result out on a shared flow, and the create call is returned as a cold flow.
 * The model's fields, including the pick coordinates set by setCurrentPosition, should be filled
 * before createNewAddress is collected, because the request is read from the model at that moment.
 * getBound does nothing until a district, ward or street id is in the model.
 */
package com.bradenex.sendrequireorder.addwarehouse

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradenex.orderprocess.fragment.listxfast.LocationSearchObj
import com.bradenex.orderprocess.`object`.BoundAddress
import com.bradenex.orderprocess.utils.checkPointIsInsidePolygon
import com.bradenex.sendrequireorder.model.WareHouseModel
import com.bradenex.shopbase.base.BaseViewModel
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import vn.bradenex.gmap.service.model.location.LatLng

@HiltViewModel
class AddWareHouseVM @Inject constructor(
    val repository: IAddWareHouseRepository
) : BaseViewModel(),
    IAddWareHouseLocalCallback,
    IAddWareHouseRemoteCallback {

    /**
     * A single mutable model handed out through wareHouseModel; every request below reads it, so
     * changes made through the getter change what gets sent.
     */
    private val wareHouseDTO = WareHouseModel()
    private val mSearchLatLongObject = MutableLiveData<LocationSearchObj>()

    /**
     * It has no replay and no buffer, so a bound list emitted while nobody collects boundList is
     * dropped.
     */
    private val _boundList = MutableSharedFlow<List<BoundAddress>>()

    override val wareHouseModel: WareHouseModel
        get() = wareHouseDTO

    override fun searchLatLong(keySearch: String) {
        viewModelScope.launch {
            val param = RequestParam().apply {
                put("term", keySearch)
            }
            // When data is null, the previous search result stays in the LiveData.
            repository.searchLatLong(param).data?.let {
                mSearchLatLongObject.value = it
            }
        }
    }

    /**
     * This is a cold flow: the loading flag, the model read and the request all run each time it
     * is collected, not when this method is called.
     */
    override fun createNewAddress(): Flow<Resource<Any>> = flow {
        setLoading(true)
        val param = RequestParam().apply {
            addParam("fullname", wareHouseDTO.fullName)
            addParam("tel", wareHouseDTO.tel)
            addParam("province_id", wareHouseDTO.provinceId)
            addParam("district_id", wareHouseDTO.districtId)
            addParam("ward_id", wareHouseDTO.wardId)
            addParam("street_id", wareHouseDTO.streetId)
            addParam("first_address", wareHouseDTO.firstAddress)
            addParam("hamlet_id", wareHouseDTO.hamletId)
            addParam("corner_id", wareHouseDTO.cornerId)
            addParam("corner", wareHouseDTO.corner)
            // Coordinates are sent only as a pair; if either half is null, both are left out.
            if (wareHouseDTO.pickLat != null && wareHouseDTO.pickLng != null) {
                addParam("pick_lat", wareHouseDTO.pickLat)
                addParam("pick_lng", wareHouseDTO.pickLng)
            }
            if (wareHouseDTO.userLat != null && wareHouseDTO.userLng != null) {
                addParam("user_lat", wareHouseDTO.userLat)
                addParam("user_lng", wareHouseDTO.userLng)
            }
        }
        emit(repository.createNewAddress(param))
        setLoading(false)
    }

    override fun getBound() {
        val districtId = wareHouseDTO.districtId
        val wardId = wareHouseDTO.wardId
        val streetId = wareHouseDTO.streetId
        // The request is skipped only when all three ids are null or empty; any one set id is
        // enough.
        if (districtId.isNullOrEmpty() && wardId.isNullOrEmpty() && streetId.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch {
            val param = RequestParam().apply {
                addParam("DCC2", wareHouseDTO.districtId ?: "")
                // The street id takes priority over the ward id; for example, an empty streetId
                // with wardId "12" sends DCC3 "12", and if both are empty an empty string is sent.
                addParam(
                    "DCC3", if (wareHouseDTO.streetId.isNullOrEmpty())
                        wareHouseDTO.wardId ?: ""
                    else wareHouseDTO.streetId
                )
            }
            val res = repository.getBound(param).data

            res?.let {
                _boundList.emit(it)
            }
        }
    }

    /**
     * Keeps the point as the pick location only if it lies inside the given boundary polygon;
     * otherwise the earlier pick values stay. The values are stored as strings, so 21.0 becomes
     * "21.0".
     */
    fun setCurrentPosition(listLatLngBound: ArrayList<LatLng>, lat: Double, lng: Double) {
        if (checkPointIsInsidePolygon(listLatLngBound, LatLng(lat, lng))) {
            wareHouseDTO.pickLat = lat.toString()
            wareHouseDTO.pickLng = lng.toString()
        }
    }

    override val searchLatLongObject: MutableLiveData<LocationSearchObj>
        get() = mSearchLatLongObject

    /**
     * Read-only view of _boundList, so callers cannot emit into it.
     */
    override val boundList: SharedFlow<List<BoundAddress>> = _boundList
}
