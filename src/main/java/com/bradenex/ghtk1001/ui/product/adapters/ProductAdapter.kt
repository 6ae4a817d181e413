package com.bradenex.ghtk1001.ui.product.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.base.adapter.PagingAdapter
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.common.inflaterView
import com.bradenex.ghtk1001.databinding.ItemTopProductBinding
import com.example.gchat.data.model.Product1001

/** The top products' grid, paged; a tap on a tile reports its product. */
class ProductAdapter {

    private var onClickItem: ((Product1001?) -> Unit)? = null

    val adapter: PagingAdapter<Product1001> = PagingAdapter(
        hashMapOf(
            1 to { _: LayoutInflater, parent: ViewGroup, _: Boolean ->
                val binding = DataBindingUtil.bind<ItemTopProductBinding>(parent.inflaterView(R.layout.item_top_product))!!
                // Reads onClickItem at tap time, so a listener set later still gets the taps.
                ProductVH(binding) { onClickItem?.invoke(it) }
            }
        ),
        { 1 },
        { oldItem, item -> oldItem.id == item.id }
    )

    fun setOnClickItem(onClick: (Product1001?) -> Unit) {
        onClickItem = onClick
    }
}
