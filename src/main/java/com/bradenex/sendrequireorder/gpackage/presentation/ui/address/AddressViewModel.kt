/*
 * Loads, filters and tracks the user's pick for one level of an address hierarchy, driven by
 * customer and typeAddress, which callers set before loading. getListAddress fetches the children
 * of the customer's parent id into addressList and keeps an unfiltered copy in fullListAddress.
 * searchAddress then filters that copy locally, or queries the server for level 5 and for level 4
 * when nothing is loaded. initViewModel starts collecting actionPickAddress, so row clicks fill
 * addressSelected or suggestAddressSelected.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.address

import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.sendrequireorder.gpackage.data.model.AddressSelectionModel
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PickAddressState
import com.bradenex.sendrequireorder.gpackage.data.model.PickAddressType
import com.bradenex.sendrequireorder.gpackage.data.model.TypeLevelAddress
import com.bradenex.sendrequireorder.gpackage.data.model.actionPickAddress
import com.bradenex.sendrequireorder.gpackage.data.model.getParamSearchAddress
import com.bradenex.sendrequireorder.gpackage.data.remote.response.pickaddress.SuggestionAddressDTO
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import gchat.ghtk.gservice.model.RequestParam
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class AddressViewModel @Inject constructor(
    private val repository: IGPackageRepository,
    private val configServiceProvider: ConfigServiceProvider
): BaseViewModel() {
    /**
     * Supplies the parent ids and search parameters; while null, every level below the first is
     * cleared instead of fetched.
     */
    var customer: CustomerModel? = null
    /**
     * Null falls into the street/ward branch of getListAddress and the local filter of
     * searchAddress.
     */
    var typeAddress: TypeLevelAddress? = null
    /**
     * Read once at construction; saveMaxHeightKeyBoard persists a new height without updating this
     * field.
     */
    var maxHeightKeyBoard: Int = configServiceProvider.getHeightKeyBoardMaxValue()
    private val _addressList = MutableStateFlow<List<AddressSelectionModel>>(listOf())
    val addressList: StateFlow<List<AddressSelectionModel>> = _addressList
    private val _suggestAddressList = MutableStateFlow<List<SuggestionAddressDTO>>(listOf())
    val suggestAddressList: StateFlow<List<SuggestionAddressDTO>> = _suggestAddressList

    /**
     * Last unfiltered load, kept apart from addressList so that successive searches filter the
     * full set rather than an already narrowed list.
     */
    private var fullListAddress = listOf<AddressSelectionModel>()
    private val _addressSelected = MutableStateFlow<AddressSelectionModel?>(null)
    val addressSelected: StateFlow<AddressSelectionModel?> = _addressSelected
    private val _suggestAddressSelected = MutableStateFlow<SuggestionAddressDTO?>(null)
    val suggestAddressSelected: StateFlow<SuggestionAddressDTO?> = _suggestAddressSelected

    fun getListAddress() {
        getViewModelScopeExceptionHandler().launch {
            // Parent id of the level being listed; street id falls back to ward id when empty
            val parentId = when(typeAddress) {
                // "0" is the root parent for the top level, so this level always passes the
                // empty-parent check below.
                TypeLevelAddress.LEVEL_1 -> "0"
                TypeLevelAddress.LEVEL_2 -> customer?.customerProvinceId
                TypeLevelAddress.LEVEL_3 -> customer?.customerDistrictId
                else -> if (!customer?.customerStreetId.isNullOrEmpty()) customer?.customerStreetId else customer?.customerWardId
            }
            // A "0" or missing parent below the first level means the parent level has not been picked yet.
            // Both lists are cleared without a request, so a later search has nothing stale to
            // filter.
            if (typeAddress != TypeLevelAddress.LEVEL_1 && (parentId == null || parentId == "0")) {
                _addressList.emit(listOf())
                fullListAddress = listOf()
                return@launch
            }
            val param = RequestParam().apply {
                // parentId is non-null here; the fallback only satisfies the nullable type.
                addParam("parentId", parentId ?: "0")
            }
            (when {
               // Level 5 builds its own parameters from customer and ignores param; with a null
               // customer the result is null, so neither callback runs and the lists stay
               // unchanged.
               typeAddress == TypeLevelAddress.LEVEL_5 -> customer?.let { repository.getHamletNodeDetail(it.getSearchLv5Param()) }
               typeAddress == TypeLevelAddress.LEVEL_4 -> repository.getListHamletAddress(param)
                else -> repository.getListAddress(param)
            })?.onSuccess {
                _addressList.emit(it)
                fullListAddress = it
            }?.onFailure {
                // Clearing both lists keeps a later local search from filtering data that belongs
                // to another parent.
                _addressList.emit(listOf())
                fullListAddress = listOf()
                showMessage(it.message)
            }
        }

    }

    fun searchAddress(key: String) {
        getViewModelScopeExceptionHandler().launch {

            // Search remotely when there is no local list to filter
            if ((typeAddress == TypeLevelAddress.LEVEL_4 && fullListAddress.isEmpty())
                || typeAddress == TypeLevelAddress.LEVEL_5) {
                val param = RequestParam().apply {
                    customer?.getParamSearchAddress(typeAddress, key)?.let { getParam().putAll(it) }
                }
                // Level 4 results go to the suggestion list and leave addressList alone; level 5
                // results replace addressList directly, while fullListAddress is not updated.
                if (typeAddress != TypeLevelAddress.LEVEL_5) {
                    val result = repository.getSearchAddress(param)
                    result.onSuccess {
                        _suggestAddressList.emit(it)
                    }
                    // Failures only show a message; the earlier contents of both lists remain.
                    result.exceptionOrNull()?.let {
                        showMessage(it.message)
                    }
                } else {
                    val result = repository.getHamletNodeDetail(param)
                    result.onSuccess {
                        _addressList.emit(it)
                    }
                    result.exceptionOrNull()?.let {
                        showMessage(it.message)
                    }
                }
            } else {
                val filterList = fullListAddress.filter {
                    // For example, key " bien " becomes "bien" and matches "Long Bien". A blank
                    // key trims to "", which every non-null name contains, so the full list
                    // returns. Entries with a null name never match.
                    it.name?.lowercase()?.contains(key.lowercase().trim()) == true
                }
                _addressList.emit(filterList)
            }

        }

    }

    fun initViewModel() {
        // Each call adds one collector that lives as long as the ViewModel scope, so this must run
        // before clicks can update the selection flows.
        actionPickAddress.onEach {
            if (it is PickAddressState.CLICK) {
                when(it.action) {
                    // StateFlow drops a value equal to the current one, so picking the same entry
                    // twice notifies observers only once.
                    PickAddressType.PICK_ADDRESS -> _addressSelected.emit(it.data)
                    PickAddressType.PICK_SUGGEST_DATA -> _suggestAddressSelected.emit(it.suggestData)
                    else -> {}
                }
            }
        }.launchIn(getViewModelScopeExceptionHandler())
    }

    fun saveMaxHeightKeyBoard(height: Int) {
        // Persists only; maxHeightKeyBoard keeps the value read when this ViewModel was created.
        configServiceProvider.saveHeightMaxKeyBoard(height)
    }

}
