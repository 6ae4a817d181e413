package vn.obtenia.ghtk_pro.activities

import androidx.fragment.app.FragmentActivity
import com.bradenex.internal.gbiometric.biometricAuthenticate
import kotlinx.coroutines.flow.emitAll

/**
 * Sub-Flow phần 3: flatMapLatest — chuyển sang flow của biometricAuthenticate rồi emit toàn bộ kết quả.
 */
class ShowConfirmBiometricFlatMapLatest(private val activity: MainActivity) {
    suspend operator fun invoke(
        collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
        value: Pair<Boolean, String>,
    ) {
        // The incoming Pair is not read; each call starts a new biometricAuthenticate flow.
        val flow = biometricAuthenticate(activity as FragmentActivity)
        // emitAll suspends until that flow completes.
        collector.emitAll(flow)
    }
}
