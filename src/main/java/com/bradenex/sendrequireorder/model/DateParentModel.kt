/*
 * Date selections grouped under a view number that defaults to 1; the list defaults to empty.
 */
package com.bradenex.sendrequireorder.model

class DateParentModel(var view: Int = 1, var dateList: List<DateSelectionModel> = listOf())
