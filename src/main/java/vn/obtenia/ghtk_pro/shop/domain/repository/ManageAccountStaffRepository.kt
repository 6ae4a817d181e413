/*
 * Provides list, update, delete and add operations for staff accounts, each returning a Kotlin
 * Result rather than a Flow; listing takes a nullable RequestParam while the three writes take an
 * AccountStaff.
 */
package vn.obtenia.ghtk_pro.shop.domain.repository

import gchat.ghtk.gservice.model.RequestParam
import vn.obtenia.ghtk_pro.Objects.Staff
import vn.obtenia.ghtk_pro.shop.domain.models.AccountStaff

interface ManageAccountStaffRepository {

    suspend fun getListAccount(params: RequestParam?): Result<List<Staff>>
    suspend fun updateAccountStaff(input: AccountStaff): Result<String>
    suspend fun deleteAccountStaff(input: AccountStaff): Result<String>
    suspend fun addAccountStaff(input: AccountStaff): Result<String>
}
