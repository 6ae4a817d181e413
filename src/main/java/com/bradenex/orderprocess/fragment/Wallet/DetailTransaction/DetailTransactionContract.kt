/*
 * Declares the three roles of the wallet transaction-detail screen. Presenter exposes the list
 * adapter, loading of the bill and the package list. View receives the loaded TransactionWallet
 * and the refresh and load-more state. Interator fetches data and hands it back through
 * GhtkCallback.
 */
package com.bradenex.orderprocess.fragment.Wallet.DetailTransaction

import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import com.bradenex.orderprocess.fragment.Wallet.adapter.DetailTransactionAdapter
import com.bradenex.orderprocess.fragment.Wallet.`object`.TransactionWallet
import com.bradenex.orderprocess.`object`.Package

import gchat.ghtk.gservice.service.GhtkCallback

class DetailTransactionContract {
    interface Presenter {
        fun getAdapterTransactionDetail(): DetailTransactionAdapter?

        fun getDetailsBill()

        fun getListPackage(): List<Package>
    }

    interface View {
        fun updateData(data: TransactionWallet)

        fun setOnRefresh(isRefresh: kotlin.Boolean)
        fun setOnLoadMore(isLoadMore: kotlin.Boolean)
        fun setEnableLoadMore(isEnable: kotlin.Boolean)

    }

    interface Interator {

        fun getDetailsBill(id: String?, callBack: GhtkCallback<TransactionWallet>)
        /**
         * Results come back as a map from a String key to a PointOrderObj, and the phone list
         * itself may be null.
         */
        fun getPointByTel(arrTel: List<String>?, callBack: GhtkCallback<HashMap<String, PointOrderObj>>)


    }
}
