/*
 * Shows a bottom sheet that summarizes settings for pages, products, auto scripts, printing and
 * comment filtering, and opens a child dialog for each section. Arguments give the view model a
 * post id and post type: a non-empty id means one post, and an empty id means settings for all
 * posts. The view model loads pages and settings, and an observer redraws the page icons and
 * summary labels. Clicking a section hides the sheet, then opens the child dialog after a delay,
 * passing the view model's data as JSON. Public setters take edited values back, `isHasAction`
 * records unsaved filter changes, and `successfullySave` drives the result popup.
 */
package com.bradenex.gbusiness.xproject.settings.overview

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.content.DialogInterface
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bradenex.base.mvvm.BaseSettingsBottomSheetFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.DialogSettingsOverviewBinding
import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.LiveStreamDTO
import com.bradenex.gbusiness.xproject.model.PageDTO
import com.bradenex.gbusiness.xproject.settings.data.model.PrintSettingModel
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.bradenex.gbusiness.xproject.settings.data.model.ScriptAutoModel
import com.bradenex.gbusiness.xproject.settings.overview.adapter.IconPageAdapter
import com.bradenex.gbusiness.xproject.settings.page.SettingsPageDialog
import com.bradenex.gbusiness.xproject.settings.printer.SettingsPrintDialog
import com.bradenex.gbusiness.xproject.settings.product.SettingsProductDialog
import com.bradenex.gbusiness.xproject.settings.script.SettingsScriptDialog
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.utils.DeviceUtils
import com.bradenex.utils.HorizontalSpaceItemDecoration
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass
import org.json.JSONObject
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * Holds the sheet's UI state, while the view model holds the data that is loaded, edited and
 * saved.
 */
class SettingsOverViewDialog :
    BaseSettingsBottomSheetFragment<SettingsOverviewViewModel, DialogSettingsOverviewBinding>() {
    override var clazz: KClass<SettingsOverviewViewModel> = SettingsOverviewViewModel::class
    override val idLayout: Int = R.layout.dialog_settings_overview
    /**
     * Created in initView. Filled by the settings observer or by refreshPages.
     */
    private var iconPageAdapter: IconPageAdapter? = null
    /**
     * Invoked after a successful save and whenever the product or script list is replaced. Only
     * the post-based factory sets it.
     */
    var refreshSettingsCallback: (() -> Unit)? = null
    /**
     * Set by any deal or hide toggle, or by setIsHasAction. While it is true, ivClose and
     * onDismiss show the save confirmation instead of closing. The confirmation's left action
     * clears it.
     */
    var isHasAction = false
    /**
     * Runs after the success popup's action has dismissed this sheet. Only the shop factory sets
     * it.
     */
    var showSuccessTooltipCallback: (() -> Unit)? = null
    /**
     * When true, the window dim is cleared, hideView does nothing, setLayout is skipped and each
     * child dialog receives the flag.
     */
    var isFromShop = false
    var isClickBack = false

    override fun onDismissBottomSheet(view: View) {
    }

    override fun setHeight(): Float {
        return 1f
    }

    override fun setWidth(): Float {
        return 1f
    }

    /**
     * initView sets the binding and starts both loads. Then click listeners are attached, and
     * finally the LiveData observers that react to those loads.
     */
    override fun doViewCreated(view: View) {
        initView()
        initEvent()
        initObserve()
    }

    private fun initView() {
        setDraggable(false)
        binding.viewModel = viewModel
        binding.dialog = this
        // Arguments are absent when the shop factory builds the dialog, so both values fall back
        // to empty strings, which selects the all-posts mode.
        viewModel.postId = arguments?.getString(POST_ID_KEY, "") ?: ""
        viewModel.typePost = arguments?.getString(TYPE_POST_KEY, "") ?: ""
        // In per-post mode the page row, the note and their dividers are hidden. The titles change
        // only when the post type is not Live.
        if (viewModel.postId.isNotEmpty()) {
            binding.tvNote.visibility = View.GONE
            binding.line1.visibility = View.GONE
            binding.llPage.visibility = View.GONE
            binding.line2.visibility = View.GONE
            if (viewModel.typePost != LiveStreamDTO.PostType.Live.value) {
                binding.tvTitle.text = "Cài đặt"
                binding.tvProductTitle.text = "Sản phẩm"
            }
        }

        iconPageAdapter = IconPageAdapter(ArrayList())
        iconPageAdapter?.onClickAvatarPage = {
            showPageSettings()
        }
        binding.rvPages.adapter = iconPageAdapter

        binding.rvPages.addItemDecoration(HorizontalSpaceItemDecoration((-20), 0))

        // Both results arrive through liveOverviewSettingsModel in initObserve, not through return
        // values.
        viewModel.getListPages()
        viewModel.getLiveStreamSettingsInfo()

        // A saved printer IP switches the label to its first text in black. An empty IP shows the
        // second text in grey.
        val ip = SharedPrefGChat.getPrinterIPLiveStream(context, true)
        if (ip.isNotEmpty()) {
            binding.tvIpConnectStatus.text = "Đã kết nối"
            binding.tvIpConnectStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
        } else {
            binding.tvIpConnectStatus.text = "Chưa kết nối"
            binding.tvIpConnectStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_7A7A7A
                )
            )
        }
        // Runs last because it resizes llParent, which the binding must already hold.
        setLayout()
    }

    private fun initEvent() {
        // Each section click logs an action, hides the sheet and posts the child dialog 100 ms
        // later on handlerShowPopup. Because the launch is posted there, onDismiss can cancel it
        // before it runs.
        binding.llPage.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_main_list",
                    "", "Danh sách lives", "pages_enter"
                ), it
            )
            hideView()
            handlerShowPopup.postDelayed({
                showPageSettings()
            }, 100)
        }

        binding.llScript.setOnClickListener {
            val log = ActionLogModel(
                "lives_main_list",
                "", "Danh sách lives", "auto_script_enter"
            )
            try {
                // The status string depends on whether at least one script has isOpen set. The
                // same test drives setTextScriptNumber.
                val extraInfo = hashMapOf(
                    "auto_script_activation_status" to if (viewModel.scriptModels.find { item -> item.isOpen } != null) "Áp dụng" else "Chưa áp dụng"
                )
                log.setExtraInfo(JSONObject(extraInfo as Map<Any, Any>).toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LogUserUtils.setLog(
                log, it
            )

            hideView()
            handlerShowPopup.postDelayed({
                // The child receives a JSON snapshot, not the live list. Edits come back only
                // through setScriptModels.
                val json = Gson().toJson(viewModel.scriptModels)
                val validRequestJson = Gson().toJson(viewModel.validRequestDTO)
                SettingsScriptDialog.newInstance(
                    json, validRequestJson,
                    viewModel.postId, isFromShop
                ).show(childFragmentManager, "SettingsScriptDialog")
            }, 100)
        }

        // This click does not open a dialog directly. getListProduct makes fistPageOfProductModels
        // emit, and that observer opens the product dialog.
        binding.llProduct.setOnClickListener {
            val log = ActionLogModel(
                "lives_main_list",
                "", "Danh sách lives", "lives_product_enter"
            )
            try {
                val extraInfo = hashMapOf(
                    "lives_product_number" to viewModel.productModels.size.toString()
                )
                log.setExtraInfo(JSONObject(extraInfo as Map<Any, Any>).toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            LogUserUtils.setLog(
                log, it
            )
            viewModel.getListProduct()
        }

        binding.llPrint.setOnClickListener {
            val log = ActionLogModel(
                "lives_main_list",
                "", "Danh sách lives", "print_setting_enter"
            )

            try {
                // The saved IP is checked first, then the Bluetooth connection. If either is
                // non-empty, the connected text is logged, so IP "" with Bluetooth "X" still
                // counts as connected.
                val extraInfo = hashMapOf(
                    "print_conncetion_status" to (if (SharedPrefGChat.getPrinterIPLiveStream(
                            context,
                            true
                        ).isNotEmpty()
                    ) "Đã kết nối" else if (SharedPrefGChat.getBluetoothConnection()
                            .isNotEmpty()
                    ) "Đã kết nối" else "Chưa kết nối")
                )
                log.setExtraInfo(JSONObject(extraInfo as Map<Any, Any>).toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LogUserUtils.setLog(
                log, it
            )

            hideView()
            handlerShowPopup.postDelayed({
                val json = Gson().toJson(viewModel.printSettingModel)
                SettingsPrintDialog.newInstance(
                    json,
                    viewModel.postId, isFromShop
                )
                    .show(childFragmentManager, "SettingsPrintDialog")
            }, 100)
        }

        // The outcome is handled by the successfullySave observer.
        binding.tvSaveSettings.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_main_list",
                    "", "Danh sách lives", "save_setting_enter"
                ), it
            )
            viewModel.setLiveStreamSettingsInfo()
        }

        // A pending filter change turns the close into the save confirmation.
        binding.ivClose.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_main_list",
                    "", "Danh sách lives", "cancel_enter"
                ), it
            )
            if (isHasAction) {
                showConfirmPopup()
            } else {
                dismiss()
            }
        }

        // Unlike ivClose, this skips the isHasAction check here. setLayout shows this button only
        // outside shop mode.
        binding.ivClose2.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_main_list",
                    "", "Danh sách lives", "cancel_enter"
                ), it
            )
            dismiss()
        }
    }

    /**
     * A main-looper handler shared by every delayed child dialog launch, so onDismiss can drop all
     * pending launches with one call.
     */
    var handlerShowPopup = Handler(Looper.getMainLooper())
    fun initObserve() {
        // The emitted value is not read. The observer only uses it as a signal to redraw from
        // viewModel.pages, productModels and scriptModels.
        viewModel.liveOverviewSettingsModel.observe(viewLifecycleOwner) {
            iconPageAdapter?.apply {
                refreshData(viewModel.pages)
            }
            setTextProductNumber()
            setTextScriptNumber()
        }

        // The Firebase event suffix depends on whether a post id is set, as in the deal and hide
        // handlers.
        viewModel.successfullySave.observe(viewLifecycleOwner) {
            if (it) {
                Utils.logFirebaseEvent(
                    if (viewModel.postId.isNotEmpty()) "lives_v3_settings_post_luu_thanh_cong" else "lives_v3_settings_all_luu_thanh_cong",
                    Bundle(), context
                )
                // Only non-empty values are written to preferences, so an empty port or IP keeps
                // the previously stored one.
                if (viewModel.printSettingModel.port.isNotEmpty()) {
                    SharedPrefGChat.savePrinterPort(viewModel.printSettingModel.port)
                }
                // Only the first entry of ipPrints is stored. It is saved when the list has an
                // entry and that entry is not blank.
                if (viewModel.printSettingModel.ipPrints.isNotEmpty() && viewModel.printSettingModel.ipPrints[0].isNotEmpty()) {
                    SharedPrefGChat.savePrinterIPLiveStream(
                        requireContext(),
                        viewModel.printSettingModel.ipPrints[0],
                        true
                    )
                }
                refreshSettingsCallback?.invoke()
                // The popup's action dismisses the sheet before running the tooltip callback, and
                // that dismiss goes through onDismiss.
                showPopupMessage(
                    message = "Cài đặt livestream thành công",
                    type = DialogMessageGchatType.SUCCESS,
                    action = DialogMessageGchatAction(action = {
                        dismiss()
                        showSuccessTooltipCallback?.invoke()
                    })
                )
            } else {
                showErrorMessage(
                    message = "Cài đặt livestream không thành công"
                )
                Utils.logFirebaseEvent(
                    if (viewModel.postId.isNotEmpty()) "lives_v3_settings_post_luu_loi" else "lives_v3_settings_all_luu_loi",
                    Bundle(), context
                )
            }
        }

        // The first page of products from the view model is sent along with the full product list
        // and validRequestDTO. The last three arguments are fixed to false, false and an empty
        // string.
        viewModel.fistPageOfProductModels.observe(viewLifecycleOwner) { it ->
            hideView()
            handlerShowPopup.postDelayed({
                val firstPageJson = Gson().toJson(it)
                val productsJson = Gson().toJson(viewModel.productModels)
                val json = Gson().toJson(viewModel.validRequestDTO)
                SettingsProductDialog.newInstance(
                    firstPageJson, productsJson, json,
                    viewModel.postId, viewModel.typePost, isFromShop, false, ""
                ).show(childFragmentManager, "SettingsProductDialog")
            }, 100)

        }
    }

    /**
     * Any tap marks unsaved changes, even one whose id matches no branch.
     */
    fun onClickDeal(view: View?) {
        isHasAction = true
        Utils.logFirebaseEvent(
            if (viewModel.postId.isNotEmpty()) "lives_v3_settings_post_auto_chot_BL" else "lives_v3_settings_all_auto_chot_BL",
            Bundle(), context
        )
        // All excludes the other two: turning it on clears phone and code, and toggling phone or
        // code clears all. Phone and code can both be on. Example: with all on, tapping phone
        // gives phone true and all false, and then tapping code gives code true while phone stays
        // true.
        when (view?.id) {
            R.id.llDealAll -> {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_main_list",
                        "",
                        "Danh sách lives",
                        "all_cmt_filter"
                    ), view
                )
                // The LiveData must already hold a value, because `!!` throws on null.
                viewModel.allDeal.value = !viewModel.allDeal.value!!
                viewModel.phoneDeal.value = false
                viewModel.codeDeal.value = false
            }

            R.id.llDealPhone -> {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_main_list",
                        "",
                        "Danh sách lives",
                        "cmt_phone_filter"
                    ), view
                )
                viewModel.phoneDeal.value = !viewModel.phoneDeal.value!!
                viewModel.allDeal.value = false
            }

            R.id.llDealCode -> {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_main_list",
                        "",
                        "Danh sách lives",
                        "product_code_filter"
                    ), view
                )
                viewModel.codeDeal.value = !viewModel.codeDeal.value!!
                viewModel.allDeal.value = false
            }
        }
    }

    /**
     * Same exclusion rules as onClickDeal, applied to allHide, phoneHide and codeHide.
     */
    fun onClickHide(view: View?) {
        Utils.logFirebaseEvent(
            if (viewModel.postId.isNotEmpty()) "lives_v3_settings_post_auto_an_BL" else "lives_v3_settings_all_auto_an_BL",
            Bundle(), context
        )
        isHasAction = true
        when (view?.id) {
            R.id.llHideAll -> {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_main_list",
                        "",
                        "Danh sách lives",
                        "hide_all_cmt_filter"
                    ), view
                )
                // As in onClickDeal, `!!` requires the view model to have set the initial value.
                viewModel.allHide.value = !viewModel.allHide.value!!
                viewModel.phoneHide.value = false
                viewModel.codeHide.value = false
            }

            R.id.llHidePhone -> {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_main_list",
                        "",
                        "Danh sách lives",
                        "hide_cmt_phone_filter"
                    ), view
                )
                viewModel.phoneHide.value = !viewModel.phoneHide.value!!
                viewModel.allHide.value = false
            }

            R.id.llHideCode -> {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_main_list",
                        "",
                        "Danh sách lives",
                        "hide_product_code_filter"
                    ), view
                )
                viewModel.codeHide.value = !viewModel.codeHide.value!!
                viewModel.allHide.value = false
            }
        }
    }

    /**
     * In shop mode the window is never dimmed, and hideView relies on that because it skips shop
     * mode.
     */
    override fun onStart() {
        super.onStart()
        if (isFromShop) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    /**
     * Outside shop mode the window background is set to a dark colour, in place of the dim flag
     * that hideView cleared.
     */
    fun showView() {
        if (!isFromShop) {
            dialog?.window?.setBackgroundDrawableResource(R.color.tranparent_dark_gray)
        }
        binding.llParent.visibility = View.VISIBLE
    }

    /**
     * In shop mode the sheet stays visible behind the child dialog.
     */
    fun hideView() {
        if (!isFromShop) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            binding.llParent.visibility = View.GONE
        }
    }

    /**
     * Replaces the view model's list first, so a later JSON snapshot in showPageSettings matches
     * what the adapter shows.
     */
    fun refreshPages(newData: List<PageDTO>) {
        viewModel.pages = newData
        iconPageAdapter?.refreshData(viewModel.pages)
    }

    /**
     * Replacing products does not set isHasAction, so closing afterwards does not ask for
     * confirmation.
     */
    fun setProductModels(products: List<ProductSettingModel>) {
        viewModel.productModels = products
        refreshSettingsCallback?.invoke()
        setTextProductNumber()
    }

    fun setScriptModels(scripts: List<ScriptAutoModel>) {
        viewModel.scriptModels = scripts
        refreshSettingsCallback?.invoke()
        setTextScriptNumber()
    }

    /**
     * Updates no label. The model is read when saving and when the print dialog is next opened.
     */
    fun setPrintSettingsModel(model: PrintSettingModel) {
        viewModel.printSettingModel = model
    }

    fun setIsHasAction(isHas: Boolean) {
        isHasAction = isHas
    }

    /**
     * Shows the raw count, in grey when it is zero and in black otherwise.
     */
    private fun setTextProductNumber() {
        binding.tvProductCount.text = viewModel.productModels.size.toString()
        if (viewModel.productModels.size > 0) {
            binding.tvProductCount.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
        } else {
            binding.tvProductCount.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_7A7A7A
                )
            )
        }
    }

    /**
     * Uses the same isOpen test twice, once for the text and once for the colour, so both always
     * agree.
     */
    private fun setTextScriptNumber() {
        binding.tvScriptApply.text =
            if (viewModel.scriptModels.find { item -> item.isOpen } != null) "Đã áp dụng" else "Chưa áp dụng"
        if (viewModel.scriptModels.find { item -> item.isOpen } == null) {
            binding.tvScriptApply.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_7A7A7A
                )
            )
        } else {
            binding.tvScriptApply.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
        }
    }

    /**
     * Public entry to the same save call as tvSaveSettings. The result still goes through the
     * successfullySave observer.
     */
    fun saveSettings() {
        viewModel.setLiveStreamSettingsInfo()
    }

    /**
     * Unlike the other sections, this opens the child immediately and hides the sheet afterwards,
     * with no delay on handlerShowPopup.
     */
    private fun showPageSettings() {
        val json = Gson().toJson(viewModel.pages)
        SettingsPageDialog.newInstance(json, isFromShop).show(childFragmentManager, "SettingsPageDialog")
        hideView()
    }

    /**
     * The shorter message is used only for a post whose type is not Live. The all-posts mode and
     * Live posts get the livestream wording.
     */
    fun showConfirmPopup() {
        // The left action clears isHasAction before dismissing, so onDismiss lets the close go
        // through. The right action saves, and the success observer then dismisses.
        showConfirmDialog(title = "Thông báo", message =
        if (viewModel.postId.isNotEmpty() && viewModel.typePost != LiveStreamDTO.PostType.Live.value) {
            "Bạn có muốn lưu Cài đặt?"
        } else "Bạn có muốn lưu Cài đặt Livestream?",
            actionLeft = DialogMessageGchatAction(action = {
                isHasAction = false
                dismiss()
            }), actionRight = DialogMessageGchatAction(action = {
                viewModel.setLiveStreamSettingsInfo()
            })
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        try {
            // Pending child dialog launches are dropped first, so none opens after the sheet
            // starts closing.
            handlerShowPopup.removeCallbacksAndMessages(null)
            // Unsaved changes ask for confirmation instead of closing
            if (viewModel.successfullySave.value == true || !isHasAction) {
                super.onDismiss(dialog)
            } else {
                showConfirmPopup()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Outside shop mode the panel becomes a bottom-anchored sheet on a transparent background,
     * with ivClose2 replacing ivClose.
     */
    public fun setLayout() {
        if (!isFromShop) {
            binding.flParent.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            binding.optionView.visibility = View.GONE
            binding.ivClose.visibility = View.GONE
            binding.ivClose2.visibility = View.VISIBLE
            val layoutParams = binding.llParent.layoutParams as ConstraintLayout.LayoutParams
            // The panel grows with its content up to 500 dp, because constrainedHeight makes that
            // maximum apply.
            layoutParams.matchConstraintMaxHeight = DeviceUtils.dpToPx(requireContext(), 500)
            layoutParams.constrainedHeight = true
            // -1 is ConstraintLayout's unset value, so the top constraint is dropped and only the
            // bottom anchor remains.
            layoutParams.topToTop = -1
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            binding.llParent.layoutParams = layoutParams
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            postId: String, typePost: String,
            refreshSettingsCallback: () -> Unit
        ): SettingsOverViewDialog {
            val dialog = SettingsOverViewDialog()
            val args = Bundle()
            args.putString(POST_ID_KEY, postId)
            args.putString(TYPE_POST_KEY, typePost)
            dialog.arguments = args
            dialog.refreshSettingsCallback = refreshSettingsCallback
            return dialog
        }

        @JvmStatic
        fun newInstance(
            isFromShop: Boolean,
            showSuccessTooltipCallback: () -> Unit
        ): SettingsOverViewDialog {
            val dialog = SettingsOverViewDialog()
            dialog.showSuccessTooltipCallback = showSuccessTooltipCallback
            dialog.isFromShop = isFromShop
            return dialog
        }

        /**
         * Bundle keys read back in initView.
         */
        private const val POST_ID_KEY = "POST_ID_KEY"
        private const val TYPE_POST_KEY = "TYPE_POST_KEY"

    }
}
