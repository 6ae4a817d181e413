/*
 * Mutable holder for policy form values: lists start empty, strings blank, and the fee note null.
 */
package com.bradenex.sendrequireorder.createbbs.configdialog

class PolicyConfigModel {
    var noteDeliverFee:String?=null
    var tagIds = ArrayList<Int>()
    var imageBills = ArrayList<String>()
    var value = ""
    var total_weight = ""
    var pickAddressText = ""
}
