/*
 * Full-screen dialog that edits the automation settings of one post or livestream: which comments
 * get auto-printed, auto-replied or auto-hidden, the reply and inbox message texts, and the
 * product list used for product detection. doViewCreated gives the post id to
 * SettingLiveStreamViewModel, builds the three option adapters from the view model's
 * settingConfig, wires listeners and observers in setupViews, and then requests the detail. The
 * detail observer refills every view from the result. Each user change goes straight to the view
 * model through updateSetting or one of the update calls, and updateStatusApplyActionButton
 * recolors the submit button afterwards. Submit either uploads product images first or saves
 * directly, and observers turn the view model's LiveData states into progress dialogs and success
 * or error popups.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive

import android.content.Context
import android.content.Intent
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.esafirm.imagepicker.features.ImagePicker
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.gbusiness.BR
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.SettingLivestreamDialogBinding
import com.bradenex.gbusiness.utils.JsonGetDataResult
import com.bradenex.gbusiness.utils.KeyboardUtils
import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.utils.ViewUtils
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto.ProductDTOV2
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.adapter.MessageExampleAdapter
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.adapter.ProductItemLiveStreamAdapter
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.adapter.SettingLiveStreamAdapter
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.MessageExample
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.OptionSettingLiveStream
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingLiveDTO
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.settingprint.SettingPrintFragment
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.PageInfoInLiveStream
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.Autocomplete
import com.bradenex.gbusiness.xproject.model.OrderItem
import com.bradenex.gbusiness.xproject.view.SingleClickListener
import com.bradenex.ui.spanlibrary.CenteredImageSpan
import com.bradenex.gbusiness.xproject.view.texthandler.TextHandler
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.smartrefresh.layout.internal.ProgressDrawable
import com.bradenex.ui.views.GhtkEditText
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.ui.views.popup.EasyPopup
import com.bradenex.utils.DeviceUtils
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.RecyclerUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import gchat.ghtk.gservice.model.BaseObj
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Status

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * The state below is set on the instance by newInstance, not through fragment arguments. The
 * callback lambda is only taken in here at construction.
 */
class DialogFragmentSettingLiveStream(val callback: () -> Unit) : BaseDialogFragment<SettingLiveStreamViewModel, SettingLivestreamDialogBinding>() {
    override var clazz = SettingLiveStreamViewModel::class
    override val idLayout: Int = R.layout.setting_livestream_dialog

    // The view model and binding as the dialog's callback classes (ProductItemActionListener, ...) read them.
    public override val viewModel: SettingLiveStreamViewModel get() = super.viewModel
    internal val settingBinding: SettingLivestreamDialogBinding get() = binding
    /**
     * One chip adapter per rule group (print, reply, hide). Each is built in setupRecycleViews and
     * refilled whenever a detail result arrives.
     */
    var settingAutoPrintAdapter: SettingLiveStreamAdapter? = null
    var settingAutoReplyAdapter: SettingLiveStreamAdapter? = null
    var settingAutoHideCommentAdapter: SettingLiveStreamAdapter? = null
    /**
     * Rebuilt on every successful detail result and null before the first one, which is why the
     * submit path, the upload observers and onActivityResult all reach it through safe calls.
     */
    var productItemLiveStreamAdapter: ProductItemLiveStreamAdapter? = null
    /**
     * Setting passed in by newInstance. It seeds getDetailSettingLiveStream and is both the source
     * and the destination of printFields in showPrintSettingDialog.
     */
    var mSettingConfig: SettingLiveDTO? = null
    /**
     * Copied into viewModel.postID once, in doViewCreated, so changes made to it after that are
     * not seen by the view model.
     */
    var mPostID = ""
    /**
     * Selects the titles and the success text, and decides whether the auto-fill product checkbox
     * may show while detection is on (it is hidden for livestreams).
     */
    var isLiveStreamPost = true
    var positionCurrent = 0
    /**
     * Each popup is built only while its field is null and is reused after that, so its list
     * reflects the examples present when it was first built.
     */
    var mPopupChooseAutoExample: EasyPopup? = null
    var mPopupChooseAutoInboxExample: EasyPopup? = null
    /**
     * Set only by the second newInstance. When true, the dialog retitles itself and turns product
     * detection on after a delay.
     */
    var isAddProduct = false
    var pageInfo: PageInfoInLiveStream? = null
    /**
     * True when the loaded setting had nothing applicable. Together with isEnableApply it keeps
     * the submit button gray and makes submit do nothing until something changes.
     */
    var isDefaultEmptySetting = true

    /**
     * Lazily created on first read with whatever context the fragment has at that moment.
     */
    protected var baseControllerX: BaseController? = null
        get() {
            if (field == null) {
                field = BaseController(context)
            }
            return field
        }

    companion object {
        /**
         * Both factories assign the fields directly on the new instance. Only the second one sets
         * isAddProduct; with the first it stays false.
         */
        fun newInstance(postId: String, setting: SettingLiveDTO?, isLiveStreamPost: Boolean, pageInfo: PageInfoInLiveStream?, callback: () -> Unit) =
            DialogFragmentSettingLiveStream(callback).also {
                it.mPostID = postId
                it.mSettingConfig = setting
                it.isLiveStreamPost = isLiveStreamPost
                it.pageInfo = pageInfo
            }

        fun newInstance(postId: String, setting: SettingLiveDTO?, isLiveStreamPost: Boolean, pageInfo: PageInfoInLiveStream?, isAddProduct: Boolean, callback: () -> Unit) =
                DialogFragmentSettingLiveStream(callback).also {
                    it.mPostID = postId
                    it.mSettingConfig = setting
                    it.isLiveStreamPost = isLiveStreamPost
                    it.pageInfo = pageInfo
                    it.isAddProduct = isAddProduct
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Cleared before the base class inflates the view, so the window does not start with a
        // translucent status bar. onKeyboardVisible later adds and clears the same flag as the
        // keyboard comes and goes.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The order of steps matters. postID must reach the view model before any request, the
     * adapters must exist before setupViews registers the detail observer that refills them, and
     * the detail request comes last so its result finds every observer in place.
     */
    override fun doViewCreated(view: View) {
        isCancelable = true
        // setupViews runs after this and replaces this listener on the same root view, so a tap on
        // the backdrop ends up hiding the keyboard rather than dismissing.
        binding.root.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // An empty listener makes the content panel clickable, so taps inside it are consumed
        // there instead of reaching the root's handler.
        binding.content.setOnClickListener {}
        binding.setVariable(BR.model, viewModel)
        startAnimation()
        viewModel.postID = mPostID
        setupRecycleViews()
        setupViews()
        // The result arrives through getDetailSettingLiveData, which is observed in setupViews.
        viewModel.getDetailSettingLiveStream(mSettingConfig)
        if (isAddProduct) {
            binding.titleTV.text = "Cài đặt sản phẩm"
            // The two-second delay lets the detail load first, because the detail observer sets
            // the switch from the loaded autoDetectProduct. Checking the switch afterwards fires
            // its listener, which calls updateAutoDetect(true). If loading takes longer than two
            // seconds, the loaded value overwrites this instead.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.switchEnableDetectProduct.isChecked = true
            }, 2000)
        }
    }

    /**
     * Builds the three print-rule chips from printAutoRule. A chip is checked when any rule's
     * conditions contain that chip's type value. For example, rules with conditions [HAS_TEL] and
     * [HAS_PRODUCT] check the first and third chips and leave CUSTOMER_HAS_TEL unchecked. An empty
     * rule list skips the loop and leaves all three unchecked.
     */
    private fun initListOptionAutoPrint(): ArrayList<OptionSettingLiveStream> {
        var isCheckHasTel = false
        var isHasProduct = false
        var isCheckCusHasTel = false
        if (viewModel.settingConfig.printAutoRule.isNotEmpty()) {
            viewModel.settingConfig.printAutoRule.forEach {
                if (it.conditions.contains(OptionSettingLiveStream.TYPE.HAS_TEL.mValue)) {
                    isCheckHasTel = true
                }
                if (it.conditions.contains(OptionSettingLiveStream.TYPE.HAS_PRODUCT.mValue)) {
                    isHasProduct = true
                }
                if (it.conditions.contains(OptionSettingLiveStream.TYPE.CUSTOMER_HAS_TEL.mValue)) {
                    isCheckCusHasTel = true
                }
            }
        }

        // The order of this list is the order in which the chips are displayed.
        val listOption = arrayListOf(
                OptionSettingLiveStream(OptionSettingLiveStream.TYPE.HAS_TEL, "Chứa SĐT", isCheckHasTel),
                OptionSettingLiveStream(OptionSettingLiveStream.TYPE.CUSTOMER_HAS_TEL, "BL của KH có SĐT", isCheckCusHasTel),
                OptionSettingLiveStream(OptionSettingLiveStream.TYPE.HAS_PRODUCT, "Chứa mã SP", isHasProduct)
        )

        return listOption
    }


    /**
     * Runs the same scan over commentAutoRules to build four chips, with ALL derived from the
     * others. If rules exist but none of them mentions CUSTOMER_NO_TEL, HAS_TEL or HAS_PRODUCT,
     * ALL is checked and also written back to the view model. So building this list can change the
     * setting, and this happens again on every detail result. With no rules at all, nothing is
     * checked and nothing is written.
     */
    private fun initListOptionAutoReply(): ArrayList<OptionSettingLiveStream> {
        var isCheckHasTel = false
        var isHasProduct = false
        var isCheckCusNoTel = false
        var isCheckAll = false
        if (viewModel.settingConfig.commentAutoRules.isNotEmpty()) {
            viewModel.settingConfig.commentAutoRules.forEach {
                if (it.conditions.contains(OptionSettingLiveStream.TYPE.HAS_TEL.mValue)) {
                    isCheckHasTel = true
                }
                if (it.conditions.contains(OptionSettingLiveStream.TYPE.HAS_PRODUCT.mValue)) {
                    isHasProduct = true
                }
                if (it.conditions.contains(OptionSettingLiveStream.TYPE.CUSTOMER_NO_TEL.mValue)) {
                    isCheckCusNoTel = true
                }
            }
            if (!isHasProduct && !isCheckHasTel && !isCheckCusNoTel) {
                // Writes the derived ALL choice under the same key and with the same argument
                // shape that the reply adapter's callback uses, with the last flag set to true.
                viewModel.updateSetting("comment_auto_rules", OptionSettingLiveStream.TYPE.ALL.mValue, true, true)
                isCheckAll = true
            }
        }
        val listOption = arrayListOf(
                OptionSettingLiveStream(OptionSettingLiveStream.TYPE.ALL, "Tất cả KH", isCheckAll),
                OptionSettingLiveStream(OptionSettingLiveStream.TYPE.CUSTOMER_NO_TEL, "KH chưa có SĐT", isCheckCusNoTel),
                OptionSettingLiveStream(OptionSettingLiveStream.TYPE.HAS_TEL, "Chứa SĐT", isCheckHasTel),
                OptionSettingLiveStream(OptionSettingLiveStream.TYPE.HAS_PRODUCT, "Chứa mã SP", isHasProduct)

        )

        return listOption
    }

    /**
     * Builds the hide-comment chips like the reply list, except that ALL is derived only for
     * display and is never written back. For example, one rule with conditions [HAS_TEL] gives
     * ALL=false, HAS_TEL=true, HAS_PRODUCT=false, while rules with neither condition give
     * ALL=true.
     */
    private fun initListOptionAutoHideComment(): ArrayList<OptionSettingLiveStream> {
        var isCheckHasTel = false
        var isHasProduct = false
        var isCheckAll = false
        if (viewModel.settingConfig.hideCommentAutoRule.isNotEmpty()) {
            viewModel.settingConfig.hideCommentAutoRule.forEach {
                if (it.conditions.contains(OptionSettingLiveStream.TYPE.HAS_TEL.mValue)) {
                    isCheckHasTel = true
                }
                if (it.conditions.contains(OptionSettingLiveStream.TYPE.HAS_PRODUCT.mValue)) {
                    isHasProduct = true
                }
            }
            isCheckAll = !isCheckHasTel && !isHasProduct
        }
        val listOption = arrayListOf(
                OptionSettingLiveStream(OptionSettingLiveStream.TYPE.ALL, "Tất cả KH", isCheckAll),
                OptionSettingLiveStream(OptionSettingLiveStream.TYPE.HAS_TEL, "Chứa SĐT", isCheckHasTel),
                OptionSettingLiveStream(OptionSettingLiveStream.TYPE.HAS_PRODUCT, "Chứa mã SP", isHasProduct)

        )

        return listOption
    }

    /**
     * Works in two phases. If reply examples are not loaded yet, it requests them. The
     * autoReplyExample observer then clicks rlAutoUsed on success, and that click calls this
     * method again, now with data. On ERROR the observer only hides progress, so nothing loops.
     */
    private fun showPopupChooseAutoExample(viewAnchor: View) {
        KeyboardUtils.hideKeyboard(binding.txtReply, activity)
        val listData = viewModel.autoReplyExample.value
        if (listData?.data != null) {
            // The dim overlay appears together with the popup and is hidden again in onDismiss.
            binding.flDim.visibility = View.VISIBLE
            if (mPopupChooseAutoExample == null) {
                mPopupChooseAutoExample = EasyPopup.create()
                    .setContext(context)
                    .setContentView(R.layout.popup_auto_example)
                    .setWidth(resources.getDimensionPixelSize(R.dimen.dp_280))
                    .setOnViewListener(object : EasyPopup.OnViewListener {
                        override fun initViews(view: View, basePopup: EasyPopup) {
                            val llEmpty = view.findViewById<LinearLayout>(R.id.llEmpty)
                            val rvData = view.findViewById<RecyclerView>(R.id.rvExampleItem)
                            val tvAutoUsed = view.findViewById<GhtkTextView>(R.id.tvAutoUsed)
                            val llParent = view.findViewById<LinearLayout>(R.id.llParent)
                            // Tapping the popup's outer layout closes it.
                            llParent.setOnClickListener {
                                mPopupChooseAutoExample?.dismiss()
                            }
                            val listData = viewModel.autoReplyExample.value?.data
                            if (listData!!.isEmpty()) {
                                llEmpty.visibility = View.VISIBLE
                                rvData.visibility = View.GONE
                            } else {
                                llEmpty.visibility = View.GONE
                                rvData.visibility = View.VISIBLE
                                // Every example starts unselected. Choosing one is left to
                                // AutoExampleClickListener, which also receives the popup's
                                // tvAutoUsed view.
                                val list: ArrayList<MessageExample> = arrayListOf()
                                viewModel.autoReplyExample.value?.data?.forEach {
                                    // orEmpty turns null entries into empty strings. The inbox
                                    // variant below passes its entries as they are.
                                    list.add(MessageExample(false, it.orEmpty()))
                                }
                                rvData.adapter = MessageExampleAdapter(list, AutoExampleClickListener(this@DialogFragmentSettingLiveStream, tvAutoUsed))
                            }
                        }

                        override fun onDismiss() {
                            binding.flDim.visibility = View.GONE
                        }
                    }).setFocusAndOutsideEnable(true)
                    .apply()
            }
            mPopupChooseAutoExample?.showAtAnchorView(viewAnchor, 3, 4)
        } else {
            // Only starts the load. The popup opens later, through the observer's performClick on
            // rlAutoUsed.
            viewModel.getAutoReplyExample_2()
        }
    }

    /**
     * Same two-phase flow as showPopupChooseAutoExample, but for inbox examples: it uses
     * txtMessenger, autoInboxExample, rlAutoInbox and AutoInboxExampleClickListener.
     */
    private fun showPopupChooseAutoInboxExample(viewAnchor: View) {
        KeyboardUtils.hideKeyboard(binding.txtMessenger, activity)
        val listData = viewModel.autoInboxExample.value
        if (listData?.data != null) {
            binding.flDim.visibility = View.VISIBLE
            if (mPopupChooseAutoInboxExample == null) {
                mPopupChooseAutoInboxExample = EasyPopup.create()
                    .setContext(context)
                    .setContentView(R.layout.popup_auto_example)
                    .setWidth(resources.getDimensionPixelSize(R.dimen.dp_280))
                    .setOnViewListener(object : EasyPopup.OnViewListener {
                        override fun initViews(view: View, basePopup: EasyPopup) {
                            val llEmpty = view.findViewById<LinearLayout>(R.id.llEmpty)
                            val rvData = view.findViewById<RecyclerView>(R.id.rvExampleItem)
                            val tvAutoUsed = view.findViewById<GhtkTextView>(R.id.tvAutoUsed)
                            val llParent = view.findViewById<LinearLayout>(R.id.llParent)
                            llParent.setOnClickListener {
                                mPopupChooseAutoInboxExample?.dismiss()
                            }
                            val listData = viewModel.autoInboxExample.value?.data
                            if (listData!!.isEmpty()) {
                                llEmpty.visibility = View.VISIBLE
                                rvData.visibility = View.GONE
                            } else {
                                llEmpty.visibility = View.GONE
                                rvData.visibility = View.VISIBLE
                                val list: ArrayList<MessageExample> = arrayListOf()
                                viewModel.autoInboxExample.value?.data?.forEach {
                                    list.add(MessageExample(false, it))
                                }
                                rvData.adapter = MessageExampleAdapter(list, AutoInboxExampleClickListener(this@DialogFragmentSettingLiveStream, tvAutoUsed))
                            }
                        }

                        override fun onDismiss() {
                            binding.flDim.visibility = View.GONE
                        }
                    }).setFocusAndOutsideEnable(true)
                    .apply()
            }
            mPopupChooseAutoInboxExample?.showAtAnchorView(viewAnchor, 3, 4)
        } else {
            // Starts the load, and the autoInboxExample observer re-enters here by clicking
            // rlAutoInbox once data arrives.
            viewModel.getAutoInboxExample_2()
        }
    }

    /**
     * Width and height both return 1.0 as the size fractions handed to BaseDialogFragment.
     */
    override fun setWidth(): Float {
        return 1.0f
    }

    override fun setHeight(): Float {
        return 1.0f
    }

    /**
     * Each adapter callback forwards the chip type, its checked state and the reset flag to
     * updateSetting under its group's key. It logs an action only when an option is turned on,
     * then recolors the submit button. The initial chip data is whatever settingConfig holds
     * before the detail request, and the detail observer replaces it.
     */
    private fun setupRecycleViews() {
        settingAutoPrintAdapter = SettingLiveStreamAdapter { type, isSelect, isReset ->
            val isChecked = isSelect == true
            viewModel.updateSetting("print_auto_rules", type.mValue, isChecked, isReset)
            if(isChecked && type.mValue == OptionSettingLiveStream.TYPE.CUSTOMER_HAS_TEL.mValue){
                LogUserUtils.setLog(ActionLogModel("lives_detail","","Màn chi tiết lives","print_none_phone_filter"),view)
            }else if(isChecked && type.mValue == OptionSettingLiveStream.TYPE.HAS_PRODUCT.mValue){
                LogUserUtils.setLog(ActionLogModel("lives_detail","","Màn chi tiết lives","print_pkg_filter"),view)
            }else if(isChecked && type.mValue == OptionSettingLiveStream.TYPE.HAS_TEL.mValue){
                LogUserUtils.setLog(ActionLogModel("lives_detail","","Màn chi tiết lives","print_phone_filter"),view)
            }
            updateStatusApplyActionButton()
        }
        settingAutoPrintAdapter?.setData(initListOptionAutoPrint())
        // Reply chips use the same callback shape as the print chips, with their own log action
        // names, under the comment_auto_rules key that initListOptionAutoReply also writes to.
        settingAutoReplyAdapter = SettingLiveStreamAdapter { type, isSelect, isReset ->
            val isChecked = isSelect == true
            viewModel.updateSetting("comment_auto_rules", type.mValue, isChecked, isReset)
            if(isChecked && type.mValue == OptionSettingLiveStream.TYPE.ALL.mValue){
                LogUserUtils.setLog(ActionLogModel("lives_detail","","Màn chi tiết lives","ib_all_cus_filter"),view)
            }else if(isChecked && type.mValue == OptionSettingLiveStream.TYPE.CUSTOMER_NO_TEL.mValue){
                LogUserUtils.setLog(ActionLogModel("lives_detail","","Màn chi tiết lives","ib_none_phone_filter"),view)
            }else if(isChecked && type.mValue == OptionSettingLiveStream.TYPE.HAS_TEL.mValue){
                LogUserUtils.setLog(ActionLogModel("lives_detail","","Màn chi tiết lives","ib_phone_filter"),view)
            }
            else if(isChecked && type.mValue == OptionSettingLiveStream.TYPE.HAS_PRODUCT.mValue){
                LogUserUtils.setLog(ActionLogModel("lives_detail","","Màn chi tiết lives","ib_pkg_filter"),view)
            }
            updateStatusApplyActionButton()
        }
        settingAutoReplyAdapter?.setData(initListOptionAutoReply())

        // Hide chips write under hide_comment_auto_rules. Unlike the reply list, their ALL choice
        // reaches the view model only when the user taps it.
        settingAutoHideCommentAdapter = SettingLiveStreamAdapter { type, isSelect, isReset ->
            val isChecked = isSelect == true
            viewModel.updateSetting("hide_comment_auto_rules", type.mValue, isChecked, isReset)
            if(isChecked && type.mValue == OptionSettingLiveStream.TYPE.ALL.mValue){
                LogUserUtils.setLog(ActionLogModel("lives_detail","","Màn chi tiết lives","hide_cus_filter"),view)
            }else if(isChecked && type.mValue == OptionSettingLiveStream.TYPE.HAS_TEL.mValue){
                LogUserUtils.setLog(ActionLogModel("lives_detail","","Màn chi tiết lives","hide_phone_filter"),view)
            }
            else if(isChecked && type.mValue == OptionSettingLiveStream.TYPE.HAS_PRODUCT.mValue){
                LogUserUtils.setLog(ActionLogModel("lives_detail","","Màn chi tiết lives","hide_pkg_filter"),view)
            }
            updateStatusApplyActionButton()
        }
        settingAutoHideCommentAdapter?.setData(initListOptionAutoHideComment())

        // A row-direction flexbox that wraps lets the chips flow onto as many lines as they need.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.run {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
        }
        binding.rvPrintComment.apply {
            setLayoutManager(layoutManager)
            adapter = settingAutoPrintAdapter
        }

        // A LayoutManager can belong to only one RecyclerView, so each chip list gets its own
        // instance.
        val layoutManager2 = FlexboxLayoutManager(context)
        layoutManager.run {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
        }
        binding.rvReplyComment.apply {
            setLayoutManager(layoutManager2)
            adapter = settingAutoReplyAdapter
        }

        val layoutManager3 = FlexboxLayoutManager(context)
        layoutManager.run {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
        }
        binding.rvHideComment.apply {
            setLayoutManager(layoutManager3)
            adapter = settingAutoHideCommentAdapter
        }

        // The product rows use a plain vertical list. Its adapter is attached only when a detail
        // result arrives.
        RecyclerUtils.setupVerticalRecyclerView(context, binding.rvProductLiveStream)
    }

    /**
     * Wires every view listener and LiveData observer. It runs once, after the adapters exist and
     * before the detail request, so even the first detail result is observed.
     */
    private fun setupViews() {
        binding.cbChatMessenger.textView.setSingleLine()
        binding.bottomControl.setOnClickListener {}
        binding.rlSettingPrint.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                showPrintSettingDialog()
            }
        })

        // This listener fires for user taps, for the detail observer and for the delayed check in
        // doViewCreated alike, so updateAutoDetect and the log run on programmatic changes too.
        binding.switchEnableDetectProduct.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateAutoDetect(isChecked)
            LogUserUtils.setLog(ActionLogModel("lives_detail","","Màn chi tiết lives","active_pkg"),view)
            // With detection on, the product list shows, and the auto-fill checkbox shows only for
            // posts that are not livestreams. With detection off, both are hidden. The detail
            // observer applies the same rule.
            when (isChecked) {
                true -> {
                    binding.rvProductLiveStream.visibility = View.VISIBLE
                    if (isLiveStreamPost) {
                        binding.cbSelectProduct.visibility = View.GONE
                    } else {
                        binding.cbSelectProduct.visibility = View.VISIBLE
                    }
                }
                false -> {
                    binding.rvProductLiveStream.visibility = View.GONE
                    binding.cbSelectProduct.visibility = View.GONE
                }

            }
            updateStatusApplyActionButton()
        }

        // Done only hides the keyboard for whichever editor has focus. It does not save anything.
        binding.tvDone.setOnClickListener {
            if (binding.txtReply.isFocused) {
                KeyboardUtils.hideKeyboard(binding.txtReply, activity)
            } else if (binding.txtMessenger.isFocused) {
                KeyboardUtils.hideKeyboard(binding.txtMessenger, activity)
            }
        }

        // Makes backspace remove a whole rendered tag at once. When a deletion ends exactly at the
        // end of a CenteredImageSpan, the span is dropped and the rest of its source text is
        // deleted in onTextChanged.
        binding.txtReply.addTextChangedListener(object : TextWatcher {
            // Number of tag characters still to delete after the current edit; -1 means there is
            // nothing pending.
            private var spanLength = -1
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Edits starting at position 0 are skipped, so a tag at the very start of the text
                // is not removed as a unit.
                if (start == 0) return
                val text = binding.txtReply.text
                // count > after means the edit removes more characters than it inserts, which is
                // the backspace case.
                if (count > after) {
                    val items: Array<CenteredImageSpan>? =
                        text?.getSpans(start + count, start + count, CenteredImageSpan::class.java)
                    if (items != null && items.isNotEmpty()) {
                        for (item in items) {
                            // Only a span ending exactly where the removed range ends qualifies,
                            // which is a backspace right after a tag.
                            if (text?.getSpanEnd(item) == start + count) {
                                // The source length minus the one character the edit itself
                                // removes. A 10-character tag source gives 9.
                                spanLength = (item.source?.length ?: 0) - 1
                                text?.removeSpan(item)
                            }
                        }
                    }
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val spanLength = this.spanLength
                // spanLength is reset before replace because replace fires this watcher again. For
                // example, a tag at 5..15 with backspace at 14 gives start=14 and spanLength=9, so
                // 5..14 is cut and the whole tag is gone.
                if (spanLength > -1) {
                    this.spanLength = -1
                    binding.txtReply.text?.replace(start - spanLength, start, "")
                }
            }

            // Every change is pushed to the view model and logged, including programmatic setText
            // calls from the detail observer and from the name-insertion button.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    LogUserUtils.setLog(ActionLogModel("lives_detail","","Màn chi tiết lives","auto_reply_comment"),view)
                    viewModel.updateReplyContentSetting(s.toString())
                    context?.let {
                        // Non-blank text returns the hint to gray. Only
                        // updateHintTextColorAutoReply turns it red.
                        if (!s.toString().isNullOrBlank()) {
                            binding.txtReply.setHintTextColor(ContextCompat.getColor(it, R.color.colorgray))
                        }
                    }
                }
            }
        })

        // Inserts the tag built from TextHandler.getKeyFromType(6), wrapped in double braces, at
        // the selection start of whichever editor has focus. If neither editor is focused, nothing
        // happens. Any selected text is kept, because only the selection start is used for
        // splitting.
        binding.rlAddNameCustomer.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                var cursorStart = -1
                var cursorEnd = -1
                if (binding.txtReply.isFocused) {
                    cursorStart = binding.txtReply.selectionStart
                    cursorEnd = binding.txtReply.selectionEnd
                } else if (binding.txtMessenger.isFocused) {
                    cursorStart = binding.txtMessenger.selectionStart
                    cursorEnd = binding.txtMessenger.selectionEnd
                }
                if (cursorStart != -1) {
                    val text = if (binding.txtReply.isFocused) {
                        binding.txtReply.getText() ?: ""
                    } else {
                        binding.txtMessenger.getText() ?: ""
                    }
                    val textLen: Int = text.length
                    // Also stops when a stale cursor lies beyond the current text length.
                    if (cursorStart == -1 || cursorEnd == -1 || textLen < cursorStart) {
                        return
                    }
                    val textBeforeCursor: String = text.subSequence(0, cursorStart).toString()
                    val textAfterCursor: String = text.subSequence(cursorStart, text.length).toString()

                    val newMessage = "$textBeforeCursor" + "{{" + TextHandler.getKeyFromType(6) + "}}" + " "
                    // Trimmed, then ' \n ' is appended, the same ending the detail observer adds.
                    // For example, 'Hi ' before and 'there' after give 'Hi ' + tag + ' there \n ',
                    // with the cursor placed right after the space that follows the tag.
                    val realText = (newMessage + textAfterCursor).trim() + " \n "
                    if (binding.txtReply.isFocused) {
                        // setText fires the watcher, so the new text also reaches the view model.
                        // setShowIconClose and updateTextHandler follow every programmatic setText
                        // in this dialog.
                        binding.txtReply.setText(realText)
                        binding.txtReply.setShowIconClose(true)
                        binding.txtReply.updateTextHandler()
                        binding.txtReply.setSelection(newMessage.length)
                        binding.txtReply.requestFocus()
                    } else {
                        binding.txtMessenger.setText(realText)
                        binding.txtMessenger.setShowIconClose(true)
                        binding.txtMessenger.updateTextHandler()
                        binding.txtMessenger.setSelection(newMessage.length)
                        binding.txtMessenger.requestFocus()
                    }
                }
            }
        })

        // Touches on the window and on the scroll view check whether to drop the keyboard.
        // Returning false lets each touch continue to its normal handling.
        dialog?.window?.decorView?.run {
            setOnTouchListener { v, event ->
                hideKeyBoardOnTouch(event)
                false
            }
        }
        binding.nessSetting.setOnTouchListener { v, event ->
            hideKeyBoardOnTouch(event)
            false
        }
        // This replaces the dismiss listener set in doViewCreated.
        binding.root.setOnClickListener {
            hideKeyBoardOnScroll()
        }

        // Keeps viewModel.inbox in step with the checkbox. It also expands or collapses the inbox
        // message block and shows the inbox examples button only while the box is checked.
        binding.cbChatMessenger.setTouchListener {
            LogUserUtils.setLog(ActionLogModel("lives_detail","","Màn chi tiết lives","tick_inbox"),view)
            viewModel.inbox = binding.cbChatMessenger.isChecked
            if (binding.cbChatMessenger.isChecked) {
                ViewUtils.expand(binding.liChatMessenger)
                binding.rlAutoInbox.visibility = View.VISIBLE
            } else {
                ViewUtils.collapse(binding.liChatMessenger)
                binding.rlAutoInbox.visibility = View.GONE
            }
        }

        // Passes the checkbox's current state to updateAutoFillProduct.
        binding.cbSelectProduct.setTouchListener {
            if (binding.cbSelectProduct.isChecked) {
                binding.cbSelectProduct.isChecked
            } else {
                binding.cbSelectProduct.isChecked
            }
            viewModel.updateAutoFillProduct(binding.cbSelectProduct.isChecked)
        }

        // Same tag-deletion logic as the txtReply watcher, applied to the inbox message. Its
        // afterTextChanged writes through updateMessengerSetting and logs nothing.
        binding.txtMessenger.addTextChangedListener(object : TextWatcher {
            private var spanLength = -1
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (start == 0) return
                val text = binding.txtMessenger.text
                if (count > after) {
                    val items: Array<CenteredImageSpan>? =
                        text?.getSpans(start + count, start + count, CenteredImageSpan::class.java)
                    if (items != null && items.isNotEmpty()) {
                        for (item in items) {
                            if (text?.getSpanEnd(item) == start + count) {
                                spanLength = (item.source?.length ?: 0) - 1
                                text?.removeSpan(item)
                            }
                        }
                    }
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val spanLength = this.spanLength
                if (spanLength > -1) {
                    this.spanLength = -1
                    binding.txtMessenger.text?.replace(start - spanLength, start, "")
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    viewModel.updateMessengerSetting(s.toString())
                    context?.let {
                        if (!s.toString().isNullOrBlank()) {
                            binding.txtMessenger.setHintTextColor(ContextCompat.getColor(it, R.color.colorgray))
                        }
                    }
                }
            }
        })


        // Only SUCCESS is handled. The result rebuilds the chips, switch, checkbox, message texts
        // and product adapter. Setting the switch here fires its listener, so updateAutoDetect
        // runs with the loaded value.
        viewModel.getDetailSettingLiveData.observe(viewLifecycleOwner, {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { settingModel ->
                        settingAutoPrintAdapter?.setData(initListOptionAutoPrint())
                        settingAutoReplyAdapter?.setData(initListOptionAutoReply())
                        settingAutoHideCommentAdapter?.setData(initListOptionAutoHideComment())
                        binding.switchEnableDetectProduct.isChecked = settingModel.autoDetectProduct
                        binding.cbSelectProduct.isChecked = settingModel.autoFillProduct
                        if (settingModel.autoDetectProduct) {
                            binding.rvProductLiveStream.visibility = View.VISIBLE
                            if (isLiveStreamPost) {
                                binding.cbSelectProduct.visibility = View.GONE
                            } else {
                                binding.cbSelectProduct.visibility = View.VISIBLE
                            }
                        } else {
                            binding.cbSelectProduct.visibility = View.GONE
                            binding.rvProductLiveStream.visibility = View.GONE
                        }
                        // Only the first comment rule supplies the reply text, the inbox flag and
                        // the inbox text.
                        if (viewModel.settingConfig.commentAutoRules.isNotEmpty()) {
                            // setText fires the reply watcher, which writes this text, including
                            // the appended '\n ', back to the view model.
                            val realText = settingModel.commentAutoRules[0].replyMessage + "\n "
                            binding.txtReply.setText(realText)
                            binding.txtReply.setShowIconClose(true)
                            binding.txtReply.updateTextHandler()
                            binding.cbChatMessenger.isChecked = settingModel.commentAutoRules[0].inbox
                            binding.rlAutoInbox.visibility = if (settingModel.commentAutoRules[0].inbox) View.VISIBLE else View.GONE
                            viewModel.inbox = binding.cbChatMessenger.isChecked
                            if (settingModel.commentAutoRules[0].inbox) {
                                binding.liChatMessenger.visibility = View.VISIBLE
                                val realTextInbox = settingModel.commentAutoRules[0].inboxMessage + "\n "
                                binding.txtMessenger.setText(realTextInbox)
                                binding.txtMessenger.setShowIconClose(true)
                                binding.txtMessenger.updateTextHandler()
                            } else {
                                binding.liChatMessenger.visibility = View.GONE
                            }
                        }
                        // A fresh adapter is built for each result. An empty product list gets one
                        // blank OrderItem, so there is always a row to fill in.
                        productItemLiveStreamAdapter = ProductItemLiveStreamAdapter(settingModel.products)
                        if(settingModel.products.isEmpty()){
                            productItemLiveStreamAdapter?.addNewItem(OrderItem())
                        }
                        productItemLiveStreamAdapter?.setOnActionItemListener(ProductItemActionListener(this))
                        binding.rvProductLiveStream.adapter = productItemLiveStreamAdapter
                    }
                    // Captured once per result. If the loaded setting already allows apply, the
                    // submit button stays green and active even after the user clears everything.
                    isDefaultEmptySetting = !viewModel.isEnableApply()
                    updateStatusApplyActionButton()
                }
                else -> {}
            }
        })

        // Save result: LOADING shows progress, SUCCESS shows a success popup whose text depends on
        // isLiveStreamPost, and ERROR shows the message.
        viewModel.updateSettingLiveData.observe(viewLifecycleOwner, {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    dismissProgressDialog()
                    val title = if (isLiveStreamPost) {
                        "Cài đặt livestream thành công"
                    } else {
                        "Cài đặt bài viết thành công"
                    }
                    // PopupActionListener gets this fragment and handles what happens after the
                    // user closes the success popup.
                    DialogUtils.showSuccessPopup(activity, title ,PopupActionListener(this))
                }
                Status.ERROR -> {
                    dismissProgressDialog()
                    DialogUtils.showErrorPopup(activity, it.message)
                }
                else -> {}
            }
        })

        // Progress here is shown with false, the same argument the example loaders use. On
        // success, the returned data goes to updateItemAdapter.
        viewModel.updateProductLiveData.observe(viewLifecycleOwner, {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog(false)
                }
                Status.SUCCESS -> {
                    dismissProgressDialog()
                    it.data?.let { imageUrl ->
                        productItemLiveStreamAdapter?.updateItemAdapter(imageUrl)
                    }
                }
                Status.ERROR -> {
                    dismissProgressDialog()
                }
                else -> {}
            }
        })

        // The upload result is a pair: its second and first values go to updateImageItemAdapter in
        // that order, and the item it returns, if any, is sent on to updateProduct.
        viewModel.updateImageUploaded.observe(viewLifecycleOwner, {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    dismissProgressDialog()
                    it.data?.let { data ->
                       val item = productItemLiveStreamAdapter?.updateImageItemAdapter(data.second, data.first)
                        item?.let {
                            viewModel.updateProduct(it)
                        }
                    }
                }
                Status.ERROR -> {
                    dismissProgressDialog()
                    DialogUtils.showErrorPopup(activity, it.message)
                }
                else -> {}
            }
        })

        // true gives a gray hint, while false or null gives a red one.
        viewModel.updateHintTextColorAutoReply.observe(viewLifecycleOwner, {
            if (it == true) {
                context?.let {
                    binding.txtReply.setHintTextColor(ContextCompat.getColor(it, R.color.colorgray))
                }
            } else {
                context?.let {
                    binding.txtReply.setHintTextColor(ContextCompat.getColor(it, R.color.red_90))
                }
            }
        })

        viewModel.updateHintTextColorMessenger.observe(viewLifecycleOwner, {
            if (it == true) {
                context?.let {
                    binding.txtMessenger.setHintTextColor(ContextCompat.getColor(it, R.color.colorgray))
                }
            } else {
                context?.let {
                    binding.txtMessenger.setHintTextColor(ContextCompat.getColor(it, R.color.red_90))
                }
            }
        })

        // Every tap is logged, even when nothing is sent. With auto-detect on, the products must
        // pass validateProducts before images are uploaded. With it off, the setting is saved
        // directly. Without a context nothing happens.
        binding.rlSubmit.setOnClickListener {
            LogUserUtils.setLog(ActionLogModel("lives_detail","","Màn chi tiết lives","save_live_set"),view)
            if(!viewModel.isEnableApply() && isDefaultEmptySetting){
                return@setOnClickListener
            }
            context?.let {
                Utils.logEventFirebase("livestream_v2_cai_dat_san_pham_live", Bundle(),it)
                if(viewModel.settingConfig.autoDetectProduct){
                    if(productItemLiveStreamAdapter?.validateProducts() == true){
                        // orderItems is cast to ArrayList for uploadImageMultiProduct.
                        viewModel.uploadImageMultiProduct(productItemLiveStreamAdapter?.orderItems as ArrayList<OrderItem>, it)
                    }
                }else{
                    viewModel.updateSettingLiveStream(it)
                }
            }
        }

        binding.icBackIV.setOnClickListener {
            dismissDialog()
        }


        // doViewCreated runs this before its isAddProduct check, so the add-product title set
        // there wins.
        if (isLiveStreamPost) {
            binding.titleTV.text = "Cài đặt Livestream"
            binding.tvConfigProduct.text = "Sản phẩm livestreams"
        } else {
            binding.titleTV.text = "Cài đặt bài viết"
            binding.tvConfigProduct.text = "Sản phẩm bài viết"
        }

        // A successful load of examples reopens the popup through a button click, which completes
        // the two-phase flow in showPopupChooseAutoExample. Every later SUCCESS emission that
        // carries data opens it as well.
        viewModel.autoReplyExample.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> showProgressDialog(false)
                Status.SUCCESS -> {
                    dismissProgressDialog()
                    it.data?.let { listData ->
                        binding.rlAutoUsed.performClick()
                    }
                }
                Status.ERROR -> {
                    dismissProgressDialog()
                }
                else -> {}
            }
        }

        // Inbox counterpart of the observer above, which clicks rlAutoInbox to re-enter
        // showPopupChooseAutoInboxExample.
        viewModel.autoInboxExample.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> showProgressDialog(false)
                Status.SUCCESS -> {
                    dismissProgressDialog()
                    it.data?.let { listData ->
                        binding.rlAutoInbox.performClick()
                    }
                }
                Status.ERROR -> {
                    dismissProgressDialog()
                }
                else -> {}
            }
        }

        binding.rlAutoUsed.setOnClickListener {
            LogUserUtils.setLog(ActionLogModel("lives_detail","","Màn chi tiết lives","livestream_v2_cai_dat_tu_dong_reply_bl_mau_da_dung"),view)
            showPopupChooseAutoExample(it)
        }

        binding.rlAutoInbox.setOnClickListener {
            LogUserUtils.setLog(ActionLogModel("lives_detail","","Màn chi tiết lives","livestream_v2_cai_dat_tu_dong_inbox_bl_mau_da_dung"),view)
            showPopupChooseAutoInboxExample(it)
        }

        // Stops the scrolling parent from taking the gesture while a finger is on the editor, so
        // the editor can scroll its own text. The hold is released on ACTION_UP. Returning false
        // keeps the editor's normal touch handling.
        binding.txtReply.setOnTouchListener(View.OnTouchListener { view, motionEvent ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            val action: Int = motionEvent.action
            if (action.and(MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            return@OnTouchListener false
        })

        binding.txtMessenger.setOnTouchListener(View.OnTouchListener { view, motionEvent ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            val action: Int = motionEvent.action
            if (action.and(MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            return@OnTouchListener false
        })

    }

    /**
     * Opens SettingPrintFragment with a copy of printFields, or an empty list when there is no
     * setting. A successful result is stored only on mSettingConfig, so with a null mSettingConfig
     * the result is dropped.
     */
    private fun showPrintSettingDialog() {
        val printFields = mSettingConfig?.printFields?.toMutableList() ?: arrayListOf()
        val settingPrintFragment =
            SettingPrintFragment.newInstance(viewModel.postID, pageInfo, printFields, object : SettingPrintFragment.CallbackPrint {
                override fun onSuccess(result: List<String>) {
                    mSettingConfig?.printFields = result
                }
            })
        settingPrintFragment.show(childFragmentManager, settingPrintFragment.clazz.simpleName)
    }

    /**
     * The height of the whole display from system resources, independent of this dialog's window.
     */
    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    /**
     * On ACTION_DOWN, clears focus and hides the keyboard when the touch falls outside the focused
     * EditText's visible rect, widened by 500px to the right and by 200px above and below. For
     * example, an editor at (0,100)-(300,160) gets the area (0,-100)-(800,360), so a touch at
     * (400,300) keeps the keyboard.
     */
    private fun hideKeyBoardOnTouch(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {

            val v = dialog?.currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                outRect.right += 500
                outRect.top -= 200
                outRect.bottom += 200
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    val imm: InputMethodManager =
                        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
    }

    /**
     * Unlike the touch version, this hides the keyboard for any focused EditText, wherever the tap
     * was.
     */
    private fun hideKeyBoardOnScroll() {
        val v = dialog?.currentFocus
        if (v is EditText) {

            v.clearFocus()
            val imm: InputMethodManager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * Searches products by term and fills the autocomplete, leaving out products already
     * configured. Combos (those with a non-blank comboId) are matched by comboCode, others by
     * product_id, and the type must match in both cases. For example, a configured product_id '12'
     * of type A removes result 12 of type A but keeps 12 of type B.
     */
    fun getListProductName(
        temp: String,
        pos: Int, orderItem: OrderItem,
        nameEt: GhtkEditText?,
        ivLoadingNameEt: ImageView?,
        mProgress: ProgressDrawable,
        userAutocomplete: Autocomplete<ProductDTOV2>?,
        authorView: View,
    ) {

        val param = RequestParam()
        param.addParam("term", temp)
        param.addParam("search_product_type", "ALL")
        // A GET request with the term and search_product_type=ALL. The callback below handles
        // success, an unsuccessful result and failure.
        baseControllerX?.doRequest(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.GET_METHOD, true,
            "api/fulfilment/v1/inventories/searchProduct", param, object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    if (result.success) {
                        val listNeedSetProduct = ArrayList<ProductDTOV2>()
                        val dataJsonArray = JsonGetDataResult.getJSONArrayFromJSON("data", result.jsonObject)
                        for (i in 0 until dataJsonArray.length()) {
                            val product = ProductDTOV2(BaseObj.getJSONObjectInJSONArrayAtIndex(i, dataJsonArray))
                            // Skip products that are already in the configured list
                            val listSameProduct = viewModel.settingConfig.products.filter {
                                if (!it.comboId.isNullOrBlank()) {
                                    it.comboCode == product.id.toString() && it.type == product.type
                                } else {
                                    it.product_id == product.id.toString() && it.type == product.type
                                }
                            }
                            if (listSameProduct.isEmpty()) {
                                listNeedSetProduct.add(product)
                            }
                        }

                        // UI updates happen only when both nameEt and userAutocomplete are given.
                        // The popup opens only if the field still has focus when the response
                        // arrives.
                        if (nameEt != null && userAutocomplete != null) {
                            mProgress.stop()
                            userAutocomplete.updateAuthorView(authorView)
                            ivLoadingNameEt?.visibility = View.GONE
                            if (listNeedSetProduct.size > 0) {
                                userAutocomplete.setList(listNeedSetProduct)
                                if (nameEt.isFocused) {
                                    userAutocomplete.showPopup("")
                                }
                            } else {
                                userAutocomplete.dismissPopup()
                            }

                        }
                    } else {
                        if (nameEt != null && userAutocomplete != null) {
                            mProgress.stop()
                            ivLoadingNameEt?.visibility = View.GONE
                            userAutocomplete.dismissPopup()
                        }
                    }
                }

                // On failure, the loading indicator stops but the popup is left as it was.
                override fun onFailure(msg: String) {
                    if (nameEt != null && userAutocomplete != null) {
                        mProgress.stop()
                        ivLoadingNameEt?.visibility = View.GONE
                    }
                }
            })

    }

    /**
     * Only request code 1001 is handled. The first picked image's path goes to the row at
     * viewModel.currentPositionProductEditImage, so that position must be set before the picker
     * opens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            val images = ImagePicker.getImages(data)
            if (images != null && images.isNotEmpty()) {
                val image = images[0]
                val path = image?.path
                productItemLiveStreamAdapter?.setImagesProduct(path, viewModel.currentPositionProductEditImage)
            }

        }
    }

    /**
     * The button is gray only when nothing is applicable now and the loaded setting was empty too.
     * In every other case it is green.
     */
    private fun updateStatusApplyActionButton() {
        if (!viewModel.isEnableApply() && isDefaultEmptySetting) {
            binding.rlSubmit.setBackgroundResource(R.drawable.bg_gray_nostroke_radius_20dp)
        } else {
            binding.rlSubmit.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_20dp)
        }
    }

    var keyboardVisible: Boolean = false
    /**
     * Hidden keyboard: the toolbar becomes invisible, submit shows, both editors lose focus, and
     * the bottom margin is 40dp. Shown keyboard: submit is hidden and the margin is 0. With an
     * editor focused, the Done toolbar shows and translucent status is cleared; otherwise
     * translucent status is set.
     */
    fun onKeyboardVisible(visible: Boolean) {
        val param = binding.nessSetting.layoutParams as RelativeLayout.LayoutParams
        this.keyboardVisible = visible
        if (!this.keyboardVisible) {
            binding.bottomControl.visibility = View.INVISIBLE
            binding.rlSubmit.visibility = View.VISIBLE
            binding.txtReply.clearFocus()
            binding.txtMessenger.clearFocus()
            param.bottomMargin =
                DeviceUtils.dpToPx(requireContext(), 40)
        } else {
            binding.rlSubmit.visibility = View.GONE
            param.bottomMargin = 0
            if (!binding.txtReply.hasFocus() && !binding.txtMessenger.hasFocus()) {
                dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else {
                binding.bottomControl.visibility = View.VISIBLE
                dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }
        // Reassigning the layout params applies the changed bottom margin.
        binding.nessSetting.layoutParams = param
    }

}
