package vn.obtenia.ghtk_pro.activities

/**
 * Sub-Flow filter phần 1: chỉ cho đi tiếp các Pair có `first == true`.
 */
internal class ShowConfirmBiometricFilterCollector<T>(
    private val unsafeFlow: kotlinx.coroutines.flow.FlowCollector<Pair<Boolean, String>>,
) : kotlinx.coroutines.flow.FlowCollector<Pair<Boolean, String>> {
    @kotlin.Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Pair<Boolean, String>) {
        // Pairs whose first is false are dropped without any downstream emit.
        if (value.first)
            unsafeFlow.emit(value)

    }
}
