/*
 * Declares the suspend calls behind the live-stream settings: reading and saving a SettingLiveDTO
 * for a post ID, fetching auto-reply and auto-inbox example texts, and creating or updating
 * OrderItem products, with every result wrapped in a Resource.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.repository

import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingLiveDTO
import com.bradenex.gbusiness.xproject.model.OrderItem
import gchat.ghtk.gservice.service.v2.Resource

interface SettingLiveStreamRepository {
    suspend fun settingInfoLiveStream(
        postID: String,
        setting : SettingLiveDTO
    ): Resource<Boolean?>

    suspend fun getSettingInfo(
        postID: String
    ): Resource<SettingLiveDTO?>

    suspend fun getAutoReplyExample(
        postID: String
    ): Resource<List<String>?>

    suspend fun getAutoInboxExample(
        postID: String
    ): Resource<List<String>?>

    suspend fun createMultiProduct(
        listProduct: List<OrderItem>
    ): Resource<List<String>?>

    suspend fun updateProduct(
        productID: String,
        item: OrderItem
    ): Resource<OrderItem?>

    /**
     * Takes the same arguments as settingInfoLiveStream, but the Boolean inside its Resource is
     * non-nullable, whereas settingInfoLiveStream's is Boolean?.
     */
    suspend fun updateInfoLiveStream(
        postID: String,
        setting : SettingLiveDTO
    ): Resource<Boolean>
}
