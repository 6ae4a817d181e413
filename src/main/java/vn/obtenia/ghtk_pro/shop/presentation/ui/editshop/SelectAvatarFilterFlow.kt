/*
 * A flow decorator: each collect subscribes to the upstream through SelectAvatarFilterCollector,
 * so collectors get every upstream list except empty ones.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.editshop

import android.net.Uri

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectAvatarFilterFlow(
    private val upstream: Flow<List<Uri?>>
) : Flow<List<Uri?>> {
    override suspend fun collect(collector: FlowCollector<List<Uri?>>) {
        upstream.collect(SelectAvatarFilterCollector(collector))
    }
}
