/*
 * Binds VehicleCar items into rows with data binding and forwards a tapped row to onItemListener.
 */
package vn.bradenex.epay.transaction.extension.insurance.car.popup

import com.bradenex.common.base.adapter.BaseAdapterKt
import com.bradenex.common.base.fragment.EzItemListener

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.ItemInsuranceCarVehicleBinding
import vn.bradenex.epay.transaction.extension.insurance.car.model.VehicleCar

class VehicleCarAdapter : BaseAdapterKt<VehicleCar, ItemInsuranceCarVehicleBinding>() {

    var onItemListener: EzItemListener<VehicleCar>? = null
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_insurance_car_vehicle
    }

    override fun bindView(
        binding: ItemInsuranceCarVehicleBinding,
        item: VehicleCar,
        position: Int
    ) {
        super.bindView(binding, item, position)
        binding.setModel(item)
        binding.lnRoot.setOnClickListener {
            onItemListener?.onEzListener(item)
        }
    }

    /**
     * Selection is by id, not identity: with normal, specialized and taxi and a selected taxi,
     * only the third row is flagged, and a null selection clears all flags. The flags are written
     * onto the caller's objects, since toMutableList copies only the list, and then every row is
     * redrawn.
     */
    fun updateSelected(listData: List<VehicleCar>, selected: VehicleCar?) {
        if (selected != null) {
            listData.forEach {
                it.isSelected = it.id == selected.id
            }
        } else {
            listData.forEach {
                it.isSelected = false
            }
        }
        setItems(listData.toMutableList())
        notifyDataSetChanged()
    }
}
