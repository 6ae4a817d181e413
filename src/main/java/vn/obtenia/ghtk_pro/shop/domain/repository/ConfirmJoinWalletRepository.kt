/*
 * Defines one suspend call that confirms joining a wallet and reports a String result through a
 * Flow of Resource values.
 */
package vn.obtenia.ghtk_pro.shop.domain.repository

import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.flow.Flow
import vn.obtenia.ghtk_pro.shop.domain.usecase.ConfirmJoinWalletBaseUseCase

interface ConfirmJoinWalletRepository {
    suspend fun confirmJoinWallet(params: ConfirmJoinWalletBaseUseCase.Params): Flow<Resource<String>>

}
