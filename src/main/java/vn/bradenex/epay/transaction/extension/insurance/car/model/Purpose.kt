/*
 * Plain mutable model for one usage purpose: an id code, a display name, its allowed vehicle
 * kinds, and a selection flag set by PurposeAdapter.
 */
package vn.bradenex.epay.transaction.extension.insurance.car.model

class Purpose(id: String, name: String, list: List<VehicleCar>) {
    var id = ""
    var name = ""
    var listVehicle: List<VehicleCar>
    var isSelected: Boolean = false
    companion object {
        // value code
        const val CAR_TRANS = "car_trans"
        const val CAR_NO_TRANS = "car_no_trans"
        const val TRUCK = "truck"
    }

    init {
        this.id = id
        this.name = name
        this.listVehicle = list
    }
}
