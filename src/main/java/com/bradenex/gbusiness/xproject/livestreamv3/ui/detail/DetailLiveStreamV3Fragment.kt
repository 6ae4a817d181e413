/*
 * Shows the detail screen of one livestream or post: a header with thumbnail, page, title and
 * counters over a two-page pager that holds a comment list and a customer list. newInstance stores
 * the post id, status bar height, an optional preloaded DetailLiveStreamDTO, a parameter map and a
 * post type as plain fields, and doViewCreated then seeds the view model, lays out the header,
 * builds the pager, wires clicks, subscribes to two socket channels and observes view model data.
 * Socket messages arrive as local broadcasts. Those for this post patch the view model's
 * liveStreamObj and rebind the header. Background refreshes run only while the post is a Live type
 * with LIVING status, and the channels collected in subListChannel are unsubscribed in onDetach.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2

import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.DetailLivestreamV3LayoutBinding
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.utils.KeyboardUtils
import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.utils.prettyNumber
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.IndexCustomerActivity
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.DialogFragmentSettingLiveStream
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingLiveDTO
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.settingprint.PrintType
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.ConvertDataLiveStream
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.DetailLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.LiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.iteminlist.newversion.LiveStreamItemData
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.TypeFilterModel
import com.bradenex.shopbase.base.PagerAdapter
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.DetailCommentLiveStreamV3Fragment
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.CustomerLiveStreamFragment
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.popupoption.PopupOptionOrderLivestream
import com.bradenex.gbusiness.xproject.model.CommentDTO
import com.bradenex.gbusiness.xproject.settings.overview.SettingsOverViewDialog
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.ui.views.CircleImageView
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DeviceUtils
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.StringUtils
import com.bradenex.view.SingleClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.socket.SocketGchatVM

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

import kotlin.reflect.KClass

class DetailLiveStreamV3Fragment : BaseFragment<DetailLiveStreamV3ViewModel, DetailLivestreamV3LayoutBinding>() {
    override val idLayout: Int = R.layout.detail_livestream_v3_layout
    override var clazz: KClass<DetailLiveStreamV3ViewModel> = DetailLiveStreamV3ViewModel::class

    /**
     * Set only through newInstance; initHeader adds it to the top margin of the description block
     * so the header sits below the status bar.
     */
    var mStatusBarHeight = 0
    /**
     * Empty until newInstance sets it; it is sent to the filter request, the view model and both
     * child fragments, and socket updates are applied only to posts whose postId equals it.
     */
    var mPostId: String = ""
    var mPostType: String = ""
    /**
     * When non-empty, checkShowDetail turns it into a chat-detail broadcast using the keys
     * channelName, channelId, phone, postId and, if present, detailPostId and commentDetailPostId.
     */
    private var paramMap: Map<String, String> = hashMapOf()

    /**
     * When from equals this value (1), the back button calls backInParentManager instead of
     * finishing the activity, and list-post socket events are also checked for a post that went
     * live.
     */
    private val FROM_SUGGEST_POST = 1
    var from = 0

    private var vpAdapter: PagerAdapter? = null
    /**
     * Starts as "DEALING" and is replaced by the customer fragment's typeFilter callback; the
     * option popup serializes listDataDealing when it is exactly "DEALING" and listDataDealed for
     * any other value.
     */
    private var mType: String = "DEALING"

    /**
     * When non-null, initData hands it to the view model and binds the header at once, so the
     * header shows before the network detail arrives.
     */
    var liveItem: DetailLiveStreamDTO? = null
    /**
     * A one-shot flag: the next tap on the customer tab clears it and reloads the customer list,
     * and later taps do not reload until it is set to true again.
     */
    var isReceivingSocketComment = false

    private val socketViewModel: SocketGchatVM by viewModel()
    /**
     * Built in initSocket; incoming messages are matched against this exact channel string.
     */
    var listLiveStreamChannelID = ""
    var liveStreamChannelID = ""
    /**
     * A set, so adding the same channel id twice keeps a single entry; onDetach unsubscribes every
     * entry.
     */
    private val subListChannel = mutableSetOf<String>()
    /**
     * Receives keyboard visibility changes from the root view listener in initEvent, but only
     * while assigned and visible.
     */
    var settingDialog: DialogFragmentSettingLiveStream? = null

    /**
     * initData sets viewModel.postId, which initSocket reads to build the per-post channel id, so
     * initData has to run before initSocket. checkShowDetail runs last, after the screen is fully
     * wired.
     */
    override fun doViewCreated(view: View) {
        binding.viewModel = viewModel
        viewModel.getFilter(mPostId)
        initData()
        initHeader()
        initViewPager()
        initEvent()
        initSocket()
        initObserve()
        checkShowDetail()
    }

    /**
     * Sends nothing when no parameter map was supplied. The intent is a local broadcast, so only
     * receivers registered with LocalBroadcastManager in this process see it.
     */
    private fun checkShowDetail() {
        if (paramMap.isEmpty()) {
            return
        }
        val intent = Intent("gcall.ghtk.vn.SHOW_CHAT_DETAILS")
        intent.putExtra("customer_name", paramMap["channelName"])
        intent.putExtra("channel_id", paramMap["channelId"])
        val s = paramMap["channelId"]
        if (SharedPrefGChat.isEnableNewChatAPI()) {
            if (s != null && s.isNotEmpty()) {
                // The channel id is split at its last underscore: for "abc_123", channel_chat_id
                // becomes "abc" and channel_parent_id becomes "123". This split is done only when
                // the new chat API flag is on and the id is non-empty.
                val i = s.lastIndexOf("_")
                val parentId = s.substring(i + 1)
                val chatId = s.substring(0, i)
                intent.putExtra("channel_chat_id", chatId)
                intent.putExtra("channel_parent_id", parentId)
            }
        }
        intent.putExtra("from", "livestream")
        intent.putExtra("phone", paramMap["phone"])
        intent.putExtra("postId", paramMap["postId"])
        // These two extras are added only when their keys exist in the map, so a receiver can tell
        // a missing value from one that was present.
        if (paramMap.containsKey("detailPostId")) {
            intent.putExtra("KEY_BUNDLE_POST_NOTI_SOCAIL_ID", paramMap["detailPostId"])
        }
        if (paramMap.containsKey("commentDetailPostId")) {
            intent.putExtra("KEY_BUNDLE_COMMENT_NOTI_SOCIAL_ID", paramMap["commentDetailPostId"])
        }
        intent.putExtra("channel_type", "comment")
        // If the fragment has no context, the broadcast is skipped silently.
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    /**
     * The channel, setting and package-count requests are started whether or not a preloaded item
     * was given. Their results come back through the observers set up in initObserve.
     */
    private fun initData() {
        viewModel.postId = mPostId
        liveItem?.let {
            viewModel.setLiveStreamDetail(it)
            bindDetailData()
        }
        viewModel.getDetailChannel()
        viewModel.getDetailSettingLiveStream()
        viewModel.getPackageCount()
    }

    /**
     * On API 23 and above, the description block gets a top margin of the status bar height plus
     * 5dp, which keeps it clear of the status bar. The back icon is always shown and rlHeader is
     * always hidden.
     */
    private fun initHeader() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val margin = Utils.dip2px(requireContext(), 5f)
            val layoutParams = binding.liveStreamDescriptionRL.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(0, mStatusBarHeight + margin, 0, 0)
            binding.liveStreamDescriptionRL.layoutParams = layoutParams
        }
        binding.backActionIV.visibility = View.VISIBLE
        binding.rlHeader.visibility = View.GONE
    }

    /**
     * Page 0 is the comment fragment and page 1 the customer fragment. refreshDataComment,
     * refreshDataCustomer and clickSelectTab all depend on this order by index.
     */
    private fun initViewPager() {
        vpAdapter = PagerAdapter(childFragmentManager, lifecycle)
        val commentFragment = DetailCommentLiveStreamV3Fragment.newInstance(mPostId, liveItem)
        commentFragment.callback = object : DetailCommentLiveStreamV3Fragment.Callback {
            // Draws a 50dp copy of the tapped avatar inside rlContent. For example, an avatar at
            // screen position (100, 600) with rlContent's top at 200 is placed at x=100, y=400,
            // because only the y value is shifted into container coordinates. The copy grows to
            // 1.2 scale over 400ms. After a matching 400ms delay it shrinks to 0.5 and slides
            // toward the customer tab over 500ms, and FlyAnimatorListener is attached to handle
            // the end of that second animation.
            override fun fly(channel: ChannelInLiveStreamDTO, position: Int, locationAvatar: IntArray) {
                val img = CircleImageView(requireContext())
                channel.avatar?.let { GlideHelper.loadAvatar(it, img) }
                val locationContent = IntArray(2)
                binding.rlContent.getLocationOnScreen(locationContent)
                binding.rlContent.addView(img)

                img.layoutParams = RelativeLayout.LayoutParams(
                    DeviceUtils.dpToPx(context, 50),
                    DeviceUtils.dpToPx(context, 50)
                )
                img.x = locationAvatar[0].toFloat()
                img.y = locationAvatar[1].toFloat() - locationContent[1]
                val scale = 1.2f
                val animator = img.animate().scaleX(scale).scaleY(scale).setDuration(400)
                animator.start()
                // Shrink the avatar and move it towards the customer tab
                Handler(Looper.getMainLooper()).postDelayed({
                    img.animate().scaleX(0.5f).scaleY(0.5f)
                        .translationX(binding.llCustomerTab.x + 50f)
                        .translationY(binding.llCustomerTab.y)
                        .setDuration(500)
                        .setListener(FlyAnimatorListener(img, this@DetailLiveStreamV3Fragment))
                        .start()
                }, 400)
            }
        }
        vpAdapter?.addFragment(commentFragment)

        // The customer fragment receives JSON snapshots of the dealing and dealed lists as they
        // are when the pager is built; later changes reach it only through its own callbacks or
        // refreshData.
        val customerFragment = CustomerLiveStreamFragment.newInstance(
            mPostId,
            Gson().toJson(viewModel.listDataDealing),
            Gson().toJson(viewModel.listDataDealed),
            liveItem
        )
        customerFragment.callback = object : CustomerLiveStreamFragment.CallbackFilter {
            override fun typeFilter(type: String) {
                mType = type
            }

            // Gson parses the payload before the list is touched, so malformed JSON throws before
            // clear() runs; the exception is swallowed and listDataDealing keeps its previous
            // contents. A successful parse replaces the contents in place, keeping the same list
            // instance.
            override fun callBackSelectFilter(data: String) {
                try {
                    val listModel: ArrayList<TypeFilterModel> =
                        Gson().fromJson(data, object : TypeToken<ArrayList<TypeFilterModel>>() {}.type)
                    viewModel.listDataDealing.clear()
                    viewModel.listDataDealing.addAll(listModel)
                } catch (e: Exception) {

                }
            }

            // The flag is also stored in the view model, because clickSelectTab reads
            // viewModel.isShowOption to decide whether rlOption reappears when page 1 is selected
            // again.
            override fun viewOptions(isView: Boolean) {
                if (isView) {
                    binding.rlOption.visibility = View.VISIBLE
                } else {
                    binding.rlOption.visibility = View.GONE
                }
                viewModel.setShowOptions(isView)
            }

            // Each call replaces rlOption's click listener, and the new listener keeps the enable
            // value from that call. When enabled, the popup receives the list picked by mType plus
            // the setting config and live object as JSON. When disabled, an error popup is shown
            // instead.
            override fun callBackEnableSelect(enable: Boolean) {
                binding.rlOption.setOnClickListener {
                    if (enable) {
                        LogUserUtils.setLog(
                            ActionLogModel(
                                "lives_detail",
                                "",
                                "Màn chi tiết lives",
                                "select_option_enter"
                            ), view
                        )
                        val listData = if (mType == "DEALING") {
                            Gson().toJson(viewModel.listDataDealing)
                        } else {
                            Gson().toJson(viewModel.listDataDealed)
                        }
                        val optionLivestream = PopupOptionOrderLivestream.newInstance(
                            mPostType,
                            mPostId,
                            mType,
                            listData,
                            Gson().toJson(viewModel.settingConfig),
                            Gson().toJson(viewModel.liveStreamObj)
                        ).apply {
                            callback = PopupCallbackListener(this@DetailLiveStreamV3Fragment)
                        }
                        showDialogFragment(optionLivestream)
                    } else {
                        DialogUtils.showErrorPopup(context, "Chưa có đơn hàng để thao tác.")
                    }
                }
            }
        }
        vpAdapter?.addFragment(customerFragment)
        binding.vpContent.setUserInputEnabled(true)
        // Keeps tab styling in step with swipes, so a swipe and a tab tap leave the same state
        // through clickSelectTab.
        binding.vpContent.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.vpContent.currentItem = 0
                        clickSelectTab(0)

                    }

                    1 -> {
                        binding.vpContent.currentItem = 1
                        clickSelectTab(1)

                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        binding.vpContent.adapter = vpAdapter
    }


    /**
     * Each listener logs a user action before acting. The comment and customer tabs also send a
     * Firebase event and move the pager directly.
     */
    private fun initEvent() {
        binding.llCommentTab.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "cmt_tab"
                    ), view
                )
                Utils.logFirebaseEvent("lives_v3_list_BL_tab", Bundle(), context)
                binding.vpContent.currentItem = 0
                clickSelectTab(0)
            }
        })

        binding.llCustomerTab.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "cus_offered_tab"
                    ), view
                )
                Utils.logFirebaseEvent("lives_v3_list_KH_da_chot_tab", Bundle(), context)
                binding.vpContent.currentItem = 1
                clickSelectTab(1)
                // The customer list is reloaded on this tap only when a socket comment marked it
                // stale.
                if (isReceivingSocketComment) {
                    isReceivingSocketComment = false
                    refreshDataCustomer()
                }
            }
        })

        // Consume clicks so they don't pass through to the layer below
        binding.llTab.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_detail",
                    "",
                    "Màn chi tiết lives",
                    "cus_chat_livestream"
                ), it
            )
        }

        binding.line.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_detail",
                    "",
                    "Màn chi tiết lives",
                    "cus_chat_livestream"
                ), it
            )
        }

        // One listener serves both the setting icon and its label. It passes an empty post id or
        // type when the detail has not loaded yet.
        val clickSetting = object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "lives_setting_enter"
                    ), view
                )
                val dialog: DialogFragment = SettingsOverViewDialog.newInstance(
                    viewModel.postId.orEmpty(),
                    viewModel.detailLiveStream.value?.data?.type ?: "",
                    SettingsDialogAction(this@DetailLiveStreamV3Fragment)
                )
                dialog.show(childFragmentManager, "SettingsOverViewDialog")
            }
        }
        binding.ivSetting.setOnClickListener(clickSetting)
        binding.setting.setOnClickListener(clickSetting)

        binding.rlBack.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_detail",
                    "",
                    "Màn chi tiết lives",
                    "back_to_lives_list"
                ), view
            )
            // Screens opened from a suggested post leave through the parent's fragment manager;
            // any other source finishes the whole activity.
            if (from == FROM_SUGGEST_POST) {
                backInParentManager()
            } else {
                onBackPressed()
            }
        }

        // Keyboard visibility changes are forwarded only to a setting dialog that is currently
        // visible. With no dialog or a hidden one, they are dropped.
        KeyboardUtils.addKeyboardVisibilityListener(binding.root) {
            val dialog = settingDialog
            if (dialog != null && dialog.isVisible) {
                dialog.onKeyboardVisible(it)
            }
        }

        // Shared by the statistics icon and label. The "live_stream" extra holds the loaded detail
        // as JSON, and if the detail has not arrived yet the activity starts without it.
        val detailStatistics = object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "lives_report_enter"
                    ), view
                )
                val intent = Intent(activity, IndexCustomerActivity::class.java)
                viewModel.detailLiveStream.value?.data?.let {
                    val data = Gson().toJson(it)
                    intent.putExtra("live_stream", data)
                }
                startActivity(intent)
            }
        }
        binding.statistical.setOnClickListener(detailStatistics)
        binding.ivStatistical.setOnClickListener(detailStatistics)
    }

    /**
     * Does nothing until the view model holds a liveStreamObj. Live and Video types differ from
     * the others only in the placeholder drawable (bg_live_default versus bg_post_default); the
     * white text and icon tinting and the 0.4-alpha black overlay are the same in both branches.
     */
    private fun bindDetailData() {
        viewModel.liveStreamObj?.let { data ->
            binding.run {
                thumbnailLiveStreamIV.visibility = View.VISIBLE
                thumbnailLiveStreamIV.setOnClickListener {
                    LogUserUtils.setLog(
                        ActionLogModel(
                            "lives_detail",
                            "",
                            "Màn chi tiết lives",
                            "cus_chat_livestream"
                        ), it
                    )
                }
                if (LiveStreamDTO.PostType.Live.value == data.type || LiveStreamDTO.PostType.Video.value == data.type) {
                    // A blank thumbnail loads the placeholder directly; otherwise the URL is
                    // loaded with the placeholder as fallback.
                    if (data.thumbnail.isNullOrBlank()) {
                        GlideHelper.loadUrl(
                            R.drawable.bg_live_default,
                            thumbnailLiveStreamIV
                        )
                    } else {
                        data.thumbnail?.let {
                            GlideHelper.loadUrl(
                                it,
                                thumbnailLiveStreamIV,
                                R.drawable.bg_live_default
                            )
                        }
                    }
                    blurView.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.colorBlack))
                    blurView.alpha = 0.4f
                    liveStreamPageNameTV.setTextColor(ContextCompat.getColor(liveStreamPageNameTV.context, R.color.colorWhite))
                    liveStreamTitleTV.setTextColor(ContextCompat.getColor(liveStreamTitleTV.context, R.color.colorWhite))
                    countLikeTV.setTextColor(ContextCompat.getColor(countLikeTV.context, R.color.colorWhite))
                    countCommentTV.setTextColor(ContextCompat.getColor(countCommentTV.context, R.color.colorWhite))
                    setting.setTextColor(ContextCompat.getColor(setting.context, R.color.colorWhite))
                    GlideHelper.loadUrl(R.drawable.ic_count_comment_live_stream_v3, ivComment)
                    ivLike.setColorFilter(ContextCompat.getColor(ivLike.context, R.color.colorWhite))
                    ivSetting.setColorFilter(ContextCompat.getColor(ivSetting.context, R.color.colorWhite))
                    ivStatistical.setColorFilter(ContextCompat.getColor(ivSetting.context, R.color.colorWhite))
                    statistical.setTextColor(ContextCompat.getColor(setting.context, R.color.colorWhite))
                    backActionIV.setColorFilter(ContextCompat.getColor(backActionIV.context, R.color.colorWhite))
                } else {
                    if (data.thumbnail.isNullOrBlank()) {
                        GlideHelper.loadUrl(
                            R.drawable.bg_post_default,
                            thumbnailLiveStreamIV
                        )
                    } else {
                        data.thumbnail?.let {
                            GlideHelper.loadUrl(
                                it,
                                thumbnailLiveStreamIV,
                                R.drawable.bg_post_default
                            )
                        }
                    }
                    blurView.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.colorBlack))
                    blurView.alpha = 0.4f
                    liveStreamPageNameTV.setTextColor(ContextCompat.getColor(liveStreamPageNameTV.context, R.color.colorWhite))
                    liveStreamTitleTV.setTextColor(ContextCompat.getColor(liveStreamTitleTV.context, R.color.colorWhite))
                    countLikeTV.setTextColor(ContextCompat.getColor(countLikeTV.context, R.color.colorWhite))
                    countCommentTV.setTextColor(ContextCompat.getColor(countCommentTV.context, R.color.colorWhite))
                    setting.setTextColor(ContextCompat.getColor(setting.context, R.color.colorWhite))
                    GlideHelper.loadUrl(R.drawable.ic_count_comment_live_stream_v3, ivComment)
                    ivLike.setColorFilter(ContextCompat.getColor(ivLike.context, R.color.colorWhite))
                    ivSetting.setColorFilter(ContextCompat.getColor(ivSetting.context, R.color.colorWhite))
                    ivStatistical.setColorFilter(ContextCompat.getColor(ivSetting.context, R.color.colorWhite))
                    statistical.setTextColor(ContextCompat.getColor(setting.context, R.color.colorWhite))
                    backActionIV.setColorFilter(ContextCompat.getColor(backActionIV.context, R.color.colorWhite))
                }
                data.page?.let {
                    liveStreamPageNameTV.text = it.name ?: ""
                    GlideHelper.loadAvatar(it.avatar ?: "", binding.PageAvatarIV)
                }
                // A blank title falls back to fixed text: for the Live type it depends on whether
                // the status is LIVING, and for the Image type it is a single text. Any other type
                // keeps whatever text the view already showed.
                if (data.title.isNullOrBlank()) {
                    if (data.type == LiveStreamDTO.PostType.Live.value) {
                        if (data.status == LiveStreamDTO.STATUS.LIVING.value) {
                            liveStreamTitleTV.text = "ĐANG PHÁT TRỰC TIẾP"
                        } else {
                            liveStreamTitleTV.text = "Đã phát trực tiếp"
                        }
                    } else if (data.type == LiveStreamDTO.PostType.Image.value) {
                        liveStreamTitleTV.text = "Đã đăng bài viết ảnh"
                    }
                } else {
                    data.title?.let { liveStreamTitleTV.text = it }
                }
                // The comment counter shows totalChannel rather than totalComment, and the summary
                // observer in initObserve does the same.
                data.summary?.let {
                    binding.countViewerTV.text = it.totalView.prettyNumber()
                    binding.countLikeTV.text = it.totalReaction.prettyNumber()
                    binding.countCommentTV.text = it.totalChannel.prettyNumber()
                }

                // Only Live posts show the camera badge. When the status is LIVING, the page
                // avatar also gets a 1dp red border.
                if (LiveStreamDTO.PostType.Live.value == data.type) {
                    if (data.status == LiveStreamDTO.STATUS.LIVING.value) {
                        binding.isLive.visibility = View.VISIBLE
                        PageAvatarIV.setBorderWidth(Utils.dip2px(requireContext(), 1f))
                        PageAvatarIV.setBorderColor(
                            ContextCompat.getColor(
                                PageAvatarIV.context,
                                R.color.colorRed
                            )
                        )
                        GlideHelper.loadUrl(R.drawable.ic_live_camera, binding.isLive)
                    } else {
                        GlideHelper.loadUrl(R.drawable.ic_lived_camera, isLive)
                        binding.isLive.visibility = View.VISIBLE
                    }
                } else {
                    binding.isLive.visibility = View.GONE
                }

                // The viewer count and its icon are shown only for the Live type.
                if (data.type == LiveStreamDTO.PostType.Live.value) {
                    binding.countViewerTV.visibility = View.VISIBLE
                    binding.imgView.visibility = View.VISIBLE
                } else {
                    binding.countViewerTV.visibility = View.GONE
                    binding.imgView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Each detail emission hides the loading view, rebinds the header and, only for a Live post
     * with LIVING status, reloads the channel detail on an IO coroutine.
     */
    private fun initObserve() {
        viewModel.detailLiveStream.observe(viewLifecycleOwner) {
            hideLoadingView()
            bindDetailData()
            startRequestDataChannels {
                viewModel.getDetailChannel()
            }
        }

        viewModel.countOrder.observe(viewLifecycleOwner) {
            // The order count arrives as a string. For example, "5" appends " 5" to the tab label,
            // while "0" leaves the label with no number.
            binding.tvOrderTab.text = "ĐH đã tạo" + (if (it == "0") "" else " $it")
        }

        viewModel.finishMarkStatus.observe(viewLifecycleOwner, NoOpBooleanCallback)

        // Counters are updated only on SUCCESS with non-null data; every other status is ignored.
        viewModel.dataSummaryLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { summary ->
                        binding.countCommentTV.text = summary.totalChannel.prettyNumber()
                        binding.countLikeTV.text = summary.totalReaction.prettyNumber()
                        binding.countViewerTV.text = summary.totalView.prettyNumber()
                    }
                    startRequestDataChannels {}
                }
                else -> {}
            }
        }

        // Writes the server counts into the matching items of listDataDealing in place. Items with
        // ids deal, has_phone and has_product get their own counts, every other id takes
        // hasAddress, and a null count leaves the old value.
        viewModel.filterData.observe(viewLifecycleOwner) { res ->
            res.data?.let {
                for (m in viewModel.listDataDealing) {
                    if (m.id == "deal") {
                        it.deal?.let { it1 -> m.count = it1 }
                    } else if (m.id == "has_phone") {
                        it.hasPhone?.let { it1 -> m.count = it1 }
                    } else if (m.id == "has_product") {
                        it.hasProduct?.let { it1 -> m.count = it1 }
                    } else {
                        it.hasAddress?.let { it1 -> m.count = it1 }
                    }
                }
            }
        }
    }

    /**
     * The receiver is registered here and unregistered in onDestroyView. Both channel ids come
     * from string resources: the list channel is formatted with the shop's g_code, the per-post
     * channel with g_code and postId. Both are subscribed with true here, and onDetach sends false
     * for the same ids.
     */
    private fun initSocket() {
        val intentFilter = IntentFilter("moshop.ghtk.vn.ACTION_HANDLE_NEW_SOCKET_MESSAGE")
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(mHandleSocketMessageReceiver, intentFilter)
        }
        val gCode = SharedPrefGChat.getAccountActive().shop.g_code
        val postId = viewModel.postId
        listLiveStreamChannelID =
            context?.getString(R.string.socket_subcribe_by_channel_list_live_stream)?.format(gCode) ?: ""
        subListChannel.add(listLiveStreamChannelID)
        // If there is no context, the channel id falls back to an empty string.
        liveStreamChannelID = context
            ?.getString(R.string.socket_subcribe_by_channel_list_channel)
            ?.format(gCode, postId)
            ?: ""
        subListChannel.add(liveStreamChannelID)

        socketViewModel.socketLiveData.subscribeByChannelChat(
            true,
            "",
            listLiveStreamChannelID,
            4
        )

        socketViewModel.socketLiveData.subscribeByChannelChat(
            true,
            "",
            liveStreamChannelID,
            4
        )
    }

    /**
     * Ignores broadcasts that arrive with an invalid context or without a non-empty
     * "socket_message" extra.
     */
    private val mHandleSocketMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (ContextUtils.isValidContext(context)) {
                val socketEvent = intent.getStringExtra("socket_message")
                if (!StringUtils.isEmpty(socketEvent)) {
                    socketEvent?.let { handleNewMessageSocket(it) }
                }
            }
        }
    }

    /**
     * The connect-success marker is not JSON and returns early. Other messages must carry "event"
     * and "channel" keys, otherwise getString throws and the exception is caught and printed. Only
     * the list-posts event on listLiveStreamChannelID is handled; messages on the per-post channel
     * are parsed but not acted on here.
     */
    private fun handleNewMessageSocket(socketEvent: String) {
        if ("ACTION_SOCKET_CONNECT_SS" == socketEvent) return
        val TAG = "socketEvent"
        Log.e(TAG, socketEvent)
        try {
            val jSonObject = JSONObject(socketEvent)
            val event = jSonObject.getString("event")
            val channel = jSonObject.getString("channel")

            if ("GHTK_list_livestream_posts" == event && listLiveStreamChannelID == channel) {
                // On suggested-post screens, the same payload is first checked for a post that
                // just went live. Control then continues to the normal update either way.
                if (from == FROM_SUGGEST_POST) {
                    handleDataSocketForSuggestPost(socketEvent)
                }
                val dataObject = jSonObject.getJSONObject("data")
                val data = Gson().fromJson(dataObject.toString(), LiveStreamItemData::class.java)
                updateStatusViaSocket(data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parses the payload a second time and converts it. Any post in the list that is a Live type
     * with LIVING status triggers an OPEN_LIST_LIVESTREAM broadcast, whether or not it is the post
     * shown here.
     */
    private fun handleDataSocketForSuggestPost(socketEvent: String) {
        try {
            val jSonObject = JSONObject(socketEvent)
            val dataObject = jSonObject.getJSONObject("data")
            val data = Gson().fromJson(dataObject.toString(), LiveStreamItemData::class.java)
            val convertDataLiveStream = ConvertDataLiveStream().convertDataLiveStream(data)
            if (LiveStreamDTO.PostType.Live.value == convertDataLiveStream.type && LiveStreamDTO.STATUS.LIVING.value == convertDataLiveStream.status) {
                val intentFilterSocket = Intent("OPEN_LIST_LIVESTREAM")
                context?.let {
                    LocalBroadcastManager.getInstance(it).sendBroadcast(intentFilterSocket)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Updates from other posts are ignored. The four summary counts and the status are copied into
     * the view model object, and a message without a summary sets those counts to null. Nothing is
     * copied when the local object or its summary is null.
     */
    private fun updateStatusViaSocket(post: LiveStreamItemData) {
        if (post.postId == mPostId) {
            viewModel.liveStreamObj?.summary?.totalChannel = post.summary?.totalChannel
            viewModel.liveStreamObj?.summary?.totalReaction = post.summary?.totalReaction
            viewModel.liveStreamObj?.summary?.totalView = post.summary?.totalView
            viewModel.liveStreamObj?.summary?.totalComment = post.summary?.totalComment
            viewModel.liveStreamObj?.status = post.status
            // A post that is still or newly LIVING triggers a summary reload in the background.
            // The header is rebound in every case, so a status change away from LIVING still
            // redraws the badge.
            if (viewModel.liveStreamObj?.status == LiveStreamDTO.STATUS.LIVING.value) {
                startRequestDataChannels { viewModel.getDataSummary() }
            }
            bindDetailData()
        }
    }

    /**
     * The shared parent job for every coroutine started by startRequestDataChannels; each call
     * builds a new scope from Dispatchers.IO plus this job.
     */
    var job: CompletableJob = Job()
    /**
     * The task runs on an IO thread only when the loaded object is a Live type with LIVING status.
     * Otherwise, or before the detail is loaded, it is dropped without running.
     */
    private fun startRequestDataChannels(task: () -> Unit) {
        viewModel.liveStreamObj?.let {
            if (LiveStreamDTO.PostType.Live.value == it.type) {
                if (it.status == LiveStreamDTO.STATUS.LIVING.value) {
                    val scope = CoroutineScope(Dispatchers.IO + job)
                    scope.launch {
                        task()
                    }
                }
            }
        }
    }

    /**
     * Records the position in the view model, gives the selected tab setFontForText(11) and the
     * others 5. rlOption is always hidden on page 0. On page 1 it is shown only when isShowOption
     * is true and otherwise left as it was.
     */
    private fun clickSelectTab(pos: Int) {
        viewModel.currentTabPosition.value = pos
        when (pos) {
            0 -> {
                binding.tvCommentTab.setFontForText(11)
                binding.tvCustomerTab.setFontForText(5)
                binding.tvOrderTab.setFontForText(5)
                binding.rlOption.visibility = View.GONE
            }
            1 -> {
                binding.tvCommentTab.setFontForText(5)
                binding.tvCustomerTab.setFontForText(11)
                binding.tvOrderTab.setFontForText(5)
                if (viewModel.isShowOption) {
                    binding.rlOption.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Returns -1 until a tab has been selected at least once.
     */
    fun getCurrentTabPosition() = viewModel.currentTabPosition.value ?: -1

    fun getLiveStreamDetail(): DetailLiveStreamDTO? {
        return viewModel.liveStreamObj
    }

    fun getSettingConfig(): SettingLiveDTO? {
        return viewModel.settingConfig
    }

    /**
     * Page 1 must be the customer fragment. A null adapter, a short fragment list or another
     * fragment type makes the lookup or cast throw, which is caught and printed, so the refresh is
     * simply skipped.
     */
    fun refreshDataCustomer(isCallOrder: Boolean = false) {
        try {
            val fragment = vpAdapter?.myFragments?.get(1)
            (fragment as CustomerLiveStreamFragment).refreshData(isCallOrder)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Same lookup as refreshDataCustomer but for page 0, the comment fragment; failures are caught
     * and printed.
     */
    fun refreshDataComment() {
        try {
            val fragment = vpAdapter?.myFragments?.get(0)
            (fragment as DetailCommentLiveStreamV3Fragment).refreshData()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun refreshPackageCount() {
        viewModel.getPackageCount()
    }

    companion object {
        /**
         * The values are assigned straight to the new instance's fields rather than passed through
         * an arguments Bundle.
         */
        fun newInstance(
            postId: String,
            statusBarHeight: Int,
            detailDTO: DetailLiveStreamDTO?,
            param: Map<String, String>,
            postType: String
        ): DetailLiveStreamV3Fragment {
            return DetailLiveStreamV3Fragment().apply {
                mStatusBarHeight = statusBarHeight
                mPostId = postId
                liveItem = detailDTO
                paramMap = param
                mPostType = postType
            }
        }
    }

    /**
     * A null map does nothing. runBlocking holds the calling thread until printMultiChannelSuspend
     * returns.
     */
    fun printMultiChannel(data: Map<ChannelInLiveStreamDTO, List<CommentDTO>>?, isBluetoothConnect: Boolean) {
        data?.let {
            runBlocking {
                printMultiChannelSuspend(it, this@DetailLiveStreamV3Fragment, isBluetoothConnect)
            }
        }
    }

    /**
     * True when the list holds the ALL print type or the exact value. For example, a list of only
     * ALL accepts any value, and an empty list accepts none.
     */
    fun checkSelected(value: String, listPrint: List<String>): Boolean {
        return listPrint.contains(PrintType.ALL.value) || listPrint.contains(value)
    }

    /**
     * Finishes the hosting activity; does nothing when the fragment is not attached.
     */
    fun onBackPressed() {
        activity?.finish()
    }

    /**
     * Unregisters the receiver before the view goes away, matching the registration that
     * initSocket makes from doViewCreated.
     */
    override fun onDestroyView() {
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(mHandleSocketMessageReceiver)
        }
        super.onDestroyView()
    }

    /**
     * Sends an unsubscribe with false for every channel collected in initSocket. This runs at
     * detach, after the broadcast receiver was already removed in onDestroyView.
     */
    override fun onDetach() {
        super.onDetach()
        subListChannel.forEach { channel ->
            socketViewModel.socketLiveData.subscribeByChannelChat(
                false,
                "", channel, 4
            )

        }
    }

}
