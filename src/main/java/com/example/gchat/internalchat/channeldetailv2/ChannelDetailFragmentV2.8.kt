package com.example.gchat.internalchat.channeldetailv2

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.model.Property
import com.example.gchat.data.viewmodel.ChannelDetailVM
import com.example.gchat.databinding.FragmentChannelDetailV2Binding
import com.example.gchat.databinding.LayoutChannelDetailGroupBinding
import com.example.gchat.databinding.LayoutChannelDetailSettingBinding
import com.example.gchat.databinding.LayoutChannelInfoAvatarDirectBinding
import com.example.gchat.databinding.LayoutChannelInfoAvatarGroupBinding
import com.example.gchat.databinding.LayoutDeliveryBinding
import com.example.gchat.databinding.LayoutSaveMessageBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.channeldetailv2.address.CustomerDeliveryAddressFragment
import com.example.gchat.internalchat.channeldetailv2.model.SaveMessageModel
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.emailchannel.ListMailChannelFragment
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.minichat.PropertyAdapter
import com.example.gchat.internalchat.seach.SearchAllActivity
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.ui.views.EasyDialog
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.utils.DeviceUtils
import gchat.ghtk.gservice.auth.Authenticator
import gchat.ghtk.gservice.pref.SharedPrefGChat

class ChannelDetailFragmentV2 : BaseFragment<ChannelDetailVM, FragmentChannelDetailV2Binding>() {

    /**
     * These bindings stay null until their ViewStub is inflated, so every use must handle null.
     */
    private var _bindingAvatarDirect: LayoutChannelInfoAvatarDirectBinding? = null
    private val bindingAvatarDirect: LayoutChannelInfoAvatarDirectBinding? get() = _bindingAvatarDirect

    private var _bindingAvatarGroup: LayoutChannelInfoAvatarGroupBinding? = null
    private val bindingAvatarGroup: LayoutChannelInfoAvatarGroupBinding? get() = _bindingAvatarGroup

    private var _bindingMember: LayoutChannelDetailGroupBinding? = null
    private val bindingMember: LayoutChannelDetailGroupBinding? get() = _bindingMember

    private var _bindingSetting: LayoutChannelDetailSettingBinding? = null
    private val bindingSetting: LayoutChannelDetailSettingBinding? get() = _bindingSetting

    private var onSettingEventListener: OnSettingEventListener? = null

    private var _bindingSaveMessage: LayoutSaveMessageBinding? = null
    private val bindingSaveMessage: LayoutSaveMessageBinding? get() = _bindingSaveMessage

    private var _bindingDelivery: LayoutDeliveryBinding? = null
    private val bindingDelivery get() = _bindingDelivery

    private var popupWindow: PopupWindow? = null
    private var tvDelete: TextView? = null
    private var tvGoto: TextView? = null
    private var ivGoto: ImageView? = null
    private var posShowPopupWindow:Int = -1
    private var layoutManager : LinearLayoutManager? = null
    private var isPopupShowing: Boolean = false

    /**
     * Runs only after viewModel.updateChannel calls back. It broadcasts the new avatar path with
     * the channel id, then redraws the avatar here.
     */
    private fun updateImageFromCamera(imagePath:String){
        viewModel.updateChannel(imagePath, null){
            requireContext().let { context ->
                Intent("ACTION_UPDATE_CHANNEL_NAME")
                    .let { intent ->
                        intent.putExtra("channel_id", viewModel.channelId)
                        intent.putExtra("EXTRA_CHANNEL_AVATAR", imagePath)
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

                        // A group avatar binding is hidden and dropped before inflateDirectAvatar
                        // is called, so the setAvatar call below goes to the direct avatar
                        // binding.
                        if(bindingAvatarGroup != null){
                            _bindingAvatarGroup?.root?.show(false)
                            _bindingAvatarGroup = null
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

    private fun openConversationFragment(conversationID: String?, conversation: Conversation?){
        if(conversationID.isNullOrEmpty()){
            return
        }
        // When opened from another channel detail screen, from SearchAllActivity, or with no
        // listener, the conversation is pushed on top. Otherwise this screen is popped first and
        // the listener opens the chat.
        if(arguments?.getString("FROM_SCREEN") == ChannelDetailFragmentV2::class.simpleName || activity is SearchAllActivity || onSettingEventListener == null) {

            addFragment(ConversationDetailsV2Fragment.newInstance(conversationID))
        }
        else{
            back()
            onSettingEventListener?.onDirectChat(conversationID)
        }
    }

    private fun openMail(){
        addFragment(ListMailChannelFragment.newInstance(
            viewModel.userInfo?.username
        ))
    }

    private fun showCall(){
        requireView().findViewById<ImageView>(R.id.ivChannelDetailCall).show(enableCall())

        requireView().findViewById<GhtkTextView>(R.id.tvChannelDetailCall).show(enableCall())
    }

    private fun enableCall(): Boolean{
        // MoShop always allows calls. Otherwise it needs the isCall permission, the GChats flag
        // and, for a direct channel, a partner who is not the current user.
        if(SharedPrefGChat.isMoShop()) return true
        val isOtherDirect = if("direct" == viewModel.channelInfo?.type){
            // A missing partner id is passed to isCurrentUser as an empty string.
            val userId = viewModel.channelInfo?.partner?.id ?: ""
            !Authenticator.isCurrentUser(userId)
        }
        else true

        return viewModel.channelInfo?.permission?.isCall == true && isOtherDirect && SharedPrefGChat.isGChats()
    }

    private fun showDialogProperty(propertyList: List<Property>, view: View) {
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
    private fun inflateMemberView(){
        // A ViewStub can be inflated only once, so a second call must return here.
        if (_bindingMember != null) return

        val onViewInflaterMember = ConstraintSet()
        onViewInflaterMember.clone(binding.constChannelDetail)

        // Direct channels inflate nothing. The cloned set is reapplied unchanged, and click
        // handlers and the member list are still set up.
        if(!viewModel.isChannelDirect){

            binding.vsChannelDetailInfo.viewStub?.layoutResource = R.layout.layout_channel_detail_group
            _bindingMember = binding.vsChannelDetailInfo.viewStub?.inflate()?.let {
                DataBindingUtil.bind<LayoutChannelDetailGroupBinding>(it)
            }

            // Pins the top of the setting block under the group block. An id that is still null
            // falls back to 0.
            onViewInflaterMember.connect(
                bindingSetting?.rlChannelDetailSetting?.id ?: 0,
                ConstraintSet.TOP,
                bindingMember?.constChannelDetailGroup?.id ?:0,
                ConstraintSet.BOTTOM
            )
        }

        onViewInflaterMember.applyTo(binding.constChannelDetail)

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
        // Each action dismisses the popup first, then does nothing while no row is selected
        // (posShowPopupWindow is negative).
        tvGoto?.setOnClickListener {
            popupWindow?.dismiss()
            if (posShowPopupWindow < 0) return@setOnClickListener
            // Every item in the save message adapter is expected to be a SaveMessageModel. Any
            // other type throws here.
            val saveMessageModel = saveMessageAdapter.data[posShowPopupWindow] as SaveMessageModel
            val intent = Intent().apply {
                action = "GO_TO_SAVE_CHATS"
                putExtra("messageSaveId", saveMessageModel.id.toString())
                putExtra("lastId", saveMessageModel.lastID)
            }
            // The "go to" request is broadcast before this screen is closed.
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
            // isPopupShowing stays true for 1000 ms after the popup closes, so checks on it still
            // see true in that window.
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
        // The flag is set before the null check, so it stays true even when no popup is shown.
        isPopupShowing = true
        if (bindingSaveMessage?.rvSaveMessage == null) return
        ivGoto?.setImageResource(R.drawable.ic_arrow_right_black)
        tvGoto?.text = "Đi đến"
        tvDelete?.text = "Xoá"
        if(posShowPopupWindow >=0 ) {
            val saveMessageModel = saveMessageAdapter.data[posShowPopupWindow] as SaveMessageModel
            val text = saveMessageModel.text
            // "Go to" is hidden for a saved message that has neither text nor gallery items.
            if (text.isNullOrEmpty() && saveMessageModel.gallery.isEmpty())
                tvGoto?.show(false)
            else
                tvGoto?.show(true)
        }
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
       
        val rvSaveMessage =  bindingSaveMessage?.rvSaveMessage!!
        layoutManager = (rvSaveMessage.layoutManager as? LinearLayoutManager)
        // With no LinearLayoutManager this is -1. Then -3 <= posShowPopupWindow holds for any
        // position of -1 or more, so showAtLocation is used.
        val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition() ?: -1
        // Rows among the last two visible ones use a fixed screen position instead of a drop-down.
        // For example, with a 1080 px wide screen, a 570 px popup and a 120 px anchor, x is 1080 -
        // 570 - 90 = 420.
        if(lastVisibleItemPosition - 2 <= posShowPopupWindow){
            popupWindow?.showAtLocation(anchorView, Gravity.NO_GRAVITY, DeviceUtils.getDeviceWidth(requireContext()) - (popupWindow?.width ?: 0) - anchorView.height *3/4 , location[1] + anchorView.height + 5)
        }else{
            popupWindow?.showAsDropDown(anchorView,DeviceUtils.getDeviceWidth(requireContext()) - (popupWindow?.width ?: 0) - anchorView.height * 7/ 5  ,5 ,Gravity.END)
        }
    }

    private fun inflateDeliveryLayout(){
        // Same once-only guard as the member stub. The delivery layout and its click handler are
        // set up a single time.
        if(bindingDelivery != null) return

        binding.vsDelivery.viewStub?.layoutResource = R.layout.layout_delivery
        _bindingDelivery = binding.vsDelivery.viewStub?.inflate()?.let {
            DataBindingUtil.bind<LayoutDeliveryBinding>(it)
        }

        _bindingDelivery?.let {
            it.root.setOnClickListener {
                // The address sheet opens only when there is a channel id. A missing pId is sent
                // as an empty string.
                viewModel.channelId?.let { id ->
                    CustomerDeliveryAddressFragment.newInstance(id,viewModel.pId ?: "") { }
                        .let { bottomSheetDialogFragment ->
                            bottomSheetDialogFragment.show(childFragmentManager, "Address")
                        }
                }
            }
        }
    }

}
