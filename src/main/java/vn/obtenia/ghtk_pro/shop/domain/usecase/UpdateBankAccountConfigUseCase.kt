/*
 * Implements the bank config save by passing Params straight to
 * BankAccountConfigRepository.saveBankAccountConfig and returning its Flow.
 */
package vn.obtenia.ghtk_pro.shop.domain.usecase

import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.flow.Flow
import vn.obtenia.ghtk_pro.shop.domain.repository.BankAccountConfigRepository
import javax.inject.Inject

class UpdateBankAccountConfigUseCase @Inject constructor(
    private val bankAccountConfigRepository: BankAccountConfigRepository
) : UpdateBankAccountConfigBaseUseCase {

    /**
     * branchShopCode has no default, and the flags go through exactly as the caller set them.
     */
    override suspend fun execute(params: UpdateBankAccountConfigBaseUseCase.Params): Flow<Resource<String>> {
        return bankAccountConfigRepository.saveBankAccountConfig(params)
    }
}
