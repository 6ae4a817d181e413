/*
 * A contract for the friend-list screen that pairs an empty view interface with view-model
 * operations for loading, paging, refreshing, searching, filtering, reports and totals.
 */
package com.example.gchat.internalchat.listfriend

import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.listfriend.filter.model.FilterModel
import com.bradenex.base.mvvm.IBaseView

interface ListFriendContractV2 {



    interface ListFriendView : IBaseView {

    }

    interface ListFriendVM {

        fun initData()

        fun getListFriends()

        fun loadMoreData()

        fun refreshData(keyword: String)

        /**
         * search friend by keyword
         * */
        fun search(keyword: String?)

        fun getFilterData(): FilterModel

        fun updateFilter(filterModel: FilterModel)

        fun getReports(friends: List<Any?>?)

        /**
         * The buyers are handed to onDone rather than returned.
         */
        fun getAllBuyerFromGroupCustomer(type: String, onDone: (List<UserDTO>) -> Unit)

        fun getTotalCount(): Int
    }

}
