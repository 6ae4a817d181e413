/*
 * Contract for creating a post from a product, given its id and image list, with a completion
 * callback.
 */
package com.bradenex.ghtk1001.data.viewmodel

interface IPostProductVM {
    fun createPostFromProduct(content: String, productId: String, productImageList: ArrayList<String>, onDone: () -> Unit)
}
