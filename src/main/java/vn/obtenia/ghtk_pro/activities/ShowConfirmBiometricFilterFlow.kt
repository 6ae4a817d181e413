package vn.obtenia.ghtk_pro.activities

/**
 * Sub-Flow filter phần 2: bọc phần 1 để collect được như một Flow.
 */
internal class ShowConfirmBiometricFilterFlow(private val unsafeTransform: kotlinx.coroutines.flow.Flow<Pair<Boolean, String>>) :
    kotlinx.coroutines.flow.Flow<Pair<Boolean, String>> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Pair<Boolean, String>>) {
        // Every collect call wraps the given collector afresh and collects upstream again, so each
        // collection filters on its own.
        unsafeTransform.collect(
            // downstream cuối cùng: chỉ hasEntry == true mới cho đi tiếp
            ShowConfirmBiometricFilterCollector<Any?>(collector)
        )
    }
}
