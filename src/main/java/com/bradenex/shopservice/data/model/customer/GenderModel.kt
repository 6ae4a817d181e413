package com.bradenex.shopservice.data.model.customer

/** The customers of one gender: how many, their share and the change of that share. */
class GenderModel {
    var gender: Int = 0
    var count: Int = 0
    var percent: Double = 0.0
    var percentDelta: Double = 0.0
}
