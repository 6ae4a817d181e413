/*
 * Declares the contract for saving a shop branch's bank account config, which emits a
 * Resource-wrapped String Flow.
 */
package vn.obtenia.ghtk_pro.shop.domain.usecase

import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.flow.Flow
import vn.obtenia.ghtk_pro.shop.domain.base.BaseUseCase

interface UpdateBankAccountConfigBaseUseCase : BaseUseCase<UpdateBankAccountConfigBaseUseCase.Params, Flow<Resource<String>>> {
    /**
     * The three Int flags default to 0 when omitted.
     */
    data class Params(
        val branchShopCode: String,
        val isQuickCod: Int = 0,
        val isJoinWallet: Int = 0,
        val isReport: Int = 0
    )
}
