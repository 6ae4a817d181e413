/*
 * Shows a dialog for choosing which tags apply to a channel. doViewCreated parses JSON strings
 * from the arguments into the view model, then wires listeners, builds three lists and subscribes
 * to the view model's LiveData, in that order. The three lists are a six-column color grid, the
 * currently selected tags and all other tags. Moving a tag between the two tag lists updates both
 * adapters and viewModel.listActionTag together, so they stay in step. The tag text field keeps
 * one RoundedBackgroundColorSpan over its whole text, and the color grid replaces it. On a
 * successful assign, the selected tags marked isAction are converted to Tag, passed to the
 * callback, and the dialog closes.
 */
package com.example.gchat.internalchat.assigntag.tagcolor

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import com.example.gchat.R
import com.example.gchat.data.remote.dto.ColorDTO
import com.example.gchat.data.remote.dto.ReportDTO
import com.example.gchat.databinding.FragmentAssignTagsColorBinding
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.example.gchat.internalchat.assigntag.tagcolor.adapter.ColorAdapter
import com.example.gchat.internalchat.assigntag.tagcolor.adapter.TagColorAdapter
import com.example.gchat.internalchat.assigntag.tagcolor.model.ColorTag
import com.example.gchat.internalchat.assigntag.tagcolor.model.TagColorModel
import com.example.gchat.internalchat.assigntag.tagcolor.model.toTagColorModels
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.gbusiness.xproject.assigntag.model.ChannelActionDTO
import com.bradenex.markdown.common.RoundedBackgroundColorSpan
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.utils.StringUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KClass
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class TagColorDialog : BaseDialogFragment<TagColorViewModel,FragmentAssignTagsColorBinding>() {
    override val idLayout: Int
        get() = R.layout.fragment_assign_tags_color
    override var clazz: KClass<TagColorViewModel> = TagColorViewModel::class
    var colorAdapter : ColorAdapter? = null
    var tagActionAdapter : TagColorAdapter? = null
    var tagColorAdapter : TagColorAdapter? = null
    private var onAssignTagDone: ((List<Tag>) -> Unit)? = null


    /**
     * Shared between the TextWatcher and the color grid click, so text typed after a color is
     * picked keeps that color; it is replaced, not mutated, on each pick.
     */
    private var span: RoundedBackgroundColorSpan? = null

    /**
     * Mirrors the field's text on every edit; an empty value makes the save button a no-op.
     */
    var tagValue = ""

    override fun doViewCreated(view: View) {
        if (arguments != null) {
            viewModel.channelMode = requireArguments().getString(EXTRA_CHANNEL_MODE).toString()
            // Any parse failure skips setupTagSelect entirely, but initData and the rest of the
            // setup below still run.
            try {
                val channelsAction = Gson().fromJson(requireArguments().getString(
                    EXTRA_CHANNEL_ACTION).toString(), ChannelActionDTO::class.java)
                viewModel.channelId = channelsAction.channelsId
                val listSelectTagSortPosition = Gson().fromJson<List<Tag>>(requireArguments().getString(
                    EXTRA_TAG_CHANNEL).toString(), object : TypeToken<List<Tag>>() {}.type)
                val colorDto = Gson().fromJson(requireArguments().getString(
                    EXTRA_COLOR_DTO).toString(), ColorDTO::class.java)
                // If the JSON decodes to null, an empty list is used so toTagColorModels always
                // gets a list.
                val reportDto = Gson().fromJson<MutableList<ReportDTO>>(requireArguments().getString(
                    EXTRA_REPORT_DTO).toString(), object : TypeToken<MutableList<ReportDTO>>() {}.type)?: mutableListOf()

                viewModel.setupTagSelect(listSelectTagSortPosition,colorDto.toTagColorModels(context),
                    reportDto.toTagColorModels(context))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Runs whether or not arguments were present, so the view model must cope without
        // setupTagSelect.
        viewModel.initData()

        initEvent()
        setupRcv()
        setupObserve()
        // Resize mode shrinks the dialog window when the keyboard opens, so the field and buttons
        // stay visible.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
    fun initEvent(){
        // Any vertical scroll, up or down, hides the keyboard; a scroll with no vertical change
        // leaves it alone.
        binding.ness.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if(scrollY > oldScrollY){
                hideKeyboard(binding.edtTag)
            }
            if(scrollY < oldScrollY){
                hideKeyboard(binding.edtTag)
            }
        })
        // Starting span color before any grid color is picked; both size arguments are dp
        // converted to pixels, e.g. at density 3 they become 15f and 6f.
        span = RoundedBackgroundColorSpan(Color.parseColor("#DA49A0")
            ,5f*resources.displayMetrics.density,2f*resources.displayMetrics.density)
        // EXCLUSIVE_EXCLUSIVE spans do not grow as text is inserted at their edges, which is why
        // afterTextChanged re-applies the span over the full length.
        binding.edtTag.editableText.setSpan(span, 0, binding.edtTag.editableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.edtTag.setShadowLayer(5f*resources.displayMetrics.density, 0f, 0f, 0)

        binding.edtTag.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit. It updates tagValue, switches padding and the save button
            // between the gray (empty) and primary-colored (non-empty) looks, and re-spans the
            // text.
            override fun afterTextChanged(s: Editable?) {
                val spacePadding = resources.getDimensionPixelSize(R.dimen.dp_5)
                val spacePaddingLarge = resources.getDimensionPixelSize(R.dimen.dp_10)
                // Despite its name this reads dp_14, and it is used only as the left padding while
                // the field is empty.
                val spacePaddingSmall = resources.getDimensionPixelSize(R.dimen.dp_14)
                if (s == null || s.isEmpty()){
                    tagValue = ""
                    binding.edtTag.setPadding(
                        spacePaddingSmall, spacePaddingLarge,
                        spacePadding, spacePaddingLarge
                    )

                    context?.let {
                        binding.tvSave.setTextColor(ContextCompat.getColor(it,R.color.text_gray_ios))
                    }
                    binding.tvSave.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_border_settings_gray_radius_5dp)
                }else{
                    tagValue = s.toString()
                    binding.edtTag.setPadding(
                        spacePadding, spacePaddingLarge,
                        spacePadding, spacePaddingLarge
                    )
                    context?.let {
                        binding.tvSave.setTextColor(ContextCompat.getColor(it,R.color.colorPrimary))
                    }
                    binding.tvSave.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_border_settings_green_radius_5dp)
                }
                // Setting the same span object again moves it, so it always covers 0 until the
                // current end.
                s?.setSpan(span, 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        })
        // Focusing the field closes the color panel, and losing focus hides the keyboard.
        binding.edtTag.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // isShow is kept equal to whether rlColor is visible; every handler here changes
                // both together.
                if (viewModel.isShow) {
                    binding.rlColor.visibility = View.GONE
                    viewModel.isShow = false
                }
            }else{
                hideKeyboard(binding.edtTag)
            }
        }
        binding.layoutCreateNewTag.setOnClickListener {
            LogUserUtils.setLog(ActionLogModel(
                "chat_details",
                "create_tag",
                "Màn chats details",
                "Nhập tag"),it)
            binding.edtTag.apply {
                requestFocus()
                // The flag 1 is InputMethodManager.SHOW_IMPLICIT.
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)?.let {
                    (it as InputMethodManager).showSoftInput(this,1)
                }
            }
            viewModel.isShow = false
            binding.rlColor.visibility = View.GONE
        }

        binding.assignTagTv.setOnClickListener {
            LogUserUtils.setLog(ActionLogModel(
                "chat_details",
                "save_tag",
                "Màn chats details",
                "Click áp dụng"),it)
            // The outcome arrives through successAssignData, observed in setupObserve.
            viewModel.assignTag()
        }
        binding.closeIv.setOnClickListener {
            LogUserUtils.setLog(ActionLogModel(
                "chat_details",
                "cancel_popup_tag",
                "Màn chats details",
                "Click exit popup Gán tag"),it)
            hideKeyboard(binding.edtTag)
            dismiss()
        }
        binding.tvSave.setOnClickListener {
            LogUserUtils.setLog(ActionLogModel(
                "chat_details",
                "save_new_tag",
                "Màn chats details",
                "Lưu tag mới"),it)
            hideKeyboard(binding.edtTag)
            binding.rlColor.visibility = View.GONE
            viewModel.isShow = false
            // The view model answers through dataInsertTagColor for a new tag or dataHaveTagColor
            // for a duplicate.
            if(tagValue.isNotEmpty()){
                viewModel.addTagColor(tagValue)
            }
        }
        binding.llSelectColor.setOnClickListener {
            LogUserUtils.setLog(ActionLogModel(
                "chat_details",
                "select_color_tag",
                "Màn chats details",
                "Chọn màu tag"), it)
            // Toggles the color panel; opening it also hides the keyboard so the grid is not
            // covered.
            if (viewModel.isShow) {
                binding.rlColor.visibility = View.GONE
                viewModel.isShow = false
                // hide
            } else {
                viewModel.isShow = true
                hideKeyboard(binding.edtTag)
                binding.rlColor.visibility = View.VISIBLE
            }
        }
        binding.edtTag.setOnClickListener {
            LogUserUtils.setLog(ActionLogModel(
                "chat_details",
                "create_tag",
                "Màn chats details",
                "Nhập tag"), it)
            viewModel.isShow = false
            binding.rlColor.visibility = View.GONE
        }
    }

    private fun setupRcv() {
        binding.rcvColorTag.layoutManager = GridLayoutManager(context,6)
        colorAdapter = ColorAdapter()
        colorAdapter?.onClick = object : ColorAdapter.SetOnClick {
            override fun onClick(tag: ColorTag, position: Int) {
                viewModel.updateSelectColor(tag,position)
                binding.colorView.backgroundTintList = ColorStateList.valueOf(Color.parseColor(tag.color))
                span = RoundedBackgroundColorSpan(Color.parseColor(tag.color)
                    ,5f*resources.displayMetrics.density, 2f*resources.displayMetrics.density)
                binding.edtTag.editableText.setSpan(span, 0, binding.edtTag.editableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Later dataColor emissions only call notifyDataSetChanged, so the grid shows changes made
        // to this same list instance.
        colorAdapter?.updateData(viewModel.listColorTag)
        binding.rcvColorTag.adapter = colorAdapter

        RecyclerViewUtils.setupFlexboxRecyclerView(context, binding.rcvActionTagColor)
        binding.rcvActionTagColor.setHasFixedSize(false)
        tagActionAdapter = TagColorAdapter()
        // The selected-tags list uses type 1 and the all-tags list type 0.
        tagActionAdapter?.setType(1)
        tagActionAdapter?.onclickListener = object : TagColorAdapter.SetOnclickListener {
            override fun onClick(tag: TagColorModel, position: Int) {
                // On the selected list, both a plain click and the remove action unselect the tag.
                removeTagSelected(tag,position)
            }
            override fun remove(tag: TagColorModel, position: Int) {
                LogUserUtils.setLog(ActionLogModel(
                    "chat_details",
                    "unselect_tag",
                    "Màn chats details",
                    "Click bỏ tag"), binding.rcvActionTagColor.findViewHolderForAdapterPosition(position)?.itemView)
                removeTagSelected(tag,position)
            }
        }
        binding.rcvActionTagColor.adapter = tagActionAdapter

        RecyclerViewUtils.setupFlexboxRecyclerView(context, binding.rcvAllTagColor)
        binding.rcvAllTagColor.setHasFixedSize(false)
        tagColorAdapter = TagColorAdapter()
        tagColorAdapter?.setType(0)
        tagColorAdapter?.onclickListener = object : TagColorAdapter.SetOnclickListener {
            override fun onClick(tag: TagColorModel, position: Int) {
                LogUserUtils.setLog(ActionLogModel(
                    "chat_details",
                    "select_tag",
                    "Màn chats details",
                    "Click chọn tag"), binding.rcvAllTagColor.findViewHolderForAdapterPosition(position)?.itemView)
                // The limit counts viewModel.listActionTag; e.g. with a maximum of 5 and 5
                // selected, the click only shows the error and nothing moves.
                if(viewModel.listActionTag.size < viewModel.maxNumberActionTag){
                    // The tag leaves the all-tags adapter, joins the model list, and the selected
                    // list is shown before the adapter inserts it, so an empty-to-one change
                    // becomes visible.
                    tagColorAdapter?.removeDataSelect(tag)
                    viewModel.listActionTag.add(tag)
                    setupShowHideListAction(viewModel.listActionTag)
                    tagActionAdapter?.insertData(tag)
                }else{
                    showErrorMaxItem()
                }
            }

            override fun remove(tag: TagColorModel, position: Int) {

            }
        }
        tagColorAdapter?.updateData(viewModel.listTag)
        binding.rcvAllTagColor.adapter = tagColorAdapter
    }

    /**
     * Both adapters change right away. The visibility check waits for the view model's callback so
     * that it reads listActionTag after the removal.
     */
    private fun removeTagSelected(tag: TagColorModel, position: Int){
        tagActionAdapter?.removeData(tag,position)
        tagColorAdapter?.updateSelectData(tag)
        viewModel.removeTag(tag) {
            setupShowHideListAction(viewModel.listActionTag)
        }
    }

    /**
     * Hides the selected-tags section when nothing is selected.
     */
    fun setupShowHideListAction(list: ArrayList<TagColorModel>) {
        if (list.isEmpty()){
            binding.rlTagAction.visibility = View.GONE
        }else{
            binding.rlTagAction.visibility = View.VISIBLE
        }
    }

    private fun showErrorMaxItem(){
        showErrorMessage(message = "Quá số lượng tag cho phép!")
    }

    private fun setupObserve(){
        viewModel.maxTagError.observe(viewLifecycleOwner){
            if (it) {
                showErrorMaxItem()
            }
        }

        // The emitted value is ignored; only a redraw is triggered.
        viewModel.dataColor.observe(viewLifecycleOwner){
            colorAdapter?.notifyDataSetChanged()
        }
        viewModel.dataTagColor.observe(viewLifecycleOwner){
            tagColorAdapter?.updateData(it)
        }
        viewModel.dataHaveTagColor.observe(viewLifecycleOwner){
            if (it){
                showErrorMessage("Oopp!!!","Tag này đã tồn tại.")
            }
        }
        // Handles a newly created tag. The panel is shown for any non-null tag, then the tag joins
        // the selected list if the adapter holds fewer than the maximum, else the all-tags list.
        viewModel.dataInsertTagColor.observe(viewLifecycleOwner){
            tagColorModel ->
            if (tagColorModel != null){
                binding.rlTagAction.visibility = View.VISIBLE
            }
            // Elvis binds tighter than "<", so a null adapter or list counts as 0 selected; e.g.
            // with a maximum of 5 and 5 shown, the tag goes to the all-tags list.
            if(tagActionAdapter?.listTag?.size?:0 < viewModel.maxNumberActionTag){
                tagActionAdapter?.insertData(tagColorModel)
            }else{
                tagColorAdapter?.insertData(tagColorModel)
            }
            // Clearing the field fires afterTextChanged, which resets tagValue and greys the save
            // button.
            binding.edtTag.setText("")
            binding.tvTag.text = ""
            context?.let {
                binding.tvTag.setTextColor(ContextCompat.getColor(it,R.color.colorPrimary))
                binding.tvTag.setBackgroundColor(ContextCompat.getColor(it,R.color.colorWhite))
            }

        }
        // Replaces the selected list wholesale; a null or empty list hides the section and leaves
        // the adapter's current data in place.
        viewModel.dataActionTagColor.observe(viewLifecycleOwner){list ->
            if(!list.isNullOrEmpty()) {
                binding.rlTagAction.visibility = View.VISIBLE
                tagActionAdapter?.updateData(list)
            }else{
                binding.rlTagAction.visibility = View.GONE
            }
        }
        // Only tags with isAction set are reported. The dialog is dismissed on every emission,
        // even when no callback was given.
        viewModel.successAssignData.observe(viewLifecycleOwner){
            onAssignTagDone?.let {
                val listSelected = viewModel.listActionTag
                val tags = listSelected.filter {
                    it.isAction
                }
                it(convertToTag(tags))
            }
            dismiss()
        }
    }

    /**
     * Copies id, text and ref. Blank colors fall back to fixed defaults, so every returned Tag has
     * both colors.
     */
    private fun convertToTag(tagList: List<TagColorModel>): List<Tag>{
        return tagList.map {
            Tag().apply {
                tagId = it.id
                tagName = it.text
                ref = it.ref
                // StringUtils.isEmpty decides whether the default text color is used.
                tagColor = if (StringUtils.isEmpty(it.color)) "#000000" else it.color
                backgroundTagColor = if (StringUtils.isEmpty(it.backgroundColor)) "#DBDBDB" else it.backgroundColor
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun setHeight(): Float {
        return 0.0f
    }

    override fun setWidth(): Float {
        return 1.0f
    }

    companion object {
        const val EXTRA_CHANNEL_ACTION = "EXTRA_CHANNEL_ACTION"
        const val EXTRA_TAG_CHANNEL = "EXTRA_TAG_CHANNEL"
        const val EXTRA_CHANNEL_MODE = "EXTRA_CHANNEL_MODE"
        const val EXTRA_COLOR_DTO = "EXTRA_COLOR_DTO"
        const val EXTRA_REPORT_DTO = "EXTRA_REPORT_DTO"

        /**
         * Every input travels as a string in the arguments bundle, and doViewCreated parses the
         * JSON ones. The callback is not bundled; it is set straight on the new instance's field.
         */
        fun newInstance(
            channelAction: String,
            channelMode : String,
            selectedTags: String?,
            colorDTO : String?,
            reportDTO : String?,
            onAssignTagDone: ((List<Tag>) -> Unit)? = null
        ): TagColorDialog {
            val dialog = TagColorDialog()
            dialog.arguments = Bundle().apply {
                putString(EXTRA_CHANNEL_ACTION, channelAction)
                // The nullable strings are stored as given; doViewCreated turns a missing one into
                // the text passed to Gson.
                putString(EXTRA_TAG_CHANNEL, selectedTags)
                putString(EXTRA_CHANNEL_MODE, channelMode)
                putString(EXTRA_COLOR_DTO, colorDTO)
                putString(EXTRA_REPORT_DTO, reportDTO)
            }
            dialog.onAssignTagDone = onAssignTagDone
            return dialog
        }
    }

}
