/*
 * Frame layout that inflates the post-office layout into itself when constructed and exposes
 * nothing else. Its binding stays private, so nothing outside can change the contents.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.bradenex.sendrequireorder.databinding.GpackagePostOfficeViewBinding

class PostOfficeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: GpackagePostOfficeViewBinding

    init {
        binding = GpackagePostOfficeViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

}
