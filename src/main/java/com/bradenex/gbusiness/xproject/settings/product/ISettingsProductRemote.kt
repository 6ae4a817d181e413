/*
 * Declares the network actions: paging the product list, saving livestream settings and adding
 * products to a post.
 */
package com.bradenex.gbusiness.xproject.settings.product

import com.bradenex.gbusiness.xproject.settings.data.remote.AddProductLivestreamRequest

interface ISettingsProductRemote {
    fun getListProduct()
    fun setLiveStreamSettingsInfo()
    fun addProductLivestream(addProductLivestreamRequest: AddProductLivestreamRequest)
}
