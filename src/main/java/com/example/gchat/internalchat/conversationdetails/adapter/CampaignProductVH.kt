/*
 * Binds one product into a row with a horizontally snapping image carousel, an image counter, a
 * two-color price and weight line, and a free-ship block with a countdown taken from the adapter's
 * campaign. The scroll listener and bindData share currentChildImagePosition: the listener updates
 * it when a swipe settles, and each bind resets it to zero. Both then refresh the counter through
 * updateUICountSelectedImage. Delete and row clicks are forwarded to the adapter's callbacks with
 * the value that adapter.getItemPosition returns for the current layoutPosition.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.extension.show
import com.example.gchat.gbase.GBaseVH
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.quickanswer.adapter.ProductImageAdapter
import com.bradenex.utils.NumberUtils
import com.example.gchat.widgets.CountDownTimeView
import com.bradenex.ui.views.GhtkTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class CampaignProductVH(parent: ViewGroup,layoutId: Int, adapter: CampaignProductAdapter): GBaseVH<ProductDTO,CampaignProductAdapter>(parent,layoutId,adapter) {
    /**
     * Created once per holder and refilled on every bind through resetData, so recycled rows reuse
     * the same image adapter.
     */
    private var productImageAdapter: ProductImageAdapter? = ProductImageAdapter()
    private var layoutManager: LinearLayoutManager = LinearLayoutManager(itemView.context,LinearLayoutManager.HORIZONTAL,false)

    /**
     * Zero-based index of the carousel page on screen, shown one-based by the counter.
     */
    private var currentChildImagePosition = 0
    private var dateFormat: SimpleDateFormat? = null
    private val onScrollListener =object : RecyclerView.OnScrollListener(){
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // Reading only in the idle state means the snap helper has finished, so the first
            // completely visible item is the snapped page rather than a half-scrolled one.
            if (newState == RecyclerView.SCROLL_STATE_IDLE){
                currentChildImagePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                updateUICountSelectedImage()
            }

        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The image counter is only refreshed once scrolling has settled
        }

    }

    init {
        itemView.findViewById<RecyclerView>(R.id.rvImage).layoutManager = layoutManager
        // Snapping to one image per swipe keeps each page aligned with one counter step.
        PagerSnapHelper().attachToRecyclerView(itemView.findViewById<RecyclerView>(R.id.rvImage))
        itemView.findViewById<RecyclerView>(R.id.rvImage).adapter = productImageAdapter
        itemView.findViewById<RecyclerView>(R.id.rvImage).addOnScrollListener(onScrollListener)
        // The pattern quotes Z as a literal, so it carries no zone information; setting UTC here
        // keeps validTo from being read in the device's zone.
        dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        itemView.findViewById<ImageView>(R.id.ivImageDelete).setOnClickListener {
            // Passes both the value from adapter.getItemPosition and the raw layoutPosition.
            adapter.onProductRemovedAction?.invoke(adapter.getItemPosition(layoutPosition),layoutPosition)
        }

        itemView.setOnClickListener {
            adapter.onViewProductImage?.invoke(adapter.getItemPosition(layoutPosition))
        }

    }
    private fun updateUICountSelectedImage() {
        // With zero or one image there is nothing to page through, so the counter is hidden.
        if (productImageAdapter?.itemCount == 0 || productImageAdapter?.itemCount == 1) {
            itemView.findViewById<GhtkTextView>(R.id.tvImageNumber).show(false)
            return
        }
        itemView.findViewById<GhtkTextView>(R.id.tvImageNumber).show(true)
        // For example, on the second of three images the position is 1 and the label reads "2/3".
        val labelText ="${currentChildImagePosition +1}/${productImageAdapter?.itemCount}"
        itemView.findViewById<GhtkTextView>(R.id.tvImageNumber).text = labelText
    }

    override fun bindData(data: ProductDTO?) {
        // A null product or null imageUrls gives an empty list, which hides the counter.
        productImageAdapter?.resetData(data?.imageUrls?: arrayListOf())
        // A recycled holder may still be scrolled to a page of the previous product, so the index
        // and scroll are reset before the counter is redrawn.
        currentChildImagePosition = 0
        layoutManager.scrollToPosition(0)
        itemView.findViewById<GhtkTextView>(R.id.tvProductName).text = data?.productName
        val priceText = "${data?.retailPrices?.let { NumberUtils.formatMoneyOrder(it) }} đ | ${data?.weight} kg"
        //format price and weight of product
        val sourcePriceString = SpannableString(priceText)
        // The line is colored in two passes. The first colors the price part, and the second is
        // applied to that result to color the " | weight kg" part.
        var spanText = ("${data?.retailPrices?.let { NumberUtils.formatMoneyOrder(it) }} đ")
        var spanColor = Color.parseColor("#d04437")
        val redPriceString: Spannable =
            Utils.changeColorOfString(priceText, spanText, sourcePriceString, spanColor)

        spanText = (" | ${data?.weight} kg")
        spanColor = Color.parseColor("#ffffff")
        val spannablePriceString: Spannable =
            Utils.changeColorOfString(priceText, spanText, redPriceString, spanColor)
        itemView.findViewById<GhtkTextView>(R.id.tvProductInfo).text = spannablePriceString
        updateUICountSelectedImage()
        // The delete icon is hidden on every bind.
        itemView.findViewById<ImageView>(R.id.ivImageDelete).visibility = View.GONE

        val calendarTime = Calendar.getInstance()
        // Milliseconds from now until the campaign's validTo. A null or empty validTo gives 0. For
        // example, an end two hours ahead gives 7,200,000, and an end in the past gives a negative
        // value, which hides the group.
        var distanceMillis: Long =
            if (adapter.campaignDTO?.validTo.isNullOrEmpty()){
                0L
            }else {
                val validToDate: Date? = dateFormat?.parse(adapter.campaignDTO?.validTo?:"")
                (validToDate?.time ?: 0L) - calendarTime.time.time
            }
        if (distanceMillis > 0L){

            itemView.findViewById<Group>(R.id.free_ship_group).visibility = View.VISIBLE
        } else{
            itemView.findViewById<Group>(R.id.free_ship_group).visibility = View.GONE

        }
        // The countdown gets the same millisecond value. Its callback hides the free-ship group.
        itemView.findViewById<CountDownTimeView>(R.id.count_down_tv).setCountDownTime(distanceMillis)
        itemView.findViewById<CountDownTimeView>(R.id.count_down_tv).callback = {
            itemView.findViewById<Group>(R.id.free_ship_group).visibility = View.GONE

        }

        // This check runs last, so the freeship flag sets the group's final visibility on each
        // bind and overrides the validTo check above. The label and timer are shown or hidden
        // together with the group.
        if (adapter.campaignDTO?.freeship == true){
            itemView.findViewById<Group>(R.id.free_ship_group).visibility = View.VISIBLE
            itemView.findViewById<GhtkTextView>(R.id.count_down_label_tv).visibility = View.VISIBLE
            itemView.findViewById<CountDownTimeView>(R.id.count_down_tv).visibility = View.VISIBLE

        } else{
            itemView.findViewById<Group>(R.id.free_ship_group).visibility = View.GONE
            itemView.findViewById<GhtkTextView>(R.id.count_down_label_tv).visibility = View.GONE
            itemView.findViewById<CountDownTimeView>(R.id.count_down_tv).visibility = View.GONE
        }
    }
}
