/*
 * Mutable holder for the letter fields, several of which the dialog overwrites with formatted
 * display text.
 */
package com.bradenex.orderprocess.neworderv3.fragment.gratitudeletter

class GratitudeModel {
    var shopName: String? = null
    var shopCreated: String? = null
    var timeContact: String? = null
    var timeYearAndMonth: String? = null
    var revenue: String? = null
    var money: String? = null
    /**
     * After formatting, an empty value means no packages, which selects the shorter letter
     * sentence.
     */
    var totalPkg: String? = null
    var totalCus: String? = null
    var isShow: Boolean? = null
}
