/*
 * Shows a row of slightly overlapping reaction icons, sized from the icon_size attribute or from a
 * 20dp dimension. setLikes replaces the stored reactions and rebuilds every child ImageView, so it
 * can be called again on each bind. The drawable for each reaction depends on
 * Configure1001.isSocial().
 */
package com.bradenex.ghtk1001.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.example.gchat.data.model.Reaction
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.utils.Configure1001

class FeedbackLike @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val reactionList: MutableList<Reaction> = mutableListOf()
    private var sizeIcon = 30 // Default button size

    init {
        initView(attrs)
    }

    /**
     * The dimension resource is the fallback size, overridden only when the layout sets icon_size.
     * Every button built later by createReactionButton uses this value for both width and height.
     */
    private fun initView(attrs: AttributeSet?) {
        sizeIcon = context.resources.getDimensionPixelSize(R.dimen.dp_20)
        orientation = HORIZONTAL
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FeedbackLike, 0, 0)
        if (typedArray.hasValue(R.styleable.FeedbackLike_icon_size)) {
            sizeIcon = typedArray.getDimensionPixelSize(R.styleable.FeedbackLike_icon_size, 20)
        }
        typedArray.recycle()
    }

    /**
     * Returns this so the call can be chained. An empty list leaves the view with no children. The
     * first icon keeps a zero start margin, and each later icon is pulled left by the _4sdp
     * margin.
     */
    fun setLikes(data: List<Reaction>) : FeedbackLike {
        reactionList.clear()
        reactionList.addAll(data)
        removeAllViews()
        val margin = context.resources.getDimensionPixelSize(R.dimen._4sdp)
        for (i in reactionList.indices) {
            val reaction = reactionList[i]
            val button = createReactionButton()
            button.setImageResource(reaction.getIconResource(Configure1001.isSocial()))
            if (i > 0) {
                // Negative start margin makes the icons overlap
                (button.layoutParams as LayoutParams).apply {
                    marginStart = -margin
                }.run {
                    button.layoutParams = this
                }
            }
            addView(button)
        }
        return this
    }

    private fun createReactionButton(): ImageView {
        return ImageView(context).apply {
            layoutParams = LayoutParams(sizeIcon, sizeIcon)
        }
    }
}
