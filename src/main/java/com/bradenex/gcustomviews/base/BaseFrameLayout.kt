/*
 * Provides an abstract FrameLayout base that creates its data binding first and then runs subclass
 * hooks in a fixed order: initData, styleable attribute reading, initView, initListener.
 */
package com.bradenex.gcustomviews.base

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding

abstract class BaseFrameLayout<B : ViewDataBinding> : FrameLayout {

    var binding: B

    /**
     * This runs after the FrameLayout super constructor and before the three-argument constructor
     * body, so binding is set before any hook runs.
     */
    init {
        binding = initBinding()
    }

    protected open fun initDataFromStyleable(typeArray: TypedArray) {

    }

    abstract fun initBinding(): B


    protected open val styleRes: IntArray? = null


    /**
     * Attributes are read only when styleRes is non-null and non-empty. The TypedArray is recycled
     * as soon as initDataFromStyleable returns, so that hook must not keep a reference to it.
     */
    private fun initStyleable(attrs: AttributeSet) {
        styleRes?.let {
            if (it.isNotEmpty()) {
                val typedArray: TypedArray =
                    (context).obtainStyledAttributes(attrs, it, 0, 0)
                initDataFromStyleable(typedArray)
                typedArray.recycle()
            }
        }
    }


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {

    }

    constructor(
        context: Context, attr: AttributeSet?, defStyleAttr: Int
    ) : super(context, attr, defStyleAttr) {
        initData()
        attr?.let { initStyleable(it) }
        initView()
        initListener()
    }

    protected open fun initData() {}

    protected open fun initView() {

    }

    protected open fun initListener() {

    }
}
