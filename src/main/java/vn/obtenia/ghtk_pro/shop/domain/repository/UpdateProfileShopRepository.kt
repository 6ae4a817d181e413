/*
 * Updates a shop profile and returns a String inside a Kotlin Result.
 */
package vn.obtenia.ghtk_pro.shop.domain.repository

import gchat.ghtk.gservice.model.RequestParam

interface UpdateProfileShopRepository {
    suspend fun updateProfileShop(params: RequestParam?): Result<String>
}
