/*
 * Implements the package-order use case as a pass-through: execute hands Params to
 * PackageOrderRepository.getPackageOrder and returns that Flow unchanged.
 */
package vn.obtenia.ghtk_pro.shop.domain.usecase

import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.flow.Flow
import vn.obtenia.ghtk_pro.shop.domain.models.PackageOrder
import vn.obtenia.ghtk_pro.shop.domain.repository.PackageOrderRepository
import javax.inject.Inject

class PackageOrderUseCase @Inject constructor(
    private val bankInfoRepository: PackageOrderRepository
) : PackageOrderBaseUseCase {

    /**
     * Paging state lives only in Params, so each page is a separate call with a new copy.
     */
    override suspend fun execute(params: PackageOrderBaseUseCase.Params): Flow<Resource<List<PackageOrder>>> {
        return bankInfoRepository.getPackageOrder(params)
    }
}
