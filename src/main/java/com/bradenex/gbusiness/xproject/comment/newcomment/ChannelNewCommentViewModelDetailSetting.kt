/*
 * Loads the draft package address and then the live-stream print settings for a post, and stores
 * both on the shared view model. It also derives flags for the enabled print fields. The package
 * request is awaited before the settings request starts, so the two calls run one after the other.
 * Callback fires on failure, or after the flags are set but before settingData is published.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment

import com.bradenex.gbusiness.utils.toAddress
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop
import com.bradenex.gbusiness.xproject.settings.data.model.OverviewSettingsModel
import com.bradenex.gbusiness.xproject.settings.utils.SettingsConstant.PrintSampleType

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class ChannelNewCommentViewModelDetailSetting(
    private val mPostId: String,
    private val model: ChannelNewCommentViewModel,
    private val callback: () -> Unit
) {
    suspend fun CoroutineScope.run() {
        val params = RequestParam()
        // An empty post id sends the settings request with no post_id parameter.
        if (mPostId.isNotEmpty()) params.addParam("post_id", mPostId)
        val async = async {
            ChannelNewCommentViewModelPackageData(model, mPostId).run()
        }

        val result = async.await()
        // A result whose data is not a PackageItemMoshop leaves addresses null.
        model.mPageChannelDTO.addresses = (result.data as? PackageItemMoshop)?.toAddress()
        val response = model.repository.getLiveStreamSettingsInfo(params)
        // On error or missing data, callback fires and the stored print settings and flags keep
        // their previous values.
        if (response.status == Status.ERROR || response.data == null) {
            callback()
            return
        }
        model.mPrintSettingModel = (response.data as? OverviewSettingsModel)?.printSetting!!

        // Flags are only set to true here, never reset. Any field value other than the tag,
        // comment and address types counts as a product field.
        model.mPrintSettingModel.printFields.forEach {
            when (it) {
                PrintSampleType.TYPE_TAG.value -> {
                    model.hasTag = true
                }

                PrintSampleType.TYPE_COMMENT.value -> {
                    model.hasComment = true
                }

                PrintSampleType.TYPE_ADDRESS.value -> {
                    model.hasAddress = true
                }

                else -> {
                    model.hasProduct = true
                }
            }
        }
        callback()
        model.settingData.value = model.mPrintSettingModel
    }
}
