/*
 * Fetches the NC fee-ship service for one order model through the view model's repository.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsFeeService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import com.bradenex.sendrequireorder.createbbs.mapper.toFeeServiceRequest

class FeeShipNcRequest(
    private val viewModel: CreateOrderBbsViewModel,
    private val model: BbsRootModel
) {
    suspend operator fun invoke(): Result<BbsFeeService?> {
        // Maps the model to a fee-service request on each call and returns the repository's Result
        // as is.
        return viewModel.bbsRepository.getFeeShipBbsNC(model.toFeeServiceRequest())
    }
}
