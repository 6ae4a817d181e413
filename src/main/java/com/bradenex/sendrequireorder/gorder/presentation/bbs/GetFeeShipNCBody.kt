/*
 * Maps the order model to a fee service request and asks the bbs repository for the fee, returning
 * either a failure or a possibly null result.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsFeeService
import com.bradenex.sendrequireorder.gorder.domain.GOrderBbsModel
import com.bradenex.sendrequireorder.gorder.presentation.mapper.toFeeServiceRequest

internal suspend fun GCreateBbsOrderViewModel.getFeeShipNCBody(params: GOrderBbsModel): Result<BbsFeeService?> =
    bbsRepository.getFeeShipBbsNC(params.toFeeServiceRequest())
