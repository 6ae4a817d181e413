/*
 * Holder for a month option row in a PkgValueModel list. init creates one
 * MonthNotBuyEditTextListener with empty number callbacks, attaches it to the month field and
 * keeps it. Each bindData retargets that listener at the current model, position and the adapter's
 * onAddTextChangeMonthNotBuyValue before setting text. Row clicks report the current item to the
 * adapter's onViewClick.
 */
package com.bradenex.campaign.ui.create.adapter.vh

import android.text.Editable
import android.view.View
import android.view.ViewGroup

import com.bradenex.campaign.databinding.CampItemOptionMonthNotBuyBinding
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.create.adapter.ListPkgValueAdapter
import com.bradenex.shopservice.data.model.campaign.PkgValueModel

class MonthNotBuyOptionVH(parent: ViewGroup, layoutId: Int, adapterProduct: ListPkgValueAdapter) :
    GBaseVH<PkgValueModel, ListPkgValueAdapter>(parent, layoutId, adapterProduct) {

    private var itemBinding: CampItemOptionMonthNotBuyBinding? = CampItemOptionMonthNotBuyBinding.bind(itemView.rootView)
    private var monthNotBuyEditTextListener: MonthNotBuyEditTextListener? = null

    init {
        itemBinding?.run { MonthNotBuyEditTextListener(
            etMonth,
            object : MonthNotBuyTextListener.NumberTextWatcherListener {
                override fun numberBeforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun numberOnTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun numberAfterTextChanged(s: Editable) {

                }
            }
            ).apply {
            // Kept so bindData can retarget this same watcher rather than attaching another one to
            // the reused field on each bind.
            monthNotBuyEditTextListener = this
            etMonth.addTextChangedListener(this)
        }

            itemView.setOnClickListener {
                adapterProduct.onViewClick?.invoke(adapterProduct.getItemPosition(layoutPosition))
            }
        }
    }

    override fun bindData(data: PkgValueModel?) {
        itemBinding?.run { data?.let {
            // Retargeting comes before setText, so the watcher fired by the text calls below
            // writes into and reports this row's model, not the model previously bound to the
            // holder.
            monthNotBuyEditTextListener?.updateData(it, layoutPosition, adapter.onAddTextChangeMonthNotBuyValue)
            if(it.isSelected){
                ivCheck.visibility = View.VISIBLE
                // Both null and -1 mean no value and leave the field empty; an unselected row is
                // always cleared.
                if(it.monthNotBuy != null && it.monthNotBuy != -1){
                    etMonth.setText("${it.monthNotBuy}")
                }else{
                    etMonth.setText("")
                }
            } else{
                ivCheck.visibility = View.INVISIBLE
                etMonth.setText("")
            }
        } }
    }
}
