/*
 * Declares storage for the picked weight text and for the list of weight strings the user can
 * choose from.
 */
package com.bradenex.sendrequireorder.orderinfo.pickweight

interface IPickWeightLocal {
    fun updateWeightPicked(value: String)
    fun getWeightPicked(): String

    fun updateListWeightValue(list: Array<String>)
    fun getListWeightValue(): List<String>
}
