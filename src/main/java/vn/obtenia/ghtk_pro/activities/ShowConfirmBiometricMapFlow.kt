package vn.obtenia.ghtk_pro.activities

/**
 * Sub-Flow map phần 2: bọc phần 1 để collect được như một Flow.
 */
internal class ShowConfirmBiometricMapFlow(private val unsafeTransform: kotlinx.coroutines.flow.Flow<Boolean>,private val activity: MainActivity) :
    kotlinx.coroutines.flow.Flow<Pair<Boolean, String>> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Pair<Boolean, String>>) {
        // Upstream is collected again on every collect call, with one capability check per value.
        unsafeTransform.collect(
            ShowConfirmBiometricMapCollector<Any?>(collector,activity)
        )
    }
}
