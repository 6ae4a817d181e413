/*
 * Holds the same picked time state as PickTimeViewModel, without its interfaces: a nullable list
 * in a StateFlow, null until updateTime first replaces it with a full list. StateFlow compares by
 * equality, so setting a list equal to the current one notifies no collector.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.picktimev2

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PickTimeAnchorViewModel @Inject constructor(private val repository: IGPackageRepository) :
    BaseViewModel() {

    private val _pickTimeStateFlow = MutableStateFlow<List<TimeModel>?>(null)
    val pickTimeStateFlow = _pickTimeStateFlow.asStateFlow()

    fun initData() {
    }

    fun updateTime(time: List<TimeModel>) {
        _pickTimeStateFlow.value = time
    }
}
