/*
 * Describes one JSON record that Gson fills from shop report fields, a phone number, success rate
 * text and colour flags, with every value nullable and null when its key is absent. Gson matches
 * each field by its serialized name or any listed alternate key. Fields typed Any take whatever
 * JSON shape arrives, such as a number, string, object or array. The alias properties at the end
 * have no backing fields, so Gson neither reads nor writes them; code sets or reads the flags
 * through either name.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * When JSON holds both a field's name and its alternate, Gson keeps the one it reads last:
 * {"customerTel":"1","customer_tel":"2"} yields customerTel "2".
 */
data class ColorDTO(

    @field:SerializedName("all_shop_reports")
    var allShopReports: Any? = null,

    @field:SerializedName("badReportPublic")
    var badReportPublic: Boolean? = null,

    @field:SerializedName("color_rsp")
    var colorRsp: Any? = null,

    @field:SerializedName(alternate = ["customerTel"], value = "customer_tel")
    var customerTel: String? = null,

    @field:SerializedName("difficult_rate")
    var difficultRate: Any? = null,

    @field:SerializedName("good_report_cnt")
    var goodReportCnt: Any? = null,

    @field:SerializedName("isBadReport")
    var isBadReport: Boolean? = null,

    @field:SerializedName(alternate = ["blue"], value = "isBlue")
    var isBlue: Boolean? = null,

    @field:SerializedName(alternate = ["goodReport"], value = "isGoodReport")
    var isGoodReport: Boolean? = null,

    @field:SerializedName(alternate = ["purple"], value = "isPurple")
    var isPurple: Boolean? = null,

    @field:SerializedName(alternate = ["red"], value = "isRed")
    var isRed: Boolean? = null,

    @field:SerializedName(alternate = ["superred"], value = "isSuperred")
    var isSuperred: Boolean? = null,

    @field:SerializedName(alternate = ["yellow"], value = "isYellow")
    var isYellow: Boolean? = null,

    @field:SerializedName("pkgs_success_full")
    var pkgsSuccessFull: Any? = null,

    @field:SerializedName("rate")
    var rate: Any? = null,

    @field:SerializedName("report_public")
    var reportPublic: Any? = null,

    @field:SerializedName("shop_reports")
    var shopReports: Any? = null,

    @field:SerializedName("success_rate_full")
    var successRateFull: Any? = null,

    @field:SerializedName("tel_yellow")
    var telYellow: Any? = null,

    @field:SerializedName("total_difficult_packages")
    var totalDifficultPackages: Any? = null,

    @field:SerializedName("total_return")
    var totalReturn: Any? = null,

    @field:SerializedName("verify")
    var verify: Boolean? = null,

    @field:SerializedName("successRate")
    var successRate: String? = null,

    @field:SerializedName("internalSos")
    var internalSos: String? = null,

    @field:SerializedName("shopCode")
    var shopCode: String? = null,

    ) {
    /** The marble flags under the short names their JSON alternates use (the same fields as isBlue ... isYellow;
     * their setters take other JVM names, as isBlue's setter is already setBlue). */
    @set:JvmName("setBlueMarble")
    var blue: Boolean?
        get() = isBlue
        set(value) { isBlue = value }
    // Writing purple = true sets isPurple, and reading it returns isPurple, including null.
    @set:JvmName("setPurpleMarble")
    var purple: Boolean?
        get() = isPurple
        set(value) { isPurple = value }
    @set:JvmName("setRedMarble")
    var red: Boolean?
        get() = isRed
        set(value) { isRed = value }
    @set:JvmName("setSuperredMarble")
    var superred: Boolean?
        get() = isSuperred
        set(value) { isSuperred = value }
    // As with the others, copy and equals use only isYellow, because this alias is not a
    // constructor property.
    @set:JvmName("setYellowMarble")
    var yellow: Boolean?
        get() = isYellow
        set(value) { isYellow = value }
}
