/*
 * Defines a single suspend call that confirms signing from ConfirmSigningBaseUseCase params and
 * emits a String result as a Flow of Resource values.
 */
package vn.obtenia.ghtk_pro.shop.domain.repository

import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.flow.Flow
import vn.obtenia.ghtk_pro.shop.domain.usecase.ConfirmSigningBaseUseCase

interface ConfirmSigningRepository {
    suspend fun confirmSigning(params:ConfirmSigningBaseUseCase.Params): Flow<Resource<String>>
}
