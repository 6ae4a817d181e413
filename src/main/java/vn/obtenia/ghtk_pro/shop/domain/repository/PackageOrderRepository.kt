/*
 * Defines one suspend call that loads a list of PackageOrder for PackageOrderBaseUseCase params as
 * a Flow of Resource values.
 */
package vn.obtenia.ghtk_pro.shop.domain.repository

import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.flow.Flow
import vn.obtenia.ghtk_pro.shop.domain.models.PackageOrder
import vn.obtenia.ghtk_pro.shop.domain.usecase.PackageOrderBaseUseCase

interface PackageOrderRepository {
    suspend fun getPackageOrder(params: PackageOrderBaseUseCase.Params): Flow<Resource<List<PackageOrder>>>
}
