/*
 * Holds the editable state of one delivery order in a creation form (pickup, customer, delivery
 * time, products, fees and package value) and turns it into display labels and validation
 * messages. Each validator collects the message of every failing check in a list and joins them
 * with newlines, so an empty string means the order passed. isValidate runs the full set, adding
 * the pickup check only when isGC is true. isValidateScrpit drops the pickup and delivery-time
 * checks, and isValidateOrderDraft checks only the pickup and the customer's draft rules.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.domain.entity

import android.text.TextUtils
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.neworderv3.constant.OrderError
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.getWeightBBS
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.utils.formatMoney
import gchat.ghtk.gservice.utils.Utils

data class OrderDelivery(
    var uId: String = Utils.getIdCreateOrder().toString(),
    var order: Long = 0L,
    var pickup: BbsPickup = BbsPickup(),
    var customer: CustomerModel = CustomerModel(uId),
    var deliveryTimeModel: TimeSelectedModel? = TimeSelectedModel(),
    var productModel: ProductServiceModel = ProductServiceModel(),
    var orderFeeShip: OrderFeeShip = OrderFeeShip(),
    var packageValue: Long = 0L,
    var notDeliveredFee: Long = 0L,
    var clientId: String? = null,
    var isExpand: Boolean = false,
    var isAutoFocusOneShort: Boolean = false,
    var isAdditionalCustomer: Boolean = false,
    var phone: String? = null,
    var tags: List<Int> = mutableListOf(),
    var color: String? = null,
    var deliveryTimeList: List<TimeModel>? = mutableListOf(),
    var orderDraft: Long? = null, // đơn nháp
    var isShowCustomerName: Boolean = true,
    var isAutoFillPackageValue: Boolean = true,
    var customerName: String? = null,
) {
    fun getPayShip(): String {
        // Only isFreeShip equal to 1 picks the first label; any other value, including 0, picks
        // the second.
        return if (orderFeeShip.isFreeShip == 1) "Shop trả ship"
        else "Khách trả ship"
    }

    fun getTypePickMoney(): String {
        return if (orderFeeShip.isPickMoney == 1) "Có thu hộ"
        else "Không thu hộ"
    }

    /**
     * A null deliveryTimeModel and a null or empty text both count as no shift chosen.
     */
    private fun isValidateShift(): Boolean {
        return !deliveryTimeModel?.text.isNullOrEmpty()
    }

    fun getTextPickMoney(): String {
        return if (orderFeeShip.isPickMoney == 1) "Thu hộ: ${orderFeeShip.pickMoney.formatMoney()}"
        else "Không thu hộ"
    }

    private fun msgValidPickMoney(): String? {
        val pickMoney = orderFeeShip.pickMoney
        // Only an amount from 1 to 9999 is flagged, and only when collection is on; 0 and any
        // amount of 10000 or more pass here. For example, pickMoney 5000 with isPickMoney 1 yields
        // the message, while 0 yields null.
        return if (orderFeeShip.isPickMoney == 1 && (pickMoney in 1..9999)) {
            "- Tiền thu hộ phải ≥ 10.000đ và ≤ ${Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(false))}đ hoặc bằng 0"
        } else null
    }

    private fun msgValidValue(): String? {
        return when {
            // The branches are tried in order, so a value of 0 reports only the first message even
            // if pickMoney is larger. With packageValue 50000 and pickMoney 80000, the second
            // message is returned.
            packageValue <= 0L -> {
                "- Giá trị hàng phải > 0đ"
            }

            packageValue < orderFeeShip.pickMoney -> {
                "- Giá trị hàng phải ≥ tiền thu hộ"
            }

            else -> null
        }
    }

    private fun msgValidProduct(): String {
        var message = ""
        val listProduct = productModel.products
        if (listProduct.isNullOrEmpty()) {
            message = OrderError.ERROR_PRODUCT.description
        } else {
            // Weight is summed as getWeightBBS times quantity for each product. For example, two
            // items of 8.0 and one of 3.0 total 19.0, which is below 20.0, so the weight-limit
            // error is returned.
            var totalWeight = 0.0
            productModel.products?.forEach {
                totalWeight += it.getWeightBBS() * it.quantity
            }
            if (totalWeight < 20.0) {
                message = OrderError.ERROR_PRODUCT_WEIGHT_BBS_LIMIT.description
            }
        }
        // An empty string, not null, signals success here, which matches the isNotEmpty check in
        // the callers.
        return message
    }

    /*
    * check xem các eo có đúng không
    * */
    fun isValidate(isGC: Boolean = false): String {
        // The order of the adds fixes the order of lines in the joined message: pickup, customer,
        // collected money, products, value, then delivery time.
        val list = arrayListOf<String>()
        if (isGC) {
            val msgPickup = pickup.isValidate()
            if(msgPickup.isNotEmpty()) {
                list.add(msgPickup)
            }
        }

        val msgCustomer = customer.isValidate(false)
        if (msgCustomer.isNotEmpty()) {
            list.add(msgCustomer)
        }

        val msgPickMoney = msgValidPickMoney() // check xem đơn hàng thu hộ có thể tạo được ko?
        if (!msgPickMoney.isNullOrEmpty()) {
            list.add(msgPickMoney)
        }

        val msgProduct = msgValidProduct()
        if (msgProduct.isNotEmpty()) {
            list.add(msgProduct)
        }

        val msgValue = msgValidValue()
        if (!msgValue.isNullOrEmpty()) {
            list.add(msgValue)
        }

        if (!isValidateShift()) {
            list.add(OrderError.ERROR_DELIVER_TIME.description)
        }

        // Returns an empty string when every check passed; otherwise TextUtils.join puts one
        // message on each line.
        return if (list.isEmpty()) {
            ""
        } else {
            TextUtils.join("\n", list)
        }
    }

    /*
    * check xem các ô có đúng không trong bbs script
    * */
    fun isValidateScrpit(): String {
        // Runs the same checks as isValidate in the same order, but without the pickup and
        // delivery-time checks.
        val list = arrayListOf<String>()
        val msgCustomer = customer.isValidate(false)
        if (msgCustomer.isNotEmpty()) {
            list.add(msgCustomer)
        }
        val msgPickMoney = msgValidPickMoney() // check xem đơn hàng thu hộ có thể tạo được ko?
        if (!msgPickMoney.isNullOrEmpty()) {
            list.add(msgPickMoney)
        }

        val msgProduct = msgValidProduct()
        if (msgProduct.isNotEmpty()) {
            list.add(msgProduct)
        }

        val msgValue = msgValidValue()
        if (!msgValue.isNullOrEmpty()) {
            list.add(msgValue)
        }

        return if (list.isEmpty()) {
            ""
        } else {
            TextUtils.join("\n", list)
        }
    }

    fun isValidateOrderDraft(isGC: Boolean = false): String {
        val list = arrayListOf<String>()
        if(isGC) {
            val msgPickup = pickup.isValidate()
            if(msgPickup.isNotEmpty()) {
                list.add(msgPickup)
            }
        }

        // Drafts use the customer's own draft check and skip the product, money, value and shift
        // checks.
        val msgCustomer = customer.isValidateOrderDraft()
        if (msgCustomer.isNotEmpty()) {
            list.add(msgCustomer)
        }
        return if (list.isEmpty()) {
            ""
        } else {
            TextUtils.join("\n", list)
        }
    }

    /**
     * These three checks forward directly to customer, so their results depend only on
     * CustomerModel's rules.
     */
    fun isValidDeliveryAddress(): Boolean {
        return customer.isValidBbsAddress()
    }

    fun isValidAddress4Level(): Boolean {
        return customer.isValidAddress(false)
    }

    fun isValidFillCustomer(): Boolean {
        return customer.isValidFillCustomer()
    }
}
