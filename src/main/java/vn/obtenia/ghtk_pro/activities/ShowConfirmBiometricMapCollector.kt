package vn.obtenia.ghtk_pro.activities

import androidx.activity.ComponentActivity
import com.bradenex.internal.gbiometric.handleBiometricCapability

/**
 * Sub-Flow map phần 1: bỏ qua giá trị Boolean nhận vào, kiểm tra khả năng sinh trắc học rồi emit kết quả.
 */
internal class ShowConfirmBiometricMapCollector<T>(
    private val unsafeFlow: kotlinx.coroutines.flow.FlowCollector<Pair<Boolean, String>>,
    private val activity: MainActivity,
) : kotlinx.coroutines.flow.FlowCollector<Boolean> {
    @kotlin.Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Boolean) {
        // The Boolean is ignored; each upstream emission runs one fresh capability check and emits
        // exactly one result.
        handleBiometricCapability(activity as ComponentActivity).let { unsafeFlow.emit(it) }
    }
}
