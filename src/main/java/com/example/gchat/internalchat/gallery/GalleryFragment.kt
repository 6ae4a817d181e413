/*
 * Shows a channel's attachments as a paged list in one of three modes (media grid, document list
 * or link list), picked from the fragment arguments. Taps, long presses and preview results lead
 * to previews, downloads, sharing, forwarding or a jump to the source message. doViewCreated
 * copies the arguments into the view model and adapter, wires the adapter callbacks and
 * initialises the view model. It then starts two coroutines: one feeds galleryList pages into the
 * paging adapter, the other watches load state to drive the spinner, the empty view and link
 * thumbnails. Sharing runs through DownloadCacheFileService and returns as a local "DONE"
 * broadcast, caught by a receiver registered from onCreate until onDestroy.
 */
package com.example.gchat.internalchat.gallery

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.R
import com.example.gchat.data.model.AttachmentMessage
import com.example.gchat.data.model.convertToConfigureDownloadFile
import com.example.gchat.data.viewmodel.GalleryVM
import com.example.gchat.databinding.InternalGalleryFragmentBinding
import com.example.gchat.extension.show
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.internalchat.BottomsDialog.BottomActionDialog
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction
import com.example.gchat.internalchat.download.DownloadCacheFileService
import com.example.gchat.internalchat.fileviewer.InternalFileViewerFragment
import com.example.gchat.internalchat.gallery.adapter.GalleryAdapter
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.previewimage.PreviewImageActivity
import com.example.gchat.internalchat.sendmessage.SendMessageFragment
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dowload.DownloadFileService
import com.bradenex.utils.StringUtils
import com.bradenex.video.PreviewVideoFragment
import gchat.ghtk.gservice.service.v2.FileUtils
import gchat.ghtk.gservice.service.v2.ServiceUtils
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GalleryFragment : BaseFragment<GalleryVM, InternalGalleryFragmentBinding>() {
    override var clazz: KClass<GalleryVM> = GalleryVM::class
    override val idLayout = R.layout.internal_gallery_fragment
    var adapter = GalleryAdapter()
    private var bottomActionDialog: BottomActionDialog? = null
    /**
     * Acts only on "DONE" broadcasts whose action extra is save-to-share and whose screen tag
     * equals the one shareFile puts on the service intent. Because clazz is GalleryVM::class, the
     * tag reads "GalleryVM MODE_MEDIA", or "GalleryVM null" when no mode was passed. Shares from
     * other screens or modes are therefore ignored.
     */
    private val downloadFileReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "DONE" &&
                    intent?.getStringExtra("EXTRA_ACTION") == "ACTION_SAVE_TO_SHARE" &&
                    intent?.getStringExtra("EXTRA_SCREEN") == "${clazz.simpleName} ${viewModel.mode}") {
                val paths = intent?.getStringArrayListExtra("EXTRA_PATH_SAVE")
                // If the service sent no path list, nothing is shared.
                paths ?: return
                FileUtils.shareFileToOtherApp(requireActivity(), paths)
            }
        }
    }

    /**
     * The three mode values select both the layout manager and the adapter type; any other or
     * missing mode is treated as media.
     */
    companion object {
        const val MODE_MEDIA = "MODE_MEDIA"
        const val MODE_DOCUMENT = "MODE_DOCUMENT"
        const val MODE_LINK = "MODE_LINK"
        const val EXTRA_MODE_GALLERY = "EXTRA_TYPE_GALLERY"
        const val EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1000 with RESULT_OK and non-null data is handled; that code is the one
        // showImage uses, so it covers results from PreviewImageActivity.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1000 -> {
                    data?.let {
                        handleResultPreviewImageActivity(it)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here rather than with the view, and removed in onDestroy, so the pair always
        // brackets the fragment's whole lifetime.
        registerReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterReceiver()
    }

    override fun doViewCreated(view: View) {
        // Order matters: the mode must be read before initGalleryAdapter chooses a layout manager.
        // submitData reads galleryList only after initData has run, and if it is still null
        // nothing is collected.
        getDataFromBundle()
        initGalleryAdapter()
        viewModel.initData()
        observerData()
        submitData()
    }

    private fun getDataFromBundle() {
        // With no arguments, both values are null and the adapter falls back to type 2 (media).
        viewModel.channelId = arguments?.getString(EXTRA_CHANNEL_ID)
        viewModel.mode = arguments?.getString(EXTRA_MODE_GALLERY)
        // Adapter types: 0 = link, 1 = document, 2 = media
        if (viewModel.mode == MODE_LINK) adapter.typeAdapter = 0
        else if (viewModel.mode == MODE_DOCUMENT) adapter.typeAdapter = 1
        else adapter.typeAdapter = 2
    }

    private fun initGalleryAdapter() {
        adapter.initAdapter()
        // Each callback drops a null item. The download callback also skips an attachment with a
        // null URL, but passes an empty name when the name is null.
        adapter.openFile = openFile@{ attachmentMessage ->
            attachmentMessage ?: return@openFile
            openFile(attachmentMessage)
        }
        adapter.openMedia = openMedia@{ attachmentMessage ->
            attachmentMessage ?: return@openMedia
            // A video with a null URL passes "" on, which playVideo rejects.
            if (attachmentMessage.isVideo) playVideo(attachmentMessage.url ?: "")
            else showImage(attachmentMessage)
        }
        adapter.openLink = { link ->
            openLink(link)
        }
        adapter.downloadFile = downloadFile@{ attachment ->
            attachment ?: return@downloadFile
            downloadFile(attachment.url ?: return@downloadFile, attachment.name ?: "")
        }
        adapter.gotoRootMessage = { attachment ->
            gotoRootMessage(attachment?.channelId, attachment?.messageId)
        }
        adapter.onLongClickItem = onLongClickItem@{ item ->
            item ?: return@onLongClickItem
            initBottomSheetAction(item)
        }

        // Both branches add the same 1 dp decoration. Document and link modes get a vertical list;
        // everything else gets a 4-column grid.
        val layoutManager = if (viewModel.mode == MODE_DOCUMENT || viewModel.mode == MODE_LINK) {
            binding.rvGallery.addItemDecoration(ItemDecorationRC(resources.getDimensionPixelSize(R.dimen.dp_1)))
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        } else {
            binding.rvGallery.addItemDecoration(ItemDecorationRC(resources.getDimensionPixelSize(R.dimen.dp_1)))
            GridLayoutManager(requireContext(), 4)
        }

        binding.rvGallery.layoutManager = layoutManager
        binding.rvGallery.adapter = adapter.adapter

        binding.srlGallery.isRefreshing = false
        binding.srlGallery.setOnRefreshListener {
            // The preview-link helper is torn down and lastIndex reset to 0 before refresh, so
            // link detection starts again from the first item of the reloaded data.
            viewModel.previewLinkUtil?.onDestroy()
            viewModel.lastIndex = 0
            adapter.adapter?.refresh()
        }
    }

    private fun observerData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished handler when a newer load state arrives. Error and
            // other states fall to the else branch and change nothing here.
            adapter.adapter?.loadStateFlow?.collectLatest { state ->
                when (state.refresh) {
                    is LoadState.Loading -> {
                        // The swipe spinner is cleared because the view model's own loading
                        // indicator is shown instead.
                        binding.srlGallery.isRefreshing = false
                        viewModel.showLoading()
                    }
                    is LoadState.NotLoading -> {
                        binding.srlGallery.isRefreshing = false
                        viewModel.hideLoading()
                        // The empty view is shown only when the refreshed list holds zero items.
                        binding.llGalleryEmpty.show(adapter.adapter?.itemCount == 0)

                        // For each link the view model reports, a non-negative index with the
                        // preview flag rebinds just that row with a payload, so only its thumbnail
                        // is redrawn.
                        viewModel.detectLink(adapter.adapter?.snapshot()?.items) { index, flag ->
                            if (index >= 0 && flag == "ACTION_LOAD_PREVIEW_LINK") {
                                adapter.adapter?.notifyItemChanged(index, "PAYLOAD_UPDATE_THUMB_LINK")
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun submitData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Scoped to the view lifecycle, so collection stops when the view is destroyed; a new
            // PagingData cancels submission of the previous one.
            viewModel.galleryList?.collectLatest { list ->
                adapter.adapter?.submitData(list)
            }
        }
    }

    private fun playVideo(url: String) {
        // Empty URLs, including the "" passed for videos without a URL, open nothing.
        if (StringUtils.isEmpty(url)) return
        showDialogFragment(PreviewVideoFragment.newInstance(url))
    }

    private fun showImage(attachment: AttachmentMessage) {
        val intent = Intent(activity, PreviewImageActivity::class.java)
        // Author name and avatar are added only when a sender exists. The request code 1000 links
        // this launch to onActivityResult.
        intent.putExtra("KEY_FID", attachment.score)
        intent.putExtra("KEY_STATE", "STATE_GALLERY_CHANNEL")
        intent.putExtra("KEY_CHANNEL_ID", attachment.channelId)
        intent.putExtra("KEY_FID", attachment.score)
        intent.putExtra("KEY_LIMIT", 20)
        intent.putExtra("KEY_URL_IMAGE", attachment.url)
        intent.putExtra("KEY_MESSAGE_ID", attachment.messageId)

        attachment.sender?.let {
            intent.putExtra("KEY_AUTHOR_NAME", attachment.sender?.fullname)
            intent.putExtra("KEY_AUTHOR_AVATAR", attachment.sender?.avatar)
        }
        startActivityForResult(intent, 1000)
    }

    @Suppress("unused")
    private fun playAudio(url: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.setDataAndType(Uri.parse(url), "audio/*")
        startActivity(intent)
    }

    private fun openFile(attachment: AttachmentMessage) {
        // Name and URL are passed through unchanged, even when null.
        addFragment(InternalFileViewerFragment.newInstance(attachment.name, attachment.url))
    }

    /**
     * Download file đến thư mục
     * */
    private fun downloadFile(url: String, name: String) {
        // Fire-and-forget: the service gets the URL and name and this fragment handles no result,
        // unlike the share path.
        val intentService = Intent(requireContext(), DownloadFileService::class.java)
        intentService.putExtra("EXTRA_URL", url)
        intentService.putExtra("EXTRA_NAME", name)
        requireContext().startService(intentService)
    }

    private fun openLink(url: String?) {
        // Null or empty URLs are ignored; anything else is opened with ACTION_VIEW.
        if (url.isNullOrEmpty()) return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun gotoRootMessage(channelId: String?, messageId: String?) {
        // Jumping to the source message is left to whichever local receiver listens for
        // "ACTION_GOTO_ROOT". The adapter, the bottom sheet and preview results all use this path,
        // and null ids are sent as they are.
        val intent = Intent("ACTION_GOTO_ROOT")
        intent.putExtra("channel_id", channelId)
        intent.putExtra("message_id", messageId)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    private fun forwardMessage(msg: TextMessage, fids: String?) {
        val sendMessageFragment = SendMessageFragment()
        val bundle = Bundle()
        // File ids are added only when non-empty. The message is always serialised as a
        // one-element JSON array, and the fragment opens in forward state.
        if (!fids.isNullOrEmpty())
            bundle.putString("EXTRA_FILE_IDS", fids)
        bundle.putString("EXTRA_STATE", "STATE_FORWARD_MESSAGE")
        bundle.putString("EXTRA_MESSAGE", ServiceUtils.gson.toJson(arrayListOf(msg)))
        sendMessageFragment.arguments = bundle
        addFragment(sendMessageFragment)
    }

    private fun handleResultPreviewImageActivity(intent: Intent) {
        // Forwarding prefers a fully serialised message. Failing that, it builds a minimal text
        // message from message_id and this gallery's channel id. With neither extra, or any other
        // action, nothing happens.
        when (intent.action) {
            "ACTION_GOTO_ROOT" -> {
                val msgid = intent.getStringExtra("message_id")
                gotoRootMessage(channelId = intent.getStringExtra("channel_id"), messageId = msgid)
            }
            "ACTION_FORWARD_MESSAGE" -> {
                if (intent.hasExtra("EXTRA_MESSAGE")) {
                    val msgString = intent.getStringExtra("EXTRA_MESSAGE")
                    val msg = ServiceUtils.gson.fromJson(msgString, TextMessage::class.java)
                    forwardMessage(msg, fids = intent.getStringExtra("EXTRA_FILE_ID"))
                }else if (intent.hasExtra("message_id")) {
                    val msgid = intent.getStringExtra("message_id")
                    val msg = TextMessage()
                    msg.msgType = "text"
                    msg.id = msgid
                    msg.chanelID = viewModel.channelId
                    forwardMessage(msg, fids = intent.getStringExtra("EXTRA_FILE_ID"))
                }
            }
        }
    }

    /**
     * Init bottomSheet dialog
     * */
    private fun initBottomSheetAction(attachment: AttachmentMessage) {
        // The three actions appear in this fixed order. The cast below holds because mutableListOf
        // returns an ArrayList on the JVM.
        val listRes = mutableListOf<BottomAction>()
        listRes.add(BottomAction(R.drawable.ic_forward, getString(com.example.gchat.R.string.go_to_root_msg), "ACTION_GO_TO_ROOT_MESSAGE"))
        listRes.add(BottomAction(R.drawable.ic_save_file_option_green, getString(com.example.gchat.R.string.save_file), "ACTION_SAVE_ATTACHMENT"))
        listRes.add(BottomAction(R.drawable.internal_ic_share, getString(R.string.internal_share_file), "ACTION_SHARE"))

        bottomActionDialog = BottomActionDialog.getNewInstance(listRes as ArrayList<BottomAction>, "") { view, action ->
            when (action.actionType) {
                "ACTION_GO_TO_ROOT_MESSAGE" -> {
                    gotoRootMessage(channelId = attachment.channelId, messageId = attachment.messageId)
                }
                "ACTION_SHARE" -> {
                    shareFile(arrayListOf(attachment))
                }
                "ACTION_SAVE_ATTACHMENT" -> {
                    // An attachment without a URL returns from the click lambda, so nothing is
                    // downloaded.
                    downloadFile(attachment.url ?: return@getNewInstance, attachment.name ?: "")
                }
            }
        }

        // The dialog is shown on the activity's fragment manager under a fixed tag.
        bottomActionDialog?.show(requireActivity().supportFragmentManager, "show-bottom-sheet")
    }

    private fun shareFile(attachments: ArrayList<AttachmentMessage>) {
        // The view model decides which callback runs. The first starts DownloadCacheFileService
        // with the save-to-share action, no completion notification and this screen's tag; the
        // finished paths then come back through downloadFileReceiver. The second shares the paths
        // it is given straight away.
        viewModel.shareFile(attachments, { paths ->
            val intentService = Intent(requireContext(), DownloadCacheFileService::class.java)
            intentService.action = "ACTION_SAVE_TO_SHARE"
            intentService.putExtra("EXTRA_NEED_PUSH_NOTIFICATION_DONE", false)
            intentService.putExtra("EXTRA_SCREEN", "${clazz.simpleName} ${viewModel.mode}")
            val configFiles = attachments.map {
                it.convertToConfigureDownloadFile()
            }
            intentService.putParcelableArrayListExtra("EXTRA_ATTACHMENTS", ArrayList(configFiles))
            requireContext().startService(intentService)
        }, { paths ->
            FileUtils.shareFileToOtherApp(requireActivity(), paths)
        })
    }

    private fun registerReceiver() {
        // The filter matches the action alone; the receiver itself checks the action and screen
        // extras.
        val intentFilter = IntentFilter("DONE")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(downloadFileReceiver, intentFilter)
    }

    private fun unRegisterReceiver() {
        // Removes the same receiver instance added in registerReceiver.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(downloadFileReceiver)
    }
}
