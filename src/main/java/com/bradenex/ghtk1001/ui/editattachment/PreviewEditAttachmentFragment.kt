/*
 * Shows attachments passed in as JSON in a vertical list, lets the user edit each item's text with
 * an @-mention popup, and returns the list through a callback when the close button is tapped.
 * newInstance serializes the list into arguments and stores the callback. doViewCreated parses the
 * list into the view model, formats each item's content and fills the adapter. When the adapter
 * reports a mention query, matching authors come from the view model and appear in a popup under
 * the cursor line. Picking one asks the view model to insert it and refreshes that row.
 */
package com.bradenex.ghtk1001.ui.editattachment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.data.model.Attachment
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.extension.show
import com.example.gchat.gbase.ItemDecorationRC
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.viewmodel.PreviewEditAttachmentVM
import com.bradenex.ghtk1001.databinding.Fragment1001PreviewEditAttachmentBinding
import com.bradenex.ghtk1001.ui.postdetail.MentionAdapter
import com.bradenex.ghtk1001.utils.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PreviewEditAttachmentFragment :
    BaseFragment<PreviewEditAttachmentVM, Fragment1001PreviewEditAttachmentBinding>() {
    override val idLayout: Int = R.layout.fragment_1001_preview_edit_attachment
    override var clazz: KClass<PreviewEditAttachmentVM> = PreviewEditAttachmentVM::class

    /**
     * Set only by newInstance; it is not kept in the arguments bundle.
     */
    private var onResult: ((List<Attachment>) -> Unit)? = null

    private var popupWindowMention: PopupWindow? = null
    private val adapter = EditAttachmentAdapter()
    private var mentionEditCommentAdapter: MentionAdapter? = null
    /**
     * Latest mention flag from the adapter, checked again when search results arrive so a late
     * result cannot reopen the popup after mentioning has stopped.
     */
    private var showMention = false

    override fun doViewCreated(view: View) {
        getDataFromBundle()

        binding.tvPreviewEditAttachmentClose.setOnClickListener {
            // Items with mentions get newContent rebuilt from newContentStr and their mention
            // list, keeping only the first value of the formatter's pair.
            viewModel.attachmentList.forEach {
                if (it.input.hasMention) {
                    it.newContent = Utils.formatStringWithLinkAndPhone(
                        it.newContentStr, it.input.mentionList
                    ).first
                }
            }

            // The result is read from the adapter's data after the loop above has run.
            onResult?.invoke(adapter.data)

            back()
        }

        initAttachmentAdapter()
        // A new ArrayList copy is submitted, so the adapter holds a separate list instance from
        // the view model's.
        adapter.submitList(viewModel.attachmentList.toCollection(ArrayList()))
    }

    private fun initAttachmentAdapter() {
        binding.rcPreviewEditAttachment.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(ItemDecorationRC(resources.getDimensionPixelSize(com.bradenex.ghtk1001.R.dimen._8sdp)))
            adapter = this@PreviewEditAttachmentFragment.adapter.adapter
        }

        // The flag is stored before the lookup starts so showMentionList compares against the most
        // recent state.
        adapter.getMention = { view, keySearch, attachment, hasMention ->
            showMention = hasMention
            getMentionEditComment(view, keySearch, attachment, hasMention)
        }
    }

    private fun getDataFromBundle() {
        val rawAttachmentList = arguments?.getString(EXTRA_ATTACHMENT_LIST)
        // A missing or empty argument leaves the view model's list untouched.
        if (rawAttachmentList.isNullOrEmpty().not()) {
            // The TypeToken supplies the generic list type that Gson needs to build Attachment
            // elements.
            val attachmentList: ArrayList<Attachment> = Gson().fromJson(
                rawAttachmentList, object : TypeToken<ArrayList<Attachment?>?>() {}.type
            )

            // Parsed items are appended to whatever the view model already holds.
            viewModel.attachmentList.addAll(attachmentList)

            viewModel.attachmentList.forEach {
                // Items without a newContentStr get newContent cleared to null.
                it.newContent = if (it.newContentStr != null) {
                    Utils.formatStringWithLinkAndPhone(it.newContentStr, it.input.mentionList).first
                } else {
                    null
                }
            }
        }
    }

    private fun getMentionEditComment(
        view: View, keySearch: String?, attachment: Attachment, hasMention: Boolean
    ) {
        // Each call starts a separate collection of the search flow in the view model's scope.
        if (hasMention) {
            viewModel.getMentions(keySearch)
                .onEach { showMentionList(view, it, attachment) }
                .launchIn(viewModel.viewModelScopeExceptionHandler)
        } else {
            popupWindowMention?.dismiss()
        }
    }

    private fun showMentionList(view: View, mentionList: List<Author>, input: Attachment) {
        if (showMention.not()) {
            popupWindowMention?.dismiss()
            return
        }

        // An empty result keeps any popup already showing with its previous list.
        if (mentionList.isEmpty()) return

        // The popup and its adapter are built once and reused until onDestroyView clears them.
        if (popupWindowMention == null) {
            val popupView = LayoutInflater.from(requireContext()).inflate(R.layout.popup_anonymous_list, null)
            val rcAuthorList: RecyclerView = popupView.findViewById(R.id.rcAnonymousList)
            val vDivider = popupView.findViewById<View>(R.id.vAnonymousListDivider)
            val tvAnonymousListTitle = popupView.findViewById<View>(R.id.tvAnonymousListTitle)
            vDivider.show(true)
            tvAnonymousListTitle.show(false)

            mentionEditCommentAdapter = MentionAdapter()

            rcAuthorList.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = mentionEditCommentAdapter!!.adapter
            }

            popupWindowMention = PopupWindow(
                popupView,
                requireContext().resources.getDimensionPixelSize(com.example.gchat.R.dimen.dp_280),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            popupWindowMention?.isOutsideTouchable = true
            popupWindowMention?.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), com.example.gchat.R.drawable.bg_white_round_5dp)
            )
            popupWindowMention?.elevation = 30f
        }

        // The click handler is reassigned on every call so it captures the attachment from the
        // latest query.
        mentionEditCommentAdapter?.onClickItem = {
            it?.let { author ->
                viewModel.insertMention(author, input)
                    .onEach { pos ->
                        adapter.adapter.notifyItemChanged(pos, "PAYLOAD_INSERT_MENTION")
                    }
                    .launchIn(viewModel.viewModelScopeExceptionHandler)
            }
            popupWindowMention!!.dismiss()
        }

        mentionEditCommentAdapter?.adapter?.submitList(mentionList.toCollection(ArrayList()))

        val location = IntArray(2)
        // location receives the view's top-left corner in screen pixels.
        view.getLocationOnScreen(location)

        // Shift the popup down to the line holding the cursor
        var offsetY = 0f
        if (view is EditText) {
            val lineEdit: Int = view.getLayout().getLineForOffset(view.selectionStart)
            val baseline: Int = view.layout.getLineBaseline(lineEdit)
            val ascent: Int = view.layout.getLineAscent(lineEdit)
            // The ascent is negative, so baseline plus ascent is the top of the cursor's line
            // within the view; for example, a baseline of 60 and an ascent of -20 give 40.
            offsetY = (baseline + ascent).toFloat()
            view.getLayout().getPrimaryHorizontal(view.selectionStart)
        }

        // The y position is the view's screen top plus the line offset plus _26sdp, placing the
        // popup just below the line being typed.
        popupWindowMention!!.showAtLocation(
            view,
            Gravity.NO_GRAVITY,
            location[0],
            location[1] + offsetY.toInt() + resources.getDimensionPixelSize(com.bradenex.ghtk1001.R.dimen._26sdp)
        )
    }


    override fun onDestroyView() {
        // The window is dismissed before the reference is dropped; the next view creation builds a
        // new one.
        popupWindowMention?.dismiss()
        popupWindowMention = null
        mentionEditCommentAdapter = null
        super.onDestroyView()
    }

    companion object {
        const val EXTRA_ATTACHMENT_LIST = "EXTRA_ATTACHMENT_LIST"
        fun newInstance(
            attachmentList: List<Attachment>, onResult: ((List<Attachment>) -> Unit)? = null
        ): PreviewEditAttachmentFragment {
            return PreviewEditAttachmentFragment().apply {
                arguments = Bundle().apply {
                    // The list travels as a JSON string, and the callback is assigned directly on
                    // the new instance.
                    putString(EXTRA_ATTACHMENT_LIST, Gson().toJson(attachmentList))
                }

                this.onResult = onResult
            }
        }
    }
}
