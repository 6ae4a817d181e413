package vn.obtenia.ghtk_pro.activities

import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.internal.gbiometric.BiometricResult
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

/**
 * The offer of biometric log-in that MainActivity makes after a log-in, on the device's own sensor: the explain
 * dialog, the capability check (with enrolment), then the system prompt. A success puts the active shop's e-mail and
 * phone on the biometric list.
 */
class DeviceApp(private val activity: MainActivity) {

    /**
     * Emits once: true when the prompt succeeds, false when it ends in an error (cancelled, locked out). Nothing is
     * emitted when the user declines the dialog or the device can't take biometrics; a failed try leaves the prompt
     * open.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getConfirmBiometricFlow(): Flow<Boolean> {
        val configService = ConfigServiceProvider(activity.applicationContext)
        val shop = activity.mAccount?.shopInfo
        val handleResult = ShowConfirmBiometricResultHandler(configService, shop?.email, shop?.tel)
        val authenticate = ShowConfirmBiometricFlatMapLatest(activity)
        val explained = MainActivityShowConfirmBiometricFilter2(flowOf(true), activity, configService)
        return ShowConfirmBiometricFilterFlow(ShowConfirmBiometricMapFlow(explained, activity))
            .flatMapLatest { value -> flow<Any?> { authenticate(this, value) } }
            .filterIsInstance<BiometricResult>()
            .filter { it !is BiometricResult.Failure }
            .onEach { handleResult(it) }
            .map { it is BiometricResult.Success }
            .take(1)
    }
}
