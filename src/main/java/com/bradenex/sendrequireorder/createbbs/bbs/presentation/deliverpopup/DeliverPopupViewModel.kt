/*
 * Drives a popup that lists post offices, lets the user filter them by name and reports the one
 * picked. Set mDistrictId, mProvinceId, postOfficeId and isDisableSelectPostOffice before
 * initData, which reads them to fetch offices and then starts listening to
 * PostOfficeViewModel.actionSelect. Each successful fetch goes both into the state flow the UI
 * observes and into listRoot, which searchArea filters. A selection click marks the item in the
 * shown list, republishes the list and emits the item on actionDismiss.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.deliverpopup

import androidx.lifecycle.viewModelScope

import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.`object`.Hub
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.ActionType
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeActionState
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.postoffice.OfficeRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.request.postoffice.params
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.gpackage.presentation.ui.postoffice.PostOfficeViewModel
import com.bradenex.shopbase.base.BaseViewModel

import gchat.ghtk.gservice.utils.Utils

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DeliverPopupViewModel @Inject constructor(
    private val repository: IGPackageRepository,
    private val configServiceProvider: ConfigServiceProvider
) : BaseViewModel(), IDeliverPopup {
    /**
     * Read once when the view model is built; saveMaxHeightKeyBoard does not update it.
     */
    var maxHeightKeyBoard = configServiceProvider.getHeightKeyBoardMaxValue()
    var isSelectDeliver = true
    var isSelectPostOffice = false
    var typeDeliver = false
    var mProvinceId: String = ""
    var mDistrictId: String = ""
    var postOfficeId: String = ""
    var listHub: List<Hub>? = null
    var selectedHubCode: String? = null
    var isDisableSelectPostOffice = false

    /**
     * Unfiltered result of the last successful fetch, which searchArea filters instead of the
     * shown list.
     */
    var listRoot: MutableList<PostOfficeModel> = mutableListOf()
    private val _postOfficeLiveData =
        MutableStateFlow<List<PostOfficeModel>>(mutableListOf())

    val postOfficeStateFlow: StateFlow<List<PostOfficeModel>> = _postOfficeLiveData

    /**
     * Without replay, a value emitted while nobody collects is lost; the one-slot buffer lets
     * tryEmit succeed without suspending.
     */
    private val _actionShowShimmer =
        MutableSharedFlow<Boolean>(replay = 0, extraBufferCapacity = 1)

    val actionShowShimmer: SharedFlow<Boolean> = _actionShowShimmer.asSharedFlow()

    /**
     * Carries the picked office to the popup; like the shimmer flow, it does not replay to late
     * collectors.
     */
    private val _actionDismiss =
        MutableSharedFlow<PostOfficeModel>(replay = 0, extraBufferCapacity = 1)

    val actionDismiss: SharedFlow<PostOfficeModel> = _actionDismiss.asSharedFlow()


    private fun setupObservers() {
        // Events come through the flow on the PostOfficeViewModel class, not from this view model.
        PostOfficeViewModel.actionSelect.onEach {
            when (it) {
                is PostOfficeActionState.CLICK -> {
                    when (it.action) {
                        ActionType.SELECT_ITEM -> {
                            val listStore = _postOfficeLiveData.value.toMutableList()
                            // position indexes the list currently shown, which may be a searchArea
                            // result rather than listRoot; other items keep their isSelected
                            // value.
                            listStore[it.position] = listStore[it.position].copy(isSelected = true)
                            _postOfficeLiveData.tryEmit(listStore)
                            _actionDismiss.emit(listStore[it.position])
                        }

                        else -> {}
                    }
                }

                is PostOfficeActionState.NOTIFY -> {
                    // A null list clears the shown offices.
                    _postOfficeLiveData.tryEmit(it.newListData ?: mutableListOf())
                }

                else -> {}
            }
        }.catch {
        }.launchIn(viewModelScope)
    }

    override fun getPostOfficeFlow(request: OfficeRequest) {
        getViewModelScopeExceptionHandler().launch {
            // The shimmer is turned on before the repository call and off once it returns, whether
            // it succeeded or not.
            _actionShowShimmer.tryEmit(true)
            repository.getPostOfficesPopup(request.params()).also {
                _actionShowShimmer.tryEmit(false)
                // On failure both the shown list and listRoot keep their previous contents.
                if (it.isSuccess) {
                    val listOffice = it.getOrThrow().toMutableList()
                    val listResult =
                        listOffice.withIndex().firstOrNull { e ->
                            e.value.id == postOfficeId
                        }

                    // Sets the flag on the fetched object itself, so listRoot, which holds the
                    // same objects, shows it too.
                    listResult?.value?.isSelected = true
                    // Moves the current office to the top; for [A, B, C] with C matching
                    // postOfficeId the list becomes [C, B, A], and with no match swap(0, 0) leaves
                    // it unchanged.
                    if (listOffice.isNotEmpty()) listOffice.swap(0, listResult?.index ?: 0)

                    _postOfficeLiveData.value = listOffice
                    listRoot.clear()
                    listRoot.addAll(listOffice)
                }
            }
        }
    }

    /**
     * Exchanges two elements in place; the indexes must be within the list.
     */
    fun <T> MutableList<T>.swap(
        index1: Int,
        index2: Int
    ) {
        val tmp = this[index1]
        this[index1] = this[index2]
        this[index2] = tmp
    }

    fun saveMaxHeightKeyBoard(height: Int) {
        configServiceProvider.saveHeightMaxKeyBoard(height)
    }

    override fun searchArea(charString: String) {
        val listAddressFilter = mutableListOf<PostOfficeModel>()
        if (charString.isEmpty()) {
            _postOfficeLiveData.value = listRoot
        } else {
            // Filters listRoot, so each query is matched against the full fetched list. An
            // empty query brings back listRoot.
            for (source in listRoot) {
                if (source.name == null) continue
                // Name and query are both passed through Utils.getNormalizeString and lower-cased
                // with the default locale, and the office is kept when the query occurs anywhere
                // in its name.
                val textName = Utils.getNormalizeString(source.name).lowercase(
                    Locale.getDefault()
                ).contains(
                    Utils.getNormalizeString(
                        charString.lowercase(
                            Locale.getDefault()
                        )
                    )
                )
                if (textName) {
                    listAddressFilter.add(source)
                }
            }
            _postOfficeLiveData.tryEmit(listAddressFilter.toMutableList())
        }
    }


    override fun initData() {
        // When selection is disabled nothing is fetched and the list stays empty, but the observer
        // below is still started.
        if (!isDisableSelectPostOffice)
            getPostOfficeFlow(
                OfficeRequest(
                    districtId = mDistrictId,
                    provinceId = mProvinceId
                )
            )

        setupObservers()
    }

    override fun getAddress() {
    }
}
