/*
 * Holds one JSON object read by Gson. Each @SerializedName string is the exact JSON key a property
 * is filled from, so a Kotlin property can be renamed freely, but editing an annotation string
 * changes which key is read.
 */
package com.bradenex.shopservice.data.remote.response.campaign

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key or a JSON null gives null. Each Any? property keeps
 * whatever Gson's default object adapter builds: a Double for any number, a String, a Boolean, a
 * List or a Map. Callers must check the runtime type before using one.
 */
data class ColorDTO(
    @SerializedName("all_shop_reports")
    val allShopReports: Any?,
    @SerializedName("badReportPublic")
    val badReportPublic: Boolean?,
    @SerializedName("color_rsp")
    val colorRsp: Any?,
    @SerializedName("customer_tel")
    val customerTel: String?,
    @SerializedName("difficult_rate")
    val difficultRate: Any?,
    @SerializedName("good_report_cnt")
    val goodReportCnt: Any?,
    @SerializedName("isBadReport")
    val isBadReport: Boolean?,
    @SerializedName("isBlue")
    val isBlue: Boolean?,
    @SerializedName("isGoodReport")
    val isGoodReport: Boolean?,
    @SerializedName("isPurple")
    val isPurple: Boolean?,
    @SerializedName("isRed")
    val isRed: Boolean?,
    @SerializedName("isSuperred")
    val isSuperred: Boolean?,
    @SerializedName("isYellow")
    val isYellow: Boolean?,
    @SerializedName("pkgs_success_full")
    val pkgsSuccessFull: Any?,
    @SerializedName("rate")
    val rate: Any?,
    @SerializedName("report_public")
    val reportPublic: Any?,
    @SerializedName("shop_reports")
    val shopReports: Any?,
    @SerializedName("success_rate_full")
    val successRateFull: Any?,
    @SerializedName("tel_yellow")
    val telYellow: Any?,
    @SerializedName("total_difficult_packages")
    val totalDifficultPackages: Any?,
    @SerializedName("total_return")
    val totalReturn: Any?,
    @SerializedName("yellow")
    val yellow: Any?
)
