/*
 * Covers account-status checks and shop deletion; unlike the Flow-based repositories, both return
 * a Kotlin Result and accept a nullable RequestParam.
 */
package vn.obtenia.ghtk_pro.shop.domain.repository

import gchat.ghtk.gservice.model.RequestParam
import vn.obtenia.ghtk_pro.Objects.AccountStatusModel

interface DeleteAccountRepository {

    suspend fun checkDisableAccount(params: RequestParam?): Result<AccountStatusModel?>
    suspend fun deleteAccountShop(params: RequestParam?): Result<Any>
}
