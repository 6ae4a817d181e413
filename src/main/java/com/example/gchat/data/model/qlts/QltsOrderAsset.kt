/*
 * Mutable data class for one order asset line: every constructor property is nullable, and two
 * body fields start at 0 and an empty list.
 */
package com.example.gchat.data.model.qlts

import java.util.ArrayList

data class QltsOrderAsset(
    var amount: Int?,
    var assetAvatar: String?,
    var assetCode: String?,
    var assetId: String?,
    var assetName: String?,
    var assignCode: String?,
    var category: QltsCategory?,
    var costTypeId: String?,
    var departmentId: Any?,
    var departmentName: Any?,
    var fromDate: String?,
    var id: String?,
    var invoiceDate: Any?,
    var invoiceNo: Any?,
    var lineAmount: String?,
    var nonCost: Boolean?,
    var note: String?,
    var orderId: String?,
    var positionId: Any?,
    var positionName: Any?,
    var price: Int?,
    var providerId: Any?,
    var providerName: Any?,
    var received: Int?,
    var spendAmount: Int?,
    var stationId: Any?,
    var stationName: Any?,
    var tax: Any?,
    var taxNumber: Any?,
    var toDate: String?,
    var truckCode: Any?,
    var truckOrder: Any?,
    var amountOld: Int?,
    var amountNew: Int?
) {
    /**
     * Being declared in the body, this field and scanCodeList are left out of equals, hashCode,
     * toString and copy, so a copy starts again at 0.
     */
    var maxAmount: Int = 0
    /**
     * A copy gets a new empty list, because copy runs only the constructor.
     */
    var scanCodeList = ArrayList<QltsAssetCode>()
}
