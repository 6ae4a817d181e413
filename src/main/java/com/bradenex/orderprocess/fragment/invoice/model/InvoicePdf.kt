/*
 * Gson model carrying one string read from the JSON key pdf.
 */
package com.bradenex.orderprocess.fragment.invoice.model

import com.google.gson.annotations.SerializedName

class InvoicePdf (@SerializedName("pdf") var pdf: String?)
