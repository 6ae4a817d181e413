/*
 * For each incoming value it shows the biometric explanation dialog and waits for the result. The
 * open-popup flag is cleared every time, and the dialog's result decides whether future popups are
 * suppressed and whether the value goes on.
 */
package vn.obtenia.ghtk_pro.activities

import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.glogin.utils.showExplainBiometricDialog
import kotlinx.coroutines.flow.FlowCollector

class MainActivityShowConfirmBiometricFilter2Collector<T>(
    private val downstream: FlowCollector<T>,
    private val activity: MainActivity,
    private val configServiceProvider: ConfigServiceProvider
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = activity.showExplainBiometricDialog()
        configServiceProvider.saveOpenConfirmBiometricPopup(false)
        // Result 2 both suppresses future popups and forwards the value; result 3 only suppresses;
        // result 1 only forwards.
        if (result == 2 || result == 3) {
            configServiceProvider.saveNotShowForeverBiometricPopup(true)
        }
        // The value is passed on only for dialog results 1 and 2
        if (result == 1 || result == 2) {
            downstream.emit(value)
        }
    }
}
