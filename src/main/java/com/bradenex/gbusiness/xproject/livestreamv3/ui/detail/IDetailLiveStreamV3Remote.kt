/*
 * Contract for the detail screen's server calls: channel, settings, filter, package count and
 * comment print count.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail

interface IDetailLiveStreamV3Remote {
    fun getDetailChannel()
    fun getDetailSettingLiveStream()
    fun getFilter(postId: String?)
    fun getPackageCount()
    fun setCountPrintComment(channelID: String, commentID: String)
}
