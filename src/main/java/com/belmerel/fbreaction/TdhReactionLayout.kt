package com.belmerel.fbreaction

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.belmerel.fbreaction.databinding.TdhReactionViewBottomBinding
import com.belmerel.fbreaction.databinding.TdhReactionViewTopBinding

/**
 * A layer over a list that shows the reaction bar. A view hands its touches to it through
 * [initTouchListener]: a tap is [OnReactionSelectListener.onClick]; a long press opens the bar
 * above the view (below it when there is no room), sliding picks a reaction and lifting the finger
 * on one reports its index ([ReactType] order), elsewhere [OnReactionSelectListener.onDismissReaction].
 */
class TdhReactionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnReactionSelectListener {
        fun onClick()
        fun onReactionSelect(index: Int)
        fun onDismissReaction()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var barView: View? = null
    private var groupView: LinearLayout? = null
    private var nameView: android.widget.TextView? = null
    private var selectedIndex = -1
    private var marginLeftAnchorDp = 0
    private var startAtViewFocus = true
    private var isSocial = false

    val isShowingReaction: Boolean
        get() = barView != null

    /** The bar's left margin from the list's edge, in dp, when it does not start at the touched view. */
    fun setMarginLeftAnchor(marginDp: Int) {
        marginLeftAnchorDp = marginDp
    }

    /** Whether the bar starts at the touched view's left edge (true) or at the fixed left margin. */
    fun setMarginStartViewFocus(startAtView: Boolean) {
        startAtViewFocus = startAtView
    }

    /** The feed's bar: the social zone names the reactions as the social network does. */
    fun initReactionViewFor1001(isSocial: Boolean) {
        this.isSocial = isSocial
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initTouchListener(listener: OnReactionSelectListener): OnTouchListener {
        var showRunnable: Runnable? = null
        return OnTouchListener { anchor, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    val runnable = Runnable { showReaction(anchor) }
                    showRunnable = runnable
                    handler.postDelayed(runnable, ViewConfiguration.getLongPressTimeout().toLong())
                }
                MotionEvent.ACTION_MOVE -> if (isShowingReaction) {
                    select(indexAt(event.rawX, event.rawY))
                }
                MotionEvent.ACTION_UP -> {
                    showRunnable?.let { handler.removeCallbacks(it) }
                    if (isShowingReaction) {
                        val index = indexAt(event.rawX, event.rawY)
                        hideReaction()
                        if (index >= 0) listener.onReactionSelect(index) else listener.onDismissReaction()
                    } else {
                        listener.onClick()
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    showRunnable?.let { handler.removeCallbacks(it) }
                    if (isShowingReaction) {
                        hideReaction()
                        listener.onDismissReaction()
                    }
                }
            }
            true
        }
    }

    private fun showReaction(anchor: View) {
        hideReaction()
        anchor.parent?.requestDisallowInterceptTouchEvent(true)
        val location = IntArray(2)
        val own = IntArray(2)
        anchor.getLocationOnScreen(location)
        getLocationOnScreen(own)
        val inflater = LayoutInflater.from(context)
        val barHeight = (ICON_SIZE_DP * 2 * resources.displayMetrics.density).toInt()
        val above = location[1] - own[1] >= barHeight
        val root: View
        if (above) {
            val binding = TdhReactionViewTopBinding.inflate(inflater, this, false)
            root = binding.root; groupView = binding.reactGroupView; nameView = binding.reactionNameTv
        } else {
            val binding = TdhReactionViewBottomBinding.inflate(inflater, this, false)
            root = binding.root; groupView = binding.reactGroupView; nameView = binding.reactionNameTv
        }
        fillIcons(groupView!!)
        nameView?.visibility = View.GONE
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.topMargin = if (above) location[1] - own[1] - barHeight else location[1] - own[1] + anchor.height
        params.leftMargin = if (startAtViewFocus) location[0] - own[0]
            else (marginLeftAnchorDp * resources.displayMetrics.density).toInt()
        addView(root, params)
        barView = root
        selectedIndex = -1
    }

    private fun fillIcons(group: LinearLayout) {
        group.removeAllViews()
        group.orientation = LinearLayout.HORIZONTAL
        group.gravity = Gravity.CENTER_VERTICAL
        val size = (ICON_SIZE_DP * resources.displayMetrics.density).toInt()
        ReactType.values().forEachIndexed { i, type ->
            val icon = ImageView(context)
            icon.setImageDrawable(GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(COLORS[i])
                setSize(size, size)
            })
            icon.contentDescription = reactionName(type)
            group.addView(icon, LinearLayout.LayoutParams(size, size).apply { setMargins(size / 8, 0, size / 8, 0) })
        }
    }

    private fun indexAt(rawX: Float, rawY: Float): Int {
        val group = groupView ?: return -1
        val rect = Rect()
        val location = IntArray(2)
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            child.getLocationOnScreen(location)
            rect.set(location[0], location[1], location[0] + child.width, location[1] + child.height)
            if (rect.contains(rawX.toInt(), rawY.toInt())) return i
        }
        return -1
    }

    private fun select(index: Int) {
        if (index == selectedIndex) return
        selectedIndex = index
        val group = groupView ?: return
        for (i in 0 until group.childCount) {
            val scale = if (i == index) 1.4f else 1f
            group.getChildAt(i).scaleX = scale
            group.getChildAt(i).scaleY = scale
        }
        nameView?.let {
            it.visibility = if (index >= 0) View.VISIBLE else View.GONE
            if (index >= 0) it.text = reactionName(ReactType.values()[index])
        }
    }

    private fun reactionName(type: ReactType): String = if (isSocial) {
        when (type) {
            ReactType.LOVE -> "Yêu thích"
            ReactType.LIKE -> "Thích"
            ReactType.WOW -> "Wow"
            ReactType.HAHA -> "Haha"
            ReactType.SAD -> "Buồn"
            ReactType.ANGRY -> "Phẫn nộ"
        }
    } else type.name

    fun hideReaction() {
        barView?.let { removeView(it) }
        barView = null
        groupView = null
        nameView = null
        selectedIndex = -1
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val ICON_SIZE_DP = 36
        // One colour a reaction, in ReactType order: love, like, wow, haha, sad, angry.
        val COLORS = intArrayOf(
            Color.rgb(0xE5, 0x39, 0x35), Color.rgb(0x1E, 0x88, 0xE5), Color.rgb(0xFD, 0xD8, 0x35),
            Color.rgb(0xFB, 0x8C, 0x00), Color.rgb(0x8E, 0x24, 0xAA), Color.rgb(0x6D, 0x4C, 0x41)
        )
    }
}
