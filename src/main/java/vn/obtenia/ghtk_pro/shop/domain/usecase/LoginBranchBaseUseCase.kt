/*
 * Contract for a branch login: a username and password go in, and a Flow of Resource<LoginBranch>
 * comes out.
 */
package vn.obtenia.ghtk_pro.shop.domain.usecase

import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.flow.Flow
import vn.obtenia.ghtk_pro.shop.domain.base.BaseUseCase
import vn.obtenia.ghtk_pro.shop.domain.models.LoginBranch

interface LoginBranchBaseUseCase :
    BaseUseCase<LoginBranchBaseUseCase.Params, Flow<Resource<LoginBranch>>> {
    data class Params(
        val userName: String,
        val password: String
    )
}
