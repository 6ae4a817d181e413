/*
 * Suspends on the view model's repository to fetch log estimates for the given order ids as a
 * string-keyed map.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageEstimateDTO

import gchat.ghtk.gservice.service.v2.Resource

suspend fun fetchLogEstimate(
    viewModel: NewDetailOrderViewModel,
    orderIdList: List<String>,
): Resource<HashMap<String, PackageEstimateDTO>> {
    return viewModel.repository.getLogEstimate(orderIdList)
}
