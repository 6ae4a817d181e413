/*
 * Converts wallet payment network models into the domain entities used by the bill payment
 * screens, and turns fee items back into request items. Bills and orders become FeeServicePayment
 * or OrderBill rows. Selected fee items are totalled and then mapped to PkgOrder or DebtBill
 * lists. Most amounts are read with null as zero and taken as absolute values, so those totals are
 * never reduced by negative entries. The last helpers translate between integer payment method
 * codes, PaymentMethodType and a detail type string.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.mapper

import com.bradenex.shopservice.data.model.wallet.payservice.DebtBill
import com.bradenex.shopservice.data.model.wallet.payservice.PkgOrder
import com.bradenex.shopservice.data.utils.formatMoney
import com.bradenex.shopwallet.ui.main.payment.bill.data.model.BalanceDTO
import com.bradenex.shopwallet.ui.main.payment.bill.data.model.BillOrderInfoResponseDTO
import com.bradenex.shopwallet.ui.main.payment.bill.data.model.BillPaymentDTO
import com.bradenex.shopwallet.ui.main.payment.bill.data.model.FeeOrderDTO
import com.bradenex.shopwallet.ui.main.payment.bill.data.model.OrderPaymentDTO
import com.bradenex.shopwallet.ui.main.payment.bill.data.model.OrderPaymentDetailDTO
import com.bradenex.shopwallet.ui.main.payment.bill.data.model.OrderPaymentResponseDTO
import com.bradenex.shopwallet.ui.main.payment.bill.data.model.OrdersInfoItem
import com.bradenex.shopwallet.ui.main.payment.bill.data.model.ProfileEkyc
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.Balance
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.EpayInfo
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeOrder
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServicePayment
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServiceType
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.OrderBill
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.PaymentMethodType
import kotlin.math.abs

/**
 * A missing amount becomes 0 and a negative one is made positive, so -150000 gives 150000. The
 * description is a fixed label, and the id is null when billId is null.
 */
fun BillPaymentDTO.toFeeServicePayment(): FeeServicePayment {
    return FeeServicePayment(
        id = this.billId?.toString(),
        name = this.paymentName ?: "",
        amount = abs(this.amount ?: 0L),
        description = "Hóa đơn nợ",
        type = FeeServiceType.BILL
    )
}

/**
 * Orders always get amount 0 here. A null order number, name, phone or province appears as the
 * text null inside name and description, because string templates print null that way.
 */
fun OrderPaymentDTO.toFeeServicePayment(): FeeServicePayment {
    return FeeServicePayment(
        id = this.order?.toString(),
        name = "ĐH ${this.order}",
        amount = 0L,
        description = "${this.customerFullName}/ ${this.customerTel}/ ${this.customerProvince}",
        type = FeeServiceType.ORDER
    )
}

/**
 * The row keeps the signed amount, while its description shows the absolute value formatted by
 * formatMoney.
 */
fun OrdersInfoItem.toOrderBill(): OrderBill {
    return OrderBill(
        name = "ĐH ${this.packageOrder.orEmpty()}",
        description = abs(this.amount ?: 0L).formatMoney(),
        amount = this.amount
    )
}

/**
 * Only a positive paymentValue gets a leading minus, so 20000 shows as a minus sign before the
 * formatted 20000. Zero, null and negative values get no sign, and amount keeps the raw value.
 */
fun OrderPaymentDetailDTO.toOrderBill(): OrderBill {
    return OrderBill(
        name = this.paymentName.orEmpty(),
        description = "${if ((this.paymentValue ?: 0L) > 0L) "-" else ""}${abs(this.paymentValue ?: 0L).formatMoney()}",
        amount = this.paymentValue
    )
}

/**
 * Only the first debt bill becomes a row, placed ahead of the order rows. A null or empty debt
 * list adds nothing, and null order entries are dropped.
 */
fun BillOrderInfoResponseDTO.toListOrderBill(): List<OrderBill> {
    val list = mutableListOf<OrderBill>()
    this.debtBillsInfo?.takeIf { it.isNotEmpty() }?.let {
        list.add(
            OrderBill(
                it.firstOrNull()?.billCode ?: "",
                abs(it.firstOrNull()?.amount ?: 0L).formatMoney(),
                it.firstOrNull()?.amount ?: 0L
            )
        )
    }
    list.addAll(this.ordersInfo?.filterNotNull()?.map { it.toOrderBill() }.orEmpty())
    return list
}

fun List<OrderBill>.toTotalAmount(): Long {
    // Sums absolute values, so -30000 and 50000 total 80000. Null amounts count as 0, and an empty
    // list gives 0.
    return this.map { abs(it.amount ?: 0L) }.sum()
}

fun List<FeeServicePayment>.toTotalAmountFee(): Long {
    // Only items with isSelected set count toward the total.
    return this.filter { it.isSelected }.map { abs(it.amount) }.sum()
}

fun OrderPaymentResponseDTO.toOrderBillData(): Pair<Long, List<OrderBill>> {
    // Unlike the other totals, this value keeps its sign; a null total becomes 0.
    val amountPayment = this.totalPaymentValue ?: 0L
    val listOrderBill = this.details?.map { it.toOrderBill() }.orEmpty()
    return Pair(amountPayment, listOrderBill)
}

fun List<FeeServicePayment>.toListPkgOrder(): List<PkgOrder> {
    // Each item maps one to one, with its id as the package order and its amount as the payment
    // value; isSelected is not checked here.
    return this.map {
        PkgOrder(
            paymentValue = it.amount,
            packageOrder = it.id
        )
    }
}

/**
 * Same one-to-one mapping as toListPkgOrder, with the id used as the bill id.
 */
fun List<FeeServicePayment>.toListDebtBill(): List<DebtBill> {
    return this.map {
        DebtBill(
            paymentValue = it.amount,
            billId = it.id
        )
    }
}

fun FeeOrderDTO.toFeeOrder(): FeeOrder {
    return FeeOrder(
        paymentValue = this.paymentValue,
        packageOrder = this.packageOrder
    )
}

fun BalanceDTO.toBalance(): Balance {
    return Balance(balance = this.balance)
}

fun ProfileEkyc.toEpayInfo(): EpayInfo {
    return EpayInfo(
        name = this.verificationDetails?.name?.value,
        phone = this.phoneNumbers?.firstOrNull()?.phone,
    )
}

// Payment method codes: 1 = GHTK Pay, 2 = QR, anything else = Visa
fun Int.toPaymentMethodType() = when (this) {
    1 -> PaymentMethodType.GHTK_PAY
    2 -> PaymentMethodType.QR
    else -> PaymentMethodType.VISA
}

fun PaymentMethodType.toPaymentMethod() = when (this) {
    // Inverse of toPaymentMethodType for the two named types. Every other type maps to 3, which
    // toPaymentMethodType reads back through its else branch.
    PaymentMethodType.GHTK_PAY -> 1
    PaymentMethodType.QR -> 2
    else -> 3
}

/**
 * Exact, case-sensitive match on the two detail constants; any other string becomes service fee.
 */
fun String.toServiceType() = when (this) {
    "TYPE_DETAIL_BILL" -> "bill fee"
    "TYPE_DETAIL_FEE_SERVICE" -> "order fee"
    else -> "service fee"
}
