/*
 * Two calls: load the first products, then load each further page.
 */
package com.example.gchat.internalchat.chooseproduct

interface IChooseProductContract {
    fun getListProducts()
    fun loadMoreData()
}
