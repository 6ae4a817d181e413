package com.example.gchat.internalchat.channeldetailv2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.viewmodel.ChannelDetailVM
import com.example.gchat.databinding.ChannelDetailHeaderBinding
import com.example.gchat.databinding.FragmentChannelDetailV2Binding
import com.example.gchat.databinding.LayoutChannelDetailGroupBinding
import com.example.gchat.databinding.LayoutChannelDetailSettingBinding
import com.example.gchat.databinding.LayoutChannelInfoAvatarDirectBinding
import com.example.gchat.databinding.LayoutChannelInfoAvatarGroupBinding
import com.example.gchat.databinding.LayoutDeliveryBinding
import com.example.gchat.databinding.LayoutSaveMessageBinding
import com.example.gchat.databinding.LayoutSaveMessageV2Binding
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.channeldetailv2.adapter.GalleryHorizontalAdapter
import com.example.gchat.internalchat.channeldetailv2.adapter.MemberChannelDetailAdapter
import com.example.gchat.internalchat.channeldetailv2.adapter.SaveMessageAdapter
import com.example.gchat.internalchat.channeldetailv2.adapter.SaveMessageV2Adapter
import com.example.gchat.internalchat.channeldetailv2.adapter.bookmarkv2.BookmarkAdapterV2
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.listsavedchats.ListSavedChatsFragment
import com.example.gchat.internalchat.sendmessage.SendMessageFragment
import com.example.gchat.widgets.SettingsView
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import gchat.ghtk.gservice.service.v2.ServiceUtils
import kotlin.reflect.KClass

class ChannelDetailFragmentV2 : BaseFragment<ChannelDetailVM, FragmentChannelDetailV2Binding>() {

    companion object {
        const val EXTRA_CHANNEL_AVATAR = "EXTRA_CHANNEL_AVATAR"
        const val EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"
        const val EXTRA_CHANNEL_NAME = "EXTRA_CHANNEL_NAME"
        const val EXTRA_CHANNEL_TYPE = "EXTRA_CHANNEL_TYPE"
        const val EXTRA_DATA = "EXTRA_DATA"
        const val EXTRA_PAGE_ID = "EXTRA_PAGE_ID"
        const val EXTRA_USER_ID = "EXTRA_USER_ID"
        const val EXTRA_USER_KEY = "EXTRA_USER_KEY"
        const val FROM_SCREEN = "FROM_SCREEN"
        /**
         * These request codes must stay distinct, because onActivityResult routes results by their
         * value alone.
         */
        const val REQUEST_CODE_CAMERA = 2000
        const val REQUEST_CODE_GALLERY = 1000
        const val REQUEST_CODE_PERMISSION_CAMERA = 3000
        const val REQUEST_CODE_PERMISSION_GALLERY = 4000
        const val REQUEST_CODE_PREVIEW_IMAGE = 5000
    }

    private var backStackCount = 0
    private var bindingAvatarDirect: LayoutChannelInfoAvatarDirectBinding? = null
    private var bindingAvatarGroup: LayoutChannelInfoAvatarGroupBinding? = null
    private var bindingDelivery: LayoutDeliveryBinding? = null
    private var bindingMember: LayoutChannelDetailGroupBinding? = null
    private var bindingSaveMessage: LayoutSaveMessageBinding? = null
    private var bindingSaveMessageV2: LayoutSaveMessageV2Binding? = null
    private var bindingSetting: LayoutChannelDetailSettingBinding? = null
    private var bindingSocialHeader: ChannelDetailHeaderBinding? = null
    private var bookmarkAdapter: BookmarkAdapterV2? = null
    private var callbackChannelDetail: CallbackChannelDetail? = null
    private var inflateView = false
    private var isEnableClickNotify = false
    private var isEnableClickPin = false
    private var isPopupShowing = false
    private var ivGoto: ImageView? = null
    private var layoutManager: LinearLayoutManager? = null
    var loadingClick = false
    private var onSettingEventListener: OnSettingEventListener? = null
    private var pathImageFromCamera: Uri? = null
    private var popupWindow: PopupWindow? = null
    private var scrollListener: RecyclerViewLoadMoreScroll? = null
    private var tvDelete: TextView? = null
    private var tvGoto: TextView? = null
    override var clazz: KClass<ChannelDetailVM> = ChannelDetailVM::class
    override val idLayout: Int = R.layout.fragment_channel_detail_v2
    private val memberAdapter by lazy { MemberChannelDetailAdapter() }
    private val galleryAdapter by lazy { GalleryHorizontalAdapter() }
    private val saveMessageAdapter by lazy { SaveMessageAdapter() }
    private val saveMessageAdapterV2 by lazy { SaveMessageV2Adapter() }
    private var posShowPopupWindow = -1
    private var deleteSavedMessageList: MutableList<String> = ArrayList()
    private var pinFirstLoad = true
    private var notifyFirstLoad = true

    // Loads the next page of members once the list is scrolled to its last item
    private val loadMoreMemberList = object : RecyclerView.OnScrollListener() {
        // Acting only once scrolling stops keeps a fling from requesting the same page several
        // times.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                (recyclerView.layoutManager as? LinearLayoutManager)?.let { manager ->
                    if (manager.findLastCompletelyVisibleItemPosition() == memberAdapter.itemCount - 1) {
                        viewModel.getMoreMemberList {
                            memberAdapter.addData(it)
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results and unknown request codes both reach super. A handled code returns
        // early and skips super.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_GALLERY) {
                // A gallery pick reuses pathImageFromCamera, so grabImage() reads this field for
                // both sources.
                this.pathImageFromCamera = data!!.data
                grabImage()
                return
            }
            if (requestCode == REQUEST_CODE_CAMERA) {
                data?.let {
                    // A camera result with no data or no path is dropped without any update.
                    it.data?.path?.let { path -> updateImageFromCamera(path) }
                }
                return
            }
            if (requestCode == REQUEST_CODE_PREVIEW_IMAGE) {
                data?.let {
                    handleResultPreviewImageActivity(it)
                }
                return
            }

        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleResultPreviewImageActivity(intent: Intent) {
        // Actions other than these two are ignored.
        when (intent.action) {
            "ACTION_GOTO_ROOT" -> {
                val messageId = intent.getStringExtra("message_id")
                gotoRootMessage(intent.getStringExtra("channel_id"), messageId)
            }
            "ACTION_FORWARD_MESSAGE" -> {
                // A full serialized message takes priority. A bare message_id is only the
                // fallback.
                if (intent.hasExtra("EXTRA_MESSAGE")) {
                    val message: TextMessage = ServiceUtils.gson
                        .fromJson(intent.getStringExtra("EXTRA_MESSAGE"), TextMessage::class.java)
                    forwardMessage(message, intent.getStringExtra("EXTRA_FILE_ID"))
                } else if (intent.hasExtra("message_id")) {
                    // This minimal text message holds just an id and the current channel, which is
                    // enough to forward by reference.
                    val message = TextMessage()
                    message.msgType = "text"
                    message.id = intent.getStringExtra("message_id")
                    message.chanelID = viewModel.getChannelId()
                    forwardMessage(message, intent.getStringExtra("EXTRA_FILE_ID"))
                }
            }
        }
    }

    private fun forwardMessage(msg: TextMessage, fids: String?) {
        val fragment = SendMessageFragment()
        val bundle = Bundle()
        // File ids are attached only when present, so forwarding a plain message sends no empty
        // EXTRA_FILE_IDS.
        if (!fids.isNullOrEmpty()) {
            bundle.putString("EXTRA_FILE_IDS", fids)
        }
        bundle.putString("EXTRA_STATE", "STATE_FORWARD_MESSAGE")
        // The message is wrapped in a one-item list, so the JSON is an array.
        bundle.putString("EXTRA_MESSAGE", ServiceUtils.gson.toJson(arrayListOf(msg)))
        fragment.arguments = bundle
        addFragment(fragment)
    }

    override fun doViewCreated(view: View) {

        binding.vm = viewModel
        // The bundle is read first because the view setup and the channelType check below depend
        // on it.
        getDataFromBundle()
        initView()
        observeData()
        viewModel.channelType?.let {

            // This gives an early layout from the bundle's type. initData re-applies it later with
            // isChannelDirect once the channel info is loaded.
            showViewWithChannelType(it == "direct")
        }
        //only show when not direct or social
        if (!viewModel.isChannelDirect && !viewModel.isSocial) {
            viewModel.getMoreMemberList {

                // Emptiness is checked before addData, so the group avatar is inflated only on the
                // first page. It is also skipped if the channel info is not ready yet.
                val isFirstLoad = memberAdapter.itemCount == 0
                memberAdapter.addData(it)
                if (isFirstLoad && viewModel.getChannelInfo() != null) {
                    inflateGroupAvatar()
                    loadAvatarGroup()
                }
            }
            binding.vHeaderIGHTK.visibility = View.VISIBLE
            binding.msInfo.visibility = View.GONE
        } else {
            if (viewModel.isSocial) {
                binding.vHeaderIGHTK.visibility = View.GONE
                binding.msInfo.visibility = View.VISIBLE
                requireView().findViewById<SettingsView>(R.id.svChannelDetailAppointment).visibility =
                    View.VISIBLE
                // The appointment row draws a bottom line only when another row below it is
                // visible.
                requireView().findViewById<SettingsView>(R.id.svChannelDetailAppointment)
                    .showBottomLine(
                        binding.svChannelDetailCreateGroup.visibility != View.GONE ||
                                binding.svChannelDetailMail.visibility != View.GONE
                    )
                inflateSocialHeaderView()
                inflateSaveMessageLayoutV2()
                inflateDeliveryLayout()
                viewModel.getListSaveMessages(true)
                viewModel.getCustomerAddressCount()
            }
        }
        // A missing channel name becomes an empty string before formatting.
        binding.tvChannelDetailAvatar.text = Utils.getChannelName(arguments?.getString(EXTRA_CHANNEL_NAME) ?: "")
        viewModel.initData({
            showViewWithChannelType(viewModel.isChannelDirect)
            showChannelInfo()
        }, {
            getGalleryRecently()
        }, {
            viewModel.getBookmarkList(viewModel.getChannelId())
            viewModel.getBookmarkCount(viewModel.getChannelId()) { count ->
                updateCountBookmark(count)
            }
        })

        // The gallery is requested now and again from initData, so it shows before and after the
        // channel data refreshes.
        getGalleryRecently()

        viewModel.getAppointmentCount {
            updateCountAppointment(it)
        }
    }


    private fun inflateSaveMessageLayoutV2() {
        // A ViewStub can inflate only once, so repeated calls must return here.
        if (bindingSaveMessageV2 != null) {
            return
        }
        binding.vsSaveMessageV2.viewStub?.setLayoutResource(R.layout.layout_save_message_v2)
        val view = binding.vsSaveMessageV2.viewStub?.inflate()
        // If the stub was already inflated elsewhere, view is null and no binding is created.
        bindingSaveMessageV2 = view?.let { DataBindingUtil.bind(it) }
        bindingSaveMessageV2?.rvSaveMessage?.adapter = saveMessageAdapterV2
        saveMessageAdapterV2.setOnClickItem { data->
            data?.let {
                // Tapping a saved message broadcasts its id and lastID locally and then leaves
                // this screen. Null items are ignored.
                val intent = Intent()
                intent.action = "GO_TO_SAVE_CHATS"
                intent.putExtra("messageSaveId", data.id.toString())
                intent.putExtra("lastId", data.lastID)
                context?.let{ ctx-> LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent) }
                back()
            }

        }
        saveMessageAdapterV2.setOnClickMore {
            addFragment(
                ListSavedChatsFragment.newInstance(
                    viewModel.getChannelId() ?: ""
                ) {
                    // When the saved-chats list reports back, the preview list is reloaded.
                    viewModel.getListSaveMessages(true)
                }
            )
        }
        // Tapping the whole section opens the same list as the "more" action.
        bindingSaveMessageV2?.root?.setOnClickListener {
            addFragment(
                ListSavedChatsFragment.newInstance(
                    viewModel.getChannelId() ?: ""
                ) {
                    viewModel.getListSaveMessages(true)
                }
            )
        }
    }
}
