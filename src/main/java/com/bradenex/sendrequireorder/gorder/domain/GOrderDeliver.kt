/*
 * Holds the editable state of one delivery order and turns it into validation messages and UI
 * decisions. getMessageError runs the customer check, then transport-specific checks, then the
 * cash-on-delivery, product-weight and package-value checks. It prefixes most messages with "- "
 * and joins the non-empty ones with newlines. The remaining methods decide whether to hide the
 * add-customer button, whether the chosen transport matches the type, and which pick-money label
 * to show. Every property is a public var, so each result reflects whatever values were assigned
 * last.
 */
package com.bradenex.sendrequireorder.gorder.domain

import android.content.Context
import android.text.TextUtils

import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointModel
import com.bradenex.orderprocess.neworderv3.constant.OrderError
import com.bradenex.orderprocess.neworderv3.model.CompareTimeModel
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.gorder.presentation.constant.AvailableKey
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PopupNoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.getValidTotalWeight
import com.bradenex.sendrequireorder.gpackage.data.model.TransportModel
import com.bradenex.sendrequireorder.gpackage.data.model.isBBS
import com.bradenex.sendrequireorder.gpackage.data.model.isOptionXFast
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.OrderDuplicate
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO
import com.bradenex.sendrequireorder.gpackage.presentation.ui.product.sizepopup.ProductUtils
import com.bradenex.sendrequireorder.utils.formatMoney

import gchat.ghtk.gservice.utils.Utils

data class GOrderDeliver(
    var uId: String = System.currentTimeMillis().toString(),
    var order: Long = 0,
    var customer: CustomerModel = CustomerModel(uId),
    var deliverTime: TimeSelectedModel? = TimeSelectedModel(),
    var productModel: ProductServiceModel = ProductServiceModel(),
    var orderShipMoney: GOrderShipMoney = GOrderShipMoney(),
    var packageValue: Long = 0,
    var clientId: String? = null,
    var note: String? = null,
    var noteMapIds: MutableList<PopupNoteModel> = arrayListOf(),
    var color: String? = null,
    var orderDuplicate: OrderDuplicate? = null,
    var checkConnectPoint: CheckConnectPointModel.PackageDetailItem? = null,
    var isExpand: Boolean = false,
    var isAdditionalCustomer: Boolean = true,
    var isAutoFillPackageValue: Boolean = true,
    var isShowCustomerName: Boolean = false,
    var isAutoFocusOneShot: Boolean = false,
    var blockDelayDeliveryFailure: Triple<AvailableKey?, Boolean, String?>? = Triple(
        null,
        false,
        null
    ),
    var blockDelayPickFailure: Triple<AvailableKey?, Boolean, String?>? = Triple(null, false, null),
    var deliveryTimeList: MutableList<TimeModel>? = mutableListOf(),

    var orderDraft: Long? = null,
    var idDraft: String? = null,

    var isRequestBuyer: Int? = null,
    var type: TransportType? = TransportType.XFAST_6H,// XFast
    var xFastDTO: XFastDTO? = null,//XFast
    var transport: TransportModel? = null,
    var isPickForShop: Boolean = false,
    var compareData: CompareTimeModel? = null,
    var tmpRoutingId: String? = null,
    var listUri: MutableList<ImagePackageCrash> = arrayListOf(),
)  {
    fun getMessageError(context: Context): String {
        val listError = ArrayList<String>().apply {
            // The customer check is told whether delayed-delivery failures are blocked, taken from
            // the first element of blockDelayDeliveryFailure being AvailableKey.BLOCK; a null
            // triple counts as not blocked.
            val validate = customer.isValidate(AvailableKey.BLOCK == this@GOrderDeliver.blockDelayDeliveryFailure?.first)
            if (validate.isNotEmpty()) {
                add(validate)
            }

            // The connect-point message is reported only for the XFAST_NOI_DIEM type, and only
            // when it is non-empty.
            if(type == TransportType.XFAST_NOI_DIEM && !checkConnectPoint?.msg.isNullOrEmpty()){
                add("- " + checkConnectPoint?.msg)
            }
            // XFAST_NOW needs an xFastDTO to have been chosen, otherwise the deliver-time error is
            // added.
            if(type == TransportType.XFAST_NOW && xFastDTO == null){
                add(OrderError.ERROR_DELIVER_TIME_XFAST_NOW.description)
            }

            val validPickMoney = msgValidPickMoney()
            if (!validPickMoney.isNullOrEmpty()) {
                add(validPickMoney)
            }
            val voteProduct = msgValidProduct(context)
            if (!voteProduct.isNullOrEmpty()) {
                add(voteProduct)
            }
            val voteValue = msgValidPackageValue()
            if (!voteValue.isNullOrEmpty()) {
                add(voteValue)
            }
        }
        // Messages keep the order customer, transport, pick money, product, package value; an
        // empty string means the order passed every check.
        return if (listError.isEmpty()) {
            ""
        } else {
            TextUtils.join("\n", listError)
        }
    }


    private fun msgValidPickMoney(): String? {
        val pickMoney = orderShipMoney.pickMoney
        // Only amounts from 1 to 9999 inclusive are rejected, so 5000 fails while 0 and 10000
        // pass; the upper bound appears only in the message text.
        if (orderShipMoney.isPickMoney == 1 && pickMoney in 1..9999) {
            return "- Tiền thu hộ phải ≥ 10.000đ và ≤ ${Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(false))}đ hoặc bằng 0"
        }
        return null
    }

    private fun msgValidProduct(context: Context): String? {
        val listProduct = productModel.products
        // A null or empty product list wins over any weight check.
        return if (listProduct.isNullOrEmpty()) {
            OrderError.ERROR_PRODUCT.description
        } else if (type.isBBS()) {
            val totalWeight = productModel.getValidTotalWeight(TransportOptionType.TYPE_BBS)
            // For BBS the weight must be at least 20.0, so 19.5 fails and exactly 20.0 passes.
            if (totalWeight < 20.0) {
                OrderError.ERROR_PRODUCT_WEIGHT_BBS_LIMIT.description
            } else {
                ""
            }
        } else {
            val totalWeight = productModel.getValidTotalWeight(TransportOptionType.TYPE_NORMAL)
            val weightLimit = ProductUtils.getMaxSizeWeight(
                TransportOptionType.TYPE_NORMAL,
                context,
                type?.isOptionXFast()?:false
            )
            val configService = ConfigServiceProvider(context)
            // The comparison differs by branch. With the express-weight flag or an XFast option,
            // weight equal to the limit passes, because the check is strict >. Otherwise the
            // weight must be strictly below the limit. With a limit of 30, a weight of 30 passes
            // here but fails below.
            if (configService.isEqualExpressWeight() || type?.isOptionXFast() == true) {
                if (totalWeight > weightLimit) {
                    String.format(
                        OrderError.ERROR_PRODUCT_WEIGHT_LIMIT.description,
                        totalWeight, weightLimit
                    )
                } else {
                    ""
                }
            } else {
                // Equality with the limit counts as an error in this branch.
                if (totalWeight < weightLimit) {
                    ""
                } else {
                    String.format(
                        OrderError.ERROR_PRODUCT_WEIGHT_LIMIT.description,
                        totalWeight, weightLimit
                    )
                }
            }
        }
    }

    private fun msgValidPackageValue(): String? {
        // A value of zero or less fails first. For BBS the value must also reach pickMoney, even
        // when isPickMoney is not 1; a value of 100000 against a pickMoney of 150000 fails.
        return if (packageValue <= 0) {
            "- Giá trị hàng phải > 0đ"
        } else if (type.isBBS() && packageValue < orderShipMoney.pickMoney) {
            "- Giá trị hàng phải ≥ tiền thu hộ"
        } else {
            null
        }
    }

    fun isHideBtnAddCustomer(): Boolean {
        // A draft id or any buyer-request flag, including 0, hides the button.
        return idDraft != null || isRequestBuyer != null
    }

    private fun isValidateShift(): Boolean {
        // A null deliverTime or empty text counts as no shift chosen.
        return deliverTime?.text.isNullOrEmpty().not()
    }

    fun isValidateTransport(): Boolean {
        // XFAST_6H is checked only once a transport is set.
        if(type == TransportType.XFAST_6H && transport != null){
            return transport?.isXfastNormal()?:true
        }
        if(type == TransportType.XFAST_NOW){
            // XFAST_NOW with no transport still returns true through the elvis default. Every
            // other type is always accepted.
            return transport?.isXfastNow()?:true
        }
        return true
    }

    fun getTextPickMoney(): String {
        // Only the value 1 means cash on delivery; any other value gets the no-collection label.
        return if (orderShipMoney.isPickMoney == 1) {
            "Thu hộ: ${orderShipMoney.pickMoney.formatMoney()}"
        } else {
            "Không thu hộ"
        }
    }
}
