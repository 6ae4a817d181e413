/*
 * Declares BillPayment as a class with no properties or methods.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.domain.entity

class BillPayment {

}
