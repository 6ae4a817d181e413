/*
 * Helpers that turn package DTOs into one-line display text: fee with product names, product names
 * alone, or the first log entry.
 */
package com.example.gchat.data.remote.dto

import com.bradenex.internal.utils.factory.FormatFactory

/**
 * A null totalFee shows "***"; e.g. fee 50000 with products A, B yields "Thu tiền: 50000 / SP: A,
 * B".
 */
fun PackageDetailDTO.getInfoOrder(secure: Boolean = true) : String {
    val info = "Thu tiền: ${this.totalFee?: "***"} / "
    return info + if (this.products == null || this.products.isEmpty()) "" else this.getInfoPackage()
}



fun PackageDetailDTO.getInfoPackage() : String {
    if (this.products == null || this.products.isEmpty()) return ""
    return "SP: ${this.products.map {
        it?.productName
    }.joinToString(separator = ", ")}"
}

fun NewPackageDTO.getInfoPackage() : String {
    // lineItems win; virtualLineItems are listed only when lineItems is null or empty.
    if ((this.lineItems == null || this.lineItems!!.isEmpty()) && (this.virtualLineItems == null || this.virtualLineItems!!.isEmpty())) return ""
    return "SP: ${(if (!this.lineItems.isNullOrEmpty()) this.lineItems!!.map {
        it.productName
    } else if (!this.virtualLineItems.isNullOrEmpty()) this.virtualLineItems!!.map {
        it.productName
    } else emptyList()).joinToString(separator = ", ")}"
}


/**
 * Reads only log[0]; a null timestamp is formatted as 0.
 */
fun PackageDetailDTO.getInfoItemTimeline() : String {
    if (this.log.isNullOrEmpty()) return ""
    val date = this.log[0]?.timestamp
    return FormatFactory.convertTimestampToDateString(date ?: 0, "HH:mm dd/MM") + ": ${this.log[0]?.content}"
}
