package com.example.gchat.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.example.gchat.databinding.LayoutCountViewBinding

/**
 * An icon with a count badge (unread chats, notifications): the badge shows the count when it is
 * above 0, "99+" above 99, and can be hidden altogether.
 */
class CountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutCountViewBinding.inflate(LayoutInflater.from(context), this)
    private var count = 0
    private var isShowCount = true

    fun setIconResource(@DrawableRes resId: Int) {
        binding.ivCountView.setImageResource(resId)
    }

    fun setCount(count: Int) {
        this.count = count
        updateBadge()
    }

    fun getCount(): Int = count

    fun showCount(isShow: Boolean) {
        isShowCount = isShow
        updateBadge()
    }

    /** The badge's text size in sp. */
    fun setTextViewSize(size: Int) {
        binding.tvCountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    private fun updateBadge() {
        binding.tvCountView.visibility = if (isShowCount && count > 0) View.VISIBLE else View.GONE
        binding.tvCountView.text = if (count > 99) "99+" else count.toString()
    }
}
