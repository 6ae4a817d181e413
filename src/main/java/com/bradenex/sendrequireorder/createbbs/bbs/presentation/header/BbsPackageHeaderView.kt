/*
 * A header view built on a frame layout. It inflates its bound layout into itself when it is
 * constructed. It passes taps on the close icon to a listener that the caller supplies.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bradenex.sendrequireorder.databinding.BbsCreatePackageHeaderViewBinding

class BbsPackageHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {


    private val binding =
        BbsCreatePackageHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    interface OnClickListener {
        fun onClick()
    }

    /**
     * Each call replaces the click listener that the close icon had before, so only the last
     * listener given is invoked.
     */
    fun setBackButtonClickListener(listener: OnClickListener) {
        binding.ivClose.setOnClickListener {
            listener.onClick()
        }
    }


}
