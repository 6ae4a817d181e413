/*
 * Carries out the bank account config use case by passing Params unchanged to
 * BankAccountConfigRepository.getBankAccountConfig and returning its Flow. It adds no mapping,
 * error handling or dispatcher switch of its own.
 */
package vn.obtenia.ghtk_pro.shop.domain.usecase

import gchat.ghtk.gservice.service.v2.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import vn.obtenia.ghtk_pro.shop.domain.models.BankAccountConfig
import vn.obtenia.ghtk_pro.shop.domain.repository.BankAccountConfigRepository

class BankAccountConfigUseCase @Inject constructor(
    private val bankAccountConfigRepository: BankAccountConfigRepository
) : BankAccountConfigBaseUseCase {

    override suspend fun execute(params: BankAccountConfigBaseUseCase.Params): Flow<Resource<BankAccountConfig>> {
        return bankAccountConfigRepository.getBankAccountConfig(params)
    }
}
