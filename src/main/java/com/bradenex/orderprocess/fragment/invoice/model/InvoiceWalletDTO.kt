/*
 * Gson wrapper whose data key holds a list of Invoice records.
 */
package com.bradenex.orderprocess.fragment.invoice.model

import com.google.gson.annotations.SerializedName

class InvoiceWalletDTO (@SerializedName("data") var data: List<Invoice>?)
