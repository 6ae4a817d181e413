/*
 * A use case contract that takes Params holding one token and returns a flow of Resource wrapping
 * a String.
 */
package vn.obtenia.ghtk_pro.shop.domain.usecase

import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.flow.Flow
import vn.obtenia.ghtk_pro.shop.domain.base.BaseUseCase

interface ConfirmSigningBaseUseCase :
    BaseUseCase<ConfirmSigningBaseUseCase.Params, Flow<Resource<String>>> {
    data class Params(val token: String)
}
