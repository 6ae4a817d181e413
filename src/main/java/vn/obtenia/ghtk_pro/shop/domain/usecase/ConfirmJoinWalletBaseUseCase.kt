/*
 * Contract for the wallet-join confirmation: two integer flags go in, and a Flow of
 * Resource<String> comes out.
 */
package vn.obtenia.ghtk_pro.shop.domain.usecase

import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.flow.Flow
import vn.obtenia.ghtk_pro.shop.domain.base.BaseUseCase

interface ConfirmJoinWalletBaseUseCase :
    BaseUseCase<ConfirmJoinWalletBaseUseCase.Params, Flow<Resource<String>>> {
    data class Params(
        val isJoinWallet: Int = 0,
        val isConfirmTerm: Int = 0
    )
}
