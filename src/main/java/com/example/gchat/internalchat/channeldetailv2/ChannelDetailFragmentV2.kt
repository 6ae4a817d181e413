/*
 * Shows the detail screen for one chat channel or one user, in three layouts chosen through the
 * view model: a direct chat, a group, or a social customer chat. doViewCreated copies the
 * arguments into ChannelDetailVM, wires clicks, and asks the view model for channel info, members,
 * gallery, bookmarks and counts. Each callback fills views, many of them inflated on demand from
 * ViewStubs and held in nullable binding fields. Actions either push another fragment with
 * addFragment, hand work to the host through LocalBroadcastManager intents, or call the view model
 * and refresh views on its callback. The status bar is transparent while this screen is on top and
 * white for the screens opened from it.
 */
package com.example.gchat.internalchat.channeldetailv2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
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
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintSet
import com.example.gchat.extension.show
import com.bradenex.base.CoreDefault
import gchat.ghtk.gservice.pref.SharedPrefGChat
import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.internalchat.listappointment.ListAppointmentFragment
import com.example.gchat.internalchat.listpinmsg.ListPinMsgFragment
import com.example.gchat.internalchat.samechannel.CommonGroupListFragment
import com.example.gchat.widgets.FullNameView
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.fragment.RateOrder.RateServiceInPackageDialogFragmentV3
import com.bradenex.orderprocess.fragment.RateOrder.StaffObj
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import com.example.gchat.extension.color
import com.example.gchat.extension.setTextColor
import com.example.gchat.extension.visible
import com.example.gchat.internalchat.internalchatmodels.Conversation
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.example.gchat.data.model.PropertyType
import com.example.gchat.data.remote.dto.ColorDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.bradenex.utils.TimeUtils
import com.example.gchat.data.remote.dto.ReportDTO
import com.example.gchat.internalchat.addmember.AddMemberFragment
import com.example.gchat.internalchat.assigntag.v3.AssignTagFragmentV3
import com.bradenex.gbusiness.xproject.messenger.dialog.PopupCall
import com.example.gchat.utils.PhoneUtils
import com.bradenex.orderprocess.utils.showToast
import com.google.gson.Gson
import android.Manifest
import com.example.gchat.data.viewmodel.addmember.AddMemberVM
import com.example.gchat.internalchat.BottomsDialog.BottomActionDialog
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction
import com.example.gchat.internalchat.bookmark.BookmarkFragment
import com.example.gchat.internalchat.camera.CameraPreviewActivity
import com.example.gchat.internalchat.conversationdetails.ConversationPresenter
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.gallery.ChannelGalleryFragment
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.services.CommonService
import com.example.gchat.services.LocationLiveService
import com.example.gchat.utils.PermissionUtil
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.FileUtils
import com.bradenex.utils.StringUtils
import gchat.ghtk.gservice.EcomModels.User
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.auth.Authenticator
import gchat.ghtk.gservice.model.GchatUserDTO
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import com.example.gchat.internalchat.channeldetailv2.address.CustomerDeliveryAddressFragment
import com.example.gchat.internalchat.channeldetailv2.model.SaveMessageModel
import com.example.gchat.internalchat.emailchannel.ListMailChannelFragment
import com.example.gchat.internalchat.minichat.PropertyAdapter
import com.example.gchat.internalchat.seach.SearchAllActivity
import com.bradenex.ui.views.EasyDialog
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.utils.DeviceUtils
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.internalchat.internalchatmodels.Permission
import com.example.gchat.internalchat.invitegroup.InviteGroupFragment
import com.example.gchat.internalchat.settingpersonal.SettingPersonalFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.example.gchat.gbase.ItemDecorationGridRC
import com.example.gchat.internalchat.InfoUserFragment
import com.example.gchat.internalchat.memberlist.ManagerMemberFragment
import com.example.gchat.internalchat.previewimage.PreviewImageActivity
import com.bradenex.gbusiness.xproject.model.PageChannelDTO
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.TooltipGGoldPopup
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.neworderv3.fragment.CreateNewOrderV3Interacter
import org.apache.commons.lang3.math.NumberUtils
import android.os.Build
import androidx.lifecycle.Observer
import com.example.gchat.data.model.BookMark
import com.example.gchat.dialog.AddBookMarkDialog


/**
 * viewModel and binding are not declared in this class, so they come from BaseFragment, which is
 * parameterised with ChannelDetailVM and FragmentChannelDetailV2Binding. clazz and idLayout below
 * are the two members this class supplies to it.
 */
class ChannelDetailFragmentV2 : BaseFragment<ChannelDetailVM, FragmentChannelDetailV2Binding>() {
    companion object {
        /**
         * Argument keys. The factories below write the same literal strings rather than these
         * constants, so renaming a constant alone would not change what is stored. No factory here
         * puts EXTRA_CHANNEL_AVATAR into the arguments; initView only reads it when present.
         */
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
         * Request codes. Camera, gallery and preview results are matched in onActivityResult; the
         * two permission codes are passed to requestPermissions in takeAPhoto and
         * getPhotoFromLibrary.
         */
        const val REQUEST_CODE_CAMERA = 2000
        const val REQUEST_CODE_GALLERY = 1000
        const val REQUEST_CODE_PERMISSION_CAMERA = 3000
        const val REQUEST_CODE_PERMISSION_GALLERY = 4000
        const val REQUEST_CODE_PREVIEW_IMAGE = 5000
/**
 * Same string as EXTRA_PAGE_ID. newInstanceChannel stores the page id under it, and
 * getDataFromBundle reads it back by the literal key, so both names must stay equal.
 */
private val PAGE_ID = "EXTRA_PAGE_ID"
/**
 * Builds the screen for a known channel. The listener and callback are set as plain fields, not as
 * arguments, so they are not in the Bundle and would be null on a fragment the system recreates
 * from its arguments alone. A null channelType skips the early layout setup in doViewCreated, and
 * the initData callback does it once the info is loaded.
 */
@JvmStatic
        fun newInstanceChannel(
            channelId: String, channelType: String?,
            channelName: String? = null,
            onSettingEventListener: OnSettingEventListener? = null,
            screen: String? = null,
            pId: String? = null,
            callback: CallbackChannelDetail? = null
        ): ChannelDetailFragmentV2 {
            return ChannelDetailFragmentV2().apply {
                arguments = Bundle().apply {
                    putString("EXTRA_CHANNEL_ID", channelId)
                    putString("EXTRA_CHANNEL_TYPE", channelType)
                    putString("EXTRA_CHANNEL_NAME", channelName)
                    putString("FROM_SCREEN", screen)
                    putString(PAGE_ID, pId)
                }
                this.onSettingEventListener = onSettingEventListener
                this.callbackChannelDetail = callback
            }
        }
/**
 * Builds the screen for a user whose channel is not known. Only the user id is stored, and the
 * type is forced to direct, so getDataFromBundle fills viewModel.userId instead of channelId.
 * openUserInfo uses this when a member has no conversation id.
 */
@JvmStatic
        fun newInstanceUser(
            userId: String?,
            onSettingEventListener: OnSettingEventListener?,
            screen: String? = null
        ): ChannelDetailFragmentV2 {
            return ChannelDetailFragmentV2().apply {
                arguments = Bundle().apply {
                    putString("FROM_SCREEN", screen)
                    putString("EXTRA_USER_ID", userId)
                    putString("EXTRA_CHANNEL_TYPE", "direct")
                }
                this.onSettingEventListener = onSettingEventListener
            }
        }
    }

    /**
     * Highest back stack size the listener in initView has seen. A change that does not raise it
     * is treated as a pop back towards this screen.
     */
    private var backStackCount = 0

    /**
     * Kept so onDestroyView can unregister the listener from the activity's FragmentManager, which
     * lives longer than this fragment's view.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    /**
     * Bindings for layouts inflated from ViewStubs on demand. Each one stays null until its
     * inflate method runs, which is why every access goes through ?. and why the inflate methods
     * use the binding itself as their run-once guard.
     */
    private var bindingAvatarDirect: LayoutChannelInfoAvatarDirectBinding? = null

    private var bindingAvatarGroup: LayoutChannelInfoAvatarGroupBinding? = null

    private var bindingDelivery: LayoutDeliveryBinding? = null

    private var bindingMember: LayoutChannelDetailGroupBinding? = null

    private var bindingSaveMessage: LayoutSaveMessageBinding? = null

    private var bindingSaveMessageV2: LayoutSaveMessageV2Binding? = null

    /**
     * internal rather than private, so other code in the same module can read the settings
     * binding.
     */
    internal var bindingSetting: LayoutChannelDetailSettingBinding? = null

    private var bindingSocialHeader: ChannelDetailHeaderBinding? = null

    /**
     * Created only by initBookmarkAdapter, which initView skips for some app types; observeData
     * then has nothing to update while it is null.
     */
    internal var bookmarkAdapter: BookmarkAdapterV2? = null

    /**
     * Set by newInstanceChannel. It receives the status bar restore, removed saved-message ids and
     * removed bookmark ids in onStop, and the current channel info when the back button is tapped.
     */
    private var callbackChannelDetail: CallbackChannelDetail? = null

    /**
     * Run-once guard for showViewWithChannelType. doViewCreated and the first initData callback
     * both call it, and only the first call inflates and sets visibilities.
     */
    private var inflateView = false

    /**
     * Both flags stay false until showChannelInfo has written the server values into the two
     * switches. The checked-change listeners ignore events while their flag is false, so those
     * programmatic changes are not sent back to the server.
     */
    private var isEnableClickNotify = false

    private var isEnableClickPin = false

    private var isPopupShowing = false

    private var ivGoto: ImageView? = null

    private var layoutManager: LinearLayoutManager? = null

    /**
     * Set while performClickPersonalInfo waits for checkValidateShop, and cleared by showGGold
     * once its broadcast is sent. A second tap during that time returns at once.
     */
    var loadingClick = false

    /**
     * When set, search and direct chat go back to the caller through this listener instead of
     * pushing new screens; see performClickSearchMessage and openConversationFragment.
     */
    private var onSettingEventListener: OnSettingEventListener? = null

    /**
     * Holds the Uri returned by the gallery picker in onActivityResult, not a camera result;
     * grabImage reads it.
     */
    private var pathImageFromCamera: Uri? = null

    private var popupWindow: PopupWindow? = null

    private var scrollListener: RecyclerViewLoadMoreScroll? = null

    private var tvDelete: TextView? = null

    private var tvGoto: TextView? = null

    override var clazz: KClass<ChannelDetailVM> = ChannelDetailVM::class

    override val idLayout: Int = R.layout.fragment_channel_detail_v2

    /**
     * Adapter for the horizontal member row. loadMoreMemberList compares the last fully visible
     * position against its itemCount to decide when to load the next page.
     */
    internal val memberAdapter by lazy { MemberChannelDetailAdapter() }

    /**
     * Given viewModel.galleryList once in initGalleryAdapter; getGalleryRecently refreshes it with
     * notifyDataSetChanged after the view model reloads that list.
     */
    private val galleryAdapter by lazy { GalleryHorizontalAdapter() }

    /**
     * Used by the load-more, remove and update observers in initObserve. The positions those
     * observers receive index into its data.
     */
    private val saveMessageAdapter by lazy { SaveMessageAdapter() }

    /**
     * Backs the saved-message preview that inflateSaveMessageLayoutV2 inflates for social chats.
     * The listSaveMessageRefresh observer replaces its data.
     */
    private val saveMessageAdapterV2 by lazy { SaveMessageV2Adapter() }

    private var posShowPopupWindow = -1

    /**
     * Ids of saved messages removed while this screen was open. onStop hands the list to
     * callbackChannelDetail and does not clear it, so each onStop sends all ids collected so far.
     */
    private var deleteSavedMessageList: MutableList<String> = ArrayList()

    private var pinFirstLoad = true

    private var notifyFirstLoad = true

    // Loads the next page of members once the list is scrolled to its last item
    private val loadMoreMemberList = object : RecyclerView.OnScrollListener() {
        // Checked only when scrolling settles, so a single fling leads to at most one request. The
        // view model callback delivers the new page, which is appended to the adapter.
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

    /**
     * Only RESULT_OK results for the three known request codes are handled here and return early;
     * any other code or result goes to super. Gallery results carry the picked Uri, camera results
     * a Uri whose path is uploaded, and preview results an action to replay.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_GALLERY) {
                // The Uri can still be null here; grabImage shows an error alert in that case
                // instead of uploading.
                this.pathImageFromCamera = data!!.data
                grabImage()
                return
            }
            if (requestCode == REQUEST_CODE_CAMERA) {
                data?.let {
                    // Only the path part of the returned Uri is passed on as the new avatar; a
                    // result without data or path is dropped silently.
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

    /**
     * Replays an action the user picked inside PreviewImageActivity. Going to a message becomes an
     * ACTION_GOTO_ROOT broadcast through gotoRootMessage, and forwarding opens
     * SendMessageFragment. Any other action, or a null action, is ignored.
     */
    private fun handleResultPreviewImageActivity(intent: Intent) {
        when (intent.action) {
            "ACTION_GOTO_ROOT" -> {
                val messageId = intent.getStringExtra("message_id")
                gotoRootMessage(intent.getStringExtra("channel_id"), messageId)
            }
            "ACTION_FORWARD_MESSAGE" -> {
                // A full serialized message is used when present. With only a message id, a
                // minimal text message is built from that id and the current channel id, so the
                // forward screen can still refer to the original message.
                if (intent.hasExtra("EXTRA_MESSAGE")) {
                    val message: TextMessage = ServiceUtils.gson
                        .fromJson(intent.getStringExtra("EXTRA_MESSAGE"), TextMessage::class.java)
                    forwardMessage(message, intent.getStringExtra("EXTRA_FILE_ID"))
                } else if (intent.hasExtra("message_id")) {
                    val message = TextMessage()
                    message.msgType = "text"
                    message.id = intent.getStringExtra("message_id")
                    message.chanelID = viewModel.channelId
                    forwardMessage(message, intent.getStringExtra("EXTRA_FILE_ID"))
                }
            }
        }
    }

    /**
     * SendMessageFragment receives a one-element JSON array of messages and the forward state. The
     * file-ids extra is left out entirely when null or empty rather than sent as an empty string.
     */
    private fun forwardMessage(msg: TextMessage, fids: String?) {
        val fragment = SendMessageFragment()
        val bundle = Bundle()
        if (!fids.isNullOrEmpty()) {
            bundle.putString("EXTRA_FILE_IDS", fids)
        }
        bundle.putString("EXTRA_STATE", "STATE_FORWARD_MESSAGE")
        bundle.putString("EXTRA_MESSAGE", ServiceUtils.gson.toJson(arrayListOf(msg)))
        fragment.arguments = bundle
        addFragment(fragment)
    }

    /**
     * Order matters here: the arguments must reach the view model before initView, which reads
     * viewModel.pId, and before any loading call that uses channelId. Member loading starts only
     * for groups, while social chats inflate their header, saved-message and delivery sections and
     * load those lists instead.
     */
    override fun doViewCreated(view: View) {

        binding.vm = viewModel
        getDataFromBundle()
        initView()
        observeData()
        // The type from the arguments lets the layout be set up before the channel info arrives.
        // If channelType is null, nothing happens here and the call in the first initData callback
        // does the setup with the loaded info.
        viewModel.channelType?.let {

            showViewWithChannelType(it == "direct")
        }
        //only show when not direct or social
        if (!viewModel.isChannelDirect() && !viewModel.isSocial()) {
            // The group avatar is built when the first page arrives, which is detected by the
            // adapter being empty before addData, and only if channel info is already loaded.
            // Otherwise showChannelInfo inflates it later through inflateAvatar.
            viewModel.getMoreMemberList {

                val isFirstLoad = memberAdapter.itemCount == 0
                memberAdapter.addData(it)
                if (isFirstLoad && viewModel.channelInfo != null) {
                    inflateGroupAvatar()
                    loadAvatarGroup()
                }
            }
            binding.vHeaderIGHTK.visibility = View.VISIBLE
            binding.msInfo.visibility = View.GONE
        } else {
            if (viewModel.isSocial()) {
                binding.vHeaderIGHTK.visibility = View.GONE
                binding.msInfo.visibility = View.VISIBLE
                // The appointment row is looked up by id on the root view. Its bottom line is
                // drawn only when the create-group row or the mail row is visible.
                requireView().findViewById<SettingsView>(R.id.svChannelDetailAppointment).visibility =
                    View.VISIBLE
                requireView().findViewById<SettingsView>(R.id.svChannelDetailAppointment)
                    .showBottomLine(
                        binding.svChannelDetailCreateGroup.visibility != View.GONE ||
                                binding.svChannelDetailMail.visibility != View.GONE
                    )
                inflateSocialHeaderView()
                inflateSaveMessageLayoutV2()
                inflateDeliveryLayout()
                // The list arrives through the listSaveMessageRefresh observer set up in
                // initObserve, and the address count through updateCustomerAddressCount.
                viewModel.getListSaveMessages(true)
                viewModel.getCustomerAddressCount()
            }
        }
        // Shows the channel name as text in the avatar area until showChannelInfo hides it.
        // Without a name argument, an empty string is passed to Utils.getChannelName.
        binding.tvChannelDetailAvatar.text = Utils.getChannelName(arguments?.getString(EXTRA_CHANNEL_NAME) ?: "")
        // initData is given three callbacks: the first binds the loaded channel info, the second
        // reloads the gallery, and the third loads the bookmark list and count. Bookmarks are
        // requested only from this third callback.
        viewModel.initData({
            showViewWithChannelType(viewModel.isChannelDirect())
            showChannelInfo()
        }, {
            getGalleryRecently()
        }, {
            viewModel.getBookmarkList(viewModel.channelId)
            viewModel.getBookmarkCount(viewModel.channelId) { count ->
                updateCountBookmark(count)
            }
        })

        // The gallery is requested here and again from the second initData callback; each result
        // refills galleryAdapter from viewModel.galleryList.
        getGalleryRecently()

        viewModel.getAppointmentCount {
            updateCountAppointment(it)
        }
    }

    /**
     * Inflates the saved-message preview once, using the binding as the guard. Tapping an item
     * broadcasts GO_TO_SAVE_CHATS with the item's id and lastID and closes this screen. Tapping
     * More or the section opens ListSavedChatsFragment, whose callback reloads the preview.
     */
    private fun inflateSaveMessageLayoutV2() {
        if (bindingSaveMessageV2 != null) {
            return
        }
        // After inflation the stub reference becomes null, so these ?. calls leave
        // bindingSaveMessageV2 null rather than throwing if the stub was already used.
        binding.vsSaveMessageV2.viewStub?.setLayoutResource(R.layout.layout_save_message_v2)
        val view = binding.vsSaveMessageV2.viewStub?.inflate()
        bindingSaveMessageV2 = view?.let { DataBindingUtil.bind(it) }
        bindingSaveMessageV2?.rvSaveMessage?.adapter = saveMessageAdapterV2
        saveMessageAdapterV2.onClickItem = { data->
            data?.let {
                val intent = Intent()
                intent.action = "GO_TO_SAVE_CHATS"
                intent.putExtra("messageSaveId", data.id.toString())
                intent.putExtra("lastId", data.lastID)
                // The broadcast is sent only if the fragment still has a context, and back() runs
                // after it in either case.
                context?.let{ ctx-> LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent) }
                back()
            }

        }
        saveMessageAdapterV2.onClickMore = {
            addFragment(
                ListSavedChatsFragment.newInstance(
                    viewModel.channelId ?: ""
                ) {
                    viewModel.getListSaveMessages(true)
                }
            )
        }
        bindingSaveMessageV2?.root?.setOnClickListener {
            addFragment(
                ListSavedChatsFragment.newInstance(
                    viewModel.channelId ?: ""
                ) {
                    viewModel.getListSaveMessages(true)
                }
            )
        }
    }

    /**
     * Only when the fragment on top of the activity container is this class does the status bar
     * turn transparent, so a resume while another screen covers this one leaves the bar alone. The
     * toolbar then gets the status bar height as top margin because the content is laid out behind
     * the bar.
     */
    override fun onResume() {
        super.onResume()
        val currentFragment =
            activity?.supportFragmentManager?.findFragmentById(CoreDefault.ACTIVITY_CONTAINER_ID)
        if (currentFragment is ChannelDetailFragmentV2) {
            makeStatusBarTransparent()
            addTopMargin(getStatusBarHeight())
        }
    }

    /**
     * The margin is written into both constraint sets, start_move and end_move, so the toolbar
     * keeps it whichever state the layout is in.
     */
    private fun addTopMargin(margin: Int) {
        binding.detailChat.let {
            it.getConstraintSet(R.id.start_move).setMargin(R.id.rlChannelDetailToolbar, ConstraintSet.TOP, margin)
            it.getConstraintSet(R.id.end_move).setMargin(R.id.rlChannelDetailToolbar, ConstraintSet.TOP, margin)
        }
    }

    /**
     * Runs on every stop, not only on close. The caller is asked to restore its status bar and is
     * given the removed saved-message ids and the message ids whose bookmarks were removed.
     */
    override fun onStop() {
        super.onStop()
        callbackChannelDetail?.onSetStatusBar()
        callbackChannelDetail?.onUpdateSaveChats(deleteSavedMessageList)
        callbackChannelDetail?.updateBookmarkIdRemoved(viewModel.messageIdsRemovedBookmark)
    }

    /**
     * After the base hide, the keyboard is also hidden through InputMethodManager using this
     * view's window token; a null view gives a null token.
     */
    override fun hideKeyBoard() {
        super.hideKeyBoard()
        val inputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Forces the soft keyboard open with toggleSoftInput and SHOW_FORCED;
     * performClickEditChannelName calls this after focusing the name editor.
     */
    override fun showKeyBroad(viewFocus: View?) {
        super.showKeyBroad(viewFocus)
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * The grid is hidden when the reloaded list is empty, and the gallery row then draws its
     * bottom line. The line is not turned off again when a later reload returns items.
     */
    private fun getGalleryRecently() {
        viewModel.getGalleryList {
            binding.rcChannelDetailGallery.show(viewModel.galleryList.isNotEmpty())
            if (viewModel.galleryList.isEmpty()) binding.svChannelDetailGallery.showBottomLine(true)
            galleryAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Sets up the gallery, click listeners and observers, shows any title and avatar passed in the
     * arguments, sets up bookmarks where allowed, and registers the back stack listener.
     */
    private fun initView() {
        initGalleryAdapter()
        setOnClick()
        initObserve()
        // A title or avatar passed in the arguments is shown at once, before the channel info
        // loads; an empty avatar string leaves the avatar area untouched.
        if (arguments?.containsKey("EXTRA_CHANNEL_NAME") == true) {
            binding.fnvChannelDetailTitle.setText(
                arguments?.getString("EXTRA_CHANNEL_NAME").orEmpty()
            )
        }
        if (arguments?.containsKey("EXTRA_CHANNEL_AVATAR") == true) {
            val avatar: String? = arguments?.getString("EXTRA_CHANNEL_AVATAR")
            if (!avatar.isNullOrEmpty()) {
                inflateDirectAvatar()
                bindingAvatarDirect?.avChannelInfoAvatarDirect?.setAvatar(avatar, "")
            }
        }
        // Bookmarks are hidden when SharedPrefGChat.isMoShop() is true and the page id is not
        // "27"; in every other case the bookmark adapter is created.
        if (SharedPrefGChat.isMoShop() && viewModel.pId != "27") {
            binding.svChannelDetailBookmark.visibility = View.GONE
            binding.rcChannelDetailBookmark.visibility = View.GONE
        } else {
            initBookmarkAdapter()
        }
        // When the back stack shrinks back to this screen, re-apply its resume setup
        val listener = FragmentManager.OnBackStackChangedListener {
            val currentBackStackCount = activity?.supportFragmentManager?.backStackEntryCount ?: 0
            // Growth only records the new size. A count that is equal or smaller means an entry
            // was popped, and then the fragment now on top reruns onResume if it is this class.
            // Example: stored 2, count 3 stores 3; a later count of 2 is not greater, so onResume
            // runs.
            if (backStackCount < currentBackStackCount) {
                backStackCount = currentBackStackCount
            } else {
                val currentFragment =
                    activity?.supportFragmentManager?.findFragmentById(CoreDefault.ACTIVITY_CONTAINER_ID)
                if (currentFragment is ChannelDetailFragmentV2) {
                    // currentFragment can be a different instance of this class, for example one
                    // pushed by openUserInfo, so onResume is called on it rather than on this.
                    currentFragment.onResume()
                }
            }
        }
        backStackListener = listener
        activity?.supportFragmentManager?.addOnBackStackChangedListener(listener)
    }

    /**
     * All observers here use viewLifecycleOwner, so they stop with the view and are registered
     * again if the view is recreated.
     */
    private fun initObserve() {
        // The count is appended after the fixed title text; a count of 0 leaves only the title and
        // a trailing space.
        viewModel.updateCustomerAddressCount.observe(viewLifecycleOwner) { count ->
            bindingDelivery?.tvDeliveryTitle?.text =
                "Thông tin đặt hàng ${if (count == 0) "" else "$count"}"
        }
        viewModel.listSaveMessageRefresh.observe(viewLifecycleOwner) {
            saveMessageAdapterV2.resetData(it)
            // The total shown comes from the first item's paging field, not from the list size. An
            // empty list shows "0" and hides the list; a later non-empty refresh does not make it
            // visible again here.
            bindingSaveMessageV2?.tvNumberSaved?.text = if (it.isNotEmpty()) it[0].paging else "0"
            if (it.isEmpty()) {
                bindingSaveMessageV2?.rvSaveMessage?.visibility = View.GONE
            }
        }
        viewModel.listSaveMessageLoadMore.observe(viewLifecycleOwner) { lst ->
            saveMessageAdapter.addData(lst)
        }
        // A negative position means there is nothing to remove. The id is recorded before
        // removeItem, because removal shifts the data and the index would then point at a
        // different item.
        viewModel.removeSaveMessageSuccess.observe(viewLifecycleOwner) {
            if (it < 0) return@observe
            deleteSavedMessageList.add(saveMessageAdapter.data[it].id.toString())
            saveMessageAdapter.removeItem(it)
        }
        // Same negative-position check; the item is redrawn in place.
        viewModel.updateSaveMessageSuccess.observe(viewLifecycleOwner) {
            if (it < 0) return@observe
            saveMessageAdapter.notifyItemChanged(it)
        }
        // Any newly saved note triggers a full reload of the saved-message list.
        viewModel.addedSaveNoteMessageSuccess.observe(viewLifecycleOwner) {
            viewModel.getListSaveMessages(true)
        }
        viewModel.updateLoadMore().observe(viewLifecycleOwner) { isInitLoad ->
            if (isInitLoad) {
                scrollListener?.setLoaded()
            }
        }
    }

    /**
     * Channel arguments take precedence when both keys are present. For a user only the user id is
     * stored and the type is forced to direct, so channelId, pId and channelName stay as they
     * were.
     */
    private fun getDataFromBundle() {
        if (arguments?.containsKey("EXTRA_CHANNEL_ID") == true) {
            viewModel.channelId = arguments?.getString("EXTRA_CHANNEL_ID")
            viewModel.pId = arguments?.getString("EXTRA_PAGE_ID")
            viewModel.channelType = arguments?.getString("EXTRA_CHANNEL_TYPE")
            viewModel.channelName = arguments?.getString("EXTRA_CHANNEL_NAME")
        } else if (arguments?.containsKey("EXTRA_USER_ID") == true) {
            viewModel.userId = arguments?.getString("EXTRA_USER_ID")
            viewModel.channelType = "direct"
        }
    }

    /**
     * Transparent status bar with the content laid out behind it (the header then takes the
     * status bar's height as its top margin).
     */
    private fun makeStatusBarTransparent() {
        activity?.window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the layout extend under the status bar.
            // Translucent status is cleared and system-bar backgrounds are drawn so that the
            // statusBarColor set next takes effect.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    /** The height of the system status bar, 0 when the system names none. */
    private fun getStatusBarHeight(): Int {
        // status_bar_height is looked up by name in the android package; a missing resource gives
        // id 0, which the next line turns into a height of 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    /**
     * White status bar with dark icons, for the white screens that open from here.
     */
    private fun makeLightStatusBar() {
        activity?.window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Assigning systemUiVisibility replaces the fullscreen layout flags set by
            // makeStatusBarTransparent, so content is again laid out below the bar.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.WHITE
        }
    }

    /**
     * Wires the fixed views in the root binding; rows that live inside ViewStub layouts get their
     * listeners where those layouts are inflated. Handlers that open a white screen over this one
     * switch to the light status bar first.
     */
    private fun setOnClick() {
        with(binding) {
            svChannelDetailAppointment.setOnClickListener {
                makeLightStatusBar()
                // Social chats open the list with the page id and without admin rights; other
                // chats pass whether the current user is admin of the channel, false when the info
                // is missing. Both lambdas passed are empty.
                val fragmentListAppointment = if (viewModel.isSocial()) {
                    ListAppointmentFragment.newInstance(
                        viewModel.channelId,
                        viewModel.pId,
                        false, viewModel.isSocial(),
                        { },
                        { }
                    )
                } else {
                    ListAppointmentFragment.newInstance(
                        viewModel.channelId, viewModel.channelInfo?.isAdmin() ?: false,
                        { },
                        { }
                    )
                }
                addFragment(fragmentListAppointment)
            }
            ivChannelDetailReport.setOnClickListener { showReportDialog() }
            // Tapping a property icon in the title shows all of the title's properties in a popup
            // anchored to the tapped icon.
            fnvChannelDetailTitle.onClick = object : FullNameView.IconClickListener {
                override fun onClickIcon(v: View, property: Property) {
                    showDialogProperty(binding.fnvChannelDetailTitle.propertyList, v)
                }

            }
            svChannelDetailMail.setOnClickListener { openMail() }
            // The caller receives the latest channel info, which may include a renamed title or
            // new tags, before this screen closes.
            ivChannelDetailBack.setOnClickListener {
                callbackChannelDetail?.updateChannelDetail(viewModel.channelInfo)
                back()
            }
            ivChannelDetailEditTitle.setOnClickListener { performClickEditChannelName() }
            ivChannelDetailCapture.setOnClickListener { performClickEditAvatar() }
            ivChannelDetailCall.setOnClickListener { performClickCall() }
            tvChannelDetailCall.setOnClickListener { performClickCall() }
            ivChannelDetailTag.setOnClickListener { performClickTag() }
            ivChannelDetailAddMember.setOnClickListener { performClickAddMember(it) }
            tvChannelDetaiAddMember.setOnClickListener { performClickAddMember(it) }
            tvChannelDetailCreateGroup.setOnClickListener { performClickCreateGroup() }
            // The common-group list opens only when at least one group is shared; a count of 0 or
            // less ignores the tap.
            svChannelDetailCreateGroup.setOnClickListener {
                if (viewModel.countCommonGroup <= 0)
                    return@setOnClickListener
                makeLightStatusBar()
                addFragment(CommonGroupListFragment.newInstance(viewModel.getUserInfo()?.id))
            }
            svChannelDetailPin.setOnClickListener {
                makeLightStatusBar()
                // Pinned messages can be edited only when the channel grants editChannel
                // permission 1.
                addFragment(
                    ListPinMsgFragment.newInstance(
                        viewModel.channelId,
                        isEditor = viewModel.channelInfo?.permission?.editChannel == 1
                    )
                )
            }
            tvChannelDetailPersonal.setOnClickListener { performClickPersonalInfo(it) }
            ivChannelDetailPersonal.setOnClickListener {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "chat_info_channel",
                        "profile_page",
                        "Màn thông tin kênh chat", "profile_page"
                    ), it
                )
                performClickPersonalInfo(it)
            }
            tvChannelDetailChat.setOnClickListener { openChat() }
            ivChannelDetailChatDirect.setOnClickListener { openChat() }
            svChannelDetailGallery.setOnClickListener {
                // A media total of 0, or missing channel info, shows a message instead of opening
                // an empty gallery.
                if (viewModel.channelInfo?.getTotalMedia() ?: 0 == 0) {
                    showErrorMessage(
                        "Thông báo",
                        "Không có ảnh, file hoặc link chia sẻ"
                    )
                } else {
                    openGallery()
                }
            }
            svChannelDetailBookmark.setOnClickListener {

                // The current bookmark count is logged with the tap, then the bookmark screen
                // opens.
                OnSingleClickListener.addActionLog(
                    View(context),
                    3,
                    "more_saved_chats",
                    viewModel.countBookMark.toString()
                )
                openBookmark()
            }
            svChannelDetailSearch.setOnClickListener { performClickSearchMessage() }
        }
    }

    private fun showReportDialog() {
        // Channels other than CSKH/COD hand the report over to the host app through a local broadcast
        if (viewModel.channelInfo?.isCSKH() != true && viewModel.channelInfo?.isCOD() != true) {
            activity?.let {
                val intent = Intent("moshop.ghtk.vn.SHOW_REPORT")
                intent.putExtra("phone", viewModel.getUserInfo()?.phoneNumber)

                // The channel extra is channelMoshop and pId joined by an underscore, and is
                // omitted when either part is missing. For example channelMoshop 12 and pId 27
                // give "12_27".
                val channelInfoOptions =
                    if (viewModel.channelInfo?.channelMoshop == null || viewModel.pId.isNullOrEmpty()) ""
                    else "${viewModel.channelInfo?.channelMoshop}_${viewModel.pId}"
                if (channelInfoOptions.isNotBlank()) {
                    intent.putExtra(
                        "channel_id",
                        channelInfoOptions
                    )
                }
                intent.putExtra("channel_type", 1)
                LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
            }
        } else {
            // CSKH and COD channels show a rating form instead. It needs the staff list, so a
            // loading view covers the screen until getListUserExtend returns. Each user becomes a
            // StaffObj with an empty last field.
            showLoadingView()
            viewModel.getListUserExtend {
                hideLoadingView()
                val kmUserList = it.map {
                    StaffObj(
                        it.id,
                        it.username,
                        it.fullname,
                        it.avatar,
                        ""
                    )
                }
                val registerServiceDialogFragment = RateServiceInPackageDialogFragmentV3.instance(
                    Package(), {}
                )
                // The same staff list is stored under "cschat" for both kinds, and also under
                // "cod" for COD channels, which additionally set the review type and rating mode.
                registerServiceDialogFragment.kmUser["cschat"] = kmUserList
                if (viewModel.channelInfo?.isCSKH() == true) {
                    registerServiceDialogFragment.review_type = "cs"
                    registerServiceDialogFragment.setmTypeRate(RateServiceInPackageDialogFragmentV3.TYPE_RATE.CSKH)
                } else if (viewModel.channelInfo?.isCOD() == true) {
                    registerServiceDialogFragment.review_type = "cod"
                    registerServiceDialogFragment.kmUser["cod"]=kmUserList
                    registerServiceDialogFragment.setmTypeRate(RateServiceInPackageDialogFragmentV3.TYPE_RATE.COD)
                }
                makeLightStatusBar()
                addFragment(registerServiceDialogFragment)
            }
        }
        binding.svChannelDetailAppointment.setOnClickListener {
            makeLightStatusBar()
            val fragmentListAppointment = if (viewModel.isSocial()) {
                ListAppointmentFragment.newInstance(
                    viewModel.channelId,
                    viewModel.pId,
                    false, viewModel.isSocial(),
                    { },
                    { }
                )
            } else {
                ListAppointmentFragment.newInstance(
                    viewModel.channelId, viewModel.channelInfo?.isAdmin() ?: false,
                    { },
                    { }
                )
            }
            addFragment(fragmentListAppointment)
        }
        binding.tvChannelDetailCountMember.setOnClickListener { performClickAddMember(it) }
        binding.tvChannelDetailCountMember.setOnClickListener { performClickAddMember(it) }
    }

    /**
     * Counts of 100 or more show "99+"; for example 120 shows 99+ and 99 shows 99. It is public,
     * so it can be called from outside as well as from getAppointmentCount.
     */
    fun updateCountAppointment(count: Int) {
        binding.svChannelDetailAppointment.setSettingValue(
            if (count >= 100) {
                "99+"
            } else {
                count.toString()
            }
        )
    }

    /**
     * Keeps the count for the action log and shows it on the bookmark row, capped like the
     * appointment count.
     */
    fun updateCountBookmark(count: Int) {
        viewModel.countBookMark = count
        binding.svChannelDetailBookmark.setSettingValue(if (count >= 100) "99+" else count.toString())
    }

    /**
     * Binds the loaded channel info: avatar, direct or group details, settings switches,
     * invite-link state, gallery count, call buttons and report header. It runs from the first
     * initData callback, right after showViewWithChannelType has inflated the settings layout.
     */
    private fun showChannelInfo() {
        with(binding) {

            tvChannelDetailAvatar.visibility = View.GONE

            inflateAvatar()

            if (viewModel.isChannelDirect() || viewModel.isSocial()) bindUserPartner()
            else bindChannelGroup()

            val channelInfo: Conversation? = viewModel.channelInfo

            // When isShopType() is true, the leave row shows for any non-direct channel except
            // type cskh, social ones included. Otherwise it shows only for groups, that is neither
            // direct nor social.
            val isShowShowLink =
                if (SharedPrefGChat.isShopType()) channelInfo?.type != "cskh" && !viewModel.isChannelDirect()
                else !viewModel.isChannelDirect() && !viewModel.isSocial()

            bindingSetting?.tvChannelDetailLeftGroup?.show(isShowShowLink)

            // The switches are set while the enable flags are still false, so these changes do not
            // reach the server; the flags turn on immediately after.
            bindingSetting?.swcChannelDetailNoti?.isChecked = channelInfo?.isEnableNotify ?: false
            bindingSetting?.swcChannelDetailPin?.isChecked = channelInfo?.isFavoriteChannel ?: false

            isEnableClickNotify = true
            isEnableClickPin = true

            bindingMember?.tvChannelDetailLinkStatus?.text =
                if (channelInfo?.isShowShareLink == 1) "Bật" else "Tắt"

            // The invite link looks active for admins or when link sharing is on, and grey
            // otherwise. performClickLinkInvite uses a similar rule to block non-admins.
            if (channelInfo?.permission?.admin == true || channelInfo?.isShowShareLink == 1) enableJoinLink(true)
            else enableJoinLink(false)

            // The row caps its number at 99+, while the adapter's moreCount gets the uncapped
            // total.
            svChannelDetailGallery.setSettingValue(validateCountGallery(viewModel.channelInfo?.totalMedia ?: 0))
            galleryAdapter.moreCount = channelInfo?.totalMedia ?: 0
            galleryAdapter.notifyDataSetChanged()
            showCall()

            // The report header group is shown only when isMoShop() or isShopType() is true.
            groupReportHeader.show(SharedPrefGChat.isMoShop() || SharedPrefGChat.isShopType())

            // Only admins get these invite-link listeners here. For groups, setOnClickGroup has
            // already set listeners on the same views, and performClickLinkInvite checks rights
            // itself.
            val isShowReport = channelInfo?.permission?.admin == true

            if (isShowReport) {
                bindingMember?.tvChannelDetailLink?.setOnClickListener { performClickLinkInvite() }
                bindingMember?.tvChannelDetailLinkStatus?.setOnClickListener { performClickLinkInvite() }
            }
        }
    }

    /**
     * Only colours change between black and grayDark; the rows remain clickable, and the
     * permission check sits in performClickLinkInvite.
     */
    private fun enableJoinLink(isEnable: Boolean) {
        if (isEnable) {
            bindingMember?.tvChannelDetailLinkStatus?.setTextColor(requireContext().color(R.color.black))
            bindingMember?.tvChannelDetailLink?.setTextColor(requireContext().color(R.color.black))
            bindingMember?.ivChannelDetailLink?.setColorFilter(requireContext().color(R.color.black))
            bindingMember?.ivChannelDetailLinkArrow?.setColorFilter(requireContext().color(R.color.black))
        } else {
            bindingMember?.tvChannelDetailLinkStatus?.setTextColor(requireContext().color(R.color.grayDark))
            bindingMember?.tvChannelDetailLink?.setTextColor(requireContext().color(R.color.grayDark))
            bindingMember?.ivChannelDetailLink?.setColorFilter(requireContext().color(R.color.grayDark))
            bindingMember?.ivChannelDetailLinkArrow?.setColorFilter(requireContext().color(R.color.grayDark))
        }
    }

    /**
     * Fills the header for a group. Edit controls follow editChannel permission 1, the pin count
     * is fetched, and the member count drives the +N badge and the online line. Member removal in
     * the adapter is enabled only with editMember permission 1.
     */
    private fun bindChannelGroup() {
        loadAvatarGroup()

        with(binding) {
            ivChannelDetailEditTitle.show(viewModel.channelInfo?.permission?.editChannel == 1)
            // The camera icon also needs a non-direct channel, unlike the edit-title icon above.
            ivChannelDetailCapture.visible(viewModel.channelInfo?.permission?.editChannel == 1 && !viewModel.isChannelDirect())
            viewModel.getCountPin {
                // Pin counts of 100 or more show as 99+.
                binding.svChannelDetailPin.setSettingValue(if (viewModel.countPin >= 100) "99+" else viewModel.countPin.toString())
            }
            val channelInfo = viewModel.channelInfo
            memberAdapter.isEdit = channelInfo?.permission?.editMember == 1
            fnvChannelDetailTitle.bindData(channelInfo?.channelName, arrayListOf())

            if (channelInfo?.avatarConversation.isNullOrEmpty().not()) {
                bindingAvatarDirect?.avChannelInfoAvatarDirect?.setAvatar(
                    channelInfo?.avatarConversation,
                    channelInfo?.channelName ?: ""
                )
            }
            edtChannelDetailTitle.setText(channelInfo?.channelName ?: "", TextView.BufferType.EDITABLE)

            // Check xem có avtar conversion không? có thì không cần show text, ko thì show +number
            if (channelInfo?.avatarConversation.isNullOrEmpty().not()) {
                tvChannelDetailCountMember.show(false)
            } else {
                // Up to three member avatars are drawn, so the badge counts the rest: 5 members
                // show +2, and 3 or fewer hide the badge.
                if ((channelInfo?.countMember ?: 0) - 3 <= 0) {
                    tvChannelDetailCountMember.show(false)
                } else {
                    tvChannelDetailCountMember.show(true)
                    tvChannelDetailCountMember.text = "+${(channelInfo?.countMember ?: 0) - 3}"
                }
            }
            // The active-member line appears only when the active count is not 0 and the group has
            // at least two members. Missing info fails the second test, because its member count
            // becomes 0.
            if (channelInfo?.totalMemberActiveCount != 0 && (channelInfo?.countMember ?: 0) >= 2) {
                vChannelDetailOnline.initData(
                    String.format(getString(R.string.group_des), channelInfo?.countMember ?: 0),
                    String.format(
                        getString(R.string.active_user_format),
                        channelInfo?.totalMemberActiveCount ?: 0
                    ),
                    true
                )
            } else {
                vChannelDetailOnline.initData(
                    String.format(getString(R.string.group_des), channelInfo?.countMember ?: 0),
                    null,
                    false
                )
            }
        }

        bindingSetting?.tvChannelDetailLeftGroup?.text = context?.getString(R.string.leave_group)
        // The member section shows the full count, not the +N remainder used in the header.
        bindingMember?.tvChannelDetailCountMember?.text = "${viewModel.channelInfo?.countMember ?: 0}"
    }

    /**
     * Fills the header for a direct or social chat from viewModel.getUserInfo(). Without channel
     * info the tag, gallery and search rows are hidden. Social chats split the user's properties
     * into address and phone flags, tags and report badges and show last-login or access status;
     * direct chats show position and access status.
     */
    private fun bindUserPartner() {
        if (viewModel.channelInfo == null) {
            binding.tvChannelDetaiAddTag.show(false)
            binding.ivChannelDetailTag.show(false)
            binding.svChannelDetailGallery.show(false)
            binding.svChannelDetailSearch.show(false)
        } else {
            binding.apply {
                // With isMoShop(), search and tags are hidden; with the new chat API also enabled,
                // the gallery row is hidden unless the page id is "27".
                if (SharedPrefGChat.isMoShop()) {
                    svChannelDetailSearch.show(false)
                    tvChannelDetaiAddTag.show(false)
                    ivChannelDetailTag.show(false)

                    if (SharedPrefGChat.isEnableNewChatAPI()) {
                        if (viewModel.pId != "27") {
                            binding.svChannelDetailGallery.show(false)
                        }
                    }
                }

                // COD chats hide the direct header group and label the report action differently
                // from other chats.
                if (viewModel.channelInfo?.isCOD == true) {
                    groupChannelDetailDirectHeader.show(false)
                    tvChannelDetaiReport.text = "Chấm sao"
                } else {
                    tvChannelDetaiReport.text = "Đánh giá"
                }
            }
        }

        viewModel.getCountCommonGroup {
            binding.svChannelDetailCreateGroup.setSettingValue(viewModel.countCommonGroup.toString())
        }
        // The row offers unblock only when the channel is blocked and the permission's isBlock is
        // 1; in every other case it offers block. The click handler in setOnClickSetting applies
        // the same test.
        if (viewModel.channelInfo?.block == 1 && viewModel.channelInfo?.permission?.isBlock == 1) { //Tôi chặn
            bindingSetting?.tvChannelDetailBlock?.text =
                getString(R.string.channel_info_unblock_chat)
        } else {
            bindingSetting?.tvChannelDetailBlock?.text =
                getString(R.string.channel_info_block_chat)
        }
        val userInfo = viewModel.getUserInfo()

        binding.fnvChannelDetailTitle.bindData(
            userInfo?.fullname,
            userInfo?.propertyList ?: arrayListOf()
        )

        bindingAvatarDirect?.avChannelInfoAvatarDirect?.apply {
            setAvatar(
                userInfo?.avatar,
                userInfo?.fullname ?: ""
            )
        }
        // Address and phone properties are kept out of the title list; they only colour the two
        // check icons, colorPrimary when present and grayLine when absent.
        if (viewModel.isSocial()) {
            //Process Address
            var isHasAddress = false
            var isHasPhone = false
            val listProperty = arrayListOf<Property>()
            userInfo?.propertyList?.forEach {
                if (it.typeName != PropertyType.HOME.value && it.typeName != PropertyType.PHONE.value) {
                    listProperty.add(it)
                } else {
                    if (it.typeName == PropertyType.HOME.value) {
                        isHasAddress = true
                    }

                    if (it.typeName == PropertyType.PHONE.value) {
                        isHasPhone = true
                    }
                }
            }
            bindingSocialHeader?.fnvChannelDetailTitle?.bindData(
                userInfo?.fullname,
                listProperty
            )
            if (isHasAddress) {
                bindingSocialHeader?.checkAddressIv?.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
            } else {
                bindingSocialHeader?.checkAddressIv?.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.grayLine),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
            }
            if (isHasPhone) {
                bindingSocialHeader?.checkPhoneIv?.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
            } else {
                bindingSocialHeader?.checkPhoneIv?.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.grayLine),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
            }

            // Process Active Status
            var timeHoatDong: String? = ""
            var staticActive = "Không hoạt động"
            var statsActiveIndicatorShow = false
            // A last-login time takes precedence: it is formatted from yyyy-MM-dd HH:mm:ss and
            // placed after the fixed active label, with no indicator dot. If formatting gives an
            // empty string, the default inactive text stays. Without a login time the access
            // status is used, and the dot shows only when access has a non-blank code and is
            // active.
            val statToViewShow = userInfo?.lastLoginTime ?: ""
            if (!TextUtils.isEmpty(statToViewShow)) {
                if (!TextUtils.isEmpty(statToViewShow)) {
                    timeHoatDong = TimeUtils.getTimebyStringformat(statToViewShow, "yyyy-MM-dd HH:mm:ss")
                }
                if (!TextUtils.isEmpty(timeHoatDong)) {
                    staticActive = "Hoạt động $timeHoatDong"
                }
                bindingSocialHeader?.vChannelDetailOnline?.initData(staticActive, null,false)
            } else {
                userInfo?.access?.let {
                    staticActive = it.getActiveStatus()
                    statsActiveIndicatorShow = if (it.code.isNullOrBlank()) {
                        false
                    } else {
                        it.isActive
                    }
                }
                // A position name, when present, becomes the first line with the status as the
                // second line.
                if (userInfo?.positionName.isNullOrEmpty()) {
                    bindingSocialHeader?.vChannelDetailOnline?.initData(staticActive, null,statsActiveIndicatorShow)
                } else {
                    bindingSocialHeader?.vChannelDetailOnline?.initData(userInfo?.positionName,staticActive, statsActiveIndicatorShow)
                }
            }

            //Process Tag
                val listOfColorDTO = ColorDTO()
                // Report-type properties with contents become one ReportDTO per content code
                // through getReportTag, marked good or bad by property type. Marble properties set
                // the matching colour flag. The tag view's setData is posted to that view rather
                // than called at once.
                val badReport = arrayListOf<ReportDTO>()
                listProperty.forEach { property ->
                    if (!property.contents.isNullOrEmpty() && (property.typeName == PropertyType.BAD_REPORT_PUBLIC.value
                                || property.typeName == PropertyType.BAD_REPORT.value
                                || property.typeName == PropertyType.GOOD_REPORT.value)) {
                        property.contents?.forEach {
                            badReport.add(
                                getReportTag(
                                    it,
                                    if (property.typeName == PropertyType.GOOD_REPORT.value) "isGoodReport" else "isBadReport"
                                )
                            )
                        }
                    } else if (property.typeName == PropertyType.BLUE_MARBLE.value) {
                        listOfColorDTO.blue = true
                    } else if (property.typeName == PropertyType.PURPLE_MARBLE.value) {
                        listOfColorDTO.purple = true
                    } else if (property.typeName == PropertyType.RED_MARBLE.value) {
                        listOfColorDTO.red = true
                    } else if (property.typeName == PropertyType.SUPER_RED_MARBLE.value) {
                        listOfColorDTO.superred = true
                    } else if (property.typeName == PropertyType.YELLOW_MARBLE.value) {
                        listOfColorDTO.yellow = true
                    }
                }
                    bindingSocialHeader?.infoTagChannelDt?.let { tagView ->
                        tagView.post {
                            tagView.setData(
                                    readCusSummaryDTO = listOfColorDTO,
                                    dataReport = badReport,
                                    listTag = ServerDataMapper().convertToTag(userInfo?.tagList
                                            ?: arrayListOf<Any>())
                            )
                        }
                    }
        } else {
            binding.fnvChannelDetailTitle.bindData(
                userInfo?.fullname,
                userInfo?.propertyList ?: arrayListOf()
            )
            // With no last-active value, the line shows the position name, or a fixed fallback
            // label when it is blank, without a dot. Otherwise the channel's access status is
            // shown, below the position name when there is one, with the dot following isActive.
            if (userInfo?.access?.lastActive.isNullOrBlank()) {
                binding.vChannelDetailOnline.initData(if (userInfo?.positionName.isNullOrBlank()) "Khách hàng" else userInfo?.positionName, null, false)
            } else {
                if (userInfo?.positionName.isNullOrEmpty()) {
                    binding.vChannelDetailOnline.initData(viewModel.channelInfo?.accessDTO?.getActiveStatus(),null,viewModel.channelInfo?.accessDTO?.isActive == true)
                } else {
                    binding.vChannelDetailOnline.initData(userInfo?.positionName ,viewModel.channelInfo?.accessDTO?.getActiveStatus(),viewModel.channelInfo?.accessDTO?.isActive == true)
                }
            }
        }

    }

    /**
     * Maps a report code to a ReportDTO with one flag set, the given type and a display colour.
     * Most codes set their flag through copy; FAS, KH and firstTime set a field on the same
     * object. An unknown code still returns a tag with the name, but with empty type and colour.
     * Example: "GD" with "isBadReport" gives tricky = 1, type isBadReport and colour #F59705.
     */
    private fun getReportTag(name: String, type: String): ReportDTO {
        var tmpTyle = ""
        var tmpColor = ""
        var tag = ReportDTO()
        when (name) {
            "TC" -> {
                tag = tag.copy(trust = 1)
                tmpTyle = type
                tmpColor = "#BB29CC"
            }

            "TNT" -> {
                tag = tag.copy(trustworthy = 1)
                tmpTyle = type
                tmpColor = "#BB29CC"
            }

            "BigShop" -> {
                tag = tag.copy(bigShop = 1)
                tmpTyle = type
                tmpColor = "#FF565F"
            }

            "UT" -> {
                tag = tag.copy(updateInfo = 1)
                tmpTyle = type
                tmpColor = "#FB3535"
            }

            "Boom" -> {
                tag = tag.copy(lazyShop = 1)
                tmpTyle = type
                tmpColor = "#FB3535"
            }

            "HP" -> {
                tag = tag.copy(dont_follow_policy = 1)
                tmpTyle = type
                tmpColor = "#FB3535"
            }

            "LLC" -> {
                tag = tag.copy(difficult_to_determine_customers = 1)
                tmpTyle = type
                tmpColor = "#FB3535"
            }

            "DTT" -> {
                tag = tag.copy(hard_to_contact = 1)
                tmpTyle = type
                tmpColor = "#FB3535"
            }

            "VP" -> {
                tag = tag.copy(slow_payment = 1)
                tmpTyle = type
                tmpColor = "#FB3535"
            }

            "BCFB" -> {
                tag = tag.copy(impact_facebook = 1)
                tmpTyle = type
                tmpColor = "#FB3535"
            }

            "BC" -> {
                tag = tag.copy(false_reports = 1)
                tmpTyle = type
                tmpColor = "#FB3535"
            }

            "GD" -> {
                tag = tag.copy(tricky = 1)
                tmpTyle = type
                tmpColor = "#F59705"
            }

            "LSAO" -> {
                tag = tag.copy(other_trouble = 1)
                tmpTyle = type
                tmpColor = "#F59705"
            }

            "BTLT" -> {
                tag = tag.copy(not_pay_hd = 1)
                tmpTyle = type
                tmpColor = "#F59705"
            }

            "DGP" -> {
                tag = tag.copy(perfect_tags_goodreviews = 1)
                tmpTyle = type
                tmpColor = "#2BC192"
            }

            "TLH" -> {
                tag = tag.copy(hits_days_too_much = 1)
                tmpTyle = type
                tmpColor = "#16D2FC"
            }

            "BHTV" -> {
                tag = tag.copy(paid_continuous = 1)
                tmpTyle = type
                tmpColor = "#16D2FC"
            }

            "FAS" -> {
                tag.fullaccess = true
                tmpTyle = type
                tmpColor = "#ABEE1C"
            }

            "KH" -> {
                tag.kh = true
                tmpTyle = type
                tmpColor = "#FFFFFF"
            }

            "firstTime" -> {
                tag.likely = true
                tmpTyle = type
                tmpColor = "#666666"
            }
        }
        // These three fields are set after the when, so they end up on whichever object the
        // matched branch produced.
        tag.report = name
        tag.type = tmpTyle
        tag.colorCode = tmpColor
        return tag
    }

    /**
     * Inflates the settings layout and shows the rows for the channel kind. Direct chats get share
     * contact, block and create group, plus mail when isGChats() is true; groups get the group
     * header, pin and the member section. Social chats are excluded from most group-only rows.
     */
    private fun showViewWithChannelType(isChannelDirect: Boolean) {
        if (inflateView) {
            return
        }
        inflateSetting()

        binding.groupChannelDetailDirectHeader.show(
            isChannelDirect || viewModel.isSocial()
        )

        bindingSetting?.run {
            tvChannelDetailShareContact?.show(isChannelDirect)
            vChannelDetailDividerShareContact?.show(isChannelDirect)

            tvChannelDetailBlock?.show(isChannelDirect)
            vChannelDetailDividerBlock?.show(isChannelDirect)

            tvChannelDetailLeftGroup?.show(!isChannelDirect && !viewModel.isSocial())
            groupPersonalSetting?.show(!viewModel.isSocial())
        }

        binding.apply {
            groupChannelDetailGrouptHeader.show(!isChannelDirect && !viewModel.isSocial())
            svChannelDetailPin.show(!isChannelDirect && !viewModel.isSocial())
            svChannelDetailCreateGroup.show(isChannelDirect)
            tvChannelDetailCreateGroup.show(isChannelDirect)
            ivChannelDetailCreateGroup.show(isChannelDirect)

            svChannelDetailMail.show(isChannelDirect && SharedPrefGChat.isGChats())

            // Direct and social chats label the personal-info row with one of two strings, chosen
            // by app type.
            if (isChannelDirect || viewModel.isSocial()) {
                if (SharedPrefGChat.isIGHTK() || SharedPrefGChat.isShopType() || SharedPrefGChat.isMoshop()) {
                    tvChannelDetailPersonal.text =
                        resources.getString(R.string.channel_info_personal)
                } else {
                    tvChannelDetailPersonal.text =
                        resources.getString(R.string.channel_info_gchat)
                }
            }
        }

        // Member views are inflated only for groups, and only after inflateSetting, because
        // inflateMemberView connects the settings block below the member block.
        if (!isChannelDirect && !viewModel.isSocial()) {
            inflateMemberView()
        }
        inflateView = true
    }

    /**
     * Changing the avatar is allowed only for non-direct channels with editChannel permission 1
     * and a non-empty channel id; otherwise the tap is ignored.
     */
    private fun performClickEditAvatar() {
        if (viewModel.isChannelDirect()) {
            return
        }

        if (viewModel.channelInfo?.permission?.editChannel != 1) {
            return
        }

        if (viewModel.channelId.isNullOrEmpty()) {
            return
        }
        showChangeAvatarBottomAction()
    }

    /**
     * The same icon toggles between editing and saving: a visible editor means this tap saves.
     * Example: the first tap shows the editor with a done icon and opens the keyboard; the second
     * tap hides it, restores the edit icon and sends the new name.
     */
    private fun performClickEditChannelName() {
        OnSingleClickListener.addActionLog(view, 3, "info_rename_group")
        val isSaveEdit = binding.edtChannelDetailTitle.visibility == View.VISIBLE
        binding.apply {
            binding.fnvChannelDetailTitle.show(isSaveEdit)
            binding.edtChannelDetailTitle.show(!isSaveEdit)
            binding.ivChannelDetailEditTitle.setImageResource(
                if (isSaveEdit) {
                    R.drawable.ic_edit_black_24dp
                } else {
                    R.drawable.internal_ic_done_black_24dp
                }
            )
        }
        if (isSaveEdit) {
            hideKeyBoard()
            // Only the name is sent, with a null avatar. On success, ACTION_UPDATE_CHANNEL_NAME is
            // broadcast with the name now held in channelInfo, and the title is refreshed from
            // that same value.
            viewModel.updateChannel(
                avatar = null,
                channelName = binding.edtChannelDetailTitle.text.toString(),
                onDone = {
                    val intentFilter =
                        Intent("ACTION_UPDATE_CHANNEL_NAME").apply {
                            putExtra("channel_id", viewModel.channelId)
                            putExtra("EXTRA_CHANNEL_NAME", viewModel.channelInfo?.channelName)
                        }
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intentFilter)

                    binding.fnvChannelDetailTitle.setText(viewModel.channelInfo?.channelName)
                }
            )
        } else {
            binding.edtChannelDetailTitle.requestFocus()
            // The cursor goes to the end of the current name before the keyboard opens.
            binding.edtChannelDetailTitle.setSelection(binding.edtChannelDetailTitle.text.toString().length)
            showKeyBroad(binding.edtChannelDetailTitle)
        }
    }

    /**
     * Opens the tag dialog for this channel; without a channel id the tap is only logged. On
     * completion the chosen tags are stored in channelInfo and broadcast as JSON with the channel
     * id in ACTION_ASSIGN_TAG.
     */
    private fun performClickTag() {
        OnSingleClickListener.addActionLog(view, 3, "info_add_tag")
        if (viewModel.channelId == null) {
            return
        }
        val channelId = viewModel.channelId ?: ""
        // The parent id is channelParentId with the new chat API and channelMode otherwise, or
        // empty when missing.
        val channelParentId =
            (if (SharedPrefGChat.isEnableNewChatAPI()) viewModel.channelInfo?.channelParentId else viewModel.channelInfo?.channelMode)
                ?: ""
        // The current tags are passed as JSON, or null when channelInfo or its tags are missing.
        val selectedTagsDefault =
            viewModel.channelInfo?.tags?.let { Gson().toJson(it) }
        val dialogFragment = AssignTagFragmentV3.newInstance(
            channelId,
            channelParentId,
            selectedTagsDefault,
            onAssignTagDone = { selectedTags ->
                viewModel.channelInfo?.tags = selectedTags
                val intentFilter =
                    Intent("ACTION_ASSIGN_TAG").apply {
                        putExtra(
                            "EXTRA_ASSIGN_TAG", Gson().toJson(selectedTags)
                        )
                        putExtra("channel_id", viewModel.channelId)
                    }
                LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(intentFilter)

            })
        dialogFragment.show(requireActivity().supportFragmentManager, "show-dialog-assign-tag")
    }

    /**
     * When isMoShop() is true, a call needs either a phone number or a userId that PhoneUtils
     * accepts as a phone number; otherwise an error message is shown and nothing else happens.
     */
    private fun performClickCall() {
        if (SharedPrefGChat.isMoShop()) {
            if (viewModel.getUserInfo()?.phoneNumber.isNullOrBlank() && !PhoneUtils.isValidPhoneNumber(
                    viewModel.getUserInfo()?.userId
                )
            ) {
                showErrorMessage(
                    "Thông báo",
                    "Không thể thực hiện tính năng gọi do chưa có SĐT khách hàng."
                )
                return
            }
        }
        if (arguments?.getString("FROM_SCREEN") == ChannelDetailFragmentV2::class.simpleName) {
            startActionCall()
        } else {
            // Here the same test applies, but a failing tap is ignored without a message; a
            // passing one opens the call popup.
            if (viewModel.getUserInfo()?.phoneNumber.isNullOrBlank() && !PhoneUtils.isValidPhoneNumber(
                    viewModel.getUserInfo()?.userId
                )
            ) {
                return
            } else {
                callPhone()
            }
        }
    }

    /**
     * Both the popup and the call use the phone number, falling back to the userId. The call is
     * placed only when the popup reports 1.
     */
    private fun callPhone() {
        showDialogFragment(
            PopupCall.instance().setPhone(
                viewModel.getUserInfo()?.phoneNumber
                    ?: viewModel.getUserInfo()?.userId
            )
                .set0nListenerBack {
                    if (it == 1) {
                        PhoneUtils.makeCall(
                            activity,
                            viewModel.getUserInfo()?.phoneNumber
                                ?: viewModel.getUserInfo()?.userId
                        )
                    }
                }
        )
    }

    /**
     * Opens SendMessageFragment in contact-sharing state with the partner's user info as JSON.
     */
    private fun performClickShareContact() {
        makeLightStatusBar()
        //chia sẻ liên hệ
        val sendMessageFragment = SendMessageFragment()
        val bundle = Bundle().apply {
            putString("EXTRA_STATE", "STATE_SEND_CONTACT")
            putString("EXTRA_CONTACT", ServiceUtils.gson.toJson(viewModel.getUserInfo()))
        }
        sendMessageFragment.arguments = bundle
        addFragment(sendMessageFragment)
    }

    /**
     * Logs which of the two add-member controls was tapped, then opens AddMemberFragment with the
     * loaded members' ids marked as selected. A missing or empty channel id stops before opening,
     * although the status bar has already turned light.
     */
    private fun performClickAddMember(v: View?) {
        makeLightStatusBar()
        if (v != null && binding.ivChannelDetailAddMember.id == v.id) {
            OnSingleClickListener.addActionLog(v, 3, "info_add_member_1")
        } else {
            OnSingleClickListener.addActionLog(v, 3, "info_add_member_2")
        }
        // Members with a null id are passed as empty strings in the selected list.
        val channelId = viewModel.channelId ?: return
        if (channelId.isEmpty()) {
            return
        }
        addFragment(
            fragment = AddMemberFragment.newInstanceAddMember(
                channelId = channelId,
                selected = ArrayList(viewModel.memberList.map { it.id ?: "" }),
                hasAddOtherModule = false,
                onHandleAddMember = { handleAddMember(it) }
            )
        )
    }

    /**
     * Starts group creation with the current member ids preselected; it needs the partner's user
     * info, and the new conversation opens through handleCreateNewGroup.
     */
    private fun performClickCreateGroup() {
        makeLightStatusBar()
        OnSingleClickListener.addActionLog(this.view, 3, "info_chat_create")

        if (viewModel.getUserInfo() != null) {
            addFragment(
                AddMemberFragment.newInstance(
                    AddMemberVM.CREATE_GROUP_STATE,
                    ArrayList(viewModel.memberList.map { it.id ?: "" }),
                    onFlowFinished = { conversation ->
                        handleCreateNewGroup(conversation)
                    }
                )
            )
        }
    }

    /**
     * The user key is userType and userId joined by an underscore when both exist, otherwise the
     * plain id; for example type "shop" and id 9 give "shop_9". A null user does nothing.
     */
    private fun openUserInfo(user: UserDTO?) {
       user?: return

        val userKey = if (!user.userType.isNullOrEmpty() && !user.userId.isNullOrEmpty()) {
            "${user.userType}_${user.userId}"
        } else {
            "${user.id}"
        }

        // A user with a conversation id opens as a direct channel screen, any other by user key.
        // Both pass this class's simple name as FROM_SCREEN, which later changes how call and chat
        // taps behave.
        val pageFragment = if (user.conversation != null && StringUtils.isEmpty(user.conversation!!.conversationID).not()) {
            ChannelDetailFragmentV2.newInstanceChannel(
                user.conversation!!.conversationID,
                "direct", user.fullname,
                null, this::class.simpleName
            )

        } else {
            ChannelDetailFragmentV2.newInstanceUser(userKey, null, this::class.simpleName)
        }
        addFragment(pageFragment)

    }

    /**
     * Opens or creates the direct conversation only for direct chats when isHasIGHTK() is true and
     * isMoShop() is false; in every other case this screen just closes.
     */
    private fun openChat() {

        if (viewModel.isChannelDirect() && viewModel.isHasIGHTK() && SharedPrefGChat.isMoShop().not()) {
            openChatDirect(viewModel.getUserInfo())
        } else {
            back()
        }
    }

    /**
     * Without user info this screen closes.
     */
    private fun openChatDirect(userDTO: UserDTO?) {

        if (userDTO == null) {
            back()
            return
        }
        OnSingleClickListener.addActionLog(
            binding.ivChannelDetailChatDirect,
            3, "info_direct_call"
        )

        // Without a conversation id for the partner, a channel is created from the partner's id
        // and the result is opened; otherwise the current channel and its info are opened.
        val conversationID = userDTO.conversation?.conversationID

        if (conversationID.isNullOrEmpty()) {
            viewModel.createNewChannel(
                userDTO.id ?: ""
            ) { result ->
                openConversationFragment(result.conversationID, result)
            }
        } else {
            openConversationFragment(viewModel.channelId, viewModel.channelInfo)
        }
    }

    /**
     * The gallery opens only when channelId is set; the row tap is logged first.
     */
    private fun openGallery() {
        makeLightStatusBar()
        OnSingleClickListener.addActionLog(
            binding.svChannelDetailGallery,
            3, "info_media"
        )
        viewModel.channelId?.let { channelId ->
            addFragment(ChannelGalleryFragment().apply {
                arguments = Bundle().apply {
                    putString("EXTRA_CHANNEL_ID", channelId)
                }
            })
        }
    }

    /**
     * Opens the full bookmark list for this channel; nothing happens without a channel id.
     */
    private fun openBookmark() {
        viewModel.channelId?.let { channelId ->
            addFragment(BookmarkFragment().apply {
                arguments = Bundle().apply {
                    putString("EXTRA_CHANNEL_ID", channelId)
                }
            })
        }
    }

    /**
     * Without a listener the search screen is pushed on top of this one. With a listener, this
     * screen closes first and the listener receives the channel id.
     */
    private fun performClickSearchMessage() {
        if(this.onSettingEventListener == null) {
            val channelId = viewModel.channelId;
            addFragment(
                ConversationDetailsV2Fragment.newInstance(
                    channelId ?: "",
                    ConversationPresenter.STATE_SEARCH_MESSAGE
                )
            )
        } else {
            OnSingleClickListener.addActionLog(binding.svChannelDetailSearch, 3,"info_search_msg")
            this.back()
            this.onSettingEventListener?.onSearchMessage(viewModel.channelId)
        }
    }

    /**
     * Reads the current user from the JSON stored in SharedPrefGChat and, after the user confirms,
     * removes that user from the channel. Success runs LeaveGroupAction and failure shows the
     * error message. Without a channel id no dialog appears.
     */
    private fun performLeftGroup() {
        val userInfo = Gson().fromJson(
            SharedPrefGChat.getCurrentUserInfor(), GchatUserDTO::class.java
        )

        viewModel.channelId?.let { channelId ->

            OnSingleClickListener.addActionLog(bindingSetting?.tvChannelDetailLeftGroup, 3, "info_leave_group")

            showConfirmDialog(bindingSetting?.tvChannelDetailLeftGroup?.text.toString(), getString(R.string.channel_detail_leave_group),
                actionOk = DialogMessageGchatAction(getString(R.string.internal_channel_detail_leave_group), action = {
                    viewModel.leftGroup(userInfo.id, onDone = {
                        leftGroupCompleted(channelId)
                    }, onError = {
                        leftGroupFailed(it)
                    })
                })
            )
        }
    }

    /**
     * Delegates the follow-up to LeaveGroupAction, built with this fragment and the channel id.
     */
    private fun leftGroupCompleted(channelId: String) {
        LeaveGroupAction(this, channelId).invoke()
    }

    private fun leftGroupFailed(message: String?) {
        showErrorMessage(message)
    }

    /**
     * Sends the stop request for this channel only when LocationLiveService is running, because
     * startService would otherwise start the service just to stop it.
     */
    internal fun stopShareLocation(channelId: String?) {
        if (CommonService.isServiceRunning(requireActivity(), LocationLiveService::class.java.name)) {
            val intent = Intent(requireContext(), LocationLiveService::class.java)
            intent.action = "ACTION_STOP_SHARE_LOCATION_LIVE"
            intent.putExtra("EXTRA_CHANNEL_ID", channelId)
            requireActivity().startService(intent)
        }
    }

    /**
     * 100 or more becomes "99+"; 99 stays "99".
     */
    private fun validateCountGallery(count: Int): String {
        return if (count < 100) count.toString()
        else "99+"
    }

    /**
     * Users in the COD-all group, or with the car or sub-internal-warehouse role, get no sheet.
     * Everyone else chooses between camera and gallery, which lead to takeAPhoto or
     * getPhotoFromLibrary.
     */
    private fun showChangeAvatarBottomAction() {

        val groupID = Authenticator.getUser().groupId
        if (Authenticator.getUser().isGroupCodAll ||
            groupID == User.USER_ROLE_CAR || groupID == User.USER_ROLE_SUB_INTERNAL_WAREHOUSE
        ) {
            return
        }

        val actions = arrayListOf<BottomAction>()
        val cameraBottomAction = BottomAction(
            R.drawable.internal_ic_photo_camera_green,
            getString(R.string.action_capture), "ACTION_CAPTURE")
        val galleryBottomAction =
            BottomAction(
                R.drawable.internal_ic_gallery,
                getString(R.string.action_gallery), "ACTION_CHOOSE_GALLERY"
            )
        actions.add(cameraBottomAction)
        actions.add(galleryBottomAction)

        val bottomSheetDialog = BottomActionDialog.getNewInstance(actions, getString(R.string.change_avatar))
        { source, bottomAction ->
            if ("ACTION_CAPTURE" == bottomAction.actionType) {
                takeAPhoto()
            } else if ("ACTION_CHOOSE_GALLERY" == bottomAction.actionType) {
                getPhotoFromLibrary()
            }
        }

        if (bottomSheetDialog.isAdded) return
        bottomSheetDialog.show(requireActivity().supportFragmentManager,"show-bottom-gallery")
    }

    /**
     * Opens the camera when permission is held; otherwise it only requests the permission with
     * REQUEST_CODE_PERMISSION_CAMERA.
     */
    private fun takeAPhoto() {
        if (PermissionUtil.checkPermissionAllDevice(
                requireContext(),
                arrayOf(Manifest.permission.CAMERA)
            )
        ) {
            showCameraTakeAPhoto()
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA),REQUEST_CODE_PERMISSION_CAMERA )
        }
    }

    private fun showCameraTakeAPhoto() {
        val intent = Intent(requireContext(), CameraPreviewActivity::class.java)
        // The camera result comes back with request code REQUEST_CODE_CAMERA.
        startActivityForResult(intent, REQUEST_CODE_CAMERA)
    }

    /**
     * Picks an image with ACTION_PICK when read permission is held, otherwise requests it. If
     * starting the picker throws, the exception is printed and nothing else happens.
     */
    private fun getPhotoFromLibrary() {
        if (PermissionUtil.checkPermissionAllDevice(
                requireContext(),
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            )
        ) {
            try {
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                // The picked image comes back with request code REQUEST_CODE_GALLERY.
                startActivityForResult(intent, REQUEST_CODE_GALLERY)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),REQUEST_CODE_PERMISSION_GALLERY )
        }
    }

    /**
     * Uses the Uri picked from the gallery. A null Uri shows an error alert. Otherwise it previews
     * the image on the direct avatar, notifies content observers of that Uri, converts it to a
     * file and uploads it; a failed conversion stops before the upload.
     */
    private fun grabImage() {
        if (this.pathImageFromCamera == null) {
            DialogUtils.showErrorAlert(requireContext(), "Không đọc được dữ liệu ảnh trong máy !!!")
            return
        }

        bindingAvatarDirect?.let { binding->
            binding.avChannelInfoAvatarDirect?.setAvatar(pathImageFromCamera!!.path,viewModel.channelInfo?.channelName?:"")
        }

        // The application context's ContentResolver is used, so the notification does not depend
        // on this fragment's context.
        this.pathImageFromCamera?.let {
            val contentResolver =
                GchatApplicationContext
                    .getInstance()
                    .applicationContext.contentResolver
            contentResolver.notifyChange(it, null)
        }

        val file = FileUtils.convertUriToFile(pathImageFromCamera, context)

        if (file == null) {
            return
        }

        // After upload, a shown group avatar is hidden and replaced by the single avatar view,
        // matching inflateAvatar, which draws any channel with its own avatar that way. The +N
        // count is shown and the avatar is set from the server's value.
        viewModel.updateChannel(file.path, null, onDone = {

            bindingAvatarGroup?.let {
                it.root?.show(isShow = false)
                this.bindingAvatarGroup = null
                this.inflateDirectAvatar()
            }
            binding.tvChannelDetailCountMember.show(isShow = true)

            bindingAvatarDirect?.let { binding->
                binding.avChannelInfoAvatarDirect?.setAvatar(viewModel.channelInfo?.avatarConversation,viewModel.channelInfo?.channelName?:"")

            }
        })
    }

    private var _bindingAvatarDirect: LayoutChannelInfoAvatarDirectBinding? = null

    private var _bindingAvatarGroup: LayoutChannelInfoAvatarGroupBinding? = null

    private var _bindingMember: LayoutChannelDetailGroupBinding? = null

    private var _bindingSetting: LayoutChannelDetailSettingBinding? = null

    private var _bindingSaveMessage: LayoutSaveMessageBinding? = null

    private var _bindingDelivery: LayoutDeliveryBinding? = null

    /**
     * Uploads the camera image by path. On success, ACTION_UPDATE_CHANNEL_NAME is broadcast with
     * the channel id and the local path as the new avatar, the group avatar is swapped for the
     * single view if needed, and the server's avatar is shown.
     */
    private fun updateImageFromCamera(imagePath:String){
        viewModel.updateChannel(imagePath, null){
            requireContext().let { context ->
                Intent("ACTION_UPDATE_CHANNEL_NAME")
                    .let { intent ->
                        intent.putExtra("channel_id", viewModel.channelId)
                        intent.putExtra("EXTRA_CHANNEL_AVATAR", imagePath)
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

                        if(bindingAvatarGroup != null){
                            bindingAvatarGroup?.root?.show(false)
                            bindingAvatarGroup = null
                            inflateDirectAvatar()
                        }

                        bindingAvatarDirect?.avChannelInfoAvatarDirect?.setAvatar(
                            viewModel.channelInfo?.avatarConversation,
                            viewModel.channelInfo?.channelName ?:""
                        )
                    }
            }
        }

    }

    /**
     * An empty id does nothing. The conversation is pushed here when there is no listener, when
     * this screen was opened from another screen of this class, or when the activity is
     * SearchAllActivity; otherwise this screen closes and the listener gets the id.
     */
    private fun openConversationFragment(conversationID: String?, conversation: Conversation?){
        if(conversationID.isNullOrEmpty()){
            return
        }
        if(arguments?.getString("FROM_SCREEN") == ChannelDetailFragmentV2::class.simpleName || activity is SearchAllActivity || onSettingEventListener == null) {

            addFragment(ConversationDetailsV2Fragment.newInstance(conversationID))
        }
        else{
            back()
            onSettingEventListener?.onDirectChat(conversationID)
        }
    }

    /**
     * Opens the mail channel list for the partner's username, which may be null.
     */
    private fun openMail(){
        addFragment(ListMailChannelFragment.newInstance(
            viewModel.getUserInfo()?.username
        ))
    }

    /**
     * Both call controls are looked up by id on the root view and share the result of
     * enableCall().
     */
    private fun showCall(){
        requireView().findViewById<ImageView>(R.id.ivChannelDetailCall).show(enableCall())

        requireView().findViewById<GhtkTextView>(R.id.tvChannelDetailCall).show(enableCall())
    }

    /**
     * isMoShop() alone enables calls. Otherwise the channel must grant isCall, isGChats() must be
     * true, and a direct chat must not be with the current user. Example: a direct channel whose
     * partner id is the current user's id hides both call controls.
     */
    private fun enableCall(): Boolean{
        if(SharedPrefGChat.isMoShop()) return true
        val isOtherDirect = if("direct" == viewModel.channelInfo?.type){
            val userId = viewModel.channelInfo?.partner?.id ?: ""
            !Authenticator.isCurrentUser(userId)
        }
        else true

        return viewModel.channelInfo?.permission?.isCall == true && isOtherDirect && SharedPrefGChat.isGChats()
    }

    /**
     * Shows the property list in an EasyDialog anchored to the tapped view. Touching outside
     * dismisses it, and the fade in and the fade out each last 200 ms.
     */
    private fun showDialogProperty(propertyList: List<Property>?, view: View) {
        val adapter = PropertyAdapter()
        adapter.resetData(propertyList)
        val easyDialogXml = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_property, null)

        with(easyDialogXml.findViewById<RecyclerView>(R.id.rcPropertyItm)) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }

        EasyDialog(requireContext())
            .setLayout(easyDialogXml)
            .setLocationByAttachedView(view)
            .setGravity(1)
            .setTouchOutsideDismiss(true)
            .setMatchParent(false)
            .setBackgroundColor(Color.TRANSPARENT)
            .setAnimationAlphaShow(200, 0.3f, 1.0f)
            .setAnimationAlphaDismiss(200, 1.0f, 0.0f)
            .setTouchOutsideDismiss(true)
            .setOutsideColor(Color.parseColor("#85000000"))
            .setMarginLeftAndRight(resources.getDimensionPixelOffset(com.bradenex.ui.R.dimen.easy_dialog_default_left_margin), 5)
            .show()
    }

    /**
     * Inflates the group member layout once and, in a ConstraintSet cloned from the root layout,
     * connects the top of the settings block to the bottom of the member block. For direct
     * channels only the unchanged clone is applied.
     */
    private fun inflateMemberView(){
        if (bindingMember != null) return

        val onViewInflaterMember = ConstraintSet()
        onViewInflaterMember.clone(binding.constChannelDetail)

        if(!viewModel.isChannelDirect()){

            binding.vsChannelDetailInfo.viewStub?.layoutResource = R.layout.layout_channel_detail_group
            bindingMember = binding.vsChannelDetailInfo.viewStub?.inflate()?.let {
                DataBindingUtil.bind<LayoutChannelDetailGroupBinding>(it)
            }

            onViewInflaterMember.connect(
                bindingSetting?.rlChannelDetailSetting?.id ?: 0,
                ConstraintSet.TOP,
                bindingMember?.constChannelDetailGroup?.id ?:0,
                ConstraintSet.BOTTOM
            )
        }

        onViewInflaterMember.applyTo(binding.constChannelDetail)

        // Click listeners and the member list need bindingMember, so they are set up after
        // inflation.
        setOnClickGroup()
        initMemberList()
    }

    private fun initPopupWindow(){
        val popupView = LayoutInflater.from(requireContext()).inflate(R.layout.popup_more_action_list_channel, null)

        popupView.findViewById<Group>(R.id.groupActionListChannelTag).visibility = View.GONE

        popupView.findViewById<Group>(R.id.groupActionListChannelMarkAsRead).visibility = View.GONE

        popupView.findViewById<Group>(R.id.groupActionListChannelPin).visibility = View.GONE

        tvGoto = popupView.findViewById(R.id.tvActionListChannelNotification)
        ivGoto = popupView.findViewById(R.id.ivActionListChannelNotification)
        tvGoto?.setOnClickListener {
            popupWindow?.dismiss()
            if (posShowPopupWindow < 0) return@setOnClickListener
            val saveMessageModel = saveMessageAdapter.data[posShowPopupWindow] as SaveMessageModel
            val intent = Intent().apply {
                action = "GO_TO_SAVE_CHATS"
                putExtra("messageSaveId", saveMessageModel.id.toString())
                putExtra("lastId", saveMessageModel.lastID)
            }
            context?.let { ctx ->
                LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent)
            }
            back()
        }

        tvDelete = popupView.findViewById(R.id.tvActionListChannelRemove)
        tvDelete?.setOnClickListener {
            popupWindow?.dismiss()
            if (posShowPopupWindow < 0) return@setOnClickListener
            val saveMessageModel = saveMessageAdapter.data[posShowPopupWindow] as SaveMessageModel
            viewModel.deleteSaveMessage(posShowPopupWindow, saveMessageModel)
        }

        popupWindow = PopupWindow(
            popupView,
            requireContext().resources.getDimensionPixelSize(R.dimen.dp_190),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow?.isOutsideTouchable = true
        popupWindow?.setOnDismissListener {
            Handler(Looper.getMainLooper()).postDelayed({isPopupShowing = false},1000)

        }
        popupWindow?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_white_round_5dp
            )
        )
        popupWindow?.elevation = 30F
    }

    private fun showPopupView(anchorView: View) {
        isPopupShowing = true
        if (bindingSaveMessage?.rvSaveMessage == null) return
        ivGoto?.setImageResource(R.drawable.ic_arrow_right_black)
        tvGoto?.text = "Đi đến"
        tvDelete?.text = "Xoá"
        if(posShowPopupWindow >=0 ) {
            val saveMessageModel = saveMessageAdapter.data[posShowPopupWindow] as SaveMessageModel
            val text = saveMessageModel.text
            if (text.isNullOrEmpty() && saveMessageModel.gallery.isEmpty())
                tvGoto?.show(false)
            else
                tvGoto?.show(true)
        }
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
       
        val rvSaveMessage =  bindingSaveMessage?.rvSaveMessage!!
        layoutManager = (rvSaveMessage.layoutManager as? LinearLayoutManager)
        val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition() ?: -1
        if(lastVisibleItemPosition - 2 <= posShowPopupWindow){
            popupWindow?.showAtLocation(anchorView, Gravity.NO_GRAVITY, DeviceUtils.getDeviceWidth(requireContext()) - (popupWindow?.width ?: 0) - anchorView.height *3/4 , location[1] + anchorView.height + 5)
        }else{
            popupWindow?.showAsDropDown(anchorView,DeviceUtils.getDeviceWidth(requireContext()) - (popupWindow?.width ?: 0) - anchorView.height * 7/ 5  ,5 ,Gravity.END)
        }
    }

    /**
     * Inflated once for social chats. Tapping it opens CustomerDeliveryAddressFragment as a bottom
     * sheet in the child fragment manager, and only when channelId is set.
     */
    private fun inflateDeliveryLayout(){
        if(bindingDelivery != null) return

        binding.vsDelivery.viewStub?.layoutResource = R.layout.layout_delivery
        bindingDelivery = binding.vsDelivery.viewStub?.inflate()?.let {
            DataBindingUtil.bind<LayoutDeliveryBinding>(it)
        }

        bindingDelivery?.let {
            it.root.setOnClickListener {
                viewModel.channelId?.let { id ->
                    CustomerDeliveryAddressFragment.newInstance(id,viewModel.pId ?: "") { }
                        .let { bottomSheetDialogFragment ->
                            bottomSheetDialogFragment.show(childFragmentManager, "Address")
                        }
                }
            }
        }
    }

    /**
     * Inflated once; bindUserPartner fills it for social chats.
     */
    private fun inflateSocialHeaderView() {
        if (bindingSocialHeader != null) return
        binding.vHeaderSocial.viewStub?.layoutResource = R.layout.channel_detail_header
        val view = binding.vHeaderSocial.viewStub?.inflate()
        bindingSocialHeader = view?.let { DataBindingUtil.bind(it) }
    }

    /**
     * Add-member, both invite-link rows and the member area get their listeners on the inflated
     * member layout.
     */
    private fun setOnClickGroup() {
        bindingMember?.apply {
            tvChannelDetailAddMember.setOnClickListener(::performClickAddMember)
            tvChannelDetailLink.setOnClickListener {
                performClickLinkInvite()
            }
            tvChannelDetailLinkStatus.setOnClickListener {
                performClickLinkInvite()
            }
            vChannelDetailMember.setOnClickListener {
                openMemberList()
            }
        }
    }

    private fun performClickLinkInvite() {
        // Non-admins may only open the invite screen when sharing the link is shown
        if (viewModel.channelInfo?.permission?.admin == false) {
            if (viewModel.channelInfo?.isShowShareLink != 1) {
                return
            }
        }
        makeLightStatusBar()
        // The invite screen gets at most the first three loaded members: 5 loaded pass indexes 0
        // to 2, 2 loaded pass both. Its callback stores the new share-link flag in the permission
        // and updates the status text and colours.
        addFragment(
            InviteGroupFragment.newInstance(
                channelId = viewModel.channelId,
                channelName = viewModel.channelInfo?.channelName,
                countMember = viewModel.channelInfo?.countMember ?: 0,
                isEdit = viewModel.channelInfo?.permission?.admin ?: false,
                minMemberList = viewModel.memberList.subList(0, viewModel.memberList.size.coerceAtMost(3)),
                enableLink = viewModel.channelInfo?.permission?.isShareLink ?: false,
                link = viewModel.channelInfo?.shareLink,
                avatar = viewModel.channelInfo?.avatarConversation,
                callback = { link ->
                    viewModel.channelInfo?.permission?.isShareLink = link
                    bindingMember?.tvChannelDetailLinkStatus?.text = if (link) "Bật" else "Tắt"
                    enableJoinLink(viewModel.channelInfo?.permission?.admin == true || link)
                }
            )
        )
    }

    /**
     * Member taps open that user's detail screen. Removing a member calls leftGroup with that
     * member's id and, on success, drops the row at the position captured when the tap happened.
     * The list scrolls horizontally with dp_4 spacing and loads more at its end.
     */
    private fun initMemberList() {
        memberAdapter.onClickMember = ::openUserInfo
        memberAdapter.removeMember = { position, userDTO ->
            userDTO?.id?.let {
                viewModel.leftGroup(it, removeMemberSuccess@ {
                    memberAdapter.removeItem(position)
                }, { })
            }
        }
        memberAdapter.isEdit = viewModel.channelInfo?.permission?.editMember == 1
        memberAdapter.setData(viewModel.memberList)
        bindingMember?.rcChannelDetailMember?.layoutManager =
            LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        bindingMember?.rcChannelDetailMember?.addItemDecoration(
            ItemDecorationRC(resources.getDimensionPixelSize(R.dimen.dp_4))
        )
        bindingMember?.rcChannelDetailMember?.adapter = memberAdapter
        bindingMember?.rcChannelDetailMember?.addOnScrollListener(loadMoreMemberList)
    }

    /**
     * Inflated once. Spam, remove-history and the leave-group divider are hidden right away, then
     * the listeners are attached.
     */
    private fun inflateSetting() {
        if (bindingSetting != null) return
        val view = binding.vsChannelDetailSetting.viewStub?.inflate()
        bindingSetting = view?.let { DataBindingUtil.bind(it) }
        bindingSetting?.apply {
            tvChannelDetailSpam.show(false)
            vChannelDetailDividerSpam.show(false)
            tvChannelDetailRemoveHistoryChat.show(false)
            vChannelDetailDividerLeftGroup.show(false)
        }
        setOnClickSetting()
    }

    private fun setOnClickSetting() {
        // Cleared on every listener setup; the restored state is already kept out by the enable
        // flags, so the next checked-change from each switch is sent to the server.
        pinFirstLoad = false
        notifyFirstLoad = false
        bindingSetting?.apply {
            tvChannelDetailShareContact.setOnClickListener {
                performClickShareContact()
            }
            tvChannelDetailLeftGroup.setOnClickListener {
                performLeftGroup()
            }
            tvChannelDetailRemoveHistoryChat.setOnClickListener {
                performRemoveHistoryChat()
            }
            // A switch change is sent to the view model only after showChannelInfo has turned on
            // that switch's enable flag; the result callbacks passed here are empty.
            swcChannelDetailNoti.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!isEnableClickNotify) return@setOnCheckedChangeListener
                if (!notifyFirstLoad) {
                    viewModel.enableNotification(isChecked) { }
                } else {
                    notifyFirstLoad = false
                }
            }
            swcChannelDetailPin.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!isEnableClickPin) return@setOnCheckedChangeListener
                if (!pinFirstLoad) {
                    viewModel.pinChannel(isChecked) { }
                } else {
                    pinFirstLoad = false
                }
            }
            // The block row toggles: it asks to block unless the channel is blocked and isBlock is
            // 1, the same test bindUserPartner uses for the label.
            tvChannelDetailBlock.setOnClickListener {
                val isBlock = !(viewModel.channelInfo?.block == 1 && viewModel.channelInfo?.permission?.isBlock == 1)
                performBlockUser(isBlock)
            }
            // Personal settings need a channel id, so a user-only screen without one ignores the
            // tap.
            tvChannelDetailSettingPersonal.setOnClickListener {
                if (viewModel.channelId.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                makeLightStatusBar()
                addFragment(
                    SettingPersonalFragment.newInstance(
                        permission = viewModel.channelInfo?.permission ?: Permission(),
                        channelId = viewModel.channelId!!,
                        isChannelDirect = viewModel.isChannelDirect(),
                        onCallback = { }
                    )
                )
            }
            tvChannelDetailSpam.setOnClickListener {
                performClickSpam()
            }
        }
    }

    /**
     * A direct channel, or a group with its own avatar, uses the single avatar view. Other groups
     * use the three-avatar view, and only once members are loaded.
     */
    private fun inflateAvatar() {
        if (!(viewModel.isChannelDirect() || !viewModel.channelInfo?.avatarConversation.isNullOrEmpty())) {
            if (viewModel.memberList.isNotEmpty()) {
                inflateGroupAvatar()
            }
        } else {
            inflateDirectAvatar()
        }
    }

    /**
     * Inflated once; the null check keeps an already used stub from being inflated again.
     */
    private fun inflateDirectAvatar() {
        if (bindingAvatarDirect != null) return
        binding.vsChannelDetailAvatarDirect.viewStub?.layoutResource =
            R.layout.layout_channel_info_avatar_direct
        bindingAvatarDirect =
            binding.vsChannelDetailAvatarDirect.viewStub?.inflate()?.let(
                DataBindingUtil::bind
            )
    }

    /**
     * Inflated once; the null check keeps an already used stub from being inflated again.
     */
    private fun inflateGroupAvatar() {
        if (bindingAvatarGroup != null) return
        binding.vsChannelDetailAvatarGroup.viewStub?.layoutResource =
            R.layout.layout_channel_info_avatar_group
        bindingAvatarGroup =
            binding.vsChannelDetailAvatarGroup.viewStub?.inflate()?.let(
                DataBindingUtil::bind
            )
    }

    private fun initGalleryAdapter() {
        galleryAdapter.apply {
            openGalleryList = {
                openGallery()
            }
            // The preview is started with request code REQUEST_CODE_PREVIEW_IMAGE and a page limit of 20 images.
            openGallery = { item, position ->
                startActivityForResult(
                    Intent(activity, PreviewImageActivity::class.java).apply {
                        putExtra("KEY_STATE", "STATE_GALLERY")
                        putExtra("KEY_CHANNEL_ID", item?.channelId)
                        putExtra("KEY_LIMIT", 20)
                        putExtra("KEY_URL_IMAGE", item?.url)
                        putExtra("KEY_MESSAGE_ID", item?.messageId)
                        putExtra("KEY_FID", item?.score)
                        putExtra("KEY_AUTHOR_NAME", item?.author?.fullname)
                        putExtra("KEY_AUTHOR_AVATAR", item?.author?.avatar)
                    },
                    REQUEST_CODE_PREVIEW_IMAGE
                )
            }
        }
        // The gallery is a five-column grid with dp_6 spacing.
        binding.rcChannelDetailGallery.layoutManager = GridLayoutManager(requireContext(),5)
        binding.rcChannelDetailGallery.addItemDecoration(
            ItemDecorationGridRC(
                resources.getDimensionPixelSize(R.dimen.dp_6),true
            )
        )
        binding.rcChannelDetailGallery.adapter = galleryAdapter
        galleryAdapter.setData(viewModel.galleryList)
    }

    /**
     * When isMoshop(), isShopType() and isIGHTK() are all false, the profile opens in
     * InfoUserFragment. Otherwise the host app is asked by broadcast, and this screen only decides
     * which broadcast to send.
     */
    private fun performClickPersonalInfo(view: View) {
        if (!SharedPrefGChat.isMoshop() && !SharedPrefGChat.isShopType() && !SharedPrefGChat.isIGHTK()) {
            viewModel.getUserInfo()?.let {
                InfoUserFragment.newInstance(
                    it
                )?.let { fragment ->
                    makeLightStatusBar()
                    addFragment(fragment)
                }
            }
        } else {
            val intent1 = Intent()
            // A user without userId opens as a page account; its channel key is channelId and pId
            // joined by an underscore with the new chat API, or channelId alone otherwise.
            if (viewModel.getUserInfo()?.userId.isNullOrBlank()) {
                val page = PageChannelDTO().apply {
                    channel = if(SharedPrefGChat.isEnableNewChatAPI()) {
                        "${viewModel.channelId}_${viewModel.pId}"
                    }else{
                        viewModel.channelId
                    }
                    name = viewModel.getUserInfo()?.fullname
                    avatar = viewModel.getUserInfo()?.avatar
                    phone = viewModel.getUserInfo()?.phoneNumber
                }
                intent1.action = "moshop.ghtk.vn.SHOW_DETAIL_ACCOUNT"
                intent1.putExtra("page", Gson().toJson(page))
                intent1.putExtra("isFromConversation", true)
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent1)
            } else {
                // A user with a null or "shop" type, or any user when isMoShop() is false, has the
                // profile broadcast at once.
                if (viewModel.getUserInfo()?.userType == null || viewModel.getUserInfo()?.userType == "shop" || !SharedPrefGChat.isMoShop()) {
                    intent1.action = "show_profile_1001"
                    intent1.putExtra("infor1001", Gson().toJson(viewModel.getUserInfo()))
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent1)
                } else {
                    // Other users first go through checkValidateShop; loadingClick blocks repeated
                    // taps until showGGold clears it.
                    if (loadingClick) {
                        return
                    }
                    loadingClick = true
                    val result = CreateNewOrderV3Interacter.newInstance(context)
                    result.checkValidateShop(viewModel.getUserInfo()?.userId, object :
                        GhtkCallback<String?> {
                        override fun onSuccess(data: String?) {
                            showGGold(data, view, intent1, true)
                        }

                        override fun onFailure(msg: String) {
                            showGGold("", view, intent1, false)
                        }
                    })
                }
            }
        }
    }

    /**
     * data is parsed with NumberUtils.toInt, which gives 0 for null or non-numeric text. A
     * positive amount after a successful check shows the tooltip for 1000 ms, then broadcasts the
     * profile with validGGold false and showTell true; otherwise the profile is broadcast at once
     * with showTell true. loadingClick is cleared on both paths.
     */
    private fun showGGold(data: String?, view: View, intent: Intent, isShowPopup: Boolean) {
        val gGoldAmount = NumberUtils.toInt(data)
        if (isShowPopup && gGoldAmount > 0) {
            val tooltipGGoldPopup = TooltipGGoldPopup(view, data) {

            }
            tooltipGGoldPopup.show()
            view.postDelayed({
                tooltipGGoldPopup.dismiss()
                loadingClick = false
                intent.putExtra(
                    "validGGold",
                    false
                )
                intent.putExtra("showTell", true)
                intent.action = "show_profile_1001"
                intent.putExtra("infor1001", Gson().toJson(viewModel.getUserInfo()))
                context?.let {
                    LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
                }

            }, 1000)
        } else {
            intent.action = "show_profile_1001"
            intent.putExtra("showTell", true)
            intent.putExtra("infor1001", Gson().toJson(viewModel.getUserInfo()))
            context?.let {
                LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
            }
            loadingClick = false
        }
    }

    /**
     * Returns early once the adapter holds more than 10 members, and when the group avatar view is
     * not inflated. Otherwise the first avatar fills slot one, and slots two and three are filled
     * or hidden by list size; for example two avatars hide slot three.
     */
    private fun loadAvatarGroup() {
        if (memberAdapter.data.size > 10) {
            return
        }
        if (bindingAvatarGroup != null) {
            val listAvatar = viewModel.getAvatarList()
            var avatar: UserDTO? = null
            avatar = listAvatar.firstOrNull()
            bindingAvatarGroup?.avChannelInfoAvatarDirectOne?.setAvatar(
                avatar?.avatar,
                avatar?.fullname ?: ""
            )
            if (listAvatar.size > 1) {
                listAvatar[1].let {
                    bindingAvatarGroup?.avChannelInfoAvatarDirectTwo?.setAvatar(
                        it.avatar,
                        it.fullname ?: ""
                    )
                }
            } else {
                bindingAvatarGroup?.avChannelInfoAvatarDirectTwo?.show(false)
            }
            if (listAvatar.size > 2) {
                listAvatar[2].let {
                    bindingAvatarGroup?.avChannelInfoAvatarDirectThree?.setAvatar(
                        it.avatar,
                        it.fullname ?: ""
                    )
                }
            } else {
                bindingAvatarGroup?.avChannelInfoAvatarDirectThree?.show(false)
            }
        }
    }

    /**
     * After confirmation the chat history is removed and a success toast is shown.
     */
    private fun performRemoveHistoryChat() {
        showConfirmDialog(
            bindingSetting?.tvChannelDetailRemoveHistoryChat?.text.toString(),
            getString(R.string.channel_detail_remove_history),
            actionOk = DialogMessageGchatAction(getString(R.string.remove_message)) {
                viewModel.removeHistoryChat {
                    showToast(getString(R.string.remove_message_success))
                }
            })
    }

    /**
     * The dialog title and texts follow isBlock, but blockMember takes no flag. After it returns,
     * pending bindings are executed so bound settings views refresh.
     */
    private fun performBlockUser(isBlock: Boolean) {
        showConfirmDialog(
            bindingSetting?.tvChannelDetailBlock?.text.toString(),
            getString(if (isBlock) R.string.channel_detail_block_channel else R.string.channel_detail_unblock_channel),
            actionOk = DialogMessageGchatAction(
                getString(
                    if (isBlock) R.string.internal_channel_detail_action_block
                    else R.string.internal_channel_detail_action_unblock
                )
            ) {
                viewModel.blockMember {
                    bindingSetting?.executePendingBindings()
                }
            })
    }

    private fun openMemberList() {
        // Opens member management with the conversation id and admin rights; nothing happens
        // before channel info has loaded.
        viewModel.channelInfo?.let {
            addFragment(
                ManagerMemberFragment.newInstance(
                    it.conversationID ?: "",
                    it.permission?.admin == true
                ) {
                    // Member changes can alter the avatars, so reload them afterwards
                    viewModel.refreshChannelInfo {
                        inflateAvatar()
                        loadAvatarGroup()
                    }
                }
            )
        }
    }

    /**
     * Refreshes the count texts for a new total, for example 7 gives +4, then clears memberList
     * and reloads members through getMoreMemberList.
     */
    fun updateCountMember(countMember: Int) {
        val mCountMember = countMember - 3
        binding.tvChannelDetailCountMember.show(mCountMember > 0)
        binding.tvChannelDetailCountMember.text =
            String.format("+$mCountMember", countMember)
        binding.vChannelDetailOnline.updateFirstContent(String.format(getString(R.string.group_des), countMember))
        bindingMember?.tvChannelDetailCountMember?.text = countMember.toString()
        viewModel.memberList.clear()
        viewModel.getMoreMemberList { memberList -> memberAdapter.addData(memberList) }
    }

    /**
     * Drops picked users already in memberList by id, adds the remaining count to channelInfo and
     * the users to memberList, then refreshes the +N badge and the group line. Example: 3 picked
     * with 1 already a member turns a count of 4 into 6 and the badge into +3.
     */
    private fun handleAddMember(searchUserDTOS: MutableList<UserDTO>) {
        val listSelected: MutableList<UserDTO> = ArrayList()
        listSelected.addAll(searchUserDTOS)
        // removeIf needs API 24; older devices run the same test through an iterator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            listSelected.removeIf { item: UserDTO ->
                viewModel.memberList.any { it.id == item.id }
            }
        } else {
            val iterator = listSelected.iterator()
            while (iterator.hasNext()) {
                val p = iterator.next()
                var isContain: Boolean = viewModel.memberList.any { it.id == p.id }
                if (isContain) {
                    iterator.remove()
                }
            }
        }
        viewModel.channelInfo?.let {
            it.countMember = viewModel.channelInfo?.countMember?.plus(listSelected.size) ?: 0
        }
        val countMember = (viewModel.channelInfo?.countMember ?: 0) - 3
        if (countMember <= 0) {
            binding.tvChannelDetailCountMember.show(false)
        } else {
            binding.tvChannelDetailCountMember.show(true)
            binding.tvChannelDetailCountMember.text =
                String.format("+$countMember")
        }
        // If adding to memberList already grew the adapter's count, both share one list and only a
        // range insert is notified; otherwise the new users are added to the adapter directly.
        val insertStart = memberAdapter.itemCount
        viewModel.memberList.addAll(listSelected)
        if (memberAdapter.itemCount == insertStart) memberAdapter.addData(listSelected)
        else memberAdapter.notifyItemRangeInserted(insertStart, listSelected.size)

        binding.vChannelDetailOnline.updateFirstContent(
            String.format(
                getString(R.string.group_des),
                viewModel.channelInfo?.countMember
            )
        )
    }

    /**
     * Inside the activity for which isSignActivity() is true, the host opens the channel through
     * ACTION_CHANNEL_OPEN_CHANNEL; otherwise the new conversation screen is pushed here.
     */
    private fun handleCreateNewGroup(result: Conversation) {
        if (isSignActivity()) {
            Intent("ACTION_CHANNEL_OPEN_CHANNEL").apply {
                putExtra("channel_id", result.conversationID)
                LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(this)
            }
        } else {
            addFragment(
                ConversationDetailsV2Fragment.newInstance(
                    result.conversationID ?: ""
                )
            )
        }
    }

    /**
     * Observed with the fragment itself as owner, not the view lifecycle. When the first flag is
     * true, the adapter gets a copy of bookmarkList and the list scrolls to the start in
     * submitData's callback.
     */
    private fun observeData() {
        viewModel.updateBookmark.observe(this, Observer {
            if (it.first) {
                it.second?.let {
                    scrollListener?.setLoaded(!it)
                }
                bookmarkAdapter?.submitData(viewModel.bookmarkList.toCollection(ArrayList()),
                    { binding.rcChannelDetailBookmark.scrollToPosition(0) }
                )
            }
        })
    }

    private fun showDialogAddBookmark() {

        with(
            AddBookMarkDialog.newInstance(
                AddBookMarkDialog.Builder { message, book ->
                    book?.let {
                        viewModel.addNewBookmark(it)
                    }
                    return@Builder
                }
            )
        ) {
            showDialog(requireActivity().supportFragmentManager)
        }
    }

    private fun initBookmarkAdapter() {
        bookmarkAdapter = BookmarkAdapterV2("STATE_HORIZONTAL")
        bookmarkAdapter?.onGotoMessage = { bm ->
           gotoRootMessage(viewModel.channelId, bm.id)
        }
        bookmarkAdapter?.gotoBookmarkScreen = {
            OnSingleClickListener.addActionLog(View(context), 3, "more_saved_chats_item")
            openBookmark()
        }
        binding.rcChannelDetailBookmark.layoutManager =
            GridLayoutManager(requireContext(), 5)
        binding.rcChannelDetailBookmark.addItemDecoration(
            ItemDecorationGridRC(
                resources.getDimensionPixelSize(
                    R.dimen.dp_6
                ),
                true
            )
        )
        binding.rcChannelDetailBookmark.adapter = bookmarkAdapter?.adapter
    }

    private fun showConfirmRemoveBookmark(bookmark: BookMark) {
        showConfirmDialog(
            message = "Bạn có chắc chắn muốn xoá bookmark này không?",
            actionOk = DialogMessageGchatAction(
                action = {
                    viewModel.deleteBookmarkMessage(bookmark, {
                        bookmarkAdapter?.submitData(viewModel.bookmarkList.toCollection(ArrayList()), {})
                    })
                }))
    }

    /**
     * Broadcasts ACTION_GOTO_ROOT with the channel and message ids; if either is null or empty
     * nothing is sent.
     */
    private fun gotoRootMessage(channelId: String?, messageId: String?) {
        if (channelId.isNullOrEmpty() || messageId.isNullOrEmpty()) {
            return
        }
        Intent("ACTION_GOTO_ROOT").apply {
            putExtra("channel_id", channelId)
            putExtra("message_id", messageId)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(this)
        }
    }

    /**
     * The listener was added to the activity's FragmentManager, which lives longer than this view,
     * so it is removed here; otherwise later back stack changes would still run it.
     */
    override fun onDestroyView() {
        backStackListener?.let { activity?.supportFragmentManager?.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroyView()
    }

    /**
     * Leaves the activity with a white status bar once this screen is detached.
     */
    override fun onDetach() {
        super.onDetach()
        makeLightStatusBar()
    }

    private fun performClickSpam() {}

    private fun startActionCall() {}
}
