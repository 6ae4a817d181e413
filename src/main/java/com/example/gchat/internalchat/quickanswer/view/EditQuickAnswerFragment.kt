/*
 * Edits an existing quick answer or creates a new one, depending on whether the list passed to
 * newInstance is empty. doViewCreated seeds EditQuickAnswerVM with that list and the first
 * answer's id, embeds a QuickAnswerFragment whose reports overwrite dataList, then wires events.
 * Saving runs saveQuickReply after local checks. The observed quickReplyDTO then shows an error,
 * or a success popup whose action notifies the caller's callback and calls back().
 */
package com.example.gchat.internalchat.quickanswer.view

import android.view.View
import com.example.gchat.R
import com.bradenex.shopservice.data.model.campaign.CategoryAnswerType
import com.example.gchat.data.model.TemplateAnswer
import com.example.gchat.data.viewmodel.EditQuickAnswerVM
import com.example.gchat.databinding.FragmentEditQuickAnswerBinding
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import gchat.ghtk.gservice.service.v2.Status

class EditQuickAnswerFragment : BaseFragment<EditQuickAnswerVM, FragmentEditQuickAnswerBinding>() {
    /**
     * Filled only through newInstance; an instance created any other way starts in create mode
     * with an empty list.
     */
    private var templateAnswerList: MutableList<TemplateAnswer> = arrayListOf()
    private var callback: CallbackFromEditAnswer? = null
    override var clazz = EditQuickAnswerVM::class
    override val idLayout = R.layout.fragment_edit_quick_answer

    override fun doViewCreated(view: View) {
        // Mode is fixed once, from the incoming list; create mode replaces the title and the save
        // button label.
        viewModel.isEditMode = templateAnswerList.isNotEmpty()
        if (!viewModel.isEditMode) {
            binding.tvButtonEditQuickReply.text = "Lưu tin nhắn"
            binding.ghtkTextView.text = "Tạo mới"
        }
        // Edit quick answer
        if (templateAnswerList.isNotEmpty()) {
            viewModel.dataList.clear()
            viewModel.dataList.addAll(templateAnswerList)
            // The first entry's id stands for the whole reply being edited; for example, answers
            // whose id is 42 give quickReplyId "42".
            viewModel.quickReplyId = templateAnswerList[0].id.toString()
        }

        addQuickAnswerFragment()
        initEvents()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            editTemplateList: MutableList<TemplateAnswer>,
            callback: CallbackFromEditAnswer
        ): EditQuickAnswerFragment =
            EditQuickAnswerFragment().apply {
                this.templateAnswerList = editTemplateList
                this.callback = callback
            }
    }

    private fun updateUIButtonConfirm() {
        if (templateAnswerList.isEmpty())
            binding.tvButtonEditQuickReply.isEnabled = false
        else
            binding.tvButtonEditQuickReply.isEnabled = true
    }

    private fun addQuickAnswerFragment() {
        // The child receives the same list instance that seeded the view model.
        val quickAnswerFragment = QuickAnswerFragment.newInstance(
            0, templateAnswerList
        )
        addFragment(quickAnswerFragment, R.id.compose_fragment_container)
        quickAnswerFragment.callback =
            object : QuickAnswerFragment.CallbackQuickAnswer {
                override fun onGetDataQuickAnswer(data: MutableList<TemplateAnswer>) {
                    viewModel.dataList.clear()
                    viewModel.dataList.addAll(data)
                    updateUIButtonConfirm()
                }
            }
    }

    private fun initEvents() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; statuses other
        // than ERROR and SUCCESS show nothing.
        viewModel.quickReplyDTO.observe(viewLifecycleOwner) {
            if (it.status == Status.ERROR) {
                showErrorMessage("Lỗi", it.message)
            } else if (it.status == Status.SUCCESS) {
                showMessageSuccess()
            }
        }
        binding.backIv.setOnClickListener {
            hideKeyBoard()
            back()
        }

        binding.tvButtonEditQuickReply.setOnClickListener {
            // Dữ liệu để edit lỗi
            if (viewModel.dataList.isEmpty()) {
                showErrorMessage("Thông báo", "Có lỗi xảy ra")
                return@setOnClickListener
            }
            // Chỉ có 1 câu trả lời nhanh nếu để trống
            var errorString = ""
            // Content is validated only when there is exactly one answer: a single INPUT_NORMAL
            // entry with null or empty quickContent sets errorString, and return@run leaves the
            // block. With two or more answers, no entry is checked here.
            run {
                if (viewModel.dataList.size == 1) {
                    viewModel.dataList.forEach {
                        if (it.quickType == CategoryAnswerType.INPUT_NORMAL && it.quickContent.isNullOrEmpty()) {
                            errorString = "Vui lòng nhập nội dung tin nhắn"
                        }
                        if (errorString.isNotEmpty())
                            return@run
                    }
                }
            }
            if(errorString.isNotEmpty())
            {
                showErrorMessage("Thông báo", errorString)
                return@setOnClickListener
            }

            // Reached only with a non-empty list that passed the single-answer check; the result
            // comes back through quickReplyDTO.
            viewModel.saveQuickReply()
        }
    }

    private fun showMessageSuccess() {
        // isEditMode picks the edit or the create success wording.
        val message = if (viewModel.isEditMode) "Sửa tin nhắn thành công" else "Tạo tin nhắn thành công"
        // callback is null unless newInstance supplied one; in that case the popup action only
        // calls back().
        showPopupMessage(
            "Thông báo", message, action = DialogMessageGchatAction(action = {
                callback?.editQuickAnswerSuccess()
                back()
            })
        )
    }

    /**
     * Implemented by whoever opens this screen; it is called when the success popup's action runs.
     */
    interface CallbackFromEditAnswer {
        fun editQuickAnswerSuccess()
    }


}
