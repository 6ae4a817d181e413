/*
 * Declares suspend calls for livestream product settings: listing products, saving settings and
 * adding a product to the post identified by postId, with each result wrapped in a Resource.
 */
package com.bradenex.gbusiness.xproject.settings.data.repository

import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.bradenex.gbusiness.xproject.settings.data.remote.AddProductLivestreamRequest
import com.bradenex.gbusiness.xproject.settings.data.remote.OverviewSettingsDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

interface SettingsProductRepository {

    suspend fun getProductList(
        request: RequestParam
    ): Resource<List<ProductSettingModel>?>

    /**
     * The Boolean here is non-nullable, unlike the same-named call in the overview and script
     * contracts.
     */
    suspend fun setLiveStreamSettingsInfo(
        request: OverviewSettingsDTO
    ): Resource<Boolean>

    suspend fun addProductLivestream(
        request : AddProductLivestreamRequest,
        postId: String
    ): Resource<Boolean?>
}
