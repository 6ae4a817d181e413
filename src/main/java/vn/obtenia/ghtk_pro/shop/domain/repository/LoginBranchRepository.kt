/*
 * Defines one suspend call that logs into a branch using LoginBranchBaseUseCase params and emits
 * the resulting LoginBranch as a Flow of Resource values.
 */
package vn.obtenia.ghtk_pro.shop.domain.repository

import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.flow.Flow
import vn.obtenia.ghtk_pro.shop.domain.models.LoginBranch
import vn.obtenia.ghtk_pro.shop.domain.usecase.LoginBranchBaseUseCase

interface LoginBranchRepository {
    suspend fun loginBranch(params: LoginBranchBaseUseCase.Params): Flow<Resource<LoginBranch>>
}
