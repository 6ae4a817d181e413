/*
 * Fetches the stations linked to a set of package ids for the filter dialog. mStations begins with
 * one placeholder entry, and fetched stations are appended after it. That same list object is what
 * the dialog's adapter shows and what dataLiveData emits. A failed or empty response goes to
 * showError, using the response message or a fixed fallback.
 */
package com.bradenex.orderprocess.fragment.listorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bradenex.base.mvvm.BaseViewModel

import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch

class FilterOrderViewModel(private val repository: ListOrderOperatorRepository): BaseViewModel() {
    /**
     * Index 0 always holds this placeholder, which the dialog relies on as its default selection.
     */
    val mStations: MutableList<ItemStation> = mutableListOf<ItemStation>(ItemStation(-1, -1, "Tất cả", ""))
    var pkgIds: MutableList<String> = ArrayList<String>()
    private val _dataLiveData = MutableLiveData<List<ItemStation>?>()
    val dataLiveData: LiveData<List<ItemStation>?> = _dataLiveData

    fun getData() {
        // Skips the request entirely for an empty id list, so nothing is emitted and no error is
        // shown.
        if (pkgIds.isEmpty()) return

        viewModelScope.launch {
            val resp: Resource<List<ItemStation>?> = repository.getListStationFromOrder(pkgIds)
            if (resp.status == Status.SUCCESS && resp.data != null) {
                // Appends, so each successful call adds after whatever entries are already there.
                mStations.addAll(resp.data!!)
                _dataLiveData.value = mStations
            } else {
                showError(resp.message ?: "Gặp lỗi trong quá trình lấy danh sách tỉnh ..!")
            }
        }
    }
}
