/*
 * Takes a loaded product list for a product filter and replaces the view model's products with it,
 * using an empty list for null. It then reinitializes filter data and hides the loading view.
 * Finally it appends the products to the filter's tags and opens the product selection dialog for
 * this filter id and holder.
 */
package com.example.gchat.internalchat.quickanswer.selectcustomer

import com.example.gchat.data.remote.dto.FilterProductDTO
import com.example.gchat.internalchat.channellist.model.FilterDTO
import com.example.gchat.internalchat.channellist.model.TagDTO
import com.example.gchat.internalchat.quickanswer.selectcustomer.adapter.holder.FilterCustomerVH

import kotlin.jvm.functions.Function1

class FilterProductSelectedCallback(
    private val fragment: SelectCustomerFragment,
    private val filterDTO: FilterDTO,
    private val holder: FilterCustomerVH
) : Function1<MutableList<FilterProductDTO>?, Unit> {
    override fun invoke(products: MutableList<FilterProductDTO>?) {
        // Clearing first means the new list replaces the old one instead of adding to it, and
        // initFilterData then runs on the replaced list.
        fragment.viewModel.products.clear()
        fragment.viewModel.products.addAll(products ?: mutableListOf())

        fragment.viewModel.initFilterData()

        fragment.hideLoadingView()
        // Each product becomes a TagDTO named by fullName, with id -1 when the product id is null;
        // tags are appended, so existing tags stay.
        filterDTO.tags.addAll(products?.map { TagDTO(value = it.fullName, id = it.id ?: -1) }
            ?: mutableListOf())
        fragment.filterCustomerAdapter?.showSelectProductDialog(
            filterDTO.id,
            holder,
            filterDTO.tags
        )
    }
}
