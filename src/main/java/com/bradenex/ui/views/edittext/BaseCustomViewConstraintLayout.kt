package com.bradenex.ui.views.edittext

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout-based custom view: the subclass inflates its layout in setLayout, reads its
 * styleable (getStyleRes) in initDataFromStyleable, then sets up views and listeners.
 */
abstract class BaseCustomViewConstraintLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    init {
        setLayout()
        val styleRes = getStyleRes()
        if (attrs != null && styleRes != null) {
            val typedArray = context.obtainStyledAttributes(attrs, styleRes)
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

    abstract fun getStyleRes(): IntArray?

    abstract fun setLayout()

    open fun initDataFromStyleable(typeArray: TypedArray?) {}

    open fun initView() {}

    open fun initListener() {}
}
