/*
 * Defines how a shop's bank account configuration is read and saved; both calls take the params of
 * the matching use case and report progress and outcome as a Flow of Resource values.
 */
package vn.obtenia.ghtk_pro.shop.domain.repository

import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.flow.Flow
import vn.obtenia.ghtk_pro.shop.domain.models.BankAccountConfig
import vn.obtenia.ghtk_pro.shop.domain.usecase.BankAccountConfigBaseUseCase
import vn.obtenia.ghtk_pro.shop.domain.usecase.UpdateBankAccountConfigBaseUseCase

interface BankAccountConfigRepository {
    suspend fun getBankAccountConfig(params: BankAccountConfigBaseUseCase.Params): Flow<Resource<BankAccountConfig>>

    suspend fun saveBankAccountConfig(params: UpdateBankAccountConfigBaseUseCase.Params): Flow<Resource<String>>
}
