/*
 * Wraps one fee request as a parameterless suspend function, so that a single root model's fee
 * lookup can be handed to code expecting a suspend lambda.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsFeeService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import com.bradenex.sendrequireorder.createbbs.mapper.toFeeServiceRequest

internal class FeeShipNcFetch(
    private val viewModel: CreateOrderBbsGCViewModel,
    private val model: BbsRootModel
) : suspend () -> Result<BbsFeeService?> {
    /**
     * Builds the request from the model on every call and returns the repository's Result as is.
     */
    override suspend fun invoke(): Result<BbsFeeService?> =
        viewModel.bbsRepository.getFeeShipBbsNC(model.toFeeServiceRequest())
}
