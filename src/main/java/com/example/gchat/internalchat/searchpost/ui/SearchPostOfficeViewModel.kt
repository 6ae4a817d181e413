/*
 * Backs a post office search screen with LiveData for a paged post office list, an area list, a
 * province found from coordinates, and the shop's current pickup hub. A search starts in
 * getListPostOffice, which replaces the shared request model at page 1. loadMorePostOffice then
 * raises the page on that same model, and both paths go through callListPostOffice, which stops
 * asking once a page comes back empty. Responses tied to a replaced request model are dropped by a
 * reference check. Area, reverse-address and post office calls go through the repository in
 * coroutines, while the hub lookup uses a callback-based controller.
 */
package com.example.gchat.internalchat.searchpost.ui

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.gchat.internalchat.searchpost.data.AreaModel
import com.example.gchat.internalchat.searchpost.data.PickAddress
import com.example.gchat.internalchat.searchpost.data.PostOfficeModel
import com.example.gchat.internalchat.searchpost.data.PostOfficeRequestModel
import com.bradenex.base.mvvm.BaseViewModel

import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.utils.JSONUtils

import java.util.Locale

import kotlinx.coroutines.launch

import org.json.JSONArray

class SearchPostOfficeViewModel(private val postOfficeListRepository: PostOfficeListRepository) :
    BaseViewModel() {
    private val _postOfficeList = MutableLiveData<List<PostOfficeModel>>()
    val postOfficeList: LiveData<List<PostOfficeModel>> = _postOfficeList

    private val _areaList = MutableLiveData<List<AreaModel>>(emptyList())
    val areaList: LiveData<List<AreaModel>> = _areaList

    private val _isShowShimmer: MutableLiveData<Boolean> = MutableLiveData()
    val isShowShimmer: LiveData<Boolean> = _isShowShimmer

    /**
     * The one request model shared by the search and load-more paths. Each new search replaces the
     * instance, so its identity marks which search a response belongs to, while load-more changes
     * only its page.
     */
    private var postOfficeRequestModel = PostOfficeRequestModel(limit = 50)
    /**
     * Set once a page returns an empty list; callListPostOffice then makes no request until a new
     * search resets it.
     */
    private var isEndPage = false
    private var lastSearchText: String? = null
    private val _selectProvince: MutableLiveData<String> = MutableLiveData()
    val selectProvince: LiveData<String> = _selectProvince

    private val _currentHub = MutableLiveData<PickAddress>()
    val currentHub: LiveData<PickAddress> = _currentHub

    private fun callListPostOffice() {
        if (isEndPage) return
        // Captured before the suspend call so the check after it can tell whether
        // getListPostOffice swapped in a new model meanwhile. loadMorePostOffice keeps the same
        // instance, so its pages still pass.
        val request = postOfficeRequestModel
        viewModelScopeExceptionHandler.launch {
            // Shimmer shows only for the first page; load-more pages leave the current list on
            // screen.
            if (postOfficeRequestModel.page == 1) {
                _isShowShimmer.value = true
            }
            val params = RequestParam().apply {
                addParam("provinceId", postOfficeRequestModel.provinceId)
                addParam("page", postOfficeRequestModel.page)
                addParam("limit", postOfficeRequestModel.limit)
                addParam("term", postOfficeRequestModel.term.lowercase(Locale.getDefault()))

                val lat = postOfficeRequestModel.lat
                val lng = postOfficeRequestModel.lng
                // Coordinates are sent only as a pair; a lone lat or lng is dropped.
                if (lat != null && lng != null) {
                    addParam("lat", lat)
                    addParam("lng", lng)
                }
                // Without a province the search covers every type
                addParam(
                    "type",
                    if (postOfficeRequestModel.provinceId.isEmpty()) "all" else postOfficeRequestModel.type
                )
            }
            val resource = postOfficeListRepository.getPostOfficeList(params)
            // A response that belongs to an earlier search is ignored.
            if (request !== postOfficeRequestModel) return@launch
            if (resource.status == Status.SUCCESS) {
                resource.data?.let {
                    // An empty page is the only end signal, so a short but non-empty page still
                    // allows another load.
                    isEndPage = if (it.isEmpty()) true else false
                    // The posted list holds only this page's items; joining pages is left to the
                    // observer.
                    _postOfficeList.postValue(it.map { dto ->
                        dto.convertToPostOfficeModel()
                    })
                    _isShowShimmer.value = false
                }
            } else {
                // Stepping the page back makes the next loadMorePostOffice ask again for the page
                // that failed. For example, if page 3 fails, page becomes 2, and load-more
                // requests 3 again.
                postOfficeRequestModel.page--
                _postOfficeList.postValue(arrayListOf())
                _isShowShimmer.value = false
            }
        }
    }

    fun getListArea() {
        viewModelScopeExceptionHandler.launch {
            // On failure the area list keeps its previous value, which starts as the empty list it
            // was created with.
            val resource = postOfficeListRepository.getAreaList()
            if (resource.status == Status.SUCCESS) {
                resource.data?.let {
                    _areaList.postValue(it.map { dto ->
                        dto.convertToModel()
                    })
                }
            }
        }
    }

    fun getListPostOffice(
        provinceId: String? = null,
        searchStr: String? = null,
        lat: Double? = null,
        lng: Double? = null,
        type: String? = null
    ) {
        // A new search clears the end flag and starts at page 1. A null provinceId or searchStr
        // becomes an empty string, so a search with no province is sent with type "all".
        isEndPage = false
        postOfficeRequestModel =
            PostOfficeRequestModel(provinceId ?: "", 1, searchStr ?: "", lat, lng, type)
        callListPostOffice()
    }

    fun reverseAddresses(lat: Double? = null, lng: Double? = null) {
        // Without both coordinates nothing is requested and selectProvince is not updated.
        if(lat == null || lng == null) return
        viewModelScopeExceptionHandler.launch {
            val requestParams = RequestParam().apply {
                addParam("lat",lat)
                addParam("lng",lng)
            }
            val reverseAddressResponse = postOfficeListRepository.getReverseAddresses(requestParams)
            if (reverseAddressResponse.status == Status.SUCCESS) {
                reverseAddressResponse.data?.let {
                    if(it.list5LvData.isNotEmpty()){
                        // Takes the addressId of the first entry whose type is "0". If none
                        // matches, the list is empty or the call fails, the province is set to an
                        // empty string.
                        _selectProvince.value = it.list5LvData.find { list -> list.type == "0"}?.addressId ?: ""
                    }else{
                        _selectProvince.value = ""
                    }
                }
            }else{
                _selectProvince.value = ""
            }
        }
    }

    private fun String.toShopUrl(): String {
        // The path prefix for shop requests depends on isMoShop. For example,
        // "shop/pick-addresses" becomes "api/v1/shop/pick-addresses" when that flag is false.
        return if (SharedPrefGChat.isMoShop()) {
            "api/fulfilment/fancy/$this"
        } else {
            "api/v1/$this"
        }
    }

    /**
     * Chosen by the same isMoShop flag as toShopUrl, so domain and path stay paired.
     */
    private fun getShopDomain(): BaseControllerV2.TypeDomain {
        return if (SharedPrefGChat.isMoShop()) {
            BaseControllerV2.TypeDomain.DOMAIN_X
        } else {
            BaseControllerV2.TypeDomain.DOMAIN_NEW
        }
    }

    fun getListHub(context: Context) {
        var url = "shop/pick-addresses"
        val param = RequestParam()
        param.put("full", "1")
        BaseController(context).doRequest(
            getShopDomain(),
            BaseControllerV2.TypeRequest.GET_METHOD,
            true,
            url.toShopUrl(),
            param,
            object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    if (result.success) {
                        val JSON = JSONUtils.getJSONObjectFromJSON("Result", result.jsonObject)
                        // The two shop modes wrap the address array differently: under Result.Data
                        // for isMoShop, under top-level data otherwise.
                        val listAddress: JSONArray =
                            if (SharedPrefGChat.isMoShop()) {
                                JSONUtils.getJSONArrayFromJSON("Data", JSON)
                            } else {
                                JSONUtils.getJSONArrayFromJSON("data", result.jsonObject)
                            }
                        if (listAddress.length() > 0) {
                            // Only the first readable address decides the current hub
                            for (i in 0 until listAddress.length()) {
                                // An item that throws while being read or parsed is skipped, so
                                // the first item that parses decides the hub. If every item
                                // throws, currentHub keeps its earlier value.
                                try {
                                    val item =
                                        JSONUtils.getJSONObjectInJSONArrayAtIndex(i, listAddress)
                                    val address = PickAddress(item)
                                    // A hub counts only with a non-empty province id and both
                                    // coordinates. Otherwise an empty PickAddress is posted and
                                    // the loop stops without trying later items.
                                    if ((address.provinceId.length > 0) && (address.lat != null) && (address.lng != null)
                                    ) {
                                        _currentHub.value =
                                            PickAddress(
                                                item
                                            )
                                        break
                                    } else {
                                        _currentHub.postValue(PickAddress())
                                        break
                                    }
                                } catch (ex: Exception) {
                                    continue
                                }
                            }
                        } else {
                            _currentHub.postValue(PickAddress())
                        }
                    } else {
                        // A failed result posts the same empty PickAddress as an empty address
                        // list, so observers see both cases alike.
                        _currentHub.postValue(PickAddress())
                    }
                }

                override fun onFailure(msg: String) {
                    // A transport failure only shows the message; currentHub is not updated.
                    showError(msg)
                }
            })
    }

    fun loadMorePostOffice() {
        // Advances the shared model's page; callListPostOffice then requests it unless the end
        // flag is set.
        postOfficeRequestModel.page++
        callListPostOffice()
    }
}
