package com.bradenex.orderprocess.view.base

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A LinearLayout-based custom view (the same steps as ui's BaseCustomViewConstraintLayout): the
 * subclass inflates its layout in setLayout, reads its styleable (getStyleRes, none by default) in
 * initDataFromStyleable, then sets up views and listeners.
 */
abstract class BaseCustomViewLinearLayout(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    init {
        setLayout()
        val styleRes = getStyleRes()
        if (attrs != null && styleRes != null) {
            val typedArray = getContext().obtainStyledAttributes(attrs, styleRes)
            try {
                initDataFromStyleable(typedArray)
            } finally {
                typedArray.recycle()
            }
        } else {
            initDataFromStyleable(null)
        }
        initView()
        initListener()
    }

    abstract fun getLayoutRes(): Int

    open fun getStyleRes(): IntArray? = null

    abstract fun setLayout()

    open fun initDataFromStyleable(typeArray: TypedArray?) {}

    open fun initView() {}

    open fun initListener() {}
}
