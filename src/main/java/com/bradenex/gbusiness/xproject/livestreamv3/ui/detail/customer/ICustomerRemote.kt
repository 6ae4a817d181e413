/*
 * Declares the fetch and server-side actions of the customer live-stream screen: paging customers,
 * comments and orders, loading channel info and filters, deleting channels or comments, and
 * recording comment prints. Every function returns Unit, so results reach the screen through side
 * effects rather than return values.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CustomerLiveStreamModel

interface ICustomerRemote {
    fun getFirstCustomers(showShimmer: Boolean)
    fun getInfoChannels(channelsID: String)
    fun getOrders()

    fun getListCommentsPost(pagePosition: Int, channelId: String, isPrinting: Boolean)

    /**
     * The only member that hands its result straight to the caller, as a nullable ChannelDTO
     * through callback.
     */
    fun getChannelInfo(
        channelId: String, callback: ((ChannelDTO?) -> Unit)
    )

    fun deleteChannels(channelsID: String, position: Int)

    fun getListProduct(customer: CustomerLiveStreamModel)

    fun deleteComment(commentId: String, positionCustomer: Int, positionComment: Int)

    fun getListFilterLiveStream()

    /**
     * Takes both the customer and the comment position along with the IDs.
     */
    fun setCountPrintComment(
        positionCustomer: Int,
        positionComment: Int,
        channelID: String,
        commentId: String
    )

    fun getPackageCount()

    fun getMoreCustomers()

    fun initData(dataDealing: String, dataDealed: String)
    fun getFilter(postId: String)
}
