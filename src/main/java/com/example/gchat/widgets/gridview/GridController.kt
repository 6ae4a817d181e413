/*
 * Lays out attachment previews (images, videos and a "more" overflow cell) in a fixed area and
 * hands out views sized and cornered for each slot. pushViewCache fills per-type stacks with
 * existing views. newElementView takes a view from those stacks through getView, or creates one,
 * and sizes it. getPositionWithIndex returns the matching rectangle for the same index. Both read
 * maxItem, imageList, widthDevice and height, so callers set these before asking for slots. The
 * layout is a 2x2 grid when the first four attachments are square. Otherwise a large lead cell
 * sits beside or above the rest, depending on whether the first attachment is wider than tall.
 */
package com.example.gchat.widgets.gridview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.example.gchat.R
import com.example.gchat.data.model.Attachment
import java.util.Stack

class GridController(
    @SuppressLint("StaticFieldLeak") private var context: Context,
    var widthDevice: Int
) {
    var imageList: MutableList<Attachment> = arrayListOf()
    /**
     * Defaults to widthDevice at construction, giving a square area; it does not follow later
     * changes to widthDevice.
     */
    var height: Int = widthDevice
    /**
     * Number of grid slots; when imageList holds more attachments than this, the slot at index
     * maxItem - 1 becomes a MORE view.
     */
    var maxItem = 4
    var isSingleView = false
    var enableCorner = true
    var enableStroke = true
    /**
     * Per-type stacks of reusable views, refilled by pushViewCache and drained by getView.
     */
    private var mapView = HashMap<ViewType, Stack<BaseFrameLayoutView>>()

    private val ratio23 = 0.6666667f
    private val ratio13 = 0.33333334f
    private val ratio12 = 0.5f

    /**
     * Gap in pixels between neighbouring cells; the layout formulas subtract or add it so adjacent
     * cells keep a gap.
     */
    private var padding: Int =
        context.resources?.getDimensionPixelSize(R.dimen._2sdp) ?: 0
    private var stroke: Int =
        context.resources.getDimensionPixelSize(R.dimen.dp_05)

    /**
     * Pixel rectangle of one cell inside the grid area; unset edges stay 0, so cells in the first
     * row or column only need right and bottom.
     */
    class Geo {
        var left: Int = 0
        var top: Int = 0
        var right: Int = 0
        var bottom: Int = 0
    }

    /**
     * Sorts the given views by concrete type and stores them for reuse; views of any other type
     * are dropped, and the cache is cleared first so only views from this call can be handed out.
     */
    fun pushViewCache(viewList: List<View>) {
        val imageList = viewList.mapNotNull { it as? ImageUploadView }
        val imageMoreList = viewList.mapNotNull { it as? ImageMoreView }
        val videoViewList = viewList.mapNotNull { it as? VideoPreviewView }

        mapView.clear()

        if(imageList.isNotEmpty()){
            mapView[ViewType.IMAGE] = Stack<BaseFrameLayoutView>().apply {
                addAll(imageList)
            }
        }
        if(imageMoreList.isNotEmpty()){
            mapView[ViewType.MORE] = Stack<BaseFrameLayoutView>().apply {
                addAll(imageMoreList)
            }
        }

        if(videoViewList.isNotEmpty()){
            mapView[ViewType.VIDEO] = Stack<BaseFrameLayoutView>().apply {
                addAll(videoViewList)
            }
        }
    }

    /**
     * Returns the view for slot index, sized to match the rectangle getPositionWithIndex gives for
     * the same index; the case is chosen by maxItem, then by whether the leading attachments are
     * square, then by whether firstImage is wider than tall.
     */
    fun newElementView(firstImage: Attachment, index: Int, isVideo: Boolean): BaseFrameLayoutView {
        var width = widthDevice
        // This local shadows the property, so the code below reads this.height to reach the area
        // height.
        var height = height
        var isVertical = false
        return when (maxItem) {
            1 -> {
                getView(if (isVideo) ViewType.VIDEO else ViewType.IMAGE, width, height, index)
            }
            2 -> {
                // Two square items sit side by side as equal squares, each widthDevice / 2 wide.
                if (imageList.checkAllRatio11()) {
                    width = widthDevice / 2
                    height = width
                    isVertical = false
                } else {
                    // A landscape first item stacks both cells at full width; with height 1080 and
                    // padding 8, each is 540 - 4 = 536 high.
                    if ((firstImage.width ?: 0) > (firstImage.height ?: 0)) {
                        width = widthDevice
                        height = (this.height * ratio12).toInt() - padding / 2
                        isVertical = true
                    } else {
                        width = (widthDevice * ratio12).toInt() - padding / 2
                        height = this.height
                    }
                }
                getView(if (isVideo) ViewType.VIDEO else ViewType.IMAGE, width, height, index,isVertical)
            }
            else -> {
                // 2x2 grid: with a 1080 by 1080 area and padding 8, each cell is 540 - 4 = 536 on
                // both sides.
                if (imageList.checkAllRatio11(4) && imageList.size >= 4) {
                    width = (widthDevice * ratio12).toInt() - padding / 2
                    height = (this.height * ratio12).toInt() - padding / 2

                    if (index == maxItem - 1 && imageList.size > maxItem) {
                        getView(ViewType.MORE, width, height, index)
                    } else getView(if (isVideo) ViewType.VIDEO else ViewType.IMAGE, width, height, index)
                } else {
                    if ((firstImage.width ?: 0) > (firstImage.height ?: 0)) {
                        if (index == 0) {
                            // The lead cell takes half the height for up to three items and two
                            // thirds beyond that, e.g. 720 of 1080.
                            val ratio = if (imageList.size <= 3) ratio12 else ratio23
                            width = widthDevice
                            height = (this.height * ratio).toInt()
                            getView(if (isVideo) ViewType.VIDEO else ViewType.IMAGE, width, height, index, true)
                        } else {
                            val ratio = if (imageList.size <= 3) ratio12 else ratio13
                            // The other maxItem - 1 cells share one row below; for maxItem 4,
                            // width 1080 and padding 8, each is (1080 - 16) / 3 = 354 wide and 360
                            // - 8 = 352 high.
                            width = (widthDevice - padding * (maxItem - 2)) / (maxItem - 1)
                            height = (this.height * ratio).toInt() - padding / 1

                            // The last slot shows MORE only when attachments outnumber slots.
                            if (index == maxItem - 1 && imageList.size > maxItem) {
                                getView(ViewType.MORE, width, height, index, true)
                            } else getView(if (isVideo) ViewType.VIDEO else ViewType.IMAGE, width, height, index,true)
                        }
                    } else {
                        if (index == 0) {
                            val ratio = if (imageList.size <= 3) ratio12 else ratio23
                            // A portrait or square lead cell keeps the full height, beside a
                            // column holding the rest.
                            width = (widthDevice * ratio).toInt()
                            getView(if (isVideo) ViewType.VIDEO else ViewType.IMAGE, width.toInt(), height, index)
                        } else {
                            val ratio = if (imageList.size <= 3) ratio12 else ratio13
                            width = (widthDevice * ratio).toInt() - padding
                            // The same split as the landscape row, but down a column: (1080 - 16)
                            // / 3 = 354 high each for maxItem 4.
                            height = (this.height - padding * (maxItem - 2)) / (maxItem - 1)

                            if (index == maxItem - 1 && imageList.size > maxItem) {
                                getView(ViewType.MORE, width.toInt(), height, index)
                            } else getView(if (isVideo) ViewType.VIDEO else ViewType.IMAGE, width.toInt(), height, index)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns where slot index sits in the grid area, following the same branches as
     * newElementView so that positions and sizes agree.
     */
    fun getPositionWithIndex(firstImage: Attachment, index: Int): Geo {
        when (maxItem) {
            1 -> {
                return Geo().apply {
                    right = widthDevice
                    bottom = height
                }
            }
            2 -> {
                return if (imageList.checkAllRatio11()) {
                    Geo().apply {
                        // For widthDevice 1080 and padding 8, the second square starts at 540 + 4
                        // = 544 and ends at 1080.
                        left = (widthDevice * ratio12).toInt() * index + if (index != 0) padding / 2 else 0
                        right = left + widthDevice / 2 - padding / 2
                        top = 0
                        bottom = widthDevice / 2
                    }
                } else {
                    if ((firstImage.width ?: 0) > (firstImage.height ?: 0)) {
                        Geo().apply {
                            right = widthDevice
                            // When stacked, index 1 spans 544 to 1080 vertically for a height of
                            // 1080.
                            top =
                                (height * ratio12).toInt() * index + if (index != 0) padding / 2 else 0
                            bottom = (height * ratio12).toInt() * (index + 1)
                        }
                    } else {
                        Geo().apply {
                            // Side by side, index 1 spans 544 to 1080 horizontally.
                            right = (widthDevice * ratio12).toInt() * (index + 1)
                            left =
                                (widthDevice * ratio12).toInt() * index + if (index != 0) padding / 2 else 0
                            bottom = height
                        }
                    }
                }
            }
            else -> {
                if (imageList.checkAllRatio11(4) && imageList.size >= 4) {
                    return Geo().apply {
                        // Row-major 2x2 placement: index % 2 is the column and index / 2 the row.
                        // For index 3, widthDevice 1080 and padding 8, left = 540 + 4 = 544.
                        left = (widthDevice * ratio12).toInt() * (index % 2) + if (index != 0) padding / 2 * (index % 2) else 0
                        right = left + (widthDevice * ratio12).toInt() - padding / 2
                        top = (height * ratio12).toInt() * (index / 2) + if (index != 0) padding / 2 * (index / 2) else 0
                        bottom = top + (height * ratio12).toInt() - padding / 2
                    }
                } else {
                    val w = firstImage.width ?: 0
                    val h = firstImage.height ?: 0
                    return if (w > h) {
                        if (index == 0) {
                            val ratio = if (imageList.size <= 3) ratio12 else ratio23
                            Geo().apply {
                                right = widthDevice
                                bottom = (height * ratio).toInt()
                            }
                        } else {
                            val ratio = if (imageList.size <= 3) ratio12 else ratio23
                            // The lower row starts below the lead cell plus a gap; with more than
                            // three items, height 1080 and padding 8, top is 720 + 8 = 728, so
                            // each cell is 352 high, as newElementView sizes it.
                            val w = ((widthDevice - padding * (maxItem - 2)) / (maxItem - 1))
                            return Geo().apply {
                                // Cells step by width plus padding: for w 354, indexes 1 to 3
                                // start at 0, 362 and 724.
                                left = w * (index - 1) + if (index != 1) padding * (index - 1) else 0
                                right = left + w
                                top = (height * ratio).toInt() + padding
                                bottom = height
                            }
                        }
                    } else {
                        if (index == 0) {
                            val ratio = if (imageList.size <= 3) ratio12 else ratio23
                            return Geo().apply {
                                right = (widthDevice * ratio).toInt()
                                bottom = height
                            }
                        } else {
                            val ratio = if (imageList.size <= 3) ratio12 else ratio23
                            val h = (height - padding * (maxItem - 2)) / (maxItem - 1)
                            return Geo().apply {
                                // The right column starts after the lead cell and a gap, e.g. 720
                                // + 8 = 728, leaving 352 of 1080.
                                left = (widthDevice * ratio).toInt() + padding
                                right = widthDevice
                                // Cells step down by height plus padding, the same way the
                                // landscape row steps across.
                                top = h * (index - 1) + if (index != 1) padding * (index - 1) else 0
                                bottom = top + h
                            }
                        }
                    }
                }
            }
        }
    }

    // Reuses a cached view of the given type when one is available, otherwise creates a new one.
    private fun getView(type: ViewType, width: Int, height: Int, index: Int, isVertical : Boolean = false): BaseFrameLayoutView {
        // Missing and empty stacks both fall back to a new view; pop removes the view, so no
        // cached view is returned twice after one push.
        val view = if (mapView[type] == null || mapView[type]?.isEmpty() == true) {
            createView(type)
        } else mapView[type]?.pop() ?: createView(type)
        // This is the same test that selects the 2x2 branch in newElementView.
        val isGrid = maxItem > 2 && imageList.checkAllRatio11(4) && imageList.size >= 4

        // A single view, or disabled corners, sets all four corners alike, so disabling corners
        // leaves none rounded.
        if (isSingleView || !enableCorner){
            view.cornerImage(enableCorner)
        } else {
            // Otherwise only the outer corners of the grid are rounded. Index 0 gets top-left plus
            // top-right when stacked, or top-left plus bottom-left when side by side outside the
            // 2x2 grid.
            if (index == 0) {
                if (isVertical) view.cornerImage(true, false, true, false)
                else view.cornerImage(true, !isGrid, false, false)
            } else if (index == maxItem - 1) {
                // The last slot always rounds bottom-right; when it is index 1 (maxItem 2), it
                // also rounds bottom-left if stacked or top-right if side by side.
                view.cornerImage(false, isVertical && index == 1, !isVertical && index == 1, true)
            } else if (index == 1) {
                // With more slots, index 1 opens the lower row (bottom-left) when stacked, or sits
                // top-right otherwise, including in the grid.
                if (isVertical) view.cornerImage(false, true, false, false)
                else view.cornerImage(false, false, true, false)
            } else if (isGrid && index == 2) view.cornerImage(false, true, false, false)
            else view.cornerImage(false)
        }

        // The size is set on every fetch, so a reused view drops its earlier dimensions.
        view.layoutParams = FrameLayout.LayoutParams(width, height)
        view.updateSizeImage(width, height)
        return view
    }

    /**
     * MORE and VIDEO get their own classes; IMAGE and any other type become an ImageUploadView.
     */
    private fun createView(type: ViewType) : BaseFrameLayoutView {
        val view = when(type){
            ViewType.MORE -> ImageMoreView(context)
            ViewType.VIDEO -> VideoPreviewView(context)
            else -> ImageUploadView(context)
        }
        return view
    }

    /**
     * These types key the view cache; MORE marks the overflow slot.
     */
    enum class ViewType {
        IMAGE,
        VIDEO,
        MORE
    }
}
