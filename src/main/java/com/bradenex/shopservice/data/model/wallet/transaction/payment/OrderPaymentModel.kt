package com.bradenex.shopservice.data.model.wallet.transaction.payment

/** One order paid from the wallet. */
class OrderPaymentModel
