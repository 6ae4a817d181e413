/*
 * Applies a customer filter chosen in the type-filter screen. It stores the list in the view
 * model, joins the selected names with ", " and the selected ids with ",", and shows the names and
 * the smallest count. It then reloads customers from the start and forwards the list as JSON to
 * the fragment's callback when one is set.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer

import com.bradenex.gbusiness.xproject.livestreamv3.data.model.TypeFilterModel
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.typefilter.TypeFilterFragment
import com.google.gson.Gson

/**
 * Callback thay dổi filter khách hàng
 */
internal class FilterCallBack(private val fragment: CustomerLiveStreamFragment): TypeFilterFragment.CallBack {
    override fun callBackListFilter(listFilter: ArrayList<TypeFilterModel>, type: String) {
        fragment.viewModel.updateDataFilter(listFilter, type)

        // Keeps the smallest count among the selected items, starting from 999; selected counts of
        // 5 and 3 leave 3.
        var count = 999
        val name = StringBuilder()
        val id = StringBuilder()
        listFilter.forEach {
            if (it.isSelect) {
                if (name.isNotEmpty()) name.append(", ")
                name.append(it.name)
                if (id.isNotEmpty()) id.append(",")
                id.append(it.id)
                if (count > it.count) {
                    count = it.count
                }
            }
        }

        fragment.viewModel.typeFilterSelect = id.toString()
        fragment.binding.tvFilterDealing.text = name.toString()
        // A count of zero or below shows empty text.
        if (count > 0) {
            fragment.binding.tvCountDealing.text = count.toString()
        } else {
            fragment.binding.tvCountDealing.text = ""
        }

        fragment.viewModel.getFirstCustomers(false)

        fragment.callback?.let {
            val jsonData = Gson().toJson(listFilter)
            it.callBackSelectFilter(jsonData)
        }
    }
}
