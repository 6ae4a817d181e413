/*
 * Lets the user pick up to five tags for a chat channel, create new tags in a chosen colour, and
 * hands the selection back through a callback. Arguments written by newInstance are loaded into
 * the view model before the adapters are built. The two flexbox lists then show the view model's
 * tagList and tagSelectedList, so each change goes through the view model first and then refreshes
 * both adapters. A colour grid updates the preview swatch, the view model's selectedColor and the
 * rounded background span behind the input text.
 */
package com.example.gchat.internalchat.assigntagv2

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.example.gchat.R
import com.example.gchat.data.viewmodel.AssignTagVM
import com.example.gchat.databinding.FragmentAssignTagDialogV2Binding
import com.example.gchat.extension.dp
import com.example.gchat.extension.getHeightScreen
import com.example.gchat.extension.setKeyboardInputMode
import com.example.gchat.extension.show
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.example.gchat.widgets.RoundedBackgroundColorSpan
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.utils.RecyclerViewUtils
import com.google.gson.Gson
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class AssignTagDialogFragmentV2 :
    BaseDialogFragment<AssignTagVM, FragmentAssignTagDialogV2Binding>() {

    override val idLayout: Int
        get() = R.layout.fragment_assign_tag_dialog_v2
    override var clazz =
        AssignTagVM::class

    /**
     * Set in initEvent: 86% of the screen height, so a 2000 px screen gives 1720. The list bounds
     * are derived from that value and two dimension resources.
     */
    var maxHeight = 0
    var listLayoutMaxHeight = 0
    var listLayoutMinHeight = 0
    private var tagAdapter: AssignTagAdapterV2? = null

    private var tagSelectedAdapter: AssignTagAdapterV2? = null
    /**
     * Replaced each time a colour is picked. afterTextChanged re-applies whichever span is
     * current, so the latest colour covers the whole text after every edit.
     */
    private var span: RoundedBackgroundColorSpan? = null
    private var colorAdapter: ColorAdapter? = null
    var onExpandBottomSheet: (() -> Unit)? = null
    var onHideBottom: (() -> Unit)? = null

    /**
     * Held only in this field and not in the arguments, so a fragment rebuilt from its arguments
     * alone has no callback and the invoke calls do nothing.
     */
    private var onAssignTagDone: ((List<Tag>?) -> Unit)? = null

    companion object {
        const val EXTRA_IS_SHOW_FROM_BOTTOM = "EXTRA_IS_SHOW_FROM_BOTTOM"
        const val EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"
        const val EXTRA_TAG_CHANNEL = "EXTRA_TAG_CHANNEL"

        /**
         * selectedTags is expected to be a JSON array of Tag objects; getDataFromBundle parses it.
         */
        fun newInstance(
            channelId: String,
            channelMode: String?,
            selectedTags: String?,
            isShowFromBottom: Boolean = false,
            onAssignTagDone: ((List<Tag>?) -> Unit)? = null,
        ): AssignTagDialogFragmentV2 {
            return AssignTagDialogFragmentV2().apply {
                val bundle = Bundle()
                bundle.putString(EXTRA_CHANNEL_ID, channelId)
                bundle.putString(EXTRA_TAG_CHANNEL, selectedTags)
                bundle.putBoolean(EXTRA_IS_SHOW_FROM_BOTTOM, isShowFromBottom)
                arguments = bundle
                this.onAssignTagDone = onAssignTagDone
            }
        }
    }

    /**
     * getDataFromBundle must run first so tagSelectedList is filled before the adapters bind to
     * it. The initData callback refreshes only the available-tags list.
     */
    override fun doViewCreated(view: View) {
        getDataFromBundle()
        initColorAdapter()
        initTagAdapter()
        initTagSelectedAdapter()
        initEvent()
        viewModel.initData {
            tagAdapter?.notifyDataSetChanged()
        }
    }

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun setHeight(): Float {
        return 0.75f
    }

    private fun showHideSelectedTag() {
        binding.rcAssignTagSelected.isVisible = viewModel.tagSelectedList.isNotEmpty()
    }

    /**
     * Restores the keyboard input mode that initEvent switched off.
     */
    override fun onDestroyView() {
        activity?.setKeyboardInputMode(true)
        super.onDestroyView()
    }

    private fun initEvent() {
        showHideSelectedTag()
        activity?.setKeyboardInputMode(false)
        maxHeight = (requireActivity().getHeightScreen() * 0.86).toInt()
        listLayoutMaxHeight = maxHeight - resources.getDimensionPixelSize(R.dimen.size_35dp)
        listLayoutMinHeight = resources.getDimensionPixelSize(R.dimen.dp_305)

        binding.tvAssignTagSave.setOnClickListener {
            saveTag()
        }

        binding.tvAssignTagSaveDisable.setOnClickListener {
            saveTag()
        }

        val color = Color.parseColor("#DA49A0")
        span = RoundedBackgroundColorSpan(
            color,
            requireContext().dp(5),
            requireContext().dp(2)
        )
        // SPAN_EXCLUSIVE_EXCLUSIVE does not stretch over text typed at either edge, which is why
        // afterTextChanged sets the span again over the full length.
        binding.edtAssignTagInput.editableText.setSpan(
            span,
            0,
            binding.edtAssignTagInput.editableText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Colour 0 is fully transparent, so the shadow is invisible.
        binding.edtAssignTagInput.setShadowLayer(requireContext().dp(5), 0F, 0F, 0)

        binding.edtAssignTagInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Swaps the enabled and disabled save labels. Both call saveTag, which ignores
                // empty input anyway.
                binding.tvAssignTagSave.show(!s.isNullOrEmpty())
                binding.tvAssignTagSaveDisable.show(s.isNullOrEmpty())
                s?.setSpan(
                    span,
                    0,
                    s.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        })

        binding.tvAssignTagDone.setOnClickListener {
            onClose()
        }


        binding.ivAssignTagClose.setOnClickListener {
            onClose()
        }
        binding.colorSelectedV.setOnClickListener {
            showHideColor()
        }

        binding.arrowDownIv.setOnClickListener {
            showHideColor()
        }

    }

    /**
     * The five-tag limit is checked here, before the view model is asked. Tags coming from the
     * list and newly created tags both pass through this check.
     */
    private fun assignTag(it: Tag?) {
        if (viewModel.tagSelectedList.size >= 5) {
            handleErrorMessage("Chỉ được gán tối đa 5 tag!")
            return
        }
        it?.let {
            // Runs only once the view model reports the assignment. Both visibility flags are
            // recomputed, because a tag can move out of the available list and into the selected
            // one.
            viewModel.assignTag(it) {
                showHideSelectedTag()
                showHideTag()
                onAssignTagDone?.invoke(viewModel.tagSelectedList)
                tagAdapter?.notifyDataSetChanged()
                tagSelectedAdapter?.notifyDataSetChanged()

            }
        }
    }

    /**
     * Removal has no limit check. Its refresh steps mirror assignTag.
     */
    private fun removeTag(it: Tag?) {

        it?.let { t ->
            viewModel.removeTag(t) {
                showHideSelectedTag()
                showHideTag()
                onAssignTagDone?.invoke(viewModel.tagSelectedList)
                tagAdapter?.notifyDataSetChanged()
                tagSelectedAdapter?.notifyDataSetChanged()

            }
        }
    }

    private fun showHideTag() {
        binding.rcAssignTag.isVisible = viewModel.tagList.isNotEmpty()
    }

    /**
     * Empty input does nothing beyond the action log. The keyboard and colour grid are hidden
     * before the view model creates the tag.
     */
    private fun saveTag() {
        OnSingleClickListener.addActionLog(
            view,
            2,
            "chat_options_add_tag_create"
        )
        val tagName = binding.edtAssignTagInput.text.toString()
        if (tagName.isNotEmpty()) {
            hideKeyBoard()
            hideColorView()
            viewModel.createNewTag(tagName) {
                // Selection is full: keep the new tag in the available list instead
                if (viewModel.tagSelectedList.size >= 5) {
                    // The new tag is shown as available rather than selected. The user must free a
                    // slot before picking it.
                    viewModel.tagList.add(it)
                    showHideTag()
                    tagAdapter?.notifyDataSetChanged()
                } else {
                    assignTag(it)
                    tagSelectedAdapter?.notifyDataSetChanged()

                }
                // Clearing the text triggers afterTextChanged, which switches back to the disabled
                // save label.
                binding.edtAssignTagInput.setText("", TextView.BufferType.EDITABLE)
            }
        }
    }

    /**
     * Toggles the colour grid. Opening it also hides the keyboard and asks the host to expand its
     * bottom sheet. The arrow rotates to 180° over 250 ms and back to 0° when the grid closes.
     */
    private fun showHideColor() {
        if (binding.colorGroup.isVisible) {
            binding.colorGroup.isVisible = false
            binding.arrowDownIv.animate().rotation(0F).setDuration(250).start()
        } else {
            hideKeyBoard()
            onExpandBottomSheet?.invoke()
            binding.colorGroup.isVisible = true
            binding.arrowDownIv.animate().rotation(180F).setDuration(250).start()
        }

    }

    private fun initColorAdapter() {
        // The swatch background must be a GradientDrawable; any other drawable makes this cast
        // throw ClassCastException.
        val gradientDrawable = binding.colorSelectedV.background as GradientDrawable
        gradientDrawable.setColor(Color.parseColor("#DA49A0"))
        colorAdapter = ColorAdapter().apply {
            // Empty items are ignored. A string that Color.parseColor cannot read throws
            // IllegalArgumentException.
            onClickItem = setOnClickItem@{ _, item ->
                if (item.isNullOrEmpty()) {
                    return@setOnClickItem
                }
                // currentColor is set through the ColorAdapter class itself rather than this
                // instance, so every ColorAdapter sees the same value. Notifying the adapter
                // redraws the highlighted cell.
                ColorAdapter.currentColor = item
                colorAdapter?.adapter?.notifyDataSetChanged()
                gradientDrawable.setColor(Color.parseColor(item))
                viewModel.selectedColor = item

                val color = Color.parseColor(item)
                // A new span is built in the picked colour and applied to the current text at
                // once. Later edits re-apply it in afterTextChanged.
                span = RoundedBackgroundColorSpan(
                    color,
                    requireContext().dp(5),
                    requireContext().dp(2)
                )
                binding.edtAssignTagInput.editableText.setSpan(
                    span,
                    0,
                    binding.edtAssignTagInput.editableText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Colours are laid out in a grid of five columns.
        RecyclerViewUtils.setupGridRecyclerView(context, binding.colorRv, 5)
        binding.colorRv.adapter = colorAdapter?.adapter
        colorAdapter?.adapter?.submitList(viewModel.colors)
    }

    private fun getDataFromBundle() {
        viewModel.channelId = arguments?.getString(EXTRA_CHANNEL_ID)
        val selectedTags = arguments?.getString(EXTRA_TAG_CHANNEL)
        // The elvis fallback covers missing arguments; when the key itself is absent, getBoolean
        // already returns false.
        viewModel.isShowFromBottom = arguments?.getBoolean(EXTRA_IS_SHOW_FROM_BOTTOM) ?: false
        // Parsed tags are appended to whatever the view model's list already holds. Malformed JSON
        // makes Gson throw JsonSyntaxException.
        if (!selectedTags.isNullOrEmpty()) {
            viewModel.tagSelectedList.addAll(
                Gson().fromJson(
                    selectedTags,
                    Array<Tag>::class.java
                ).asList()
            )
        }
    }

    private fun initTagAdapter() {
        binding.rcAssignTag.isNestedScrollingEnabled = false
        binding.rcAssignTagSelected.isNestedScrollingEnabled = false
        RecyclerViewUtils.setupFlexboxRecyclerView(requireContext(), binding.rcAssignTag)
        tagAdapter = AssignTagAdapterV2().apply {
            // Tapping an available tag logs the action and tries to assign it, subject to the
            // five-tag limit.
            insertTag = setInsertTag@{
                OnSingleClickListener.addActionLog(
                    view,
                    2,
                    "chat_options_add_tag_save"
                )
                assignTag(it)
            }
        }
        tagAdapter?.setData(viewModel.tagList)
        binding.rcAssignTag.adapter = tagAdapter
    }

    private fun initTagSelectedAdapter() {
        binding.rcAssignTagSelected.isNestedScrollingEnabled = false
        RecyclerViewUtils.setupFlexboxRecyclerView(requireContext(), binding.rcAssignTagSelected)
        tagSelectedAdapter = AssignTagAdapterV2().apply {
            // The selected-tags adapter runs in MODE_SELECTED, and its taps go to removeTag rather
            // than insertTag.
            this.mode = AssignTagAdapterV2.MODE_SELECTED

        }
        tagSelectedAdapter?.removeTag = setRemoveTag@{
            OnSingleClickListener.addActionLog(
                view,
                2,
                "chat_options_add_tag_save"
            )
            removeTag(it)
        }
        tagSelectedAdapter?.setData(viewModel.tagSelectedList)
        binding.rcAssignTagSelected.adapter = tagSelectedAdapter
    }

    /**
     * The final selection is reported before dismissing. dismissAllowingStateLoss does not throw
     * if the host's state has already been saved.
     */
    private fun onClose() {
        OnSingleClickListener.addActionLog(
            view,
            2,
            "chat_options_add_tag_cancel"
        )
        onAssignTagDone?.invoke(viewModel.tagSelectedList)
        dismissAllowingStateLoss()
    }

    /**
     * Hides the colour grid directly. Unlike showHideColor, it leaves the arrow's rotation
     * unchanged.
     */
    fun hideColorView() {
        binding.colorGroup.show(false)
    }
}
