/*
 * Declares the view and view-model contract for the held-order screens: loading orders by channel
 * and shop type, shop orders, filters, package logs, and shop notifications with result callbacks.
 */
package com.example.gchat.internalchat.qlttorder

import com.example.gchat.data.remote.dto.QlttNotifyShopDTO
import com.bradenex.base.mvvm.IBaseView

interface QlttContract {
    interface QlttView : IBaseView
    interface QlttVM {
        fun getListQlttOrders(mChannelId: String, shopType: Int)
        fun getListQlttShopOrders()
        fun getFilterData()
        fun notifyShops(keys: Set<String>, callback: (String) -> Unit)
        fun getPackageLogDetails()
        fun loadMoreQlttShopOrders(callback: (QlttNotifyShopDTO?) -> Unit)
    }
}
