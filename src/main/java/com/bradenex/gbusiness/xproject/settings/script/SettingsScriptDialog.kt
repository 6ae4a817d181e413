/*
 * Shows a full-screen bottom sheet for editing a list of auto-reply scripts, each tied to
 * selectable comment types and options that can carry images or videos. The script list, request
 * DTO and post id arrive as strings in the arguments and are parsed into the view model in
 * initView. ScriptAutoAdapter renders the list and reports edits back through the callback lambdas
 * set here; those callbacks mark isHasAction and re-check the Apply button. Applying can upload
 * images for the option at viewModel.index/optionIndex first, then saves through the view model.
 * The save-result observer and onDismiss then update or close the parent SettingsOverViewDialog,
 * depending on the flags held here.
 */
package com.bradenex.gbusiness.xproject.settings.script

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.esafirm.imagepicker.features.ImagePicker
import com.example.basemedia.ShowListImageActivity
import com.bradenex.base.KeyboardUtil
import com.bradenex.base.PopupNotification
import com.bradenex.base.mvvm.BaseSettingsBottomSheetFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.DialogSettingsScriptBinding
import com.bradenex.gbusiness.utils.KeyboardUtils
import com.bradenex.gbusiness.xproject.settings.data.model.CommentSelectModel
import com.bradenex.gbusiness.xproject.settings.data.model.ScriptAutoModel
import com.bradenex.gbusiness.xproject.settings.data.remote.OverviewSettingsDTO
import com.bradenex.gbusiness.xproject.settings.overview.SettingsOverViewDialog
import com.bradenex.gbusiness.xproject.settings.script.adapter.ScriptAutoAdapter
import com.bradenex.gbusiness.xproject.settings.utils.getFilterComment
import com.bradenex.gbusiness.xproject.settings.utils.isValid
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.shopservice.data.model.campaign.ImageItemModel
import com.bradenex.utils.DeviceUtils
import com.bradenex.utils.DialogUtils
import com.bradenex.video.PreviewVideoFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.FileUploadDTO
import java.lang.reflect.Type
import kotlin.reflect.KClass
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class SettingsScriptDialog :
    BaseSettingsBottomSheetFragment<SettingsScriptViewModel, DialogSettingsScriptBinding>() {
    /**
     * Last value reported by the keyboard visibility listener; clicks, applySetting and onDismiss
     * read it to decide whether to force-hide the keyboard.
     */
    var keyboardVisible = false
    /**
     * Set when the user adds a script, confirms a duplicate-comment warning, or edits after the
     * initial settle delay; onDismiss combines it with the parent's own flag to choose between a
     * confirm popup and a plain close.
     */
    var isHasAction = false
    var isFromShop = false
    /**
     * Set by the back button before dismiss; like isApply and isFromShop, it makes onDismiss show
     * the parent again instead of confirming or dismissing it.
     */
    var isClickBack = false
    var isApply = false

    /**
     * The three strings go into arguments and are read back in initView, while isFromShop is set
     * directly on the new instance rather than stored in the bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            validScript: String, validRequestDTO: String, postId: String,
            isFromShop: Boolean
        ) = SettingsScriptDialog().apply {
            arguments = Bundle().apply {
                putString("VALID_SCRIPT_KEY", validScript)
                putString("VALID_REQUEST_DTO", validRequestDTO)
                putString("POST_ID_KEY", postId)
            }
            this.isFromShop = isFromShop
        }
    }

    override var clazz: KClass<SettingsScriptViewModel> = SettingsScriptViewModel::class

    override fun onStart() {
        super.onStart()
        // Only the shop entry removes the dim behind the window.
        if (isFromShop) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun setHeight() = 1f

    override fun setWidth() = 1f

    /**
     * initView must run first because it creates scriptAutoAdapter, which initEvent's click
     * handlers then use.
     */
    override fun doViewCreated(view: View) {
        initView()
        initEvent()
        initObserve()
    }

    private fun initView() {
        setDraggable(false)
        setLayout()
        val validScriptString = arguments?.getString("VALID_SCRIPT_KEY")
        // The TypeToken keeps the generic list type for Gson; a missing argument makes fromJson
        // return null, which the following line turns into an empty list.
        val type: Type = object : TypeToken<List<ScriptAutoModel?>?>() {}.type
        val validScript = Gson().fromJson<List<ScriptAutoModel>>(validScriptString, type)
        viewModel.setValidScript(validScript ?: emptyList())
        val validRequestDTO = Gson().fromJson(
            arguments?.getString("VALID_REQUEST_DTO"),
            OverviewSettingsDTO::class.java
        )
        viewModel.validRequestDTO = validRequestDTO
        viewModel.setPostId(arguments?.getString("POST_ID_KEY") ?: "")
        // Guarantees at least one blank script card to edit.
        if (viewModel.getValidScript().isEmpty()) {
            viewModel.addValidScript(ScriptAutoModel())
        }
        // The divider is shown only when there are two or more scripts.
        binding.line.visibility = if (viewModel.getValidScript().size == 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
        scriptAutoAdapter = ScriptAutoAdapter(viewModel.getValidScript(), viewModel.getPostId())
        scriptAutoAdapter.onHideKeyboard = {
            if (keyboardVisible) {
                KeyboardUtils.forceHideKeyboard(requireActivity() as Activity)
            }
        }
        // While isNotChangeScript is still true, updates made during the first bind do not count
        // as user changes; the button is still re-evaluated, but it stays disabled during that
        // time.
        scriptAutoAdapter.onUpdateValidScript = {
            if (!isNotChangeScript) {
                isHasAction = true
            }
            updateApplyButton()
        }
        scriptAutoAdapter.showPopup = {
            this.showErrorMessage(
                "Thông báo",
                "Bình luận $it đang tồn tại ở kịch bản khác, bạn cần thay đổi hoặc xóa kịch bản cũ để tiếp tục."
            )
        }
        scriptAutoAdapter.showPopupError = {
            this.showErrorMessage("Thông báo", it)
        }
        // Stores the script and option position in the view model; mStartForResultImage and
        // applySetting read them to find the option whose image list to fill or upload. The picker
        // allows up to 10 items, including videos and the camera.
        scriptAutoAdapter.openImage = { i, i2 ->
            viewModel.index = i
            viewModel.optionIndex = i2
            ImagePicker.create(this)
                .folderMode(false)
                .includeVideo(true)
                .limit(10)
                .showCamera(true)
                .theme(R.style.CustomImagePickerTheme).start(
                    mStartForResultImage,
                )
        }
        // If the tapped item is a video, it plays on its own; otherwise the whole list opens in
        // the image viewer.
        scriptAutoAdapter.showImageVideo = { imageItemModel, imageItemModel2 ->
            if (imageItemModel2.type == "video") {
                playVideo(imageItemModel2)
            } else {
                onImagePreview(imageItemModel)
            }
        }
        // Deletion only happens on the right-hand "Xóa" action; the left action does nothing.
        scriptAutoAdapter.onDeleteScript = { scriptAutoModel, i ->
            DialogUtils.showConfirmPopup(
                context,
                "Bạn có chắc chắn xóa kịch bản này?",
                "Thông báo",
                "Hủy",
                "Xóa",
                true,
                object : PopupNotification.OnActionListener {
                    override fun onClickLeftAction() {
                    }

                    override fun onClickRightAction() {
                        // Removes position i from a copy of the list and stores the copy back.
                        viewModel.setValidScript(viewModel.getValidScript().toMutableList().apply { removeAt(i) })
                        if (viewModel.getValidScript().isNotEmpty()) {
                            viewModel.getValidScript().forEach {
                                var modelEnable: CommentSelectModel? = null
                                // The check looks at the deleted script: if it had any type
                                // selected, the first comment type of every remaining script is
                                // re-enabled; otherwise nothing changes.
                                if (scriptAutoModel.commentTypes.any { it.isSelected }) {
                                    modelEnable = it.commentTypes.firstOrNull()
                                }
                                modelEnable?.isEnable = true
                            }
                        }
                        // The save is started right away with isDelete = true. The blank
                        // placeholder below is added only after the save call is issued.
                        applySetting(true)
                        if (viewModel.getValidScript().isEmpty()) {
                            viewModel.addValidScript(ScriptAutoModel())
                        }
                        binding.line.visibility = if (viewModel.getValidScript().size == 1) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        scriptAutoAdapter.notifyDataSetChanged()
                    }

                }
            )
        }
        scriptAutoAdapter.onShowKeyboard = {
            KeyboardUtil.showKeyboard(activity)
        }
        // Raised when the user picks a comment type that another script already uses. On OK, the
        // type at secondIndex is given to script firstIndex and cleared from every other script.
        // Any of those scripts left with no selection is collapsed. Example: type 1 is held by
        // script 0 and chosen in script 2, so script 2 takes it and script 0, if it has nothing
        // else, gets isOpen = false.
        scriptAutoAdapter.onShowWarningScript = { firstIndex, secondIndex ->
            isHasAction = true
            showConfirmDialog(
                message = "Bình luận \"${
                    scriptAutoAdapter.dataList[firstIndex].commentTypes[secondIndex].getFilterComment()
                }\" đã tồn tại ở kịch bản khác, bạn có chắc chắn thay đổi không?",
                actionOk = DialogMessageGchatAction {
                    scriptAutoAdapter.dataList[firstIndex].commentTypes[secondIndex].isSelected =
                        true
                    scriptAutoAdapter.dataList[firstIndex].commentTypes[secondIndex].isEnable =
                        true
                    scriptAutoAdapter.dataList.onEachIndexed { index, scriptAutoModel ->
                        if (index != firstIndex) {
                            scriptAutoModel.commentTypes[secondIndex].isSelected = false
                            if (!scriptAutoModel.commentTypes.any { it.isSelected }) {
                                scriptAutoModel.isOpen = false
                            }
                        }
                    }
                    scriptAutoAdapter.notifyDataSetChanged()
                    updateApplyButton()
                }
            )
        }
        binding.rvScript.adapter = scriptAutoAdapter
        // When the keyboard shows, llParent loses its bottom padding and, outside shop mode,
        // flParent gains 300dp so fields stay reachable. When it hides, the 60dp padding returns,
        // flParent is cleared and Apply becomes visible again.
        KeyboardUtil.addKeyboardVisibilityListener(view) { keyboardShown ->
            keyboardVisible = keyboardShown
            if (keyboardShown) {
                binding.llParent.setPadding(0, 0, 0, 0)
                if (!isFromShop) {
                    binding.flParent.setPadding(0, 0, 0, DeviceUtils.dpToPx(requireContext(), 300))
                }
            } else {
                binding.llParent.setPadding(
                    0,
                    0,
                    0,
                    DeviceUtils.dpToPx(requireContext(), 60)
                )
                if (!isFromShop) {
                    binding.flParent.setPadding(0, 0, 0, 0)
                }
            }
            binding.tvApply.visibility = if (keyboardShown) View.GONE else View.VISIBLE
        }
        // Adapter updates only count as user changes once the initial binding has settled
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Handler(Looper.getMainLooper())
                .postDelayed({
                    isNotChangeScript = false
                }, 1000)
        } else {
            Handler(Looper.getMainLooper())
                .postDelayed({
                    isNotChangeScript = false
                }, 800)
        }
    }

    /**
     * Passes only the non-video URLs, in list order, under the "image_url" extra.
     */
    private fun onImagePreview(
        imageItemModel: ArrayList<ImageItemModel>,
    ) {
        val intent = Intent(context, ShowListImageActivity::class.java)
        val listUrl = ArrayList<String>()
        imageItemModel.forEach {
            if (it.type != "video") {
                listUrl.add(it.url)
            }
        }
        intent.putStringArrayListExtra("image_url", listUrl)
        context?.startActivity(intent)
    }

    /**
     * Adds the video preview as a full-screen dialog fragment through the activity's fragment
     * manager, using the class name as the tag. commitAllowingStateLoss avoids an exception if the
     * state was already saved. Nothing happens when the fragment is detached from its activity.
     */
    private fun playVideo(imageItemModel: ImageItemModel) {
        val newFragment = PreviewVideoFragment.newInstance(imageItemModel.url)
        newFragment.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault)
        activity?.let {
            it.runOnUiThread {
                val transaction = it.supportFragmentManager.beginTransaction()
                transaction.add(newFragment, newFragment.javaClass.toString())
                transaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Enabled only when every script passes isValid and the settle flag is cleared. Example: 3
     * scripts with 2 valid gives 2 < 3, so the button is gray and disabled.
     */
    fun updateApplyButton() {
        val filterValid = viewModel.getValidScript().filter {
            it.isValid()
        }
        if (filterValid.size >= viewModel.getValidScript().size && !isNotChangeScript) {
            binding.tvApply.isEnabled = true
            context?.let {
                ContextCompat.getColor(
                    it,
                    R.color.white
                )
            }?.let { binding.tvApply.setTextColor(it) }
            binding.tvApply.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_green_round_radius_nostroke_10dp
            )
        } else {
            binding.tvApply.isEnabled = false
            context?.let { ContextCompat.getColor(it, R.color.color_AE) }
                ?.let { binding.tvApply.setTextColor(it) }
            binding.tvApply.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_gray_round_radius_nostroke_f1f1f1_10dp
            )
        }
    }

    private fun initEvent() {
        // Taps on the root or on llParent hide an open keyboard.
        binding.root.setOnClickListener {
            if (keyboardVisible) {
                KeyboardUtils.forceHideKeyboard(activity)
            }
        }
        binding.ivBack.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_main_list",
                    "",
                    "Danh sách lives",
                    "back_to_lives_setting"
                ), it
            )
            // Must be set before dismiss so that onDismiss sees it.
            isClickBack = true
            dismiss()
        }
        binding.llAddScript.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_main_list",
                    "",
                    "Danh sách lives",
                    "add_auto_script"
                ), it
            )
            // Set on every tap, even when the add is refused below.
            isHasAction = true
            // Counts selected comment types across all scripts.
            var index = 0
            viewModel.getValidScript().forEach {
                it.commentTypes.forEach { type ->
                    if (type.isSelected) {
                        index++
                    }
                }
            }
            // Adding needs fewer than 3 scripts, fewer than 3 selected types overall, and
            // isValidAdd. Indexing types 0 to 2 below assumes every script has at least three
            // comment types.
            if (viewModel.getValidScript().size < 3 && index < 3 && isValidAdd()) {
                val scriptModel = ScriptAutoModel()
                // Collapses the first expanded script so that only the new one is shown.
                viewModel.getValidScript().firstOrNull { scr ->
                    scr.isShow
                }?.isShow = false

                // Any type already chosen in some script is cleared and disabled in the new one.
                // Example: if existing scripts hold types 0 and 2, the new script can only use
                // type 1.
                viewModel.getValidScript().forEach {
                    if (it.commentTypes[0].isSelected) {
                        scriptModel.commentTypes[0].isSelected = false
                        scriptModel.commentTypes[0].isEnable = false
                    }
                    if (it.commentTypes[1].isSelected) {
                        scriptModel.commentTypes[1].isSelected = false
                        scriptModel.commentTypes[1].isEnable = false
                    }
                    if (it.commentTypes[2].isSelected) {
                        scriptModel.commentTypes[2].isSelected = false
                        scriptModel.commentTypes[2].isEnable = false
                    }
                }
                scriptModel.isShow = true
                viewModel.addValidScript(scriptModel)
                binding.line.visibility = if (viewModel.getValidScript().size == 1) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                scriptAutoAdapter.notifyDataSetChanged()
            } else if (viewModel.getValidScript().size == 3 || validComment()) {
                showErrorMessage(
                    "Thông báo",
                    "Bạn đã cài đặt tối đa các loại bình luận, vui lòng sửa hoặc xóa kịch bản cũ để tiếp tục."
                )
            } else {
                // Otherwise it tells the user either to pick a type in a script that has none or
                // to finish the current script.
                val isValidSelect = viewModel.getValidScript().firstOrNull {
                    !it.commentTypes[0].isSelected && !it.commentTypes[1].isSelected && !it.commentTypes[2].isSelected
                } != null
                if (isValidSelect) {
                    showErrorMessage(
                        "Thông báo",
                        "Chọn ít nhất 1 loại bình luận để tiếp tục."
                    )
                } else {
                    showErrorMessage(
                        "Thông báo",
                        "Hoàn thành kịch bản hiện tại để tiếp tục."
                    )
                }
            }
        }
        binding.tvApply.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_main_list",
                    "",
                    "Danh sách lives",
                    "save_auto_script"
                ), it
            )
            applySetting(false)
        }
        binding.llParent.setOnClickListener {
            if (keyboardVisible) {
                KeyboardUtils.forceHideKeyboard(requireActivity() as Activity)
            }
        }
    }

    /**
     * Collects the type of every selected comment across scripts, including repeats, and is true
     * only when the count is exactly 3.
     */
    fun validComment(): Boolean {
        val allSelectedTypes = ArrayList<Any?>()
        viewModel.getValidScript().forEach { scriptModel ->
            val selectedTypes = scriptModel.commentTypes.filter { it.isSelected }
            selectedTypes.forEach { selectedType ->
                allSelectedTypes.add(selectedType.type)
            }
        }
        return allSelectedTypes.size == 3
    }

    /**
     * Starts true and is cleared by the delayed handler in initView; adapter callbacks and
     * updateApplyButton read it.
     */
    var isNotChangeScript = true

    /**
     * If the option at viewModel.index/optionIndex has images, they are uploaded first and the
     * save runs in the upload callback with the returned files. Otherwise it saves with an empty
     * list. Images of other options are not uploaded here. Without a context nothing is saved, and
     * any exception raised while starting the call is printed and no save starts.
     */
    fun applySetting(isDelete: Boolean) {
        try {
            context?.let {
                if (viewModel.getValidScript().isNotEmpty() && viewModel.getValidScript()[viewModel.index].listOption[viewModel.optionIndex].listImage.isNotEmpty()) {
                    viewModel.uploadImage(
                        it,
                        viewModel.getValidScript()[viewModel.index].listOption[viewModel.optionIndex].listImage
                    ) { list: List<FileUploadDTO> ->
                        viewModel.setLiveStreamSettingsInfo(it, list, isDelete)
                    }
                } else {
                    viewModel.setLiveStreamSettingsInfo(it, ArrayList(), isDelete)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (keyboardVisible) {
            KeyboardUtil.forceHideKeyboard(activity)
        }
    }

    /**
     * For each script, adding is blocked if it has no type selected, if an option has an empty
     * listSelectOption, or if a reply option has no message or a message option has neither text
     * nor images. The flag is reassigned as the loop goes.
     */
    fun isValidAdd(): Boolean {
        var isCanAdd = true
        viewModel.getValidScript().forEach a@{
            if (!it.commentTypes[0].isSelected && !it.commentTypes[1].isSelected && !it.commentTypes[2].isSelected) {
                isCanAdd = false
            } else {
                val optionEmpty = it.listOption.firstOrNull() { option ->
                    option.listSelectOption.isEmpty()
                } != null
                if (optionEmpty) {
                    isCanAdd = false
                } else {
                    val messageEmpty = it.listOption.firstOrNull() { option ->
                        (option.isReply && option.message.isEmpty()) || (option.isMessage && option.message.isEmpty() && option.listImage.isEmpty())
                    } != null
                    isCanAdd = !messageEmpty
                }
            }
        }
        return isCanAdd
    }

    /**
     * Assigned in initView; touching it earlier throws.
     */
    private lateinit var scriptAutoAdapter: ScriptAutoAdapter
    fun initObserve() {
        // On success the sheet is marked applied and closes unless viewModel.mDelete is set.
        // Invalid scripts are collapsed, then the action flag and the script list are pushed to
        // the parent overview dialog. On failure an error message is shown.
        viewModel.getSuccessfullySave().observe(viewLifecycleOwner) {
            if (it) {
                isApply = true
                if (!viewModel.mDelete) {
                    dismiss()
                }
                viewModel.getValidScript().filter { script ->
                    !script.isValid()
                }.onEach { script ->
                    script.isOpen = false
                }
                (parentFragment as SettingsOverViewDialog).setIsHasAction(true)
                (parentFragment as SettingsOverViewDialog).setScriptModels(viewModel.getValidScript())
            } else {
                this.showErrorMessage(message = "Lưu kịch bản thất bại")
            }
        }
    }

    /**
     * Only outside shop mode: transparent background, optionView hidden, llParent capped at 700dp
     * high with a 50dp top margin and its top-to-top constraint cleared.
     */
    fun setLayout() {
        if (!isFromShop) {
            binding.flParent.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.transparent
                )
            )
            binding.optionView.visibility = View.GONE
            val params = binding.llParent.layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintMaxHeight = DeviceUtils.dpToPx(requireContext(), 700)
            params.constrainedHeight = true
            params.topMargin = DeviceUtils.dpToPx(requireContext(), 50)
            params.topToTop = ConstraintLayout.LayoutParams.UNSET
            binding.llParent.layoutParams = params
        }
    }

    /**
     * Registered as a property initializer, so registration happens when the fragment is created,
     * which the Activity Result API requires. Each picked path is typed by substring:
     * ".../photo.jpg" becomes image and ".../clip.mp4" becomes video. Items are appended to the
     * option chosen in openImage, and only that row is refreshed with the "PAYLOAD_IMAGE" payload.
     */
    var mStartForResultImage = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val listImage = ImagePicker.getImages(result.data)
            if (!listImage.isNullOrEmpty()) {
                val index = viewModel.index
                listImage.forEach {
                    val item = ImageItemModel()
                    item.url = it.path
                    if (item.url.contains("image") || item.url.contains("sticker")
                        || item.url.contains("image/jpeg") || item.url.contains("jpg")
                        || item.url.contains("dng") || item.url.contains("png")
                        || item.url.contains("jpeg")
                    ) {
                        item.type = "image"
                    } else {
                        item.type = "video"
                    }
                    viewModel.getValidScript()[index].listOption[viewModel.optionIndex].listImage.add(item)
                }
                viewModel.updateListImage()
                scriptAutoAdapter.notifyItemChanged(index, "PAYLOAD_IMAGE")
            }
        }
    }

    /**
     * With a pending action, the parent is shown again after back, apply or shop entry, or else
     * asked to confirm. Without an action, the same flags show it again, or else the parent is
     * dismissed too. Exceptions, such as a parent of another type, are only printed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        try {
            if (isHasAction || (parentFragment as SettingsOverViewDialog).isHasAction) {
                if (keyboardVisible) {
                    KeyboardUtil.forceHideKeyboard(activity)
                }
                if (isFromShop || isClickBack || isApply) {
                    (parentFragment as SettingsOverViewDialog).showView()
                } else {
                    (parentFragment as SettingsOverViewDialog).showConfirmPopup()
                }
            } else {
                if (isClickBack || isApply || isFromShop) {
                    (parentFragment as SettingsOverViewDialog).showView()
                } else {
                    (parentFragment as SettingsOverViewDialog).dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDismissBottomSheet(view: View) {
    }

    override val idLayout: Int
        get() = R.layout.dialog_settings_script

}
