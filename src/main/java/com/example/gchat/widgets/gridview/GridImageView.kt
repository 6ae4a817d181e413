/*
 * Lays out up to four attachment tiles in a grid and keeps their click, upload and video state in
 * step with an attachment list. addData fills controller.imageList and picks the grid height. It
 * then asks the controller for one element view per visible slot, loads each view by its type and
 * adds it as a child. onMeasure sizes the grid from controller.height, and onLayout places child i
 * at the rectangle the controller returns for index i. The controller holds the shared state
 * (imageList, maxItem, height, widthDevice), and updateMediaView, playVideo and pauseVideo depend
 * on child i matching imageList[i], which holds because addData adds tiles in list order.
 */
package com.example.gchat.widgets.gridview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.example.gchat.R
import com.example.gchat.data.model.Attachment
import com.example.gchat.extension.getHeightScreen
import com.example.gchat.extension.getWidthScreen
import com.example.gchat.internalchat.conversationdetails.LinkMovementMethodOverride
import kotlin.math.roundToInt

class GridImageView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Width in pixels given to the controller at construction, taken from giv_width or the screen
     * width by initView.
     */
    private var widthContainer: Int = 0
    var controller: GridController
    /**
     * Upper limit for a single image's height, 60% of the screen height: a 2000 px screen gives
     * 1200.
     */
    var heightContent: Int =0

    private var enableCorner: Boolean = true

    var onCancelUploadView: ((attachment: Attachment) -> Unit)? = null

    var onLongClick: (() -> Unit)? = null

    var onDoubleClick: (() -> Unit)? = null

    var onClickItem: ((index: Int, attachment: Attachment) -> Unit)? = null


    /**
     * initView must run first, because the controller is built from the widthContainer and
     * enableCorner values it sets.
     */
    init {
        initView(attrs)
        controller = GridController(context, widthContainer).apply {
            this.enableCorner = this@GridImageView.enableCorner
        }
        heightContent = ((getHeightScreen(context) * 6) /10f).roundToInt()

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val count = childCount
        // With no children the loop never runs, so imageList.first() is only reached after addData
        // has filled the list.
        for (i in 0 until count) {
            val child: View = getChildAt(i)
            val position: GridController.Geo = controller.getPositionWithIndex(controller.imageList.first(), i)

            child.layout(
                position.left,
                position.top,
                position.right,
                position.bottom
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Exactly two attachments that pass checkAllRatio11 get half the grid height (1000 becomes
        // 500); any other case keeps controller.height, and the width stays as the parent measured
        // it.
        setMeasuredDimension(measuredWidth,
            if (controller.imageList.size == 2 && controller.imageList.checkAllRatio11()) controller.height/2
            else controller.height)
    }

    fun addData(data: List<Attachment>?, isDynamicHeight: Boolean = true, newHeight: Int = 0) {
        // remove All view
        controller.pushViewCache(getAllChildrenView())

        // The children were passed to pushViewCache just above while still attached; removing them
        // first would leave getAllChildrenView with nothing to hand over.
        removeAllViews()
        // The list is cleared before the null check, so null or empty data leaves an empty grid
        // with no children.
        controller.imageList.clear()
        if (data.isNullOrEmpty()) return

        controller.imageList.addAll(data)
        controller.isSingleView = data.size == 1
        if (controller.imageList.isEmpty()) return

        // At most four tiles are built: 7 attachments give maxItem 4, with the fourth tile showing
        // +3, while 2 attachments give maxItem 2.
        controller.maxItem = 4

        controller.maxItem = controller.maxItem.coerceAtMost(controller.imageList.size)

        val item = controller.imageList.first()

        if(isDynamicHeight) {
            // A single tile takes the full width divided by the first attachment's width-to-height
            // ratio, capped at heightContent: width 1000 and a 1600×800 image give 500, while an
            // 800×1600 image gives 2000, cut to heightContent. Several tiles make a square of the
            // device width.
            if (controller.maxItem == 1) {
                controller.height =
                    (controller.widthDevice / (item.widthAttachment / item.heightAttachment)).roundToInt()
                        .coerceAtMost(heightContent)
            } else {
                controller.height = controller.widthDevice
            }
        } else{
            // The caller's height is used as given, so 0 collapses the grid.
            controller.height = newHeight
        }

        for (i in 0 until controller.maxItem) {
            // The slot's view type comes from the controller, given the first attachment, the slot
            // index and whether the attachment in that slot is a video.
            val elementView = controller.newElementView(item, i, controller.imageList[i].isVideo)
            elementView.apply {
                // Each slot gets its own touch handler. A short click reports the slot index and
                // the attachment read from imageList at click time, while long press and double
                // click carry no index.
                val listener = object : LinkMovementMethodOverride.OnLinkSelectEventListener {
                    override fun onLinkLongPress() {
                        onLongClick?.invoke()
                    }

                    override fun onShortClick() {
                        onClickItem?.invoke(i,controller.imageList[i])
                    }

                    override fun onDoubleClick() {
                        onDoubleClick?.invoke()
                    }
                }
                setOnTouchListener(LinkMovementMethodOverride().apply {
                    setOnLinkSelectEventListener(listener)
                })
            }

            if (elementView is ImageUploadView) {
                elementView
                    .loadImage(controller.imageList[i].url.orEmpty())
                elementView.updateUploadStatus(controller.imageList[i])
                elementView.onCancelUploadView = onCancelUploadView
            } else if ( elementView is ImageMoreView) {
                elementView
                    .loadImage(controller.imageList[i].url.orEmpty())
                // The overflow tile shows how many attachments have no tile of their own.
                elementView.setMore(controller.imageList.size - controller.maxItem)
            } else if ( elementView is VideoPreviewView){
                // Video tiles show the thumbnail as their image and also keep the thumbnail and
                // video URLs for playback.
                elementView
                    .loadImage(controller.imageList[i].thumbnail?.toString().orEmpty())
                elementView.urlThumbVideo = controller.imageList[i].thumbnail?.toString().orEmpty()
                elementView.urlVideo = controller.imageList[i].url.orEmpty()
                elementView.updateUploadStatus(controller.imageList[i])
            }

            addView(elementView)
        }
    }

    fun getAttachmentList(): ArrayList<Attachment>{
        // Returns a new ArrayList, so callers can change the list without touching
        // controller.imageList; the attachments themselves are shared.
        return controller.imageList.toCollection(ArrayList())
    }

    fun playVideo(pos: Int) {
        // Out-of-range positions are ignored, and so are children that are not video previews.
        if (pos < 0) return
        if (pos >= childCount) return
        val view = getChildAt(pos)
        if (view is VideoPreviewView) {
            view.playVideo()
        }
    }

    fun pauseVideo(pos: Int) {
        // Uses the same bounds and type checks as playVideo.
        if (pos < 0) return
        if (pos >= childCount) return
        val view = getChildAt(pos)
        if (view is VideoPreviewView) {
            view.pauseVideo()
        }
    }

    private fun getAllChildrenView(): ArrayList<View>{
        val listView = arrayListOf<View>()
        for (i in 0 until childCount ) {
            listView.add(this.getChildAt(i))
        }
        return listView
    }

    private fun initView(attrs: AttributeSet?) {
        if (attrs == null) {
            widthContainer = getWidthScreen(context)
            enableCorner = true
        }

        context.obtainStyledAttributes(
            attrs, R.styleable.GridImageView, 0, 0
        ).apply {
            // A giv_width attribute takes precedence; without it the full screen width is used.
            // Corners stay enabled unless giv_enable_corner says otherwise.
            widthContainer = if (hasValue(R.styleable.GridImageView_giv_width)) {
                getDimensionPixelSize(
                    R.styleable.GridImageView_giv_width,
                    resources.getDimensionPixelSize(R.dimen.dp_250)
                )
            } else {
                getWidthScreen(context)
            }
            enableCorner = if (hasValue(R.styleable.GridImageView_giv_enable_corner)) {
                getBoolean(R.styleable.GridImageView_giv_enable_corner, true)
            } else {
                true
            }
        }.recycle()
    }

    fun updateMediaView(attachmentId: Long?) {
        // chi update lai view upload va video
        val allView = getAllChildrenView()
        // Ids are compared as strings against attachmentId. An id not in the list, or one past
        // maxItem that has no tile, returns early.
        val pos = controller.imageList.indexOfFirst { it.id == attachmentId?.toString() }
        if (pos < 0 || pos >= controller.maxItem) return
        val itemView = allView[pos]
        if (itemView is ImageUploadView) {
            itemView.updateUploadStatus(controller.imageList[pos])
        } else if (itemView is VideoPreviewView) {
            itemView.updateUploadStatus(controller.imageList[pos])
        }
    }

    fun updateWidthView(width: Int) {
        // Only stores the width. addData reads widthDevice the next time it computes the height,
        // and nothing is re-laid out here.
        widthContainer = width
        controller.widthDevice = width
    }
}
