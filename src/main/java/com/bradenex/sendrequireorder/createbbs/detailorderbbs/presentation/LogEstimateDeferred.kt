/*
 * Fetches log estimates for the order ids given at construction through the view model's detail
 * repository. It returns the repository's Resource, which wraps a string-keyed map of
 * PackageEstimateDTO, without changing it.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation

import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageEstimateDTO
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.CoroutineScope

internal class LogEstimateDeferred(
    private val model: NewDetailSessionBBSViewModel,
    private val orderIdList: List<String>,
) {
    suspend operator fun invoke(scope: CoroutineScope): Resource<HashMap<String, PackageEstimateDTO>> {
        return model.detailRepository.getLogEstimate(orderIdList)

    }
}
