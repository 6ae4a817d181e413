/*
 * Shows a full-screen, swipeable pager of a post's images with a thumbnail strip under it, and
 * handles remove, save, edit-note and share actions on the image currently shown. Attachments come
 * from an intent list of URLs or, when a post id is passed, from the view model's post-detail
 * flow; submitData pushes viewModel.attachmentList into both adapters each time. Two scroll
 * listeners keep viewModel.posImage, the pager and the strip in step, each taking the other off or
 * re-registering it so they do not feed back into each other. A handler hides the toolbar and
 * strip after a delay, a local broadcast receiver finishes share downloads, and a keyboard height
 * provider records the height the edit dialog opens with.
 */
package com.bradenex.ghtk1001.ui.previewimage

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.convertToConfigureDownloadFile
import com.bradenex.base.viper.KeyboardHeightProvider
import com.example.gchat.internalchat.download.DownloadCacheFileService
import com.example.gchat.internalchat.previewimage.HorizontalLayoutManager
import com.example.gchat.internalchat.View.CenterZoomLayoutManagerRecyclerView
import com.bradenex.base.mvvm.BaseActivity
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dowload.DownloadFileService
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.viewmodel.GNewPreviewImageVM
import com.bradenex.ghtk1001.databinding.ActivityGnewPreviewAttachmentBinding
import com.bradenex.ghtk1001.dialog.bottomsheet.BottomSheetDialogStyleIOS
import com.bradenex.ghtk1001.ui.createpost.formatInputNote
import com.bradenex.ktxlibrary.event.GEvent
import com.bradenex.ktxlibrary.event.MainEventDispatcher
import gchat.ghtk.gservice.service.v2.FileUtils
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class GNewPreviewImageActivity :
    BaseActivity<GNewPreviewImageVM, ActivityGnewPreviewAttachmentBinding>() {

    override var clazz: KClass<GNewPreviewImageVM> = GNewPreviewImageVM::class
    override val idLayout: Int
        get() = R.layout.activity_gnew_preview_attachment

    /**
     * Order matters: getDataIntent fills the author fields, posImage and attachmentList that
     * initView reads, and getData runs after initView so submitData finds both adapters already
     * attached to their RecyclerViews.
     */
    override fun doViewCreated(view: View) {
        getDataIntent()
        initView()
        getData()
        registerReceiver()
        registerKeyboardEvent()
    }

    companion object {
        const val KEY_POSITION_IMAGE = "KEY_POSITION_IMAGE"
        const val EXTRA_URL_IMAGE = "EXTRA_URL_IMAGE"

        const val EXTRA_POST_ID = "POST_ID"
        const val KEY_AUTHOR_AVATAR = "KEY_AUTHOR_AVATAR"
        const val KEY_AUTHOR_NAME = "KEY_AUTHOR_NAME"
        const val FROM_AUTHOR = "FROM_AUTHOR"

        /**
         * Milliseconds the toolbar and thumbnail strip stay visible after the last touch or strip
         * scroll before scheduleTouchScreen hides them.
         */
        private const val TIME_DELAY = 2000L
    }

    private val imageBottomAdapter = ImagePreviewBottomAdapter()
    private val previewDetailImageAdapter = GNewPreviewImageAdapter()
    /**
     * Holds only the pending auto-hide runnable, so removeCallbacksAndMessages(null) anywhere in
     * this class cancels exactly that hide.
     */
    private val touchScreenHandler = Handler()
    private var layoutManager: HorizontalLayoutManager? = null
    /**
     * False until the strip first reaches SCROLL_STATE_IDLE; that first idle event may leave the
     * pager on the image the screen was opened with.
     */
    private var isInit = false
    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    /**
     * Stays -1 until the keyboard reports a positive height; showDialogEditNote passes the last
     * known value to the edit dialog.
     */
    private var heightKeyboard = -1
    private var editDialog: GNewEditNoteDialog? = null

    /**
     * After state restore only the thumbnail strip is scrolled to posImage; the pager's own
     * position is set by initPreviewDetailImage and submitData.
     */
    override fun onHandleSaveInstanceState(savedInstanceState: Bundle?) {
        super.onHandleSaveInstanceState(savedInstanceState)
        binding.rcPreviewImageList.smoothScrollToPosition(viewModel.posImage)
    }

    /**
     * dataChanged is set by a successful note edit; a RELOAD_POST local event is then dispatched
     * on every stop of this screen.
     */
    override fun onStop() {
        if (viewModel.dataChanged) {
            viewModel.viewModelScopeExceptionHandler.launch {
                MainEventDispatcher.dispatchEvent(GEvent.LocalEvent("RELOAD_POST"))
            }
        }
        super.onStop()
    }

    /**
     * Clearing the handler stops a pending hide from touching views after destroy, and the
     * receiver registered in doViewCreated is released here.
     */
    override fun onDestroy() {
        super.onDestroy()
        touchScreenHandler.removeCallbacksAndMessages(null)
        unRegisterReceiver()
    }

    /**
     * posImage defaults to 0 when no position extra is given; URL extras become Attachments that
     * carry only a url and are appended to any list already held.
     */
    private fun getDataIntent() {
        viewModel.avatarAuthorDefault = intent.getStringExtra(KEY_AUTHOR_AVATAR)
        viewModel.nameAuthorDefault = intent.getStringExtra(KEY_AUTHOR_NAME)
        viewModel.posImage = intent.getIntExtra(KEY_POSITION_IMAGE, 0)
        viewModel.postId = intent.getStringExtra(EXTRA_POST_ID)
        if (intent.hasExtra(EXTRA_URL_IMAGE)) {
            intent.getStringArrayListExtra(EXTRA_URL_IMAGE)?.let { data ->
                viewModel.attachmentList.addAll(data.map { Attachment(url = it) })
            }
        }
    }

    /**
     * With a post id, every emission of the detail flow re-runs submitData, which re-reads
     * viewModel.attachmentList; without one, the intent URLs are shown at once.
     */
    private fun getData() {
        if (viewModel.postId != null) {
            viewModel.getDataPostDetail().onEach {
                submitData()
            }.launchIn(viewModel.viewModelScopeExceptionHandler)
        } else {
            submitData()
        }
    }

    /**
     * Videos show their thumbnail in the pager and other items their url, so pager index i always
     * matches attachmentList index i; the scroll to posImage waits for the list commit so the
     * target item exists.
     */
    private fun submitData() {
        previewDetailImageAdapter.adapter.submitList(viewModel.attachmentList.map {
            if (it.isVideo) {
                it.thumbnail
            } else {
                it.url
            }
        }) {
            binding.rcPreviewImage.scrollToPosition(viewModel.posImage)
        }

        // A fresh ArrayList is handed over on each call instead of the live attachmentList.
        imageBottomAdapter.adapter.submitList(viewModel.attachmentList.toCollection(ArrayList())) {
            // After commit, the current and previous positions are rebound with the
            // PAYLOAD_SELECTED payload so their selection state refreshes; a negative position
            // skips that rebind.
            if (viewModel.posImage > -1) {
                imageBottomAdapter.adapter.notifyItemChanged(
                    viewModel.posImage,
                    "PAYLOAD_SELECTED"
                )
            }
            if (viewModel.prePos > -1) {
                imageBottomAdapter.adapter.notifyItemChanged(
                    viewModel.prePos,
                    "PAYLOAD_SELECTED"
                )
            }
        }
    }

    private fun initView() {
        initPreviewDetailImage()
        binding.ivPreviewImageBack.setOnClickListener {
            finish()
        }
        initRecyclerImageBottom()
        binding.tvPreviewImageMoreAction.setOnClickListener {
            showBottomSheetDialogMore()
        }
        scheduleTouchScreen()
        binding.tvPreviewImageTitle.text = viewModel.nameAuthorDefault
        binding.avPreviewImage.setAvatar(viewModel.avatarAuthorDefault, viewModel.nameAuthorDefault)
    }

    /**
     * Tapping a thumbnail only moves the pager; the pager's scroll listener then updates posImage
     * and the strip's selection.
     */
    private fun initRecyclerImageBottom() {
        val layoutCenterManager =
            CenterZoomLayoutManagerRecyclerView(this, RecyclerView.HORIZONTAL, false)
        binding.rcPreviewImageList.layoutManager = layoutCenterManager
        binding.rcPreviewImageList.addOnScrollListener(onScrollListener)
        imageBottomAdapter.onClickItem = {
            binding.rcPreviewImage.scrollToPosition(it)
        }
        binding.rcPreviewImageList.adapter = imageBottomAdapter.adapter
        imageBottomAdapter.adapter.submitList(viewModel.attachmentList.toCollection(ArrayList()))
    }

    // Keeps the large preview in sync with the thumbnail strip once the strip stops scrolling
    private val onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        // Dragging the strip cancels the auto-hide, keeps the tools visible and disables the
        // pager. On idle the pager follows the middle of the fully visible thumbnails: with
        // first=3 and last=7, mid=5, so the pager jumps to 5; with first=0, last=4 and posImage=9
        // it jumps to 0; with 10 items, first=5, last=9 and posImage=6 (below mid 7) it jumps to
        // 9.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    touchScreenHandler.removeCallbacksAndMessages(null)
                    showTool(true)
                    binding.rcPreviewImage.isEnabled = false
                }
                RecyclerView.SCROLL_STATE_IDLE -> {
                    if (recyclerView.layoutManager == null) return

                    val first =
                        (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstCompletelyVisibleItemPosition()
                    val last =
                        (recyclerView.layoutManager as LinearLayoutManager?)!!.findLastCompletelyVisibleItemPosition()
                    // When no thumbnail is fully visible both finds return -1, so mid is -1 and
                    // the else branch's mid > 0 check skips the jump.
                    val mid = (last + first) / 2

                    // The pager's listener is detached while the strip drives the pager, so its
                    // onScrolled cannot write a different posImage back; every path that continues
                    // re-adds it.
                    binding.rcPreviewImage.removeOnScrollListener(onScrollPreviewImageListener)
                    // On the first idle only, a posImage at or left of mid keeps the opened image
                    // in the pager instead of snapping to the strip's middle.
                    if (!isInit) {
                        isInit = true
                        if (viewModel.posImage <= mid) {
                            binding.rcPreviewImage.addOnScrollListener(onScrollPreviewImageListener)
                            scheduleTouchScreen()
                            binding.rcPreviewImage.isEnabled = true
                            return
                        }
                    }

                    when {
                        // first == 0 is tested before the end case, so a strip that shows every
                        // thumbnail is handled by this branch.
                        first == 0 -> if (viewModel.posImage > last) {
                            binding.rcPreviewImage.scrollToPosition(first)
                            imageBottomAdapter.updateValue(first)
                            viewModel.posImage = first
                        }
                        last == previewDetailImageAdapter.adapter.itemCount - 1 -> {
                            if (viewModel.posImage < mid || viewModel.posImage > last) {
                                binding.rcPreviewImage.scrollToPosition(last)
                                imageBottomAdapter.updateValue(last)
                                viewModel.posImage = last
                            }
                        }
                        else -> {
                            if (mid > 0 && mid < previewDetailImageAdapter.adapter.itemCount) {
                                binding.rcPreviewImage.scrollToPosition(mid)
                                imageBottomAdapter.updateValue(mid)
                                viewModel.posImage = mid
                            }
                        }
                    }
                    binding.rcPreviewImage.addOnScrollListener(onScrollPreviewImageListener)
                    scheduleTouchScreen()
                    binding.rcPreviewImage.isEnabled = true
                }
            }
        }
    }

    /**
     * Runs on every pager scroll step: the first visible page becomes posImage and the selected
     * thumbnail, falling back to 0 if the pager has no layout manager.
     */
    private val onScrollPreviewImageListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val firstVisiblePos = layoutManager?.findFirstVisibleItemPosition() ?: 0
            viewModel.posImage = firstVisiblePos
            imageBottomAdapter.updateValue(firstVisiblePos)
            if (binding.rcPreviewImageList.layoutManager != null) {
                val firstPosListImage =
                    (binding.rcPreviewImageList.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                // The strip scrolls only when the page lies outside its fully visible thumbnails,
                // e.g. page 8 with thumbnails 2..6 visible.
                if (firstVisiblePos > (binding.rcPreviewImageList.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() || firstVisiblePos < firstPosListImage) {
                    binding.rcPreviewImageList.smoothScrollToPosition(firstVisiblePos)
                }
            }
            // RecyclerView keeps duplicate listeners, so removing before adding leaves the strip
            // listener registered exactly once.
            binding.rcPreviewImageList.removeOnScrollListener(onScrollListener)
            binding.rcPreviewImageList.addOnScrollListener(onScrollListener)
        }
    }

    /**
     * Scrolling of the pager's layout manager is switched off while a page reports a touch in
     * progress and back on when it ends; a touch reporting isShow true restarts the auto-hide,
     * false hides the tools at once.
     */
    private fun initPreviewDetailImage() {
        previewDetailImageAdapter.setOnStartTouchListener {
            layoutManager?.setScrollingEnabled(false)
        }
        previewDetailImageAdapter.setOnStopTouchListener {
            layoutManager?.setScrollingEnabled(true)
        }
        previewDetailImageAdapter.setOnTouchListener { isShow ->
            if (isShow) {
                scheduleTouchScreen()
            } else {
                showTool(false)
            }
        }
        layoutManager = HorizontalLayoutManager(this)
        binding.rcPreviewImage.layoutManager = layoutManager
        // This first list drops null urls and does not swap in video thumbnails; submitData
        // replaces it with the index-aligned list.
        previewDetailImageAdapter.adapter.submitList(viewModel.attachmentList.mapNotNull { it.url })
        val snapHelper = PagerSnapHelper()
        // PagerSnapHelper makes each fling settle on one full page.
        snapHelper.attachToRecyclerView(binding.rcPreviewImage)
        binding.rcPreviewImage.adapter = previewDetailImageAdapter.adapter
        binding.rcPreviewImage.scrollToPosition(viewModel.posImage)
        binding.rcPreviewImage.addOnScrollListener(onScrollPreviewImageListener)
    }

    /**
     * The action list comes from the view model; action types other than the four below are
     * ignored.
     */
    private fun showBottomSheetDialogMore() {
        val config = BottomSheetDialogStyleIOS.BottomActionStyleIosConfigure().apply {
            this.data = viewModel.getMoreAction()
            onClickAction = {
                when (it.actionType) {
                    "ACTION_REMOVE" -> {
                        showPopupConfirmRemoveAttachment()
                    }
                    "ACTION_SAVE_ATTACHMENT" -> {
                        handleSaveAttachment()
                    }
                    "ACTION_EDIT" -> {
                        showDialogEditNote()
                    }
                    "ACTION_SHARE" -> {
                        viewModel.getCurrentAttachment()?.let { attachment ->
                            shareFile(arrayListOf(attachment))
                        }
                    }
                }
            }
        }
        BottomSheetDialogStyleIOS.newInstance(config).show(supportFragmentManager, "show-bottom-sheet-more")
    }

    /**
     * The download service gets the current attachment's url and name; with no current attachment
     * both extras are null.
     */
    private fun handleSaveAttachment() {
        val attachment = viewModel.getCurrentAttachment()
        val fileUrl = attachment?.url
        val serviceIntent = Intent(
            this,
            DownloadFileService::class.java
        )
        serviceIntent.putExtra("EXTRA_URL", fileUrl)
        serviceIntent.putExtra("EXTRA_NAME", attachment?.name)
        startService(serviceIntent)
    }

    /**
     * Removal runs only from the OK action of the confirm dialog.
     */
    private fun showPopupConfirmRemoveAttachment() {
        showConfirmDialog(
            message = "Bạn có chắc chắn muốn xoá ảnh này khỏi bài viết không?",
            actionOk = DialogMessageGchatAction(getString(R.string._1001_comment_remove)) {
                handleRemoveAttachment()
            })
    }

    /**
     * The post item is looked up by posImage in post.itemList, the same index the pager uses.
     */
    private fun handleRemoveAttachment() {
        val currentItemPost =
            viewModel.post?.itemList?.get(viewModel.posImage)
        // flatMapLatest switches to the refresh flow for the latest removal result, cancelling a
        // refresh still running for an earlier one.
        viewModel.removeAttachment(currentItemPost)
            .flatMapLatest {
                viewModel.refreshAttachmentAfterRemove(it)
            }.onEach {
                // With no attachments left the screen closes; otherwise both lists are rebuilt
                // from the refreshed data.
                if (viewModel.post?.attachments.isNullOrEmpty()) {
                    finish()
                } else {
                    submitData()
                }
            }.launchIn(viewModel.viewModelScopeExceptionHandler)
    }

    /**
     * Each call shows the tools and pushes the hide to 2000 ms after the latest call, since any
     * earlier pending hide is cancelled first.
     */
    private fun scheduleTouchScreen() {
        touchScreenHandler.removeCallbacksAndMessages(null)
        showTool(true)
        touchScreenHandler.postDelayed({
            showTool(false)
        }, TIME_DELAY)
    }

    /**
     * Toolbar visibility stands as the state for both views, so repeated calls with the same value
     * return early.
     */
    private fun showTool(isShow: Boolean) {
        if (isShow) {
            if (binding.constToolbar.visibility == View.VISIBLE) return
            binding.constToolbar.visibility = View.VISIBLE
            binding.rlPreviewImageBottom.visibility = View.VISIBLE
        } else {
            if (binding.constToolbar.visibility == View.GONE) return
            binding.constToolbar.visibility = View.GONE
            binding.rlPreviewImageBottom.visibility = View.GONE
        }
    }

    /**
     * The view model picks one of two callbacks: startDownload fetches the files to cache through
     * DownloadCacheFileService and the result is shared later by downloadFileReceiver, while
     * shareAttachment shares the given paths directly.
     */
    private fun shareFile(attachments: List<Attachment>) {
        viewModel.shareFile(
            attachmentList = attachments,
            startDownload = {
                showProgressDialog()
                val intentService =
                    Intent(this, DownloadCacheFileService::class.java).apply {
                        action = "ACTION_SAVE_TO_SHARE"
                        putExtra(
                            "EXTRA_NEED_PUSH_NOTIFICATION_DONE",
                            false
                        )
                        // The screen name lets the receiver act only on DONE broadcasts produced
                        // for this screen.
                        putExtra("EXTRA_SCREEN", clazz.simpleName)
                        putParcelableArrayListExtra(
                            "EXTRA_ATTACHMENTS",
                            ArrayList(attachments.map {
                                it.convertToConfigureDownloadFile()
                            })
                        )
                    }
                startService(intentService)
            },
            shareAttachment = { paths ->
                FileUtils.shareFileToOtherApp(this, paths)
            }
        )
    }

    /**
     * formatInputNote is applied to the current attachment with its post item before the dialog
     * opens; the dialog calls back with the edited attachment to save or with mention text to
     * search.
     */
    private fun showDialogEditNote() {
        val currentItemPost =
            viewModel.post?.itemList?.get(viewModel.posImage)
        val currentAttachment = viewModel.getCurrentAttachment()
        currentAttachment?.formatInputNote(currentItemPost)
        editDialog = GNewEditNoteDialog.newInstance(
            GNewEditNoteDialog.Builder(
                currentItemPost?.postId,
                currentAttachment,
                { postId, attachment ->
                    handleUpdateAttachment(postId, attachment)
                },
                {
                    it?.let { handleSearchMention(it) }
                }
            )
        )
        // heightKeyboard is -1 here if the keyboard has not yet been shown on this screen.
        editDialog?.showDialog(this, heightKeyboard)
    }

    /**
     * Each success marks dataChanged so onStop dispatches a reload, then closes the dialog and
     * confirms the update.
     */
    private fun handleUpdateAttachment(postId: String, attachment: Attachment) {
        viewModel.updateAttachment(postId, attachment).onEach {
            viewModel.dataChanged = true
            editDialog?.dismissDialog()
            showPopupEditSuccess()
        }.launchIn(scope = viewModel.viewModelScopeExceptionHandler)
    }

    /**
     * Each query starts a new collection whose results fill the open dialog's mention list.
     */
    private fun handleSearchMention(search: String) {
        viewModel.getMentionList(search).onEach {
            editDialog?.showMentionList(it)
        }.launchIn(viewModel.viewModelScopeExceptionHandler)
    }

    private val downloadFileReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Any DONE broadcast closes the progress dialog, but files are shared only when the action
        // is ACTION_SAVE_TO_SHARE and the screen matches; a missing EXTRA_ACTION compares unequal.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action == "DONE") {
                dismissProgressDialog()
                if (intent.getStringExtra("EXTRA_ACTION")
                        .equals("ACTION_SAVE_TO_SHARE") && intent.getStringExtra(
                        "EXTRA_SCREEN"
                    )
                    == clazz.simpleName
                ) {
                    val attachments =
                        intent.getStringArrayListExtra("EXTRA_PATH_SAVE")
                    if (attachments != null) {
                        FileUtils.shareFileToOtherApp(
                            this@GNewPreviewImageActivity,
                            attachments
                        )
                    }
                }
            }
        }
    }

    /**
     * LocalBroadcastManager delivers only broadcasts sent inside this app's process.
     */
    private fun registerReceiver() {
        val intFilt = IntentFilter("DONE")
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(downloadFileReceiver, intFilt)
    }

    private fun unRegisterReceiver() {
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(downloadFileReceiver)
    }

    private fun showPopupEditSuccess() {
        showPopupMessage(message = "Thông tin chỉnh sửa của bạn đã được cập nhật thành công!")
    }

    /**
     * start is deferred with post on the root view, and only positive heights are stored, so a
     * hidden keyboard reporting 0 keeps the last known height.
     */
    private fun registerKeyboardEvent() {
        keyboardHeightProvider = KeyboardHeightProvider(this)
        binding.root.post { keyboardHeightProvider?.start() }
        keyboardHeightProvider?.setKeyboardHeightObserver { height, orientation ->
            if (height > 0) {
                heightKeyboard = height
            }
        }
    }
}
