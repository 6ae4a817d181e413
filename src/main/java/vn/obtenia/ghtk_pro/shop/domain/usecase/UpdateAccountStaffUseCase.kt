/*
 * Updates an account staff record through ManageAccountStaffRepository and exposes the result as a
 * Flow of Result<String>, with the upstream work running on the injected dispatcher.
 */
package vn.obtenia.ghtk_pro.shop.domain.usecase

import com.bradenex.shopbase.base.mm.domain.UseCase
import com.bradenex.shopbase.utils.flowFromSuspend
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import vn.obtenia.ghtk_pro.shop.domain.models.AccountStaff
import vn.obtenia.ghtk_pro.shop.domain.repository.ManageAccountStaffRepository
import javax.inject.Inject

class UpdateAccountStaffUseCase @Inject constructor(
    private val manageAccountStaffRepository: ManageAccountStaffRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<AccountStaff, Result<Any>> {

    override operator fun invoke(value: AccountStaff?): Flow<Result<String>> {
        // A null value is replaced by a default AccountStaff(), so the repository is not handed
        // null. flowOn moves only the upstream repository call onto ioDispatcher.
        return flowFromSuspend { manageAccountStaffRepository.updateAccountStaff(value ?: AccountStaff()) }.flowOn(ioDispatcher)
    }

}
