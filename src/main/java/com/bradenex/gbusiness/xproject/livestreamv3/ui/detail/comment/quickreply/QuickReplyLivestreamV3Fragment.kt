/*
 * Bottom-sheet dialog where the user picks a saved quick reply for a livestream post, or writes a
 * new one from text, name placeholders and picked images, and sends it by the Facebook button or
 * the Messenger button. newInstance stores the post id and channel in fields, and doViewCreated
 * hands them to the view model before anything reads the channel. The view model holds the shared
 * state that the fragment reads and mutates: listQuick, listImage, a status integer and the draft
 * content. Sends go through addQuickReply or sendQuickReply, behind a confirm popup when images
 * are attached. A non-empty updateCountQuickReply result closes the sheet after a second and
 * passes the list to callbackListener.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.quickreply

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.esafirm.imagepicker.features.ImagePicker
import com.example.basemedia.ShowListImageActivity
import com.bradenex.base.PopupNotification
import com.bradenex.base.mvvm.BottomSheetBaseDialogFragment
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.FragmentQuickReplyLivestreamV3Binding
import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.DetailCommentLiveStreamV3Fragment
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.quickreply.adapter.ImageVideoMessageAdapter
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.quickreply.adapter.QuickReplyAdapter
import com.bradenex.gbusiness.xproject.model.quickreply.FilterQuick
import com.bradenex.gbusiness.xproject.model.quickreply.QuickReplyDTO
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.shopservice.data.model.campaign.ImageItemModel
import com.bradenex.ui.views.texthandler.TextHandler
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.KeyboardUtils
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.video.PreviewVideoFragment
import com.bradenex.view.SingleClickListener
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import kotlin.reflect.KClass
import org.json.JSONObject
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * The base class builds the view model from clazz and inflates idLayout into binding, so both
 * overrides must stay in step with the generic parameters.
 */
class QuickReplyLivestreamV3Fragment : BottomSheetBaseDialogFragment<QuickReplyLivestreamV3ViewModel, FragmentQuickReplyLivestreamV3Binding>() {

    companion object {
        /**
         * The values live in plain fields and are only read in doViewCreated, so they must be set
         * here before the sheet is shown.
         */
        fun newInstance(postId: String, pageChannel: ChannelInLiveStreamDTO?): QuickReplyLivestreamV3Fragment {
            return QuickReplyLivestreamV3Fragment().apply {
                this.mPostId = postId
                this.mPageChannel = pageChannel
            }
        }

        /**
         * Fractions of the display height used by initHeightLayout. RATIO_HEIGHT is used for a
         * list of up to 10 saved replies, RATIO_HEIGHT_2 above 10, and RATIO_HEIGHT_3 for the
         * create form. On a 2000 px display they give 1200, 1500 and 860 px.
         */
        const val RATIO_HEIGHT = 0.6
        const val RATIO_HEIGHT_2 = 0.75
        const val RATIO_HEIGHT_3 = 0.43
    }

    override var clazz: KClass<QuickReplyLivestreamV3ViewModel> = QuickReplyLivestreamV3ViewModel::class
    override val idLayout: Int = R.layout.fragment_quick_reply_livestream_v3

    /**
     * When this stays null, doViewCreated skips setChannel and the view model keeps whatever
     * channel it already has.
     */
    var mPageChannel:ChannelInLiveStreamDTO? = null
    var mPostId:String = ""
    /**
     * Created in setupRcv, so it is null until then; later uses go through ?. for that reason.
     */
    var quickAdapter: QuickReplyAdapter? = null
    /**
     * Shows the thumbnails of viewModel.listImage; updateListDataImage hands it that list after
     * each pick.
     */
    private val imageVideoMessageAdapter: ImageVideoMessageAdapter by lazy { ImageVideoMessageAdapter() }
    /**
     * Receives the non-empty list from updateCountQuickReply just after the sheet is dismissed.
     */
    var callbackListener: SetCallback? = null

    /**
     * Uses the system display height, not the window height, so a 2400 px screen at 0.43 yields
     * 1032 px. The cast assumes the root view sits in a FrameLayout.
     */
    private fun initHeightLayout(ratio: Double){
        val param = binding.root.layoutParams as FrameLayout.LayoutParams
        param.height = (ratio * Resources.getSystem().displayMetrics.heightPixels).toInt()
        binding.root.layoutParams = param
    }
    /**
     * Post id and channel go in first because checkMessange, initData and every status check read
     * the channel. setupRcv must run before initData so the adapter exists when data arrives. The
     * 0.6 height set here can be replaced by initData or showCreate.
     */
    override fun doViewCreated(view: View) {
        viewModel.setPostId(mPostId)
        mPageChannel?.let {
            viewModel.setChannel(mPageChannel!!)
        }

        initHeightLayout(RATIO_HEIGHT)
        // Passes the channel set just above; the view model's status, which drives updateBtn and
        // the send checks, comes from it.
        viewModel.checkMessange(viewModel.getChannel())
        initEvent()
        setupRcv()
        initData()

        // Registered through LocalBroadcastManager and removed again in onDetach.
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(broadcastReceiver, IntentFilter("moshop.ghtk.vn.MS_ADD_QUICK_REPLY_SUCCESS"))
        }


    }

    /**
     * Switches the sheet back to list mode and hides the keyboard for the given view. More than 10
     * saved replies picks the taller 0.75 height: 11 gives 0.75, 10 gives 0.6.
     */
    fun listQuickVisible(view: View) {
        binding.ivBack.visibility = View.GONE
        binding.rvData.visibility = View.VISIBLE
        binding.tvTitle.text = "Trả lời bình luận"
        binding.rlCreateQuick.visibility = View.VISIBLE
        binding.llMessage.visibility = View.GONE
        binding.llActionSend.visibility = View.GONE
        KeyboardUtils.hideKeyboard(view, activity)
        if (viewModel.listQuick.size > 10) {
            initHeightLayout(RATIO_HEIGHT_2)
        }else initHeightLayout(RATIO_HEIGHT)
    }

    /**
     * Clears the draft in three places: picked images, field text and view model content. Setting
     * the text to empty also fires the TextWatcher, which runs updateBtn 200 ms later.
     */
    fun defaultDialog() {
        run {
            viewModel.listImage.clear()
            binding.txtReply.setText("")
            viewModel.setContentQuick("")
            imageVideoMessageAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Create mode uses the short 0.43 height and always starts from an empty draft.
     */
    fun showCreate() {
        initHeightLayout(RATIO_HEIGHT_3)
        binding.ivBack.visibility = View.VISIBLE
        binding.rvData.visibility = View.GONE
        binding.tvTitle.text = "Thêm câu trả lời"
        binding.rlCreateQuick.visibility = View.GONE
        binding.llMessage.visibility = View.VISIBLE
        binding.llActionSend.visibility = View.VISIBLE
        defaultDialog()
    }
    fun initEvent(){
        // Opens the create form and logs the tap.
        binding.rlCreateQuick.setOnClickListener {
            showCreate()
            LogUserUtils
                .setLog(ActionLogModel("lives_detail" , "" , "Màn chi tiết lives" , "add_answer_enter"),it )

        }
        // Leaving the form discards the draft, so nothing typed there survives a return to the
        // list.
        binding.ivBack.setOnClickListener {
            listQuickVisible(it)
            defaultDialog()
        }
        // The Messenger button only sends for status 1, 2 or 4. With status 2 and images attached,
        // the user must confirm first. addQuickReply gets false here, while the Facebook button
        // passes true.
        binding.sendMess.setOnClickListener {
            if (viewModel.getStatus() == 2 || viewModel.getStatus() == 1 || viewModel.getStatus() == 4) {
                if (viewModel.getStatus() == 2 && viewModel.listImage.isNotEmpty())
                    DialogUtils.showConfirmPopup(
                        activity,
                        String.format(
                            getString(R.string.confirm_quick),
                            binding.txtReply.text.toString()
                        ),
                        "Thông báo",
                        "",
                        "",
                        true,
                        object : PopupNotification.OnActionListener {
                            override fun onClickRightAction() {
                                viewModel.addQuickReply(false)
                            }

                            override fun onClickLeftAction() {}
                        })
                else viewModel.addQuickReply(false)
            }
            // The tap is logged whether or not a send was started.
            val actionLog = ActionLogModel("lives_detail" , "" , "Màn chi tiết lives" , "sent_messenger_enter" )
            try{
                val extraInfo  = HashMap<String, String>()
                extraInfo["add_answer_popup"] = "add_answer_popup"
                // If building the JSON throws, the error is only printed and the log is still sent
                // without extraInfo.
                actionLog.extraInfo = JSONObject(extraInfo as Map<*, *>).toString()
            }catch (e : Exception){
                e.printStackTrace()
            }
            LogUserUtils.setLog(actionLog , it)
        }
        // The Facebook button needs status 3, 1 or 2 and non-empty text, so images alone cannot be
        // sent this way. Any attached image triggers the confirm popup regardless of status.
        binding.sendFacebook.setOnClickListener {
            if ((viewModel.getStatus() == 3 || viewModel.getStatus() == 1 || viewModel.getStatus() == 2) && binding.txtReply.text.toString().isNotEmpty()) {
                if (viewModel.listImage.isNotEmpty())
                    DialogUtils.showConfirmPopup(
                        activity,
                        String.format(
                            getString(R.string.confirm_quick),
                            binding.txtReply.text.toString()
                        ),
                        "Thông báo",
                        "",
                        "",
                        true,
                        object : PopupNotification.OnActionListener {
                            override fun onClickRightAction() {
                                viewModel.addQuickReply(true)
                            }

                            override fun onClickLeftAction() {}
                        })
                else viewModel.addQuickReply(true)
            }
            // Logged on every tap, like the Messenger button, with the same extraInfo payload.
            val actionLog = ActionLogModel("lives_detail" , "" , "Màn chi tiết lives" , "sent_cmt_enter" )
            try{
                val extraInfo  = HashMap<String, String>()
                extraInfo["add_answer_popup"] = "add_answer_popup"
                actionLog.extraInfo = JSONObject(extraInfo as Map<*, *>).toString()
            }catch (e : Exception){
                e.printStackTrace()
            }
            LogUserUtils.setLog(actionLog , it)
        }
        binding.txtReply.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Each change schedules its own delayed run and none is cancelled. Because s is the
            // live Editable, s.toString() reads the text as it stands when the block runs, not as
            // it was at the keystroke.
            override fun afterTextChanged(s: Editable?) {

                Handler(Looper.getMainLooper()).postDelayed({
                    updateBtn()
                    viewModel.setContentQuick(s.toString())
                }, 200)
            }
        })

        binding.rlProductTag.setOnClickListener (object : SingleClickListener(){
            override fun onSingleClick(v: View?) {

            }
        })
        binding.rlImages.setOnClickListener(object : SingleClickListener(){
            override fun onSingleClick(v: View?) {
                // Images only, up to 10 per pick, camera allowed. Each pick appends to listImage,
                // so repeated picks add up. The result arrives in mStartForResultImageProduct.
                ImagePicker.create(this@QuickReplyLivestreamV3Fragment)
                    .folderMode(false)
                    .includeVideo(false)
                    .limit(10)
                    .showCamera(true)
                    .theme(R.style.CustomImagePickerTheme)
                    .start(mStartForResultImageProduct)
                LogUserUtils
                    .setLog(ActionLogModel("lives_detail" , "" , "Màn chi tiết lives" , "add_theme"),v )
            }

        })
        binding.rlShop.setOnClickListener(object : SingleClickListener(){
            override fun onSingleClick(v: View?) {
                // Inserts the placeholder whose key TextHandler.getKeyFromType returns for type 8.
                updateTextReply(8)
                LogUserUtils
                    .setLog(ActionLogModel("lives_detail" , "" , "Màn chi tiết lives" , "add_name_page"),v )
            }
        })

        binding.rlCustomer.setOnClickListener(object : SingleClickListener(){
            override fun onSingleClick(v: View?) {
                // Same as the shop button but with type 7.
                updateTextReply(7)
                LogUserUtils
                    .setLog(ActionLogModel("lives_detail" , "" , "Màn chi tiết lives" , "add_name_cus"),v )
            }
        })

        // Returning false leaves the touch unconsumed, so normal handling of the event still
        // happens after the keyboard check.
        dialog?.window?.decorView?.setOnTouchListener { _, event ->
            hideKeyBoardOnTouch(event)
            false
        }

        binding.nessSetting.setOnTouchListener { _, event ->
            hideKeyBoardOnTouch(event)
            false
        }

    }

    // Inserts the "[key] " placeholder for the given type at the cursor position
    fun updateTextReply(position: Int) {

        // With focus, the insert point is the selection; without it, both points are the text end.
        val lastFocus: Int
        val cursorFocus: Int
        if (binding.txtReply.isFocused) {
            lastFocus = binding.txtReply.selectionStart
            cursorFocus = binding.txtReply.selectionEnd
        } else {
            lastFocus = binding.txtReply.length()
            cursorFocus = binding.txtReply.length()
        }
        if (lastFocus != -1) {
                // For "Hello world" with the caret at 5, preText is "Hello" and lastText is "
                // world". The result is "Hello[K]  world", where K is the key for the type.
                var sequence: CharSequence = binding.txtReply.text ?: "" ;
                val length = sequence.length

            if (lastFocus != -1 && cursorFocus != -1 && length >= lastFocus) {
                val preText = sequence.subSequence(0, lastFocus).toString()
                val lastText = sequence.subSequence(lastFocus, sequence.length).toString()
                val text = (
                        preText
                                + "["
                                + TextHandler.getKeyFromType(position)
                                + "] ")
                val str = text + lastText
                // The rebuilt text is written only while the field has focus. Otherwise the method
                // ends with updateBtn alone.
                if (binding.txtReply.isFocused) {
                    // trim() drops leading and trailing spaces and one space is added back, so the
                    // text always ends in a single space after setText.
                    binding.txtReply.setText(str.trim()
                        + " ")
                    binding.txtReply.setShowIconClose(true)
                    binding.txtReply.updateTextHandler()
                    // The caret lands just after the inserted "] ". That offset is measured on the
                    // prefix without its leading spaces.
                    binding.txtReply.setSelection(text.trimStart().length.coerceAtMost(binding.txtReply.length()))
                    binding.txtReply.requestFocus()
                }
            }
        }
        // Runs in every case so the send buttons follow the new text.
        updateBtn()

    }

    /**
     * Clears the translucent status-bar flag on the dialog window before the base class inflates
     * the view. When no dialog exists yet, nothing is changed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }



    // Hides the keyboard when the touch falls outside the (enlarged) area of the focused field
    private fun hideKeyBoardOnTouch(event: MotionEvent) {
        // Only the first touch of a gesture is checked, and only when an EditText holds focus.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view = dialog?.currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                // The field's visible rect is widened 500 px to the right and both vertical edges
                // move 200 px down. A field at (0,1000)-(600,1100) is tested as
                // (0,1200)-(1100,1300).
                outRect.right +=500
                outRect.top +=200
                outRect.bottom +=200
                if (!outRect.contains(
                        event.rawX.toInt(),
                        event.rawY.toInt()
                    )
                ) {
                    view.clearFocus()
                    val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
    }
    /**
     * Called from outside the fragment with the keyboard state. Hidden: the extra controls go away
     * and the field drops focus. Shown: the bottom margin is reset and the window mode depends on
     * whether the reply field has focus. Resize keeps the controls above the keyboard; pan is used
     * otherwise.
     */
    fun onKeyboardVisible(visible: Boolean) {
        val paramsMain = binding.nessSetting.layoutParams as LinearLayout.LayoutParams
        if (!visible) {
            binding.bottomControl.visibility = View.GONE
            binding.txtReply.clearFocus()
        } else {
            paramsMain.bottomMargin = 0
            if (binding.txtReply.hasFocus()) {
                binding.rlCreateQuick.visibility = View.GONE
                binding.bottomControl.visibility = View.VISIBLE
                dialog?.window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                            or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                )
            } else {
                binding.rlCreateQuick.visibility = View.VISIBLE
                binding.bottomControl.visibility = View.GONE
                dialog?.window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                )
            }
        }
        // Reassigning the params makes the margin change take effect in layout.
        binding.nessSetting.layoutParams = paramsMain
    }

    /**
     * Colours the send buttons to match what the click handlers will accept. No text and no
     * images: both gray. Images only: status 1 or 4 enables the Messenger look, otherwise both
     * gray. With text: status 1 or 2 enables both, 3 Facebook only, 0 neither, and 4 the Messenger
     * icon with both labels black. Any other status leaves the buttons as they were.
     */
    private fun updateBtn() {
        if (binding.txtReply.text.toString().isNotEmpty() || viewModel.listImage.isNotEmpty())
            if(binding.txtReply.text.toString().isEmpty() && viewModel.listImage.isNotEmpty())
                if (viewModel.getStatus() == 1 || viewModel.getStatus() == 4) {
                    binding.imgTypeFacebook.setImageResource(R.drawable.icon_fb_circle_gray_live_v3)
                    binding.imgTypeMess.setImageResource(R.drawable.ic_messenger_new)
                    binding.tvSendFacebook.setTextColor(resources.getColor(R.color.colorBlack))
                    binding.tvSendMess.setTextColor(resources.getColor(R.color.colorBlack))
                } else {
                    binding.imgTypeFacebook.setImageResource(R.drawable.icon_fb_circle_gray_live_v3)
                    binding.imgTypeMess.setImageResource(R.drawable.ic_mess_gray_live_v3)
                    binding.tvSendFacebook.setTextColor(resources.getColor(R.color.text_gray_ios))
                    binding.tvSendMess.setTextColor(resources.getColor(R.color.text_gray_ios))
                }
            else {
                if (viewModel.getStatus() == 2 || viewModel.getStatus() == 1) {
                    binding.imgTypeFacebook.setImageResource(R.drawable.ic_facebook_circle_v3)
                    binding.imgTypeMess.setImageResource(R.drawable.ic_messenger_new)
                    binding.tvSendFacebook.setTextColor(resources.getColor(R.color.colorBlack))
                    binding.tvSendMess.setTextColor(resources.getColor(R.color.colorBlack))
                } else if (viewModel.getStatus() == 3) {
                    binding.imgTypeFacebook.setImageResource(R.drawable.ic_facebook_circle_v3)
                    binding.imgTypeMess.setImageResource(R.drawable.ic_mess_gray_live_v3)
                    binding.tvSendFacebook.setTextColor(resources.getColor(R.color.colorBlack))
                    binding.tvSendMess.setTextColor(resources.getColor(R.color.text_gray_ios))
                }else if(viewModel.getStatus() == 0){
                    binding.imgTypeFacebook.setImageResource(R.drawable.icon_fb_circle_gray_live_v3)
                    binding.imgTypeMess.setImageResource(R.drawable.ic_mess_gray_live_v3)
                    binding.tvSendFacebook.setTextColor(resources.getColor(R.color.text_gray_ios))
                    binding.tvSendMess.setTextColor(resources.getColor(R.color.text_gray_ios))
                } else if (viewModel.getStatus() == 4) {
                    binding.imgTypeFacebook.setImageResource(R.drawable.icon_fb_circle_gray_live_v3)
                    binding.imgTypeMess.setImageResource(R.drawable.ic_messenger_new)
                    binding.tvSendFacebook.setTextColor(resources.getColor(R.color.colorBlack))
                    binding.tvSendMess.setTextColor(resources.getColor(R.color.colorBlack))
                }
            }
        else {
            binding.imgTypeFacebook.setImageResource(R.drawable.icon_fb_circle_gray_live_v3)
            binding.imgTypeMess.setImageResource(R.drawable.ic_mess_gray_live_v3)
            binding.tvSendFacebook.setTextColor(resources.getColor(R.color.text_gray_ios))
            binding.tvSendMess.setTextColor(resources.getColor(R.color.text_gray_ios))
        }

    }


    /**
     * Builds the saved-reply list and the picked-image strip and wires their callbacks. Item taps
     * route through the checks below before reaching sendQuickReply.
     */
    private fun setupRcv() {
        RecyclerViewUtils.setupVerticalRecyclerView(context, binding.rvData)
        quickAdapter = QuickReplyAdapter()
        binding.rvData.adapter = quickAdapter!!
        quickAdapter!!.setOnItemClickListener(object : QuickReplyAdapter.OnItemClickListener{
            override fun sendQuickReply(
                quickReply: QuickReplyDTO,
                position: Int,
                isFacebookSend: Boolean
            ) {
                // Items already marked selected ignore further taps.
                if (!quickReply.selected) {
                    // Image-only reply, with non-null empty content: a Facebook tap does nothing,
                    // and a Messenger tap does nothing for status 2 or 3. Null content skips this
                    // block and goes to the checks further down.
                    if (!quickReply.images.isNullOrEmpty() && quickReply.content?.isEmpty() == true) {
                        if (isFacebookSend) return
                        if (!isFacebookSend && (quickReply.status == 2 || quickReply.status == 3)) return
                        // After the two returns above, this test holds, so an image-only reply
                        // reaches sendQuickReply directly.
                        if (!isFacebookSend && quickReply.status != 2 || quickReply.images.isNullOrEmpty()) {
                            viewModel.sendQuickReply(quickReply, viewModel.getChannel(), position , isFacebookSend, false)
                            return
                        }
                        DialogUtils.showConfirmPopup(
                            activity,
                            String.format(
                                getString(R.string.confirm_quick),
                                quickReply.content.toString()
                            ),
                            "Thông báo",
                            "",
                            "",
                            true,
                            object : PopupNotification.OnActionListener {
                                override fun onClickRightAction() {
                                    viewModel.sendQuickReply(
                                        quickReply,
                                        viewModel.getChannel(),
                                        position,
                                        isFacebookSend,
                                        false
                                    )
                                }

                                override fun onClickLeftAction() {}
                            })
                        return
                    }
                    // A reply with images needs confirmation when sent through Facebook, or
                    // through either channel when the item's status is 2. The item status comes
                    // from setStatus.
                    if ((isFacebookSend || quickReply.status == 2) && !quickReply.images.isNullOrEmpty()) {
                        DialogUtils.showConfirmPopup(
                            activity,
                            String.format(
                                getString(R.string.confirm_quick),
                                quickReply.content.toString()
                            ),
                            "Thông báo",
                            "",
                            "",
                            true,
                            object : PopupNotification.OnActionListener {
                                override fun onClickRightAction() {
                                    viewModel.sendQuickReply(
                                        quickReply,
                                        viewModel.getChannel(),
                                        position,
                                        isFacebookSend,
                                        false
                                    )
                                }

                                override fun onClickLeftAction() {}
                            })
                        return
                    }
                    // Any other reply is sent at once. The last argument is false on every path
                    // here.
                    viewModel.sendQuickReply(quickReply, viewModel.getChannel(), position , isFacebookSend, false)
                }

            }

        })

        // Wraps image thumbnails into rows that break to a new line when full.
        val layoutManager = FlexboxLayoutManager(context).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
        }
        binding.rvImageVideo.layoutManager = layoutManager
        binding.rvImageVideo.adapter = imageVideoMessageAdapter
        // dataModel is the index of the tapped thumbnail. The empty check stops removeAt on an
        // empty list; the buttons are then recoloured and the strip refreshed.
        imageVideoMessageAdapter.onViewClick = { view, dataModel ->
            if (viewModel.listImage.isNotEmpty()) {
                viewModel.listImage.removeAt(dataModel)
            }
            updateBtn()
            imageVideoMessageAdapter.notifyItemRemoved(dataModel)
            imageVideoMessageAdapter.notifyDataSetChanged()
            binding.rvImageVideo.requestLayout()
        }
        // Items typed "video" open in the video preview; any other type opens the image viewer.
        imageVideoMessageAdapter.onOpenActionClick = { imageItemModel, position ->
            if (imageItemModel.type == "video") {
                playVideo(imageItemModel)
            } else {
                onImagePreview(imageItemModel)
            }
        }

    }

    /**
     * The viewer receives a one-element list under "image_url", so only the tapped image is shown.
     */
    private fun onImagePreview(imageItemModel: ImageItemModel) {
        val i = Intent(context, ShowListImageActivity::class.java)
        val list = arrayListOf<String>()
        list.add(imageItemModel.url)
        i.putStringArrayListExtra("image_url", list)
        context?.startActivity(i)
    }

    /**
     * Shown as a full-screen dialog fragment tagged with its class name. commitAllowingStateLoss
     * lets the add go through even after state is saved.
     */
    private fun playVideo(imageItemModel: ImageItemModel) {
        val videoFragment: PreviewVideoFragment = PreviewVideoFragment.newInstance(imageItemModel.url)
        videoFragment.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault)
        activity?.let { activity ->
            activity.runOnUiThread {
                val fm: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
                fm.add(videoFragment, videoFragment.javaClass.toString())
                fm.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Replaces the adapter's data with the given list and redraws the whole strip.
     */
    private fun updateListDataImage(list: ArrayList<ImageItemModel>) {
        imageVideoMessageAdapter.data = list
        imageVideoMessageAdapter.notifyDataSetChanged()
    }

    /**
     * Matches the action registered in doViewCreated; the match leads to no action.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "moshop.ghtk.vn.MS_ADD_QUICK_REPLY_SUCCESS"){

            }
        }
    }
    /**
     * Registered as a property initializer, which places registerForActivityResult during
     * construction as the Activity Result API requires. Each path is typed by a case-insensitive
     * substring test: "/DCIM/a.JPG" matches "jpg" and becomes an image, "/Movies/clip.mp4" matches
     * none and becomes a video. A folder named "image" makes every file in it an image.
     */
    var mStartForResultImageProduct =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val images = ImagePicker.getImages(result.data)
                // A cancelled pick or an empty result leaves the draft untouched.
                if (images != null && images.size != 0) {
                    for (image in images) {
                        val imageItemModel = ImageItemModel()
                        imageItemModel.url = image.path
                        if (imageItemModel.url.contains("image", true) || imageItemModel.url.contains(
                                "sticker", true
                            ) || imageItemModel.url.contains("image/jpeg", true) || imageItemModel.url.contains(
                                "jpg", true
                            ) || imageItemModel.url.contains("dng", true) || imageItemModel.url.contains("png", true) || imageItemModel.url.contains(
                                "jpeg", true
                            ) || imageItemModel.url.contains("heic", true) || imageItemModel.url.contains("heif", true)
                            || imageItemModel.url.contains("webp", true) || imageItemModel.url.contains("gif", true)
                        ) {
                            imageItemModel.type = "image"
                        } else {
                            imageItemModel.type = "video"
                        }
                        viewModel.listImage.add(imageItemModel)
                    }
                    updateBtn()
                    updateListDataImage(viewModel.listImage)
                }
            }
        }
    /**
     * Sets the starting mode and height from the saved replies, loads them, then starts observing.
     * With no saved replies the sheet opens straight into create mode.
     */
    fun initData(){

        if(viewModel.getChannel().quickReply.isEmpty()){
            showCreate()
        }else {
            if (viewModel.getChannel().quickReply.size > 10)
                initHeightLayout(RATIO_HEIGHT_2)
            else initHeightLayout(RATIO_HEIGHT)
        }

        // false makes addDataQuick replace listQuick with the channel's list and give each entry
        // fresh filters.
        addDataQuick(viewModel.getChannel().quickReply , false )

        // With isCallApi true, the incoming list is not copied; only the first entry's filters are
        // reset before the adapter refreshes.
        viewModel.listQuickReply.observe(viewLifecycleOwner){
            addDataQuick(it ,true)
        }

        // A non-empty result switches back to the list and marks the tapped item using the
        // position and channel stored in the view model. It then waits 1000 ms before dismissing
        // and handing the list to callbackListener. An empty result logs a failure event and
        // dismisses immediately.
        viewModel.updateCountQuickReply.observe(viewLifecycleOwner){
          if(it.isNotEmpty()){
                this.view?.let { it1 -> listQuickVisible(it1) }
                quickAdapter?.notifySelect(viewModel.mPosition , viewModel.isFaceBookSend)
                Utils.logFirebaseEvent("lives_v3_list_BL_tra_loi" , Bundle() , context)
                Handler().postDelayed({
                    dismissAllowingStateLoss()
                    this.callbackListener?.callback(it)
                } ,1000)

            }else {
              Utils.logFirebaseEvent("lives_v3_list_BL_tra_loi_loi" , Bundle() , context)
              dismiss()
          }

        }

        // Every filter list starts with Facebook off and Messenger on. Status 0 turns both off, 3
        // swaps them, and 1, 2 and 4 keep the default. Status 0 also refreshes the adapter a
        // second time.
        viewModel.checkData.observe(viewLifecycleOwner){
            it?.let {
                updateBtn()
                var list = arrayListOf<FilterQuick>(
                    FilterQuick("facebook",false),
                    FilterQuick("messenger" , true))
                if (it.status == 0) {
                    list[0].isSelected = false
                    list[1].isSelected = false
                    setStatus(0 ,list)
                    quickAdapter?.addData(viewModel.listQuick)
                } else if (it.status == 1) {
                   setStatus(1 ,list)
                } else if (it.status == 2) {
                    setStatus(2,list)
                } else if (it.status == 3) {
                    list[0].isSelected = true
                    list[1].isSelected = false
                    setStatus(3 ,list)
                } else if (it.status == 4) {
                    setStatus(4,list)
                }
            }
        }
    }

    /**
     * The Gson round trip gives each reply its own copies of the FilterQuick objects, so changing
     * one row's filters leaves the others alone. It also stamps the status onto every reply, and
     * the item-tap checks in setupRcv read that status.
     */
    fun setStatus(status :Int ,listFilter : ArrayList<FilterQuick>){
        if(viewModel.listQuick.isNotEmpty()){
            for( i in 0 until viewModel.listQuick.size ){
                viewModel.listQuick[i].listFilterQuick = arrayListOf()
                viewModel.listQuick[i].listFilterQuick?.addAll(Gson().fromJson(Gson().toJson(listFilter), object : com.google.gson.reflect.TypeToken<ArrayList<FilterQuick>?>() {}.type
                ))
                viewModel.listQuick[i].status = status
            }
        }
        quickAdapter?.addData(viewModel.listQuick)
    }

    /**
     * isCallApi false replaces listQuick with the given list and rebuilds every entry's filters.
     * true only resets the first entry's filters. Both paths end with an adapter refresh.
     */
    fun addDataQuick(listQuick : List<QuickReplyDTO> , isCallApi : Boolean){
        var list = arrayListOf<FilterQuick>(
            FilterQuick("facebook",false),
            FilterQuick("messenger" , true))
        if(isCallApi) {
            if (viewModel.listQuick.isNotEmpty()) {
                viewModel.listQuick[0].listFilterQuick?.clear()
                viewModel.listQuick[0].listFilterQuick?.addAll(Gson().fromJson(Gson().toJson(list), object : com.google.gson.reflect.TypeToken<ArrayList<FilterQuick>?>() {}.type))
            }
        }else {
            viewModel.listQuick.clear()
            viewModel.listQuick.addAll(listQuick)
            if (viewModel.listQuick.isNotEmpty()) {
                for (i in 0 until viewModel.listQuick.size) {
                    viewModel.listQuick[i].listFilterQuick = arrayListOf()
                    viewModel.listQuick[i].listFilterQuick?.addAll(Gson().fromJson(Gson().toJson(list), object : com.google.gson.reflect.TypeToken<ArrayList<FilterQuick>?>() {}.type))
                }
            }
        }
        quickAdapter?.addData(viewModel.listQuick)
    }

    /**
     * Pairs with the registration in doViewCreated.
     */
    override fun onDetach() {
        super.onDetach()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(broadcastReceiver)
        }
    }

    /**
     * Asks the parent comment screen to reload its quick replies, then logs the dismissal. If the
     * parent is not a DetailCommentLiveStreamV3Fragment, the cast throws and the outer catch also
     * skips the log.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
       try{
           (parentFragment as DetailCommentLiveStreamV3Fragment).getQuickReply()
           val actionLog = ActionLogModel("lives_detail" , "" , "Màn chi tiết lives" , "reject_enter" )
           try{
                val extraInfo  = HashMap<String, String>()
                extraInfo["add_answer_popup"] = "Pop up thêm câu trả lời"
                actionLog.extraInfo = JSONObject(extraInfo as Map<*, *>).toString()
           }catch (e : Exception){
                e.printStackTrace()
           }
           LogUserUtils.setLog(actionLog , view)
       }catch (e : Exception){
            e.printStackTrace()
       }
    }
    /**
     * Implemented by the caller to receive the updated channel list when a quick reply succeeds.
     */
    interface SetCallback {
        fun callback(listQuickReplys: List<ChannelInLiveStreamDTO>)

    }

}
