/*
 * Deletes a staff account by wrapping the suspend repository call in a Flow of Result, which runs
 * upstream on the injected dispatcher through flowOn.
 */
package vn.obtenia.ghtk_pro.shop.domain.usecase

import com.bradenex.shopbase.base.mm.domain.UseCase
import com.bradenex.shopbase.utils.flowFromSuspend
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import vn.obtenia.ghtk_pro.shop.domain.models.AccountStaff
import vn.obtenia.ghtk_pro.shop.domain.repository.ManageAccountStaffRepository

class DeleteAccountStaffUseCase @Inject constructor(
    private val manageAccountStaffRepository: ManageAccountStaffRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<AccountStaff, Result<String>>{

    override fun invoke(value: AccountStaff?): Flow<Result<String>> {
        return flowFromSuspend {
            // A null input is replaced by a default-constructed AccountStaff, so the repository
            // always receives a non-null value.
            val accountStaff = if (value == null) {
                AccountStaff()
            } else {
                value
            }
            manageAccountStaffRepository.deleteAccountStaff(
                input = accountStaff,
            )
        }.flowOn(ioDispatcher)
    }
}
