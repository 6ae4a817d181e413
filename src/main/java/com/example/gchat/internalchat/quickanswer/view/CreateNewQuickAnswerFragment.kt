/*
 * Lets the user build a new quick answer. When the view is created it embeds a QuickAnswerFragment
 * that starts with an empty list, copies every list that child reports into the view model's
 * dataList, and enables the create button only while that list is non-empty. Tapping create asks
 * CreateNewQuickAnswerVM to create the reply; its completion lambda shows a confirmation popup
 * whose action calls back().
 */
package com.example.gchat.internalchat.quickanswer.view

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.example.gchat.R
import com.example.gchat.data.model.TemplateAnswer
import com.example.gchat.data.viewmodel.CreateNewQuickAnswerVM
import com.example.gchat.databinding.FragmentCreateNewQuickAnswerBinding
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction

class CreateNewQuickAnswerFragment :
    BaseFragment<CreateNewQuickAnswerVM, FragmentCreateNewQuickAnswerBinding>() {
    override var clazz = CreateNewQuickAnswerVM::class
    override val idLayout = R.layout.fragment_create_new_quick_answer

    override fun doViewCreated(view: View) {
        addCreateNewQuickAnswerFragment()
        initEvents()
    }

    companion object {
        @JvmStatic
        fun newInstance(
        ): CreateNewQuickAnswerFragment =
            CreateNewQuickAnswerFragment().apply {
            }
    }

    private fun initHeightBottomSheet() {
        val layoutParams = binding.root.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = Resources.getSystem().displayMetrics.heightPixels
        binding.root.layoutParams = layoutParams
    }

    /**
     * Keeps the button in step with dataList; for example, once the child reports zero answers the
     * button is disabled until it reports at least one.
     */
    private fun updateUIButtonConfirm() {
        if (viewModel.dataList.isEmpty())
            binding.tvButtonCreateNew.isEnabled = false
        else
            binding.tvButtonCreateNew.isEnabled = true
    }

    private fun initEvents() {
        binding.backIv.setOnClickListener {
            back()
        }

        binding.tvButtonCreateNew.setOnClickListener {
            // The popup is built inside the lambda handed to createQuickReply, so it appears only
            // if the view model invokes that lambda.
            viewModel.createQuickReply {
                showPopupMessage(
                    "Thông báo",
                    "Tạo tin nhắn nhanh thành công",
                    action = DialogMessageGchatAction(
                        action = {
                            // Back out all add quick answer fragment
                            back()
                        },
                    ))
            }
        }
    }

    private fun addCreateNewQuickAnswerFragment() {
        // The empty list starts the child with no existing answers to edit.
        val quickAnswerFragment = QuickAnswerFragment.newInstance(
            0, arrayListOf()
        )
        addFragment(quickAnswerFragment, R.id.create_new_fragment_container)
        // Each report replaces dataList wholesale with clear then addAll rather than merging, so
        // the view model holds exactly the child's latest list.
        quickAnswerFragment.callback =
            object : QuickAnswerFragment.CallbackQuickAnswer {
                override fun onGetDataQuickAnswer(data: MutableList<TemplateAnswer>) {
                    viewModel.dataList.clear()
                    viewModel.dataList.addAll(data)
                    updateUIButtonConfirm()
                }
            }
    }
}
