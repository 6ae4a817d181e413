/*
 * Builds a fee service request from one BbsRootModel and fetches it through the view model's
 * bbsRepository.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsFeeService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import com.bradenex.sendrequireorder.createbbs.mapper.toFeeServiceRequest

class FeeShipNcRequest(private val viewModel: CreatePackageBbsViewModel, private val model: BbsRootModel) {
    /**
     * The repository's Result is returned unchanged, and each call repeats the lookup.
     */
    suspend fun fetch(): Result<BbsFeeService?> = viewModel
        .bbsRepository
        .getFeeShipBbsNC(
            model.toFeeServiceRequest()
        )
}
