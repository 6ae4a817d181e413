/*
 * Binds a Product1001 into one tile of a product grid whose tile sizes repeat every 14 positions.
 * A full bind first sizes the image from the screen width and the position, then loads the first
 * image URL at that width or shows a placeholder, then fills in the like and sell counts. A bind
 * with the PAYLOAD_HOLDER payload refreshes only the counts. A click looks the product up by
 * position in a PagingAdapter and passes it to onClickItem.
 */
package com.bradenex.ghtk1001.ui.product.adapters

import androidx.constraintlayout.widget.ConstraintLayout
import com.example.gchat.data.model.Product1001
import com.example.gchat.extension.show
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.adapter.PagingAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.databinding.ItemTopProductBinding
import com.bradenex.ghtk1001.extensions.getWidthScreen
import kotlin.math.roundToInt

class ProductVH(private val v: ItemTopProductBinding, val onClickItem: ((data: Product1001?) -> Unit)?) :
    ViewHolder<Product1001>(v) {

    companion object {
        const val PAYLOAD_HOLDER = "PAYLOAD_HOLDER"
    }

    private val widthScreen: Int

    init {
        widthScreen = getWidthScreen(itemView.context)
        // The product is read at click time by layoutPosition, so it follows later moves. It is
        // null if the adapter is not a PagingAdapter.
        itemView.setOnClickListener {
            val product =
                (adapter as? PagingAdapter<Product1001>)?.getItemFromPosition(layoutPosition) as Product1001?
            onClickItem?.invoke(product)
        }
    }

    override fun bindData(data: Product1001, position: Int) {
        // This must run before the image load, because the load takes its target width from the
        // layout params set here.
        updateLayoutParam()
        val imageUrl = data.imageList?.firstOrNull()
        if (imageUrl.isNullOrEmpty()) {
            v.ivTopProductItm.setImageResource(R.drawable.placeholder)
        } else {
            GlideHelper.loadUrlWithSizeCenterCrop(
                imageUrl,
                v.ivTopProductItm,
                v.ivTopProductItm.layoutParams.width
            )
        }
        bindSellAndLike(data)
    }

    override fun bindData(data: Product1001, payload: Any) {
        // Any other payload falls back to the base handling.
        if (payload == PAYLOAD_HOLDER) {
            bindSellAndLike(data)
        } else {
            super.bindData(data, payload)
        }
    }

    private fun bindSellAndLike(data: Product1001?) {
        // The divider shows only when both counts are above zero, while each group shows whenever
        // its count is non-zero.
        v.vTopProductItmDivider.show((data?.summary?.countLike ?: 0) > 0
                && (data?.summary?.countSell ?: 0) > 0)

        v.groupTopProductLike.show((data?.summary?.countLike ?: 0) != 0)
        v.groupTopProductSell.show((data?.summary?.countSell ?: 0) != 0)
        v.tvTopProductItmLike.text = "${data?.summary?.countLike ?: 0}"
        v.tvTopProductItmSell.text = "${data?.summary?.countSell ?: 0}"
    }

    private fun isShowMarginRight(): Boolean {
        // Positions 2, 7, 9, 10 and 13 of each 14-tile block keep their full width. Every other
        // position is narrowed by 1sdp to leave a right-hand gap.
        return layoutPosition % 14 !in listOf(2, 7, 9, 10, 13)
    }

    private fun unSelectedHolder() {
        // This finds the first item flagged isHolder, clears the flag and redraws that item with
        // PAYLOAD_HOLDER, so only its counts are rebound.
        val elementIndex =
            (adapter as? PagingAdapter<Product1001>)?.snapshot()?.indexOfFirst { it?.isHolder == true }
        if (elementIndex == null || elementIndex != -1) {
            (adapter as? PagingAdapter<Product1001>)?.snapshot()?.get(elementIndex!!)?.isHolder = false
            adapter?.notifyItemChanged(elementIndex!!, PAYLOAD_HOLDER)
        }
    }

    private fun updateLayoutParam() {
        val layoutParams = v.ivTopProductItm.layoutParams as ConstraintLayout.LayoutParams
        val firstRowWidth: Int
        val firstRowHeight: Int
        // With a screen width of 1080, position 2 gives a 360×720 tall tile, position 8 gives a
        // 720×720 large tile, and every other position gives a 360×360 tile. Widths are rounded,
        // while heights are truncated.
        if (layoutPosition % 14 == 2) {
            firstRowWidth = (widthScreen / 3f).roundToInt()
            firstRowHeight = (widthScreen / 3f * 2).toInt()
        } else if (layoutPosition % 14 == 8) {
            firstRowWidth = (widthScreen / 3f * 2).roundToInt()
            firstRowHeight = (widthScreen / 3f * 2).toInt()
        } else {
            firstRowWidth = (widthScreen / 3f).roundToInt()
            firstRowHeight = (widthScreen / 3f).toInt()
        }
        val width =
            if (isShowMarginRight()) (firstRowWidth - itemView.resources.getDimensionPixelSize(R.dimen._1sdp)) else firstRowWidth
        // The height always loses 1sdp, which makes a gap below each tile.
        val height =
            (firstRowHeight - itemView.resources.getDimensionPixelSize(R.dimen._1sdp))
        // set layout param
        layoutParams.width = width
        layoutParams.height = height
        v.ivTopProductItm.layoutParams = layoutParams

        val layoutParamsBottom =
            v.vTopProductItmBottom.layoutParams as ConstraintLayout.LayoutParams
        // The bottom view always gets a 1sdp bottom margin.
        layoutParamsBottom.bottomMargin =
            itemView.resources.getDimensionPixelSize(R.dimen._1sdp)
        v.vTopProductItmBottom.layoutParams = layoutParamsBottom
    }
}
