/*
 * Keeps a picked time list in a read-only StateFlow for observers to collect. updateTime swaps in
 * a whole new list rather than merging with the old one.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.picktime

import dagger.hilt.android.lifecycle.HiltViewModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class PickTimeViewModel @Inject constructor(private val repository: IGPackageRepository) :
    BaseViewModel(), IPickTimeLocal, IPickTimeRemoteCallback {


    /**
     * Starts at null so collectors can tell that no list was set yet from an empty list that was
     * set.
     */
    private val _pickTimeStateFlow = MutableStateFlow<List<TimeModel>?>(null)
    val pickTimeStateFlow = _pickTimeStateFlow.asStateFlow()

    override fun initData() {
    }

    fun updateTime(time: List<TimeModel>) {
        _pickTimeStateFlow.value = time
    }
}
