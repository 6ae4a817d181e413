/*
 * Drives a post office picker. initData fetches offices for the four stored area ids, starts
 * collecting selection events and loads the area list through the repository. Fetched offices are
 * published on postOfficeStateFlow and kept in listRoot, which searchArea filters as the user
 * types. Click events on the shared actionSelect flow mark one office selected and send it on
 * actionDismiss. actionShowShimmer is set to true before each office request and to false after
 * it.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.postoffice

import androidx.lifecycle.viewModelScope

import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.ActionType
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.AreaModel
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeActionState
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.postoffice.OfficeRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.request.postoffice.params
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.BaseViewModel

import gchat.ghtk.gservice.utils.Utils

import java.util.Locale

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class PostOfficeViewModel @Inject constructor(
    private val repository: IGPackageRepository,
    private val configServiceProvider: ConfigServiceProvider
) : BaseViewModel(), IPostOfficeLocal, IPostOfficeRemote {
    /**
     * Read once, when the view model is created; saveMaxHeightKeyBoard only writes through the
     * provider.
     */
    var maxHeightKeyBoard = configServiceProvider.getHeightKeyBoardMaxValue()

    fun saveMaxHeightKeyBoard(height: Int) {
        configServiceProvider.saveHeightMaxKeyBoard(height)
    }

    /**
     * These four ids become the OfficeRequest in initData, so set them before calling it.
     */
    var mProvinceId = ""
    var mDistrictId = ""
    var mWardId = ""
    var mStreetId = ""
    /**
     * Holds the full last fetched list, which searchArea filters and restores from.
     */
    var listRoot = mutableListOf<PostOfficeModel>()

    private val _postOfficeStateFlow = MutableStateFlow<List<PostOfficeModel>>(mutableListOf())
    val postOfficeStateFlow: StateFlow<List<PostOfficeModel>> = _postOfficeStateFlow

    private val _areaStateFlow = MutableStateFlow<List<AreaModel>>(mutableListOf())
    val areaStateFlow: StateFlow<List<AreaModel>> = _areaStateFlow

    /**
     * With no replay, only collectors active at emit time receive these one-shot events.
     */
    private val _actionDismiss = MutableSharedFlow<PostOfficeModel>(0, 1)
    val actionDismiss = _actionDismiss.asSharedFlow()
    private val _actionShowShimmer = MutableSharedFlow<Boolean>(0, 1)
    val actionShowShimmer = _actionShowShimmer.asSharedFlow()
    /**
     * Each call attaches another collector on viewModelScope, and the collector lives until the
     * scope ends.
     */
    private fun setupObservers() {
        actionSelect.onEach {
            when (it) {
                is PostOfficeActionState.CLICK -> {
                    when (it.action) {
                        ActionType.SELECT_ITEM -> {
                            // Works on a copy; a position outside the list's indices is ignored,
                            // and nothing is emitted for it.
                            _postOfficeStateFlow.value.toMutableList()
                                .takeIf { list -> it.position in list.indices }?.also { list ->
                                    list[it.position] =
                                        list[it.position].copy(isSelected = true)
                                    _postOfficeStateFlow.tryEmit(list)
                                    _actionDismiss.emit(list[it.position])
                                }
                        }

                        else -> {}
                    }
                }

                is PostOfficeActionState.NOTIFY -> {
                    // A null list is published as an empty one.
                    _postOfficeStateFlow.tryEmit(it.newListData ?: mutableListOf())

                }

                else -> {}
            }
        }.catch { }.launchIn(viewModelScope)
    }

    /**
     * The id of the office that a fetch should mark selected and move to the top.
     */
    var postOfficeId = ""
    /**
     * The shimmer is shown only around the repository call. On failure nothing is emitted, and
     * listRoot keeps its previous contents.
     */
    override fun getPostOfficeFlow(request: OfficeRequest) {
        viewModelScopeExceptionHandler.launch {
            _actionShowShimmer.tryEmit(true)
            val res = repository.getPostOfficesPopup(request.params())
            _actionShowShimmer.tryEmit(false)
            when {
                res.isSuccess -> {
                    res.getOrThrow().toMutableList().also { entries ->
                        // Mark the current post office as selected and move it to the top
                        entries.withIndex().find { it.value.id == postOfficeId }?.also {
                            // Sets the flag on the fetched model object itself rather than on a
                            // copy.
                            it.value.isSelected = true
                            // For example, if the match sits at index 3, entries 0 and 3 trade
                            // places; a match already at index 0 leaves the order unchanged.
                            entries.swap(0, it.index)
                        }
                        _postOfficeStateFlow.tryEmit(entries)
                        listRoot.clear()
                        listRoot.addAll(entries)
                    }
                }
            }
        }
    }

    /**
     * Swaps two elements in place; an index outside the list throws.
     */
    fun <T> MutableList<T>.swap(index1: Int, index2: Int) {
        val tmp = this[index1]
        this[index1] = this[index2]
        this[index2] = tmp
    }

    override fun getAddress() {
        viewModelScopeExceptionHandler.launch {
            // Only success publishes the areas; a failed result is dropped silently.
            val res = repository.getAreaList()
            when {
                res.isSuccess -> {
                    res.getOrThrow().apply {
                        _areaStateFlow.tryEmit(this)
                    }
                }
            }
        }
    }

    /**
     * The office fetch is launched first, then the observer is attached and the areas are
     * requested.
     */
    override fun initData() {
        getPostOfficeFlow(
            OfficeRequest(
                provinceId = mProvinceId,
                districtId = mDistrictId,
                wardId = mWardId,
                streetId = mStreetId
            )
        )
        setupObservers()
        getAddress()
    }

    /**
     * Both sides pass through Utils.getNormalizeString and are lowercased with the default locale
     * before the contains check.
     */
    override fun searchArea(charString: String) {
        val listSearch = mutableListOf<PostOfficeModel>()
        if (charString.isEmpty()) {
            // Publishes the listRoot instance itself, not a copy.
            _postOfficeStateFlow.value = listRoot
        } else {
            // Filters listRoot, so each query is matched against the full fetched list; an empty
            // query restores everything.
            listRoot.forEach { model ->
                if (Utils.getNormalizeString(model.name.plus(" ").plus(model.name))
                        .lowercase(Locale.getDefault())
                        .contains(Utils.getNormalizeString(charString.lowercase(Locale.getDefault())))
                ) listSearch.add(model)
            }
            // Emits a new list, so the state flow sees a value different from the previous one.
            _postOfficeStateFlow.tryEmit(listSearch.toMutableList())
        }
    }

    companion object {
        /**
         * Lives in the companion, so every PostOfficeViewModel instance shares this one flow. It
         * has no replay and a buffer of one, and emitters suspend once that buffer is full.
         */
        val actionSelect =
            MutableSharedFlow<PostOfficeActionState>(0, 1, BufferOverflow.SUSPEND)
    }
}
