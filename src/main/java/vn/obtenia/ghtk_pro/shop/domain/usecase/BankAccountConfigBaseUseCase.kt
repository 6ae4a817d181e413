/*
 * Sets the contract for the bank account config use case: its input is Params and its output is a
 * Flow of Resource of BankAccountConfig.
 */
package vn.obtenia.ghtk_pro.shop.domain.usecase

import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.flow.Flow
import vn.obtenia.ghtk_pro.shop.domain.base.BaseUseCase
import vn.obtenia.ghtk_pro.shop.domain.models.BankAccountConfig

interface BankAccountConfigBaseUseCase : BaseUseCase<BankAccountConfigBaseUseCase.Params, Flow<Resource<BankAccountConfig>>> {
    data class Params(val branchShopCode: String)
}
