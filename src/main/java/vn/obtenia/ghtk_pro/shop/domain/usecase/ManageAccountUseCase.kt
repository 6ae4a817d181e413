/*
 * Implements the account-list use case by forwarding the paging Params unchanged to
 * ManageAccountInfoRepository and returning its Flow.
 */
package vn.obtenia.ghtk_pro.shop.domain.usecase

import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.flow.Flow
import vn.obtenia.ghtk_pro.shop.domain.models.AccountInfo
import vn.obtenia.ghtk_pro.shop.domain.repository.ManageAccountInfoRepository
import javax.inject.Inject

class ManageAccountUseCase @Inject constructor(
    private val manageAccountInfoRepository: ManageAccountInfoRepository
) : ManageAccountBaseUseCase {

    /**
     * Adds no mapping or retry, so the repository alone decides the loading, success and error
     * emissions.
     */
    override suspend fun execute(params: ManageAccountBaseUseCase.Params): Flow<Resource<List<AccountInfo>>> {
        return manageAccountInfoRepository.getListAccountInfo(params)
    }
}
