/*
 * View model contract for loading an order by code, confirming it and editing its asset amounts
 * and codes. Each edit reports an Int through its callback, while getOrderByCode returns nothing.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.qlts.QltsOrder

interface IConfirmQltsVM {
    fun getOrderByCode(code: String?)
    fun confirmAsset(onResult: (QltsOrder) -> Unit)
    fun updateAmountNew(assetId: String, newValue: Int, onResult: (Int) -> Unit)
    fun updateAmountOld(assetId: String, newValue: Int, onResult: (Int) -> Unit)
    fun removeOrderAssetCode(assetId: String, code: String, onResult: (Int) -> Unit)
    fun searchOrderFromBarCode(assetId: String, barCode: String, onResult: (Int) -> Unit)
}
