/*
 * Declares the one call, loadData, that an order detail view model has to provide.
 */
package com.example.gchat.internalchat.orderdetailv2

interface OrderDetailContractV2 {
    interface OrderDetailVM {
        fun loadData()
    }
}
