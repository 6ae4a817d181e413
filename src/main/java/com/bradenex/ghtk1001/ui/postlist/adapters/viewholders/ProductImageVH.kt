/*
 * Shows one product image URL string per row and asks the server for a screen-wide image by
 * appending a width query.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters.viewholders

import android.view.View
import android.widget.ImageView

import com.example.gchat.utils.GlideHelper
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.extensions.getWidthScreen

class ProductImageVH(v: View) : ViewHolder<String>(view = v) {
    private val widthScreen = itemView.context.getWidthScreen()

    override fun bindData(data: String, position: Int) {
        itemView.findViewById<ImageView>(R.id.ivImageProductItm)?.let {
            data.let { img ->
                GlideHelper.loadUrl("$img?width=$widthScreen", it)
            }
        }
    }
}
