package com.bradenex.model.remote.ewallet.utilities.insurance

/**
 * A vehicle type that car insurance is sold for.
 */
class Vehicle {
    var id: Long = 0L
    var code: String = ""
    @JvmField
    var name: String = ""
    var isSelected: Boolean = false
}
