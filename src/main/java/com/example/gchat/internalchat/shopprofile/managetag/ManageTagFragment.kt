/*
 * Shows the user's private tags in a tag view where they can be added, saved or removed, and sizes
 * its container for use inside a bottom sheet. On view creation it reads the launch flag, then
 * sets up heights, then starts observing the view model; this order matters because the height
 * setup reads the flag. The host can set the sheet state before creation and can call
 * changeHeightMapLayout as the sheet moves. A successful tag update sets a shared preference flag
 * and then runs the optional callback given to newInstance.
 */
package com.example.gchat.internalchat.shopprofile.managetag

import android.os.Bundle
import android.view.View
import com.example.gchat.R
import com.example.gchat.data.viewmodel.ManageTagVM
import com.example.gchat.databinding.FragmentManageTagBinding
import com.example.gchat.extension.getHeightScreen
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.example.gchat.widgets.GhtkTagView
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.utils.StringUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import kotlin.reflect.KClass
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class ManageTagFragment : BaseFragment<ManageTagVM, FragmentManageTagBinding>() {
    var isShowKeyboard = false
    var maxHeight = 0
    private var onUpdateTag: (() -> Unit)? = null
    override var clazz: KClass<ManageTagVM> = ManageTagVM::class
    override val idLayout = R.layout.fragment_manage_tag
    override fun doViewCreated(view: View) {
        getBundleFromData()
        initEvents()
        initData()
    }

    private fun getBundleFromData() {
        // Missing arguments fall back to false, so the header stays visible.
        viewModel.isShowFromBottom = arguments?.getBoolean(EXTRA_IS_SHOW_FROM_BOTTOM) ?: false
    }

    private fun initEvents() {
        // The container may use at most 86% of the screen height, and the list 35dp less than
        // that.
        maxHeight = (requireActivity().getHeightScreen() * 0.86).toInt()
        viewModel.listLayoutMaxHeight = maxHeight - resources.getDimensionPixelSize(R.dimen.size_35dp)
        viewModel.listLayoutMinHeight = resources.getDimensionPixelSize(R.dimen.dp_255)
        if (viewModel.isShowFromBottom) {
            binding.headerLayout.visibility = View.GONE
            // A collapsed sheet keeps the list at its minimum height
            if (behaviorState != BottomSheetBehavior.STATE_COLLAPSED) {
                changeHeightMapLayout(1f)
            } else {
                changeHeightMapLayout(-1f)
            }

        }
        binding.ivBack.setOnClickListener { back() }
    }

    private fun initData() {
        viewModel.initData()
        viewModel.privateTags.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { it1 ->
                        val tags = viewModel.serverMapper.convertToTag(it1)
                        updateTags(tags)
                    }
                }
                else -> {}
            }
        }
        // The preference flag is written before the callback runs, so the callback already sees it
        // as set.
        viewModel.updateTagSuccess.observe(viewLifecycleOwner) {
            if (it) {
                SharedPrefGChat.saveChangeMessage(context, true)
                onUpdateTag?.invoke()
            }
        }
    }

    /**
     * Offsets of zero or below give the minimum height, exactly 1 gives the maximum, and anything
     * else above zero interpolates. For example, with max 1000 and min 255, offset 0.5 gives 745 *
     * 0.5 + 255 = 627. With the keyboard showing, offset 1 gives 745 * 0.45 + 255 = 590.
     */
    fun changeHeightMapLayout(offset: Float) {
        val param = binding.container.layoutParams
        if (offset <= 0f) {
            param.height = viewModel.listLayoutMinHeight
            binding.container.layoutParams = param
        } else if (offset == 1f) {
            param.height = if (!isShowKeyboard) {
                viewModel.listLayoutMaxHeight
            } else {
                ((viewModel.listLayoutMaxHeight - viewModel.listLayoutMinHeight) * 0.45f + viewModel.listLayoutMinHeight).toInt()
            }
            binding.container.layoutParams = param
        } else if (offset > 0f) {
            param.height =
                ((viewModel.listLayoutMaxHeight - viewModel.listLayoutMinHeight) * offset + viewModel.listLayoutMinHeight).toInt()
            binding.container.layoutParams = param
        }
        binding.container.requestLayout()
    }

    /**
     * The default of -1 is not the collapsed state, so initEvents starts the container at full
     * height unless the host sets the state first.
     */
    var behaviorState: Int? = -1
    fun setBottomBehaviorState(state: Int?) {
        behaviorState = state
    }

    private fun updateTags(data: List<Tag>) {
        binding.tagView.setData(data)
        binding.tagView.setManageTag(true)
        binding.tagView.show(1)
        binding.tagView.setListener(object : GhtkTagView.OnTagClickListener {
            override fun onTagClick(tag: Tag) {
            }

            override fun saveTag(tag: Tag) {
                viewModel.saveTag(tag)
            }

            override fun removeTag(tag: Tag) {
                // The tag leaves the local selection only when the removal callback runs.
                viewModel.removeTag(tag) {
                    viewModel.selectedTags.remove(tag)
                }
            }

            override fun addNewTag(tag: Tag) {
                // If checkTag returns true, the tag is neither selected nor saved.
                if (viewModel.checkTag(tag.tagName)) return
                viewModel.selectedTags.add(tag)
                OnSingleClickListener.addActionLog(binding.tagView, 2, "chat_options_add_tag_create")
                // A tag with an empty name stays in the local selection but is never sent to
                // saveTag.
                if (StringUtils.isEmpty(tag.tagName)) {
                    return
                }
                viewModel.saveTag(tag) {
                    // The id from the saved result is copied onto the local tag object, so later
                    // removal can use it.
                    tag.tagId = it.tagId
                }
            }

            override fun showAlert(mess: String) {
                showErrorMessage(message = mess)
            }
        })
    }

    companion object {
        const val EXTRA_IS_SHOW_FROM_BOTTOM = "EXTRA_IS_SHOW_FROM_BOTTOM"

        @JvmStatic
        fun newInstance(
            isShowFromBottom: Boolean = false, onUpdateTag: (() -> Unit)? = null
        ): ManageTagFragment {
            val fragment = ManageTagFragment()
            val args = Bundle()
            args.putBoolean(EXTRA_IS_SHOW_FROM_BOTTOM, isShowFromBottom)
            fragment.arguments = args
            // Only the flag goes into the arguments bundle; the callback is stored only on this
            // instance.
            fragment.onUpdateTag = onUpdateTag
            return fragment
        }
    }
}
