/*
 * Turns each non-null scale id into an MQTT configuration lookup through the repository and
 * publishes the result as a state flow for the screen to observe. A successful lookup emits the
 * returned model. A failure resets the flow to null and passes the error message to showMessage.
 */
package com.bradenex.sendrequireorder.pillar.fragment.qrscaleid

import androidx.lifecycle.viewModelScope
import com.bradenex.sendrequireorder.pillar.data.ConfigMQTTModel
import com.bradenex.sendrequireorder.pillar.domain.IPillarRepository
import com.bradenex.shopbase.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class QRPillarViewModel @Inject constructor(
    private val repository: IPillarRepository,
): BaseViewModel() {
    private val _mConfigMQTT = MutableStateFlow<ConfigMQTTModel?>(null)
    val mConfigMQTT: StateFlow<ConfigMQTTModel?> = _mConfigMQTT

    val _mScaleId = MutableStateFlow<String?>(null)
    val mScaleId: StateFlow<String?> = _mScaleId

    /**
     * Each call starts another collector in viewModelScope, so calling it more than once makes a
     * single scale id trigger one lookup per collector.
     */
    fun initObserveViewModel() {
        mScaleId.filterNotNull().onEach { scaleId ->
            repository.getConfigMQTT(
                ConfigMQTTModel(scaleId = scaleId)
            ).onSuccess {
                _mConfigMQTT.emit(it)
            }.onFailure {
                _mConfigMQTT.emit(null)
                showMessage(it.message)
            }
        }.launchIn(viewModelScope)
    }
}
