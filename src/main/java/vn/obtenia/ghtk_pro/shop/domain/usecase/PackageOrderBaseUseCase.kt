/*
 * Declares the paged package-order contract, which returns a Flow of Resource-wrapped PackageOrder
 * lists.
 */
package vn.obtenia.ghtk_pro.shop.domain.usecase

import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.flow.Flow
import vn.obtenia.ghtk_pro.shop.domain.base.BaseUseCase
import vn.obtenia.ghtk_pro.shop.domain.models.PackageOrder

interface PackageOrderBaseUseCase : BaseUseCase<PackageOrderBaseUseCase.Params, Flow<Resource<List<PackageOrder>>>> {
    /**
     * Defaults request page 1 with 20 orders, and PackageOrderUseCaseKt steps the page from here.
     */
    data class Params(
        val page: Int = 1,
        val pageSize: Int = 20
    )
}
