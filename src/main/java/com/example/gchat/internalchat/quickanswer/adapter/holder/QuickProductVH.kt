/*
 * Binds one product into a list row: a horizontal, page-snapping image carousel with a position
 * counter, the product name, a price-and-weight line, and a delete icon. The holder owns its own
 * ProductImageAdapter and LinearLayoutManager. The scroll listener and bindData both set
 * currentChildImagePosition and then call updateUICountSelectedImage to redraw the counter. Taps
 * on the delete icon and on the row go to callbacks held by the parent QuickProductAdapter,
 * together with the item looked up at the row's layout position.
 */
package com.example.gchat.internalchat.quickanswer.adapter.holder

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.extension.show
import com.example.gchat.gbase.GBaseVH
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.quickanswer.adapter.ProductImageAdapter
import com.example.gchat.internalchat.quickanswer.adapter.QuickProductAdapter
import com.bradenex.utils.NumberUtils
import com.bradenex.ui.views.GhtkTextView

class QuickProductVH(parent: ViewGroup, layoutId: Int, adapter: QuickProductAdapter) : GBaseVH<ProductDTO, QuickProductAdapter>(parent, layoutId, adapter) {
    /**
     * Zero-based index of the image shown in the carousel; bindData resets it to 0 and the scroll
     * listener updates it when scrolling stops.
     */
    private var currentChildImagePosition = 0
    private var productImageAdapter: ProductImageAdapter? = ProductImageAdapter()

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // The position is read only once scrolling settles, after the snap has finished. For
            // example, settling on the third image stores 2 and the counter reads 3/N.
            if (newState == (RecyclerView.SCROLL_STATE_IDLE)) {
                currentChildImagePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                updateUICountSelectedImage()
            }
        }

    }
    private val layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)


    init {
        itemView.findViewById<RecyclerView>(R.id.rvImage).layoutManager = layoutManager
        val pagerSnapHelper = PagerSnapHelper()
        // PagerSnapHelper makes each fling stop on a whole image, so
        // findFirstCompletelyVisibleItemPosition returns a full page.
        pagerSnapHelper.attachToRecyclerView(itemView.findViewById<RecyclerView>(R.id.rvImage))

        itemView.findViewById<RecyclerView>(R.id.rvImage).adapter = productImageAdapter
        itemView.findViewById<RecyclerView>(R.id.rvImage).addOnScrollListener(onScrollListener)

        itemView.findViewById<ImageView>(R.id.ivImageDelete).setOnClickListener {
            // The removal callback receives both the product at this row and the row's layout
            // position.
            adapter.onProductRemovedAction?.invoke(adapter.getItemPosition(layoutPosition), layoutPosition)
        }

        itemView.setOnClickListener {
            adapter.onViewProductImage?.invoke(adapter.getItemPosition(layoutPosition))
        }
    }

    private fun updateUICountSelectedImage() {
        // With zero or one image there is nothing to page through, so the counter is hidden;
        // otherwise 3 images at index 1 show 2/3.
        if (productImageAdapter?.itemCount == 0 || productImageAdapter?.itemCount == 1) {
            itemView.findViewById<GhtkTextView>(R.id.tvImageNumber).show(false)
        } else {
            itemView.findViewById<GhtkTextView>(R.id.tvImageNumber).show(true)
            val text = "${currentChildImagePosition + 1}/${productImageAdapter?.itemCount}"
            itemView.findViewById<GhtkTextView>(R.id.tvImageNumber).text = text
        }
    }

    override fun bindData(data: ProductDTO?) {
        // A recycled holder keeps its old carousel scroll, so the images are replaced, the index
        // is reset and the view is scrolled back to the first image before the counter is drawn.
        productImageAdapter?.resetData(data?.imageUrls ?: arrayListOf())
        productImageAdapter?.notifyDataSetChanged()
        currentChildImagePosition = 0
        layoutManager.scrollToPosition(0)

        itemView.findViewById<GhtkTextView>(R.id.tvProductName).text = data?.productName
        val amount = data?.retailPrices?.let { NumberUtils.formatMoneyOrder(it) }
        // For a formatted price of 150,000 and a weight of 0.5 this yields 150,000 đ | 0.5 kg. The
        // price part and the weight part are built again below so each substring can be matched
        // inside this text.
        val productInfo = "$amount đ | ${data?.weight} kg"

        val amountStrColor = data?.retailPrices?.let { NumberUtils.formatMoneyOrder(it) } + " đ"
        val weightColor = " | ${data?.weight} kg"

        var spannableStr: Spannable = SpannableString(productInfo)
        // Each call receives the full text, one substring, a color and the spannable returned by
        // the previous call, so the two colorings stack on one spannable.
        spannableStr = Utils.changeColorOfString(productInfo, amountStrColor, spannableStr, Color.parseColor("#d04437"))
        spannableStr = Utils.changeColorOfString(productInfo, weightColor, spannableStr, Color.parseColor("#ffffff"))

        itemView.findViewById<GhtkTextView>(R.id.tvProductInfo).text = spannableStr
        updateUICountSelectedImage()

        // Only typeId 1 and 0 set the delete icon; any other value leaves the visibility a
        // previous bind set.
        if (adapter.typeId == 1) {
            itemView.findViewById<ImageView>(R.id.ivImageDelete).visibility = View.GONE
        } else if (adapter.typeId == 0) {
            itemView.findViewById<ImageView>(R.id.ivImageDelete).visibility = View.VISIBLE
        }
    }
}
