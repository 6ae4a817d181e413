/*
 * Drives the product picker's adapter inside a RecyclerView that is measured and laid out, so rows
 * exist as child views. It checks a row's description when the retail price is null, and that a
 * tap on a row whose position has shifted picks the product the row shows. laidOutList measures
 * exactly 1080 by 1920 and lays out, which is what lets findViewHolderForAdapterPosition return a
 * holder. product builds a DTO with a fixed 0.5 weight.
 */
package com.example.gchat.internalchat.productlist.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.remote.dto.ProductDTO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A product row of the product picker in chat. */
@RunWith(RobolectricTestRunner::class)
class ProductVHTest {

    @Test
    fun aProductWithoutRetailPriceShowsNoNullPrice() {
        val products = arrayListOf(product(1, "Áo thun", null))
        val list = laidOutList(ListProductAdapterV2(products))

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The expected text has nothing between the price label and the currency sign and shows
        // the weight as 0.5 kg, so a null price must render as empty rather than as the word null.
        assertEquals(
            "Giá bán: đ   KL: 0.5 kg",
            row.findViewById<TextView>(R.id.product_des_tv).text.toString()
        )
    }

    @Test
    fun aTapRightAfterAnotherRowMovedPicksTheTappedProduct() {
        val products = arrayListOf(product(1, "Áo thun", 100000), product(2, "Quần jean", 250000), product(3, "Mũ", 50000))
        val adapter = ListProductAdapterV2(products)
        var picked: ProductDTO? = null
        adapter.onSelectedProductItemAction = { pos, _, _ -> picked = products[pos] }
        val list = laidOutList(adapter)
        val firstRow = list.findViewHolderForAdapterPosition(0)!!.itemView

        // the screen moves the third product to the top; the list has not been laid out again
        products.add(0, products.removeAt(2))
        // With no new layout, the first row's view still shows the first product. The list is now
        // [third, first, second] and that row's holder is at position 1, so products[1] is
        // expected. The position 0 it was bound at would pick the third product instead.
        adapter.notifyItemMoved(2, 0)
        firstRow.performClick()

        assertEquals("Áo thun", picked?.productName)
    }

    /**
     * Every product gets the same 0.5 weight, which is where the 0.5 kg in the expected
     * description comes from.
     */
    private fun product(id: Long, name: String, price: Long?) =
        ProductDTO(productId = id, productName = name, weight = 0.5F, retailPrices = price)

    private fun laidOutList(adapter: ListProductAdapterV2): RecyclerView {
        val context = RuntimeEnvironment.getApplication()
        return RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
            )
            layout(0, 0, 1080, 1920)
        }
    }
}
