/*
 * Captures a view model and a model so that invoke can later turn the model into a fee request and
 * return getFeeShipBbsNC's result.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import com.bradenex.sendrequireorder.createbbs.mapper.toFeeServiceRequest

class FeeShipNcFlowLambda (private val viewModel: CreateScriptSessionBBSViewModel, private val model: BbsRootModel) {
    suspend fun invoke() = viewModel.bbsRepository.getFeeShipBbsNC(model.toFeeServiceRequest())
}
