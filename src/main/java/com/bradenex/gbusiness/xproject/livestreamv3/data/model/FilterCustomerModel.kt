/*
 * Holds three filter captions, each defaulting to fixed Vietnamese text.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.data.model

class FilterCustomerModel (
    var countDeal:String = "KH chốt",
    var countPrinted:String = "KH đã in",
    var countHasPhone:String = "KH có SĐT"
){

}
