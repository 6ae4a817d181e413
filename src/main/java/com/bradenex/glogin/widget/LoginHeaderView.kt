/*
 * Header bar with a back button, a title and an optional question icon. Each constructor funnels
 * into the three-argument one, which inflates the layout, wires the click handlers, then applies
 * the title, back icon and back padding or margin from XML attributes. The click handlers read the
 * stored lambdas at click time, so listeners set later still take effect.
 */
package com.bradenex.glogin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradenex.glogin.R
import com.bradenex.glogin.databinding.LoginHeaderLayoutBinding

class LoginHeaderView : ConstraintLayout {

    private var binding: LoginHeaderLayoutBinding? = null

    private var onBackClickListener: (() -> Unit)? = null

    private var onQuestionClickListener: (() -> Unit)? = null

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Passing a null context throws here through the non-null assertion.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        setLayout()
        // Must follow setLayout, since the handlers are attached to the inflated views.
        initListener()
        if (attrs != null && binding != null) {
            val arr = context.obtainStyledAttributes(attrs, R.styleable.StyleLoginHeaderView, 0, 0)
            arr.getString(R.styleable.StyleLoginHeaderView_header_title)?.let {
                binding?.tvTitle?.text = it
            }

            arr.getDrawable(R.styleable.StyleLoginHeaderView_header_icon)?.let {
                binding?.ivBack?.setImageDrawable(it)
            }

            if (arr.getBoolean(R.styleable.StyleLoginHeaderView_is_remove_padding, false)) {
                binding?.ivBack?.setPadding(0, 0, 0, 0)
            }

            val paddingLeft = arr.getDimensionPixelSize(
                R.styleable.StyleLoginHeaderView_padding_left,
                0
            )

            if (paddingLeft > 0) {
                // The cast requires ivBack to sit inside a RelativeLayout; the dimension is
                // applied as its left margin, not as padding.
                val layoutParam = binding?.ivBack?.layoutParams as RelativeLayout.LayoutParams
                layoutParam.leftMargin = paddingLeft
                binding?.ivBack?.layoutParams = layoutParam
            }
            // Recycled only when attributes were read; nothing is obtained otherwise.
            arr.recycle()
        }
    }

    private fun setLayout() {
        binding = LoginHeaderLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setBackClickListener(listener: () -> Unit) {
        onBackClickListener = listener
    }

    fun setQuestionClickListener(listener: () -> Unit) {
        onQuestionClickListener = listener
        // The question icon is made visible only here, when a handler is supplied.
        binding?.icQuestion?.visibility = View.VISIBLE
    }

    fun initListener() {
        binding?.apply {
            rlBack.setOnClickListener {
                onBackClickListener?.invoke()
            }
            icQuestion.setOnClickListener {
                onQuestionClickListener?.invoke()
            }
        }
    }

    fun setTextHeader(title: String) {
        binding?.apply {
            tvTitle.text = title
        }
    }
}
