package com.bradenex.orderprocess.fragment.invoice.model

import com.google.gson.annotations.SerializedName

/**
 * The VAT invoice's PDF as the invoice service answers it; data is what InvoicePdf shows.
 */
class InvoicePdfDTO(@SerializedName("data") var data: String?)
