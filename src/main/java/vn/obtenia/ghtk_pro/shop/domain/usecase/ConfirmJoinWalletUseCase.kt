/*
 * Implements the wallet-join confirmation by handing the params unchanged to the injected
 * repository and returning its Flow as is, with no mapping and no dispatcher switch.
 */
package vn.obtenia.ghtk_pro.shop.domain.usecase

import gchat.ghtk.gservice.service.v2.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import vn.obtenia.ghtk_pro.shop.domain.repository.ConfirmJoinWalletRepository

class ConfirmJoinWalletUseCase @Inject constructor(
    private val confirmJoinWalletConfig: ConfirmJoinWalletRepository
) : ConfirmJoinWalletBaseUseCase {
    override suspend fun execute(params: ConfirmJoinWalletBaseUseCase.Params): Flow<Resource<String>> =
        confirmJoinWalletConfig.confirmJoinWallet(params)
}
