/*
 * Lists insurance periods through BaseAdapterKt, binding each item into its row and reporting row
 * taps to onItemListener. updateVehicleTypes marks selection by id, then replaces the items and
 * redraws.
 */
package vn.bradenex.epay.transaction.extension.insurance.motorcycle.periodselector

import com.bradenex.common.base.adapter.BaseAdapterKt
import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.model.remote.ewallet.utilities.insurance.InsurancePeriod

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.ItemInsurancePeriodBinding

class InsurancePeriodAdapter : BaseAdapterKt<InsurancePeriod, ItemInsurancePeriodBinding>() {

    var onItemListener: EzItemListener<InsurancePeriod>? = null

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_insurance_period
    }

    override fun bindView(binding: ItemInsurancePeriodBinding, item: InsurancePeriod, position: Int) {
        super.bindView(binding, item, position)
        binding.model = item
        // The listener is read at tap time, so it may be set after binding; with no listener, taps
        // do nothing.
        binding.lnRoot.setOnClickListener {
            onItemListener?.onEzListener(item)
        }
    }

    fun updateVehicleTypes(insuranceTypes: List<InsurancePeriod>, typeSelected: InsurancePeriod?) {
        // For example, with periods 1, 2 and 3 and a selection of id 2, only period 2 gets
        // isSelected true, while null clears all three; the flags go onto the passed objects.
        if(typeSelected != null) {
            for (i in insuranceTypes) i.isSelected = i.id == typeSelected.id
        }else {
            for (i in insuranceTypes) i.isSelected = false
        }
        setItems(insuranceTypes.toMutableList())
        notifyDataSetChanged()
    }
}
