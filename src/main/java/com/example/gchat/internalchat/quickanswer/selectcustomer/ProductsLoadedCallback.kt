/*
 * Appends a loaded page of products to the view model's list and notifies the adapter of only the
 * inserted range.
 */
package com.example.gchat.internalchat.quickanswer.selectcustomer

import com.example.gchat.data.remote.dto.FilterProductDTO
import com.example.gchat.internalchat.quickanswer.selectcustomer.adapter.SelectMultipleFilterAdapter

import kotlin.jvm.functions.Function1

class ProductsLoadedCallback(
    private val fragment: SelectCustomerFragment,
    private val adapter: SelectMultipleFilterAdapter
) : Function1<MutableList<FilterProductDTO>?, Unit> {
    override fun invoke(products: MutableList<FilterProductDTO>?) {
        // A null or empty page returns early, changing neither the list nor the scroll listener.
        if (products.isNullOrEmpty()) return
        // Only pages of 50 or more call setLoaded; smaller pages skip it.
        if (products.size >= 50) {
            fragment.scrollListener.setLoaded()
        }
        // Captured before addAll, e.g. 50 existing plus 20 new inserts positions 50 to 69.
        val startPosition = fragment.viewModel.products.size
        fragment.viewModel.products.addAll(products)
        adapter.notifyItemRangeInserted(startPosition, products.size)
    }
}
