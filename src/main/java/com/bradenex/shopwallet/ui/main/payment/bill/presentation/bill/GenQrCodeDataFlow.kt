/*
 * Builds the parameter map for generating a payment QR code and emits it once to the collector.
 * The map always holds the payment method type, then package and/or bill ids chosen by the service
 * type. For method type 2 it also holds the shop name, address and phone read from shared
 * preferences.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import com.bradenex.shopwallet.ui.main.payment.bill.data.mapper.toListDebtBill
import com.bradenex.shopwallet.ui.main.payment.bill.data.mapper.toListPkgOrder
import kotlinx.coroutines.flow.FlowCollector
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences

internal class GenQrCodeDataFlow(
    private val type: Int,
    private val typeService: String,
    private val viewModel: BillServicePaymentViewModel,
    private val id: String?

) {
    suspend operator fun invoke(collector: FlowCollector<HashMap<String, Any?>>, paymentMethod: Int) {

        val dataMap = HashMap<String, Any?>()
        dataMap["PAYMENT_METHOD_TYPE"] = type

        // An unknown service type adds no ids, and the two detail types add their single id only
        // when it is non-null.
        when(typeService) {
            "TYPE_DETAIL_FEE_SERVICE" -> {
                if (id != null) {
                    dataMap["PKG_DATA"] = id
                }
            }

            "TYPE_DETAIL_BILL" -> {
                if (id != null) {
                    dataMap["BILL_DATA"] = id
                }
            }

            "TYPE_BILL_ORDER_LIST" -> {

                // Only selected orders with a non-zero amount count, and entries with a null
                // packageOrder are dropped, so ids a and b join to "a,b" and an empty selection
                // gives "".
                val listPkg = viewModel.orderListPayment.value.filter {
                    it.isSelected && it.amount != 0L
                }.toListPkgOrder().mapNotNull { it.packageOrder }

                val listBill = viewModel.billListPayment.value.filter {
                    it.isSelected
                }.toListDebtBill().mapNotNull { it.billId }

                dataMap["PKG_DATA"] = listPkg.joinToString(",")
                dataMap["BILL_DATA"] = listBill.joinToString(",")
            }
        }


        // Payment method 2 also needs the shop's contact details
        if (type == 2) {
            dataMap["SHOP_NAME"] = GHTKSharePreferences.getShopName()
            dataMap["SHOP_ADDRESS"] = GHTKSharePreferences.getShopAddress()
            dataMap["SHOP_PHONE"] = GHTKSharePreferences.getShopPhone()
        }
        collector.emit(dataMap)
    }

}
