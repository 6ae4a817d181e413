/*
 * Shows a screen where the user assigns up to five tags to a channel, creates new tags with a
 * chosen colour, and resizes itself as a bottom sheet slides. newInstance packs the channel data
 * into arguments, and getDataFromBundle copies them into the view model before anything else reads
 * it. Two flexbox lists show the view model's tagList and tagSelectedList. Every assign, remove or
 * create goes through the view model with a callback that refreshes list visibility and both
 * adapters. The host passes in heights, the keyboard state and the sheet state, and receives the
 * selected list through onAssignTagDone and closing through onHideBottom.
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

import com.example.gchat.R
import com.example.gchat.data.viewmodel.AssignTagVM
import com.example.gchat.databinding.FragmentAssignTagV2Binding
import com.example.gchat.extension.dp
import com.example.gchat.extension.show
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.example.gchat.widgets.RoundedBackgroundColorSpan
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.utils.RecyclerViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

import kotlin.reflect.KClass

class AssignTagFragmentV2 : BaseFragment<AssignTagVM, FragmentAssignTagV2Binding>() {

    companion object {
        const val EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"
        const val EXTRA_TAG_CHANNEL = "EXTRA_TAG_CHANNEL"
        const val EXTRA_IS_SHOW_FROM_BOTTOM = "EXTRA_IS_SHOW_FROM_BOTTOM"
        const val EXTRA_CHANNEL_MODE = "EXTRA_CHANNEL_MODE"

        /**
         * selectedTags is expected to be a JSON array of Tag objects, or null or empty for none.
         * The callback is stored on the instance as a field, not in the arguments Bundle.
         */
        fun newInstance(
            channelId: String,
            channelMode: String?,
            selectedTags: String?,
            isShowFromBottom: Boolean = false,
            onAssignTagDone: ((List<Tag>) -> Unit)? = null
        ) = AssignTagFragmentV2().apply {
            arguments = Bundle().apply {
                putString(EXTRA_CHANNEL_ID, channelId)
                putString(EXTRA_TAG_CHANNEL, selectedTags)
                putBoolean(EXTRA_IS_SHOW_FROM_BOTTOM, isShowFromBottom)
                putString(EXTRA_CHANNEL_MODE, channelMode)
            }
            this.onAssignTagDone = onAssignTagDone
        }
    }

    var maxHeight = 0
    private var tagAdapter: AssignTagAdapterV2? = null
    private var tagSelectedAdapter: AssignTagAdapterV2? = null
    private var colorAdapter: ColorAdapter? = null
    private var span: RoundedBackgroundColorSpan? = null
    private var onAssignTagDone: ((List<Tag>) -> Unit)? = null
    /**
     * The default of -1 differs from STATE_COLLAPSED, so initEvent sizes the container to its
     * maximum unless setBottomBehaviorState(STATE_COLLAPSED) was called before the view was
     * created.
     */
    var behaviorState: Int? = -1
    /**
     * These are pixel heights supplied by the host. changeHeightMapLayout reads them directly, so
     * they must be set before it runs, including the first call from initEvent.
     */
    var listLayoutMinHeight = 0f
    var listLayoutMaxHeight = 0f
    var isShowKeyboard = false
    /**
     * Used only when isShowKeyboard is true, to subtract the keyboard's height at full expansion.
     */
    var keypadHeight = 0
    var onChangeBottomSheetStateCallback: ((state: Int) -> Unit)? = null
    var onHideBottom: (() -> Unit)? = null

    override var clazz: KClass<AssignTagVM> = AssignTagVM::class

    override val idLayout: Int = R.layout.fragment_assign_tag_v2

    /**
     * getDataFromBundle must run first, because the adapters and initEvent read the channel,
     * selected tags and isShowFromBottom from the view model.
     */
    override fun doViewCreated(view: View) {
        getDataFromBundle()
        initColorAdapter()
        initTagAdapter()
        initTagSelectedAdapter()
        initEvent()
        // Only the available-tag adapter is refreshed when loading finishes, because the selected
        // list came from the arguments.
        viewModel.initData { tagAdapter?.notifyDataSetChanged() }

    }

    /**
     * The selected strip is hidden when nothing is assigned, so an empty list takes no space.
     */
    private fun showHideSelectedTag() {
        if (viewModel.tagSelectedList.isNotEmpty()) {
            binding.rcAssignTagSelected.visibility = View.VISIBLE
        } else {
            binding.rcAssignTagSelected.visibility = View.GONE
        }
    }

    private fun showHideTag() {
        if (viewModel.tagList.isNotEmpty()) {
            binding.rcAssignTag.visibility = View.VISIBLE
        } else {
            binding.rcAssignTag.visibility = View.GONE
        }
    }


    private fun initEvent() {
        showHideSelectedTag()
        binding.rcAssignTag.setNestedScrollingEnabled(false);
        binding.rcAssignTagSelected.setNestedScrollingEnabled(false);
        // Any state other than collapsed, including the unset -1, is treated as fully open.
        // Collapsed maps to the minimum height.
        if (behaviorState != BottomSheetBehavior.STATE_COLLAPSED)
            changeHeightMapLayout(1f)
        else
            changeHeightMapLayout(-1f)
        // The header is dropped when the screen is shown from the bottom.
        if (viewModel.isShowFromBottom) binding.headerLayout.visibility =
            View.GONE
        binding.tvAssignTagSave.setOnClickListener { saveTag() }
        binding.tvAssignTagSaveDisable.setOnClickListener { saveTag() }

        // This is the same default colour that initColorAdapter paints on the colour swatch, so
        // the preview matches before any pick is made.
        val color = Color.parseColor("#DA49A0")
        span =
            RoundedBackgroundColorSpan(color, requireContext().dp(5), requireContext().dp(2))
        // The span covers the text present now. SPAN_EXCLUSIVE_EXCLUSIVE does not grow when text
        // is typed at its edges, so afterTextChanged sets it again over the whole length on every
        // edit.
        binding.edtAssignTagInput.editableText.setSpan(
            span,
            0,
            binding.edtAssignTagInput.editableText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.edtAssignTagInput.setShadowLayer(requireContext().dp(5), 0f, 0f, 0)
        binding.edtAssignTagInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val horizontalPadding = resources.getDimensionPixelSize(R.dimen.dp_5)
                val verticalPadding = resources.getDimensionPixelSize(R.dimen.dp_10)
                // With empty input the left padding is zero. Once there is text, both sides get
                // padding so the rounded background has room around the letters.
                if (s.isNullOrEmpty()) {
                    binding.edtAssignTagInput.setPadding(
                        0,
                        verticalPadding,
                        horizontalPadding,
                        verticalPadding
                    )
                } else {
                    binding.edtAssignTagInput.setPadding(
                        horizontalPadding,
                        verticalPadding,
                        horizontalPadding,
                        verticalPadding
                    )
                }
                // Exactly one save control is visible at a time: the enabled one when there is
                // text, the disabled one when the input is empty. Both call saveTag.
                binding.tvAssignTagSave.show(!s.isNullOrEmpty())
                binding.tvAssignTagSaveDisable.show(s.isNullOrEmpty())
                s?.setSpan(
                    span,
                    0,
                    s.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        binding.tvAssignTagDone.setOnClickListener { onClose() }
        binding.backIv.setOnClickListener { onClose() }

        binding.colorSelectedV.setOnClickListener { showHideColor() }
        binding.arrowDownIv.setOnClickListener { showHideColor() }
        // Only gaining focus is logged, as the start of tag creation.
        binding.edtAssignTagInput.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                OnSingleClickListener.addActionLog(
                    v,
                    2,
                    "create_tag"
                )
            }
        }

    }

    /**
     * Blank input does nothing. Whitespace-only text is not trimmed and counts as a name.
     */
    private fun saveTag() {
        OnSingleClickListener.addActionLog(
            view,
            2,
            "save_new_tag"
        )
        val tagName: String = binding.edtAssignTagInput.text.toString()
        if (tagName.isNotEmpty()) {
            hideKeyBoard()
            hideColorView()
            viewModel.createNewTag(tagName) {
                // When five tags are already assigned, the new tag is added to the available list
                // instead. For example, with 5 selected it goes to tagList; with 4 it is assigned
                // and becomes the fifth.
                if (viewModel.tagSelectedList.size >= Integer.valueOf(5)) {
                    viewModel.tagList.add(it)
                    showHideTag()
                    tagAdapter?.notifyDataSetChanged()
                } else {
                    assignTag(it)
                    tagSelectedAdapter?.notifyDataSetChanged()
                }
                // Clearing the text fires afterTextChanged, which switches back to the disabled
                // save control.
                binding.edtAssignTagInput.setText("", TextView.BufferType.EDITABLE)
            }
        }
    }

    private fun showHideColor() {
        OnSingleClickListener.addActionLog(
            binding.colorSelectedV,
            2,
            "select_color_tag"
        )
        // This toggles the colour grid and rotates the arrow to match. Opening it also hides the
        // keyboard and asks the host to expand the sheet so the grid fits.
        if (binding.colorGroup.visibility == View.VISIBLE) {
            binding.colorGroup.visibility = View.GONE
            binding.arrowDownIv.let {
                it.animate().rotation(0f).setDuration(250).start()
            }
        } else {
            hideKeyBoard()
            onChangeBottomSheetStateCallback?.invoke(BottomSheetBehavior.STATE_EXPANDED)
            binding.colorGroup.visibility = View.VISIBLE
            binding.arrowDownIv.let {
                it.animate().rotation(180f).setDuration(250).start()
            }
        }
    }


    private fun initColorAdapter() {
        val drawable = binding.colorSelectedV.background as GradientDrawable
        drawable.setColor(Color.parseColor("#DA49A0"))
        colorAdapter = ColorAdapter().apply {
            // Empty colour strings are ignored. currentColor lives on the ColorAdapter companion,
            // so the highlighted colour is shared across every ColorAdapter in the process.
            onClickItem = setOnClickItem@{ _, item ->
                if (item.isNullOrEmpty()) {
                    return@setOnClickItem
                }
                ColorAdapter.currentColor = item
                colorAdapter?.adapter?.notifyDataSetChanged()
                drawable.setColor(Color.parseColor(item))
                viewModel.selectedColor = item ?: ""
                // The span field is replaced, not mutated, so later edits in afterTextChanged
                // reapply the newly chosen colour.
                span = RoundedBackgroundColorSpan(
                    Color.parseColor(item),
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
        // The colours are laid out as a six-column grid.
        RecyclerViewUtils.setupGridRecyclerView(context, binding.colorRv, 6)
        binding.colorRv.adapter = colorAdapter?.adapter
        colorAdapter?.adapter?.submitList(viewModel.colors)
    }

    /**
     * A value of 0 or below selects the minimum height, exactly 1 selects the maximum, and values
     * in between interpolate. For example, with min 200, max 800 and offset 0.5, the height is 200
     * + 600 × 0.5 = 500. At 1 with the keyboard open, the keyboard height and dp_10 are
     * subtracted, instead of dp_15.
     */
    fun changeHeightMapLayout(slideOffset: Float) {
        val layoutParams = binding.container.layoutParams
        if (slideOffset <= 0f) {
            layoutParams.height = listLayoutMinHeight.toInt()
            binding.container.layoutParams = layoutParams
        } else if (slideOffset == 1f) {
            layoutParams.height = if (!isShowKeyboard) (listLayoutMaxHeight - resources.getDimensionPixelSize(R.dimen.dp_15)).toInt() else (listLayoutMaxHeight - keypadHeight - resources.getDimensionPixelSize(R.dimen.dp_10)).toInt()
            binding.container.layoutParams = layoutParams
        } else {
            // While the keyboard is shown, intermediate offsets leave the height unchanged.
            if (!isShowKeyboard) {
                if (slideOffset > 0) {
                    layoutParams.height = (listLayoutMinHeight + (listLayoutMaxHeight - listLayoutMinHeight) * slideOffset).toInt()
                    binding.container.layoutParams = layoutParams
                }
            }

        }

        // requestLayout runs in every case, even when no branch changed the params.
        binding.container.requestLayout()
    }

    private fun getDataFromBundle() {
        viewModel.channelId = arguments?.getString(EXTRA_CHANNEL_ID)
        viewModel.channelMode = arguments?.getString(EXTRA_CHANNEL_MODE)
        val tagChannel = arguments?.getString(EXTRA_TAG_CHANNEL)
        viewModel.isShowFromBottom = arguments?.getBoolean(EXTRA_IS_SHOW_FROM_BOTTOM) ?: false
        // An empty string is skipped. A JSON parse failure leaves tagSelectedList as it was.
        tagChannel?.let {
            if (tagChannel.isNotEmpty())
                try {
                    viewModel.tagSelectedList.addAll(
                        Gson().fromJson<Array<Tag>>(
                            tagChannel,
                            Array<Tag>::class.java
                        ).toList()
                    )
                } catch (ex: Exception) {
                    // Malformed tag JSON is ignored
                }
        }
    }

    private fun assignTag(pickTag: Tag?) {
        // Assignment is capped at five tags. A sixth attempt shows an error instead of calling the
        // view model, and a null tag is ignored.
        if (viewModel.tagSelectedList.size >= Integer.valueOf(5)) {
            handleErrorMessage("Chỉ được gán tối đa 5 tag!")
        } else {
            pickTag?.let {
                viewModel.assignTag(it) {
                    showHideSelectedTag()
                    showHideTag()
                    // The host is notified on every change, not only when the screen closes.
                    onAssignTagDone?.invoke(viewModel.tagSelectedList)
                    tagAdapter?.notifyDataSetChanged()
                    tagSelectedAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * There is no limit check here. Removal always goes to the view model, and its callback
     * refreshes the same views as assignTag.
     */
    private fun removeTag(pickTag: Tag?) {
        pickTag?.let {
            viewModel.removeTag(it) {
                showHideSelectedTag()
                showHideTag()
                onAssignTagDone?.invoke(viewModel.tagSelectedList)
                tagAdapter?.notifyDataSetChanged()
                tagSelectedAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun initTagAdapter() {
        binding.rcAssignTag.setNestedScrollingEnabled(false);
        RecyclerViewUtils.setupFlexboxRecyclerView(requireContext(), binding.rcAssignTag)
        // Tapping an available tag logs the tap and goes through assignTag, so the five-tag limit
        // applies.
        tagAdapter = AssignTagAdapterV2().apply {
            insertTag = setInsertTag@{
                OnSingleClickListener.addActionLog(
                    view,
                    2,
                    "select_tag"
                )
                assignTag(it)
            }
        }
        tagAdapter?.setData(viewModel.tagList)
        binding.rcAssignTag.adapter = tagAdapter
    }

    private fun initTagSelectedAdapter() {
        binding.rcAssignTagSelected.setNestedScrollingEnabled(false);
        RecyclerViewUtils.setupFlexboxRecyclerView(
            requireContext(),
            binding.rcAssignTagSelected
        )
        // The selected strip uses MODE_SELECTED and wires only removeTag. The available list wires
        // only insertTag.
        tagSelectedAdapter = AssignTagAdapterV2().apply {
            mode = AssignTagAdapterV2.MODE_SELECTED
            removeTag = setRemoveTag@{
                OnSingleClickListener.addActionLog(
                    view,
                    2,
                    "unselect_tag"

                )
                removeTag(it)
            }
        }
        tagSelectedAdapter?.setData(viewModel.tagSelectedList)
        binding.rcAssignTagSelected.adapter = tagSelectedAdapter
    }

    /**
     * The current selection is reported once more before the host is asked to hide the screen.
     */
    private fun onClose() {
        OnSingleClickListener.addActionLog(
            view,
            2,
            "save_tag"
        )
        onAssignTagDone?.invoke(viewModel.tagSelectedList)
        onHideBottom?.invoke()
    }

    /**
     * This closes the colour grid without the toggle's logging or expand request.
     */
    fun hideColorView() {
        binding.colorGroup.visibility = View.GONE
        binding.arrowDownIv.let {
            it.animate().rotation(0f).setDuration(250).start()
        }
    }

    /**
     * Clearing the text fires afterTextChanged, which resets the padding and the save controls.
     */
    fun resetInsertTag() {
        binding.edtAssignTagInput.setText("")
    }

    /**
     * The state is only stored here. It is read in initEvent, so it affects layout only when set
     * before the view is created.
     */
    fun setBottomBehaviorState(state: Int?) {
        behaviorState = state
    }

}
