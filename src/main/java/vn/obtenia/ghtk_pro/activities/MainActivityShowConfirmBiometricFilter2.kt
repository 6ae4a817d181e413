/*
 * Wraps a Boolean flow so that each collection sends every upstream value through a collector.
 * That collector shows the biometric explanation dialog, updates popup settings through the config
 * provider, and forwards the value depending on the dialog's result.
 */
package vn.obtenia.ghtk_pro.activities

import com.bradenex.configservice.di.ConfigServiceProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MainActivityShowConfirmBiometricFilter2(
    private val upstream: Flow<Boolean>,
    private val activity: MainActivity,
    private val configServiceProvider: ConfigServiceProvider
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            MainActivityShowConfirmBiometricFilter2Collector(
                collector,
                activity,
                configServiceProvider
            )
        )
    }
}
