/*
 * Extensions that set a ServiceItemView's selection, visibility and fee text from outside.
 */
@file:JvmName("ServiceItemViewKt")

package com.bradenex.configservice.ui.customviews

import android.view.View
import com.bradenex.configservice.R

fun ServiceItemView.setSelectTag(isSelect: Boolean) {
    // Stored so the row click listener reports it.
    isSelectedTag = isSelect

    binding.ivCheckbox.apply {
        setImageResource(if (isSelect) R.drawable.ic_checkbox_order_selected_24dp else R.drawable.ic_checkbox_order_unselected_24dp)
    }
}

fun ServiceItemView.setVisible(isVisible: Boolean?){
    // Null counts as false; GONE frees the row's space.
    visibility = if(isVisible == true) View.VISIBLE else View.GONE
}

fun ServiceItemView.setTextHightValue(text: String) {
    binding.tvDesFee.text = text
}
