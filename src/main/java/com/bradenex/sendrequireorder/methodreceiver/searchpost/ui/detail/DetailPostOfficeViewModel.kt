/*
 * Fetches a route between two coordinates from the request repository and gives the UI its
 * polyline points and a loading flag. getPointList raises the loading flag and queries the
 * repository inside the base class's exception-handling scope. It then publishes the points and
 * lowers the flag, and observers read pointList and isLoadingMapView.
 */
package com.bradenex.sendrequireorder.methodreceiver.searchpost.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.sendrequireorder.requestlist.IRequestRepository
import com.bradenex.shopbase.base.BaseViewModel

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

import vn.bradenex.gmap.service.model.location.LatLng

@HiltViewModel
class DetailPostOfficeViewModel @Inject constructor(val repository: IRequestRepository) :
    BaseViewModel() {

    private val _pointList = MutableLiveData<List<LatLng>>()
    val pointList: LiveData<List<LatLng>> = _pointList

    private val _isLoadingMapView = MutableLiveData<Boolean>(true)
    val isLoadingMapView: MutableLiveData<Boolean> = _isLoadingMapView

    fun getPointList(startPoint: LatLng, endPoint: LatLng) {
        viewModelScopeExceptionHandler.launch {
            _isLoadingMapView.value = true
            val param = RequestParam().also {
                it.addParam("first_lat", startPoint.latitude)
                it.addParam("first_lng", startPoint.longitude)
                it.addParam("last_lat", endPoint.latitude)
                it.addParam("last_lng", endPoint.longitude)
            }
            val result = repository.getMapRouter(param)
            if (result.status == Status.SUCCESS) {
                // Only the first responseInfo entry's points are published. A successful reply
                // with no entries leaves pointList at its previous value, but the loading flag
                // still clears.
                result.data?.let {
                    if (it.convertToModel().responseInfo.isNotEmpty()) {
                        _pointList.postValue((it.convertToModel().responseInfo[0].routerInfo.points))
                    }
                }
                _isLoadingMapView.value = false
            } else {
                // Any non-success status clears the route by posting an empty list.
                _pointList.postValue(arrayListOf())
                _isLoadingMapView.value = false
            }
        }
    }
}
