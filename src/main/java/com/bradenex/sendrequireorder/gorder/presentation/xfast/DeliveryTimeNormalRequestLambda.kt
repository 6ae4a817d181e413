/*
 * Fetches delivery times from the view model's package repository. It uses the XFast endpoint when
 * the XFast option is set, and otherwise the normal endpoint with the service package's transport
 * type.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO

import gchat.ghtk.gservice.model.RequestParam

class DeliveryTimeNormalRequestLambda(
    private val viewModel: GCreateXfastOrderViewModel,
    private val param: RequestParam
) {
    suspend operator fun invoke(): Result<TimeDTO> {
        val packageType = viewModel.getServicePackageType()
        return if (viewModel.isOptionXFast()) {
            viewModel.packageRepository.getDeliverTimeXFast(param)
        } else {
            // Both endpoints receive the same param object, but only this one also gets
            // transportType.
            viewModel.packageRepository.getDeliverTimeNormal(param, packageType.transportType)
        }
    }
}
