/*
 * Wraps a flow of pick addresses so that invoking it collects the flow into a
 * PickOptionDialogCollector. That collector answers each address with a pick option result or
 * null.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.model.PickOptionType
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.deliverpopup.ResultModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickOptionDialogTransform(
    private val flow: Flow<PickAddressModel>,
    private val context: Context?,
    private val postOfficeId: String?,
    private val point: Point?,
    private val viewModel: CreatePackageViewModel,
    private val picAddressId: String?,
    private val pickOptionType: PickOptionType?
) {
    /**
     * Suspends until the source flow completes. Every constructor argument is passed on unchanged,
     * so each address is handled with the same settings.
     */
    suspend operator fun invoke(collector: FlowCollector<ResultModel?>) {
        flow.collect(
            PickOptionDialogCollector(
                collector,
                context,
                postOfficeId,
                point,
                viewModel,
                picAddressId,
                pickOptionType
            )
        )
    }
}
