/*
 * Wraps a flow of pick-address list results so that collecting it sends every emission through
 * DelayAddressFilterCollector, which drops results whenever the view model reports isTypeNC or
 * isPickForShop.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DelayAddressFilterFlow(
    private val flow: Flow<Result<List<PickAddressModel>>>,
    private val model: GCreateBbsOrderViewModel
) : Flow<Result<List<PickAddressModel>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<PickAddressModel>>>) {
        flow.collect(DelayAddressFilterCollector(collector, model))
    }
}
