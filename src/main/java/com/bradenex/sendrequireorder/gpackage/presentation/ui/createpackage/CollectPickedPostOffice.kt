/*
 * Collects a flow of any element type through
 * CreatePackageViewModelCollectPickedPostOfficeCollector, which is handed this receiving
 * PostOfficeModel collector plus the context, post office id and map point. The call suspends
 * until the source flow completes.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun <T> FlowCollector<PostOfficeModel>.collectPickedPostOffice(
    flow: Flow<T>,
    context: Context,
    postOfficeId: String,
    point: Point
) {
    flow.collect(
        CreatePackageViewModelCollectPickedPostOfficeCollector(
            collector = this@collectPickedPostOffice,
            context = context,
            postOfficeId = postOfficeId,
            point = point
        )
    )
}
