/*
 * Gson model pairing a file name with its content carried as one string.
 */
package com.bradenex.orderprocess.fragment.invoice.model

import com.google.gson.annotations.SerializedName

class InvoiceExcel (
    @SerializedName("fileName")
     var fileName: String?,
    @SerializedName("data")
     var data: String?)
