/*
 * Describes the local state a product-selection view model exposes: the loaded products as both a
 * mutable list and a LiveData, load-more and save results as LiveData, and the package, channel
 * and post id. It also provides setters for the first product page and the sales channel.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.product

import androidx.lifecycle.MutableLiveData

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.OrderItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop

interface ISelectProductLocal {

    val productModelLiveData: MutableLiveData<List<OrderItemMoshop>>

    val loadMore: MutableLiveData<Boolean>

    var packageItemMoshop: PackageItemMoshop

    val channel: String?

    val productModels: MutableList<OrderItemMoshop>

    var postId: String?

    val successfullySave: MutableLiveData<Boolean>


    /**
     *
     * @param list list sản phẩm
     */
    fun setProductModel(list: List<OrderItemMoshop>)

    /**
     * Set kênh bán
     */
    fun setChannelModel(channel: String)

}
