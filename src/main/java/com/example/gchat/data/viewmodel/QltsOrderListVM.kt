/*
 * Parses a JSON array into QltsOrderAssetView items with the shared Gson instance and appends them
 * to orderList, returning that same list, so repeated calls keep growing it.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.qlts.model.QltsOrderAssetView
import com.bradenex.base.mvvm.BaseViewModel
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.service.v2.ServiceUtils

class QltsOrderListVM: BaseViewModel() {
    var orderList: ArrayList<QltsOrderAssetView> = arrayListOf()

    fun mapDataFromStr(strJson: String):ArrayList<QltsOrderAssetView> {
        val data = ServiceUtils.gson.fromJson<List<QltsOrderAssetView>>(strJson, object : TypeToken<List<QltsOrderAssetView>>() {}.type)
        orderList.addAll(data)
        return orderList
    }
}
