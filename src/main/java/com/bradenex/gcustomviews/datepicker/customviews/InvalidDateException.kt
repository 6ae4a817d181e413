package com.bradenex.gcustomviews.datepicker.customviews

/** A date the range calendar can't show or select (outside its visible or selectable range). */
class InvalidDateException(message: String? = null) : IllegalArgumentException(message)
