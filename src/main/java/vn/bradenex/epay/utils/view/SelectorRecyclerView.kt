package vn.bradenex.epay.utils.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The list of a selector popup: it grows with its rows up to maxItemShow rows, then scrolls.
 * 0 (the default) leaves the height unlimited.
 */
class SelectorRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private var maxItemShow = 0

    fun setMaxItemShow(count: Int) {
        maxItemShow = count
        requestLayout()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        val firstRow = getChildAt(0) ?: return
        val itemCount = adapter?.itemCount ?: return
        if (maxItemShow <= 0 || itemCount <= maxItemShow) return
        // Rows share one height in these popups, so the first row's height sizes the window.
        val maxHeight = firstRow.measuredHeight * maxItemShow + paddingTop + paddingBottom
        if (measuredHeight > maxHeight) {
            setMeasuredDimension(measuredWidth, maxHeight)
        }
    }
}
