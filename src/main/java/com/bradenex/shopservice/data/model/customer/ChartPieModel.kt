package com.bradenex.shopservice.data.model.customer

/** One slice of a pie chart: its id and name, its share and the change of that share. */
class ChartPieModel {
    var id: Int = 0
    var name: String = ""
    var radio: Double = 0.0
    var ratioDelta: Double = 0.0
}
