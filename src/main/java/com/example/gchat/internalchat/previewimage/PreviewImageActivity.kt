/*
 * Full-screen image viewer: a horizontally paged, snapping image list (rcPreviewImage) over a
 * strip of thumbnails (rcPreviewImageList) and a row of reactions, plus a header and a bottom bar.
 * Intent extras choose the mode. STATE_ONLY_IMAGE shows one URL with no bars. The other modes bind
 * a GalleryDTO and ask the view model for the channel's images, which it delivers through
 * loadedImageList. Two scroll listeners keep the pager and the strip in step, each detaching the
 * other while it scrolls so their moves do not echo back. The bars hide on a two-second timer that
 * touches and drags restart, and the forward and go-to-root actions return a result intent and
 * finish.
 */
package com.example.gchat.internalchat.previewimage

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.viewmodel.PreviewImageVM
import com.example.gchat.databinding.ActivityPreviewImageBinding
import com.example.gchat.internalchat.BottomsDialog.BottomActionDialog
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction
import com.example.gchat.internalchat.DeatilConversation.Adapter.ImageChannelAdapter
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.View.CenterZoomLayoutManagerRecyclerView
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO
import com.example.gchat.internalchat.conversationdetails.adapter.EmotionReactAdapter
import com.example.gchat.internalchat.previewimage.adapter.PreviewImageAdapter
import com.bradenex.DownLoadService.DownLoadService
import com.bradenex.base.mvvm.BaseActivity
import com.google.gson.Gson
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PreviewImageActivity : BaseActivity<PreviewImageVM, ActivityPreviewImageBinding>(),
    PreviewImageContract.IPreviewImageView {
    override var clazz: KClass<PreviewImageVM> = PreviewImageVM::class
    override val idLayout: Int = R.layout.activity_preview_image
    override var state: String = STATE_GALLERY
    private var previewDetailImageAdapter: PreviewImageAdapter? = null
    private var galleryAdapter: ImageChannelAdapter? = null
    private var reactionAdapter: EmotionReactAdapter? = null
    /**
     * False until the strip's first idle scroll state, which is handled differently from later
     * ones.
     */
    private var isInit = false
    private var bottomActionDialog: BottomActionDialog? = null
    private var layoutManager: HorizontalLayoutManager? = null
    /**
     * Built while the activity is constructed on the main thread, so its delayed posts run there;
     * it holds only the auto-hide runnable.
     */
    private var touchScreenHandler = Handler()

    /**
     * Horizontal linear layout for the pager whose scrolling can be turned off, so paging stops
     * while a touch gesture inside an image is in progress.
     */
    private class HorizontalLayoutManager(context: Context) : LinearLayoutManager(context) {
        private var scrollingEnabled = true

        init {
            orientation = HORIZONTAL
        }

        fun setScrollingEnabled(scrollingEnabled: Boolean) {
            this.scrollingEnabled = scrollingEnabled
        }

        // Returning false blocks both user and programmatic horizontal scrolling until it is
        // re-enabled.
        override fun canScrollHorizontally(): Boolean {
            return scrollingEnabled
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops pending uiScope launches, and clearing the handler drops a
        // queued hide, so neither touches views after destroy.
        job.cancel()
        this.touchScreenHandler.removeCallbacksAndMessages(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.BLACK
        }
    }
    /**
     * getDataIntent must run first because it sets channelId and uploadId for the list request,
     * and initData then binds adapters to viewModel.galleryDTOList.
     */
    override fun doViewCreated(view: View) {
        binding.viewModel = viewModel
        getDataIntent()
        viewModel.getImageListFromChannel(viewModel.channelId, viewModel.uploadId)
        initData()
    }

    /**
     * Rebuilds the views for restored state, then restores the thumbnail highlight and strip
     * position from posImage.
     */
    override fun onHandleSaveInstanceState(savedInstanceState: Bundle?) {
        super.onHandleSaveInstanceState(savedInstanceState)
        binding.viewModel = viewModel
        initData()
        galleryAdapter?.setIndexSelected(viewModel.posImage)
        binding.rcPreviewImageList.smoothScrollToPosition(viewModel.posImage)
    }

    /**
     * Attached to the pager; whenever it scrolls, it makes the first visible page current, updates
     * the highlight and reactions, and keeps the thumbnail strip in sync.
     */
    private val onScrollPreviewImageListener = object : RecyclerView.OnScrollListener() {
        @SuppressLint("RestrictedApi")
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val position = if (layoutManager != null) {
                layoutManager!!.findFirstVisibleItemPosition()
            } else {
                0
            }
            // The index comes from the pager's layout manager and points into the same list both
            // adapters show.
            val galleryDTO = viewModel.galleryDTOList[position]
            viewModel.currentGalleryDTO.value = galleryDTO
            viewModel.posImage = position
            galleryAdapter?.updateValue(position)
            reactionAdapter?.updateData(galleryDTO.message.reactionDTOS)

            // Inside apply, layoutManager resolves to the strip's own layout manager, not the
            // activity's pager field, so this checks strip visibility.
            binding.rcPreviewImageList.apply {
                if (layoutManager != null) {
                    val firstVisibleItem = (layoutManager as LinearLayoutManager)
                        .findFirstCompletelyVisibleItemPosition()
                    val lastVisibleItem = (layoutManager as LinearLayoutManager)
                        .findLastCompletelyVisibleItemPosition()
                    // Scrolls the strip only when the current thumbnail is not fully visible. For
                    // example, with thumbnails 3 to 7 fully shown, page 9 scrolls it and page 5
                    // does not.
                    if (position > lastVisibleItem || position < firstVisibleItem) {
                        binding.rcPreviewImageList.smoothScrollToPosition(position)
                    }
                }
            }
            // Removing before adding keeps the strip listener attached exactly once, however often
            // this runs.
            binding.rcPreviewImageList.removeOnScrollListener(onScrollListener)
            binding.rcPreviewImageList.addOnScrollListener(onScrollListener)


        }
    }

    /**
     * Attached to the thumbnail strip; when the user scrolls it, the pager follows to a thumbnail
     * inside the fully visible range.
     */
    private val onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        @SuppressLint("RestrictedApi")
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    if (recyclerView.layoutManager == null) return
                    val position = (recyclerView.layoutManager as LinearLayoutManager)
                        .findFirstCompletelyVisibleItemPosition()

                    val positionEnd = (recyclerView.layoutManager as LinearLayoutManager)
                        .findLastCompletelyVisibleItemPosition()

                    // Midpoint of the fully visible thumbnails. For first 3 and last 7 it is 5.
                    val middlePosition = (position + positionEnd) / 2
                    // The pager listener is detached while the pager jumps, so the jump does not
                    // scroll the strip back, and it is re-added below.
                    binding.rcPreviewImage.removeOnScrollListener(onScrollPreviewImageListener)
                    // first scroll
                    if (!isInit) {
                        isInit = true
                        // On the first idle state, a position at or before the midpoint is left as
                        // it is.
                        if (viewModel.posImage <= middlePosition) {
                            binding.rcPreviewImage.addOnScrollListener(onScrollPreviewImageListener)
                            return
                        }
                    }
                    when (position) {
                        // The strip is at its start, so the pager goes to the first image.
                        0 -> {
                            binding.rcPreviewImage.scrollToPosition(position)
                            galleryAdapter?.updateValue(position)
                            viewModel.posImage = position
                        }
                        else -> {
                            when (positionEnd) {
                                // The strip is at its end, which is the last index of the preview
                                // adapter. The pager moves to that end only when posImage lies
                                // before the midpoint or past the end. With 3 to 7 visible and
                                // posImage 6, nothing moves.
                                previewDetailImageAdapter?.itemCount?.minus(1) -> {
                                    when {
                                        viewModel.posImage < middlePosition || viewModel.posImage > positionEnd -> {
                                            binding.rcPreviewImage.scrollToPosition(positionEnd)
                                            galleryAdapter?.updateValue(positionEnd)
                                            viewModel.posImage = positionEnd
                                        }
                                    }
                                }
                                else -> {
                                    when {
                                        // Otherwise the pager jumps to the midpoint. A midpoint of
                                        // 0, or -1 when nothing is fully visible, is skipped by
                                        // the lower bound.
                                        middlePosition > 0 && middlePosition < (previewDetailImageAdapter?.itemCount
                                            ?: -1) -> {
                                            binding.rcPreviewImage.scrollToPosition(middlePosition)
                                            galleryAdapter?.updateValue(middlePosition)
                                            viewModel.posImage = middlePosition
                                        }
                                    }
                                }

                            }
                        }
                    }
                    binding.rcPreviewImage.addOnScrollListener(onScrollPreviewImageListener)
                    // Re-reads the current item by posImage, which any branch above may have
                    // changed.
                    viewModel.currentGalleryDTO.value = viewModel.galleryDTOList[viewModel.posImage]
                    scheduleTouchScreen()
                    binding.rcPreviewImage.isEnabled = true

                }
                // While the strip is dragged, the bars stay visible with no pending hide, and the
                // pager is disabled until the next idle state.
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    touchScreenHandler.removeCallbacksAndMessages(null)
                    showTool(true)
                    binding.rcPreviewImage.isEnabled = false
                }
            }
        }
    }


    /**
     * Called after the view model loads the list. Both adapters share galleryDTOList, so notifying
     * them shows the new items. Posting through uiScope keeps the view work on the main
     * dispatcher.
     */
    override fun loadedImageList(data: List<GalleryDTO>) {
        uiScope.launch {
            galleryAdapter?.notifyDataSetChanged()
            previewDetailImageAdapter?.notifyDataSetChanged()
            // Position 0 is where the lists already start, so only a later position needs the jump
            // and highlight.
            if (viewModel.posImage > 0) {
                binding.rcPreviewImage.scrollToPosition(viewModel.posImage)
                galleryAdapter?.updateValue(viewModel.posImage)
            }
        }
    }

    /**
     * The lazy job ties every uiScope coroutine to the activity lifetime through the cancel in
     * onDestroy.
     */
    private val job: CompletableJob by lazy { Job() }
    private val uiScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main + job) }
    private fun initData() {
        initPreviewDetailImage()
        binding.ivPreviewImageBack.setOnClickListener { finish() }

        // show only the image
        if (state == STATE_ONLY_IMAGE) {
            binding.avPreviewImage.visibility = View.GONE
            binding.tvPreviewImageTitle.visibility = View.GONE
            binding.tvPreviewImageTime.visibility = View.GONE
            binding.rlPreviewImageBottom.visibility = View.GONE
        } else {
            initRecyclerImageBottom()
            initEmotion()

            initBottomSheetAction()
            binding.tvPreviewImageMoreAction.setOnClickListener { bottomActionDialog?.show(supportFragmentManager, "show-bottom-sheet") }

            // Sends the current item's message back as JSON with RESULT_OK and closes; the caller
            // reads it from the result intent.
            binding.tvPreviewImageForward.setOnClickListener {
                val intent = Intent("ACTION_FORWARD_MESSAGE")
                intent.putExtra("EXTRA_MESSAGE", Gson().toJson(viewModel.currentGalleryDTO.value?.message))

                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            // Starts the first auto-hide countdown, so the bars disappear two seconds after
            // opening if nothing is touched.
            scheduleTouchScreen()
        }

    }

    private fun getDataIntent() {
        // A missing state becomes an empty string, which takes the gallery branch.
        this.state = intent.getStringExtra(KEY_STATE) ?: ""
        if (state.equals(STATE_ONLY_IMAGE)) {
            viewModel.channelId
            // Single-image mode binds a bare GalleryDTO carrying only the URL extra.
            viewModel.bindData(GalleryDTO().apply { this.url = intent.getStringExtra(KEY_URL_IMAGE) })
        } else {
            viewModel.posImage = intent.getIntExtra(KEY_POSITION_IMAGE, 0)
            val json = intent.getStringExtra(KEY_GALLERY_DTO)
            if (json != null && json.isNotEmpty()) {
                viewModel.bindData(Gson().fromJson(json, GalleryDTO::class.java))
                // Channel galleries load around an upload, whose id is read from the DTO that
                // bindData just set as current.
                if (state == STATE_GALLERY_CHANNEL) {
                    viewModel.uploadId = viewModel.currentGalleryDTO.value?.fileId
                }
            }
            viewModel.channelId = intent.getStringExtra(KEY_KEY_CHANNEL_ID)
            // The page size defaults to 20 when the extra is absent.
            viewModel.limit = intent.getIntExtra(KEY_LIMIT, 20)
        }
    }

    private fun initRecyclerImageBottom() {
        binding.rcPreviewImageList.layoutManager = CenterZoomLayoutManagerRecyclerView(this, RecyclerView.HORIZONTAL, false)
        binding.rcPreviewImageList.addOnScrollListener(onScrollListener)
        galleryAdapter = ImageChannelAdapter(viewModel.galleryDTOList).apply {
            setCallback(object : ImageChannelAdapter.IFOnClickImageChannel {
                // A tapped thumbnail jumps the pager, and the pager's scroll listener then moves
                // the highlight.
                override fun onItemClick(pos: Int) {
                    binding.rcPreviewImage.scrollToPosition(pos)
                }
            })
        }
        binding.rcPreviewImageList.adapter = galleryAdapter
    }

    private fun initPreviewDetailImage() {
        previewDetailImageAdapter = PreviewImageAdapter().apply {
            this.setData(viewModel.galleryDTOList)
            // The adapter reports when an in-image gesture starts and stops, and paging is locked
            // in between.
            onStartTouchListener = setOnStartTouchListener@{
                layoutManager?.setScrollingEnabled(false)
            }

            onStopTouchListener = setOnStopTouchListener@{
                layoutManager?.setScrollingEnabled(true)
            }

            // A touch restarts the show-then-hide timer, and the other signal hides the bars at
            // once.
            onTouchListener = setOnTouchListener@{ isTouch ->
                if (isTouch) {
                    scheduleTouchScreen()
                } else {
                    showTool(false)
                }
            }

        }

        layoutManager = HorizontalLayoutManager(this)
        binding.rcPreviewImage.layoutManager = layoutManager
        // Snaps the pager to a single image after each fling or drag.
        PagerSnapHelper().attachToRecyclerView(binding.rcPreviewImage)
        binding.rcPreviewImage.adapter = previewDetailImageAdapter

        // Opens on the position taken from the intent or the restored state before the sync
        // listener is attached.
        binding.rcPreviewImage.scrollToPosition(viewModel.posImage)
        binding.rcPreviewImage.addOnScrollListener(onScrollPreviewImageListener)

    }

    private fun initEmotion() {
        reactionAdapter = EmotionReactAdapter(ArrayList())
        binding.rcPreviewImageReaction.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rcPreviewImageReaction.adapter = reactionAdapter
    }

    private fun initBottomSheetAction() {
        // Each BottomAction carries an action-type string that onActionSelected matches.
        val listActions = ArrayList<BottomAction>()
        listActions.add(BottomAction(R.drawable.ic_save_file_option_green, getString(R.string.save_file), "ACTION_SAVE_ATTACHMENT"))
        listActions.add(BottomAction(R.drawable.icon_forward_message, getString(R.string.forward_message), "ACTION_FORWARD"))
        listActions.add(BottomAction(R.drawable.ic_forward, getString(R.string.go_to_root_msg), "ACTION_GO_TO_ROOT_MESSAGE"))
        bottomActionDialog = BottomActionDialog.getNewInstance(listActions, "",
            object : BottomActionDialog.OnBottomActionEventListener {
                override fun onActionSelected(view: View?, action: BottomAction) {
                    when (action.actionType) {
                        "ACTION_SAVE_ATTACHMENT" -> {
                            // Downloads the image shown on the current page by its URL.
                            val url = viewModel.currentGalleryDTO.value?.url
                            DownLoadService(this@PreviewImageActivity, url)
                                .execute(Utils.stringToURL(url))

                        }
                        "ACTION_GO_TO_ROOT_MESSAGE" -> {
                            // Returns the current message's id so the caller can open the root
                            // message, then closes.
                            val intent = Intent("ACTION_GOTO_ROOT")
                            intent.putExtra("message_id", viewModel.currentGalleryDTO.value?.message?.id)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }

                        "ACTION_FORWARD" -> {
                            val intent = Intent("ACTION_FORWARD_MESSAGE")
                            intent.putExtra("EXTRA_MESSAGE", Gson().toJson(viewModel.currentGalleryDTO.value?.message))

                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }

                    }
                }
            }
        )
    }

    companion object {
        const val KEY_STATE = "KEY_STATE"
        const val KEY_POSITION_IMAGE = "KEY_POSITION_IMAGE"
        const val KEY_KEY_CHANNEL_ID = "KEY_CHANNEL_ID"
        const val KEY_LIMIT = "KEY_LIMIT"
        const val KEY_GALLERY_DTO = "KEY_GALLERY_DTO"
        const val STATE_GALLERY_CHANNEL = "STATE_GALLERY_CHANNEL"
        const val STATE_GALLERY = "STATE_GALLERY"
        const val STATE_ONLY_IMAGE = "STATE_ONLY_IMAGE"
        const val KEY_URL_IMAGE = "KEY_URL_IMAGE"
        /**
         * Milliseconds the bars stay visible after the last touch or idle scroll.
         */
        private const val TIME_DELAY = 2000L
    }

    /**
     * Clears any pending hide, shows the bars and schedules a new hide, so each call restarts the
     * full two seconds.
     */
    private fun scheduleTouchScreen() {
        touchScreenHandler?.removeCallbacksAndMessages(null)
        showTool(true)
        touchScreenHandler?.postDelayed({ showTool(false) }, TIME_DELAY)
    }

    /**
     * Checking visibility first makes repeated calls with the same value no-ops.
     */
    private fun showTool(isShow: Boolean) {
        if (isShow) {
            if (binding.constToolbar.visibility == View.VISIBLE) {
                return
            }
            binding.constToolbar.visibility = View.VISIBLE
            // The reaction row and bottom bar are shown only outside single-image mode, so they
            // stay hidden there.
            if (state != STATE_ONLY_IMAGE) {
                binding.rcPreviewImageReaction.visibility = View.VISIBLE
                binding.rlPreviewImageBottom.visibility = View.VISIBLE
            }
        } else {
            if (binding.constToolbar.visibility == View.GONE) {
                return
            }
            // Hiding always clears all three views, whatever the mode.
            binding.constToolbar.visibility = View.GONE
            binding.rcPreviewImageReaction.visibility = View.GONE
            binding.rlPreviewImageBottom.visibility = View.GONE
        }
    }
}
