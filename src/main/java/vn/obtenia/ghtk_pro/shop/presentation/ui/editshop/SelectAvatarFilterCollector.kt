/*
 * Forwards each list of URIs to the downstream collector unchanged but drops empty lists; lists
 * holding only nulls still pass through.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.editshop

import android.net.Uri

import kotlinx.coroutines.flow.FlowCollector

class SelectAvatarFilterCollector(
    private val downstream: FlowCollector<List<Uri?>>
) : FlowCollector<List<Uri?>> {
    override suspend fun emit(value: List<Uri?>) {
        // Only pass on non-empty selections
        if (value.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
