/*
 * Wraps a FastAdapter that shows one ProductImageVH page per image url, each inflated from
 * item_image_product_1001.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.common.inflaterView
import com.bradenex.ghtk1001.ui.postlist.adapters.viewholders.ProductImageVH

/** The pages of a product's images: one image url a page. */
class ImageProductAdapter {

    /**
     * Every item has view type 1, and two urls count as the same item when their strings are
     * equal.
     */
    var adapter: FastAdapter<String> = FastAdapter(
        hashMapOf(
            1 to { _: LayoutInflater, parent: ViewGroup, _: Boolean ->
                ProductImageVH(parent.inflaterView(R.layout.item_image_product_1001))
            }
        ),
        { 1 },
        { oldItem, item -> oldItem == item }
    )

    fun submitList(images: List<String>) {
        // The urls are copied into a new ArrayList, so later changes to the caller's list don't
        // reach the adapter.
        adapter.submitList(images.toCollection(ArrayList()))
    }
}
