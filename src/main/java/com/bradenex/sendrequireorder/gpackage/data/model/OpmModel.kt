/*
 * Groups a uId with its pick-money entries, empty by default.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

data class OpmModel(val uId:String? = null,val opms:List<OnlyPickMoneyModel> = arrayListOf())
