/*
 * Shows the product list of one template answer as a horizontal strip with a count label, and
 * handles removing or previewing products. The init block creates the inner adapter, layout
 * manager and callbacks once for each holder. Both bindData overloads then only reset the data,
 * the partial one only for the update-product payload. A removal edits the product list in the
 * outer ContentAnswerAdapter's item, removes the row when that list is empty, and notifies
 * composingEditorListener.
 */
package com.example.gchat.internalchat.quickanswer.adapter.holder

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.data.model.TemplateAnswer
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.gbase.GBaseVH
import com.example.gchat.internalchat.quickanswer.adapter.ContentAnswerAdapter
import com.example.gchat.internalchat.quickanswer.adapter.QuickProductAdapter
import com.bradenex.ui.views.GhtkTextView

class TypeQuickProductVH(
    parent: ViewGroup,
    layoutId: Int,
    adapter: ContentAnswerAdapter
) : GBaseVH<TemplateAnswer, ContentAnswerAdapter>(parent, layoutId, adapter) {

    lateinit var  productAdapter: QuickProductAdapter
    private lateinit var  layoutManager: LinearLayoutManager
    private var currentVisibleItem: Int = 0
    private var autoScrolled = false

    init {
        productAdapter = QuickProductAdapter()
        // typeId is copied from the outer adapter once, when the holder is built, so later changes
        // to it do not reach this holder.
        productAdapter.typeId = adapter.typeId
        layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        itemView.findViewById<RecyclerView>(R.id.rcProductImage).layoutManager = layoutManager
        itemView.findViewById<RecyclerView>(R.id.rcProductImage).adapter = productAdapter

        productAdapter.onViewProductImage = {
            adapter.composingEditorListener?.onProductPreview(it)
        }

        // The product is removed both from the model list that the outer adapter holds and from
        // the inner adapter at the given position, so the two stay in step without a full rebind.
        productAdapter.onProductRemovedAction = { item, position ->
            val productList = adapter.getItemPosition(layoutPosition).productList as MutableList<ProductDTO>
            productList.remove(item)
            productAdapter.removeItem(position)

            if(adapter.getItemPosition(layoutPosition).productList.isNullOrEmpty()) {
                // After the last product is removed, the whole row goes away rather than showing
                // an empty strip.
                adapter.removeItemV2(layoutPosition)
            }
            adapter.composingEditorListener?.onUpdateData()
        }
    }

    override fun bindData(data: TemplateAnswer?) {
        updateUIProduct(data)
    }

    override fun bindData(data: TemplateAnswer?, payload: Any) {
        if(payload == "PAYLOAD_UPDATE_PRODUCT"){
            updateUIProduct(data)
        }
    }


    private fun updateUIProduct(data: TemplateAnswer?){
        // A null answer and an empty list are treated the same, and both the strip and its label
        // are hidden.
        if(data?.productList.isNullOrEmpty()){
            itemView.findViewById<RecyclerView>(R.id.rcProductImage).visibility = View.GONE
            itemView.findViewById<GhtkTextView>(R.id.tvCountProduct).visibility = View.GONE
        } else {
            itemView.findViewById<GhtkTextView>(R.id.tvCountProduct).visibility = View.VISIBLE
            itemView.findViewById<RecyclerView>(R.id.rcProductImage).visibility = View.VISIBLE
            // The label shows the list size, so three products appear as (3).
            itemView.findViewById<GhtkTextView>(R.id.tvCountProduct).text = "Danh sách SP (${data?.productList?.size ?: 0})"

            // The inner adapter's data is replaced completely on each bind, and
            // notifyDataSetChanged then redraws the whole strip.
            productAdapter.resetData(data?.productList?: mutableListOf())
            productAdapter.notifyDataSetChanged()
        }
    }
}
