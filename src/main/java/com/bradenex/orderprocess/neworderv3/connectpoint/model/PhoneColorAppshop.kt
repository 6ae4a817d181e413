/*
 * Holds a customer phone's color and report flags, read by Gson from the JSON keys in the
 * annotations, and turns them into a PointOrderObj through the extension below.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.model

import com.google.gson.annotations.SerializedName
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj

data class PhoneColorAppshop(
  @SerializedName("customer_tel")
  var customerTel: String?=null,
  @SerializedName("rate")
  var rate: String?=null,
  @SerializedName("yellow")
  var _yellow: Boolean?=null,
  @SerializedName("isRed")
  var isRed: Boolean?=null,
  @SerializedName("isSuperred")
  var isSuperred: Boolean?=null,
  @SerializedName("isPurple")
  var isPurple: Boolean?=null,
  @SerializedName("isYellow")
  var isYellow: Boolean?=null,
  @SerializedName("isBadReport")
  var isBadReport: Boolean?=null,
  @SerializedName("isBlue")
  var isBlue: Boolean?=null,
  @SerializedName("isGoodReport")
  var isGoodReport: Boolean?=null,
  @SerializedName("badReportPublic")
  var badReportPublic: Boolean?=null,
)
/**
 * Copies seven of the fields onto a new PointOrderObj, each only when it is non-null, so a key
 * missing from the JSON leaves that setter uncalled. For example, with isBlue=true and isRed=null
 * only setBlue(true) runs, and the red flag keeps PointOrderObj's own starting value.
 */
fun PhoneColorAppshop.toPointOrderObj(): PointOrderObj {
  return PointOrderObj().apply {
    isBlue?.let { setBlue(it) }
    isPurple?.let { setPurple(it) }
    isRed?.let { setRed(it) }
    isSuperred?.let { setSuperred(it) }
    isYellow?.let { setYellow(it) }
    isBadReport?.let { setBadReport(it) }
    isGoodReport?.let { setGoodReport(it) }
    customerTel?.let { setCustomer_tel(it) }
  }
}
