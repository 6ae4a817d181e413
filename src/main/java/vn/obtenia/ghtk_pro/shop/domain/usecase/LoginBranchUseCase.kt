/*
 * Implements the branch login by passing the username and password params unchanged to the
 * injected repository and returning its Flow of Resource<LoginBranch> with no mapping, catching or
 * dispatcher switch.
 */
package vn.obtenia.ghtk_pro.shop.domain.usecase

import gchat.ghtk.gservice.service.v2.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import vn.obtenia.ghtk_pro.shop.domain.models.LoginBranch
import vn.obtenia.ghtk_pro.shop.domain.repository.LoginBranchRepository

class LoginBranchUseCase @Inject constructor(
    private val loginBranchRepository: LoginBranchRepository
): LoginBranchBaseUseCase {
    override suspend fun execute(params: LoginBranchBaseUseCase.Params): Flow<Resource<LoginBranch>> =
        loginBranchRepository.loginBranch(params)
}
