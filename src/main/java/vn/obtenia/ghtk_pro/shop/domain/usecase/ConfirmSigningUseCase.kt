/*
 * Implements ConfirmSigningBaseUseCase by delegating straight to the repository, so the params
 * pass through unchanged and the repository's Flow of Resource<String> is returned as is.
 */
package vn.obtenia.ghtk_pro.shop.domain.usecase

import gchat.ghtk.gservice.service.v2.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import vn.obtenia.ghtk_pro.shop.domain.repository.ConfirmSigningRepository

class ConfirmSigningUseCase @Inject constructor(
    private val confirmSigningRepository: ConfirmSigningRepository
) : ConfirmSigningBaseUseCase {

    override suspend fun execute(
        params: ConfirmSigningBaseUseCase.Params
    ): Flow<Resource<String>> = confirmSigningRepository.confirmSigning(params)
}
