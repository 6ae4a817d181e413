/*
 * Declares a payment method type that has no properties or behaviour.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.model

class PaymentMethodDTO
