/*
 * Binds Purpose items into rows through data binding and reports a tapped row to onItemListener,
 * leaving the caller to decide what a tap means.
 */
package vn.bradenex.epay.transaction.extension.insurance.car.popup

import com.bradenex.common.base.adapter.BaseAdapterKt
import com.bradenex.common.base.fragment.EzItemListener

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.ItemInsuranceCarPurposeBinding
import vn.bradenex.epay.transaction.extension.insurance.car.model.Purpose

class PurposeAdapter() : BaseAdapterKt<Purpose, ItemInsuranceCarPurposeBinding>() {
    var onItemListener: EzItemListener<Purpose>? = null
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_insurance_car_purpose
    }

    override fun bindView(
        binding: ItemInsuranceCarPurposeBinding,
        item: Purpose,
        position: Int
    ) {
        super.bindView(binding, item, position)
        binding.setModel(item)
        binding.lnRoot.setOnClickListener {
            onItemListener?.onEzListener(item)
        }

    }
    /**
     * Marks exactly the items whose id matches selected, or clears every flag when selected is
     * null. It then replaces the adapter contents with a new list of the same objects and redraws
     * all rows; for example, selecting id truck over truck, car_trans and car_no_trans flags only
     * the first.
     */
    fun updatePurposeSelected(listData: List<Purpose>, selected: Purpose?) {
        if (selected != null) {
            listData.forEach {
                it.isSelected = it.id == selected.id
            }
        }else{
            listData.forEach {
                it.isSelected = false
            }
        }
        setItems(listData.toMutableList())
        notifyDataSetChanged()
    }
}
