/*
 * Binds insurance Vehicle records into rows through data binding and forwards a tapped row to
 * onItemListener.
 */
package vn.bradenex.epay.transaction.extension.insurance.car.popup

import com.bradenex.common.base.adapter.BaseAdapterKt
import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.model.remote.ewallet.utilities.insurance.Vehicle

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.ItemInsuranceCarVehicleTypeBinding

class VehicleTypeAdapter : BaseAdapterKt<Vehicle, ItemInsuranceCarVehicleTypeBinding>() {

    var onItemListener: EzItemListener<Vehicle>? = null
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_insurance_car_vehicle_type
    }

    override fun bindView(
        binding: ItemInsuranceCarVehicleTypeBinding,
        item: Vehicle,
        position: Int
    ) {
        super.bindView(binding, item, position)
        binding.setModel(item)
        binding.lnRoot.setOnClickListener {
            onItemListener?.onEzListener(item)
        }
    }

    /**
     * Flags only the items whose id equals the selected one's, or clears all flags for a null
     * selection, by mutating the given objects. It then hands the adapter a fresh list of them and
     * redraws every row, so an empty listData shows no rows.
     */
    fun updateSelected(listData: List<Vehicle>, selected: Vehicle?) {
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
