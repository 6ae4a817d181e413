/*
 * Declares the fetch and export calls for the same popup; each returns Unit, so any results reach
 * callers by some other route.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.popupoption

interface IPopupOptionOrderLivestreamRemote {
    fun getFilter(postId : String)
    fun getMoreCustomers()
    fun getListProduct()
    fun getInfoChannels(channelsID : String)
    fun getLinkExcel(id : Int)
    fun initData(data : String)
    fun deleteDraft()
    fun exportExcelLivestream()
    fun getListCommentsPost(position: Int, channelId: String)
}
