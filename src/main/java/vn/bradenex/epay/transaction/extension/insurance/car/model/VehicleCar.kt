/*
 * Plain mutable model for one vehicle kind, holding an id code from the constants below, a display
 * name and a selection flag.
 */
package vn.bradenex.epay.transaction.extension.insurance.car.model

class VehicleCar(id: String, name: String) {
    var id = ""
    var name = ""
    var isSelected = false

    companion object {
        // value code
        const val NORMAL = "normal"
        const val SPECIALIZED = "specialized"
        const val PRACTICE = "practice"
        const val TAXI = "taxi"
        const val BUS = "bus"
    }

    init {
        this.id = id
        this.name = name
    }
}
