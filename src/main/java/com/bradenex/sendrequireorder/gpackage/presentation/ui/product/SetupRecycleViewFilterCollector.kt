/*
 * Filters RecyclerView scroll events so the downstream collector sees only those that should
 * trigger loading more products. An event passes only when the list scrolled down, its end is
 * near, and the fragment is not already loading.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.sendrequireorder.databinding.FragmentProductSelectionBinding
import com.bradenex.sendrequireorder.utils.RecyclerViewScrollEvent
import kotlinx.coroutines.flow.FlowCollector

class SetupRecycleViewFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val fragment: ProductSelectionFragment,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val event = value as RecyclerViewScrollEvent
        val dy = event.component3()
        // With no layout manager, both values fall back to 0, so 0 <= 10 passes the end check.
        val layoutManager = (fragment.dataBinding as FragmentProductSelectionBinding).rvProduct.layoutManager as LinearLayoutManager?
        val itemCountOfRecycleView = layoutManager?.itemCount ?: 0
        // Example: with 50 items and the last visible position at 41, the sum is 51 and 50 <= 51
        // allows loading.
        val positionOrientationLastItem = (layoutManager?.findLastVisibleItemPosition() ?: 0) + 10
        val isCanLoadMore = itemCountOfRecycleView <= positionOrientationLastItem

        // Only downward scrolls within 10 items of the end pass, and only while nothing is loading
        if (fragment.isLoadMore.not() && (isCanLoadMore && dy > 0)) {
            downstream.emit(value)
        }
    }
}
