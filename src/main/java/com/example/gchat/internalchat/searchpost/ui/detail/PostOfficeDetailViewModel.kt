/*
 * Requests a route between two coordinates from the repository and exposes its points and a
 * loading flag for a map screen to observe. A call to getPointList sets the flag, builds the
 * request from the two points, publishes the route points and clears the flag, all inside one
 * coroutine.
 */
package com.example.gchat.internalchat.searchpost.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.gchat.internalchat.searchpost.ui.PostOfficeListRepository
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch
import vn.bradenex.gmap.service.model.location.LatLng

class PostOfficeDetailViewModel(
    private val postOfficeListRepository: PostOfficeListRepository
) : BaseViewModel() {

    private val _pointList = MutableLiveData<List<LatLng>>()
    val pointList = _pointList as LiveData<List<LatLng>>

    /**
     * Starts as true, so the map shows its loading state before the first route request has
     * finished.
     */
    private val _isLoadingMapView: MutableLiveData<Boolean> = MutableLiveData(true)
    val isLoadingMapView: MutableLiveData<Boolean>
        get() = _isLoadingMapView

    fun getPointList(startPoint: LatLng,
                     endPoint: LatLng) {
        viewModelScopeExceptionHandler.launch {
            _isLoadingMapView.value = true
            val param = RequestParam()
            param.addParam("first_lat",startPoint.latitude)
            param.addParam("first_lng",startPoint.longitude)
            param.addParam("last_lat",endPoint.latitude)
            param.addParam("last_lng",endPoint.longitude)

            val result = postOfficeListRepository.getMapRouter(param)
            // A successful response with null data, a failed conversion or an empty responseInfo
            // leaves pointList unchanged. A failed status instead posts an empty list, so
            // observers clear the old route.
            if (result.status == Status.SUCCESS) {
                result.data?.convertToModel()?.let {
                    if (it.responseInfo.isNotEmpty()) {
                        // Only the first route in the response is used. postValue delivers later
                        // on the main thread, while the loading flag below is set at once, so the
                        // flag can read false before the points arrive.
                        _pointList.postValue(it.responseInfo[0].routerInfo.points)
                    }
                }
            } else {
                _pointList.postValue(ArrayList())
            }
            _isLoadingMapView.value = false
        }
    }
}
