/*
 * Shows a dialog for bookmarking a chat message with an optional note. A caller fills a Builder,
 * passes it to newInstance and calls showDialog, and initView then runs from doViewCreated. With a
 * message, the body shows either its text or a horizontal media gallery, and save stays enabled;
 * without one, the body is hidden and save is enabled only once the note is non-empty. Both
 * buttons dismiss and hide the keyboard, but only the right one fires the callback.
 */
package com.example.gchat.dialog

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.R
import com.example.gchat.databinding.InternalDialogAddBookmarkBinding
import com.example.gchat.extension.show
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO
import com.example.gchat.internalchat.channeldetailv2.adapter.GalleryHorizontalAdapter
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.utils.MarkDownContentUtil
import com.bradenex.base.KeyboardUtil
import com.bradenex.base.mvvm.BaseNormalDialogFragment

/**
 * Dialog liên quan đến việc add bookmark
 */
class AddBookMarkDialog : BaseNormalDialogFragment<InternalDialogAddBookmarkBinding>() {

    /**
     * Holds the message to bookmark and the callback that receives it with the note; both may be
     * null, and with a null callback save only dismisses.
     */
    class Builder(
        var data: TextMessage? = null,
        var actionAddBookmark: ((data: TextMessage?, content: String?) -> Unit)? = null
    )

    /**
     * Assigned only in newInstance; a null builder behaves like a dialog with no message.
     */
    private var builder: Builder? = null

    companion object {
        fun newInstance(builder: Builder): AddBookMarkDialog {
            val addBookMarkDialog = AddBookMarkDialog()
            addBookMarkDialog.builder = builder
            return addBookMarkDialog
        }
    }


    override fun getIdLayout() = R.layout.internal_dialog_add_bookmark

    override fun setWidth(): Float = 0.9f

    override fun setHeight(): Float = 0f
    override fun doViewCreated(view: View) {
        initView()
    }

    private var galleryAdapter: GalleryHorizontalAdapter? = null

    /**
     * Adds the dialog under its simple class name as tag and commits even if the host state was
     * already saved.
     */
    fun showDialog(fm: FragmentManager) {
        fm.beginTransaction()
            .add(this, AddBookMarkDialog::class.simpleName).commitAllowingStateLoss()
    }

    private fun initView() {
        // With no message, the text, the gallery and the divider are all hidden.
        if (builder?.data == null) {
            binding.tvAddBookmarkDlgContent.show(false)
            binding.rcAddBookmarkDlgContent.show(false)
            binding.vAddBookmarkDlgDividerContent.show(false)
        } else {
            // The choice rests on content alone: non-empty content shows only the text, even if
            // the message also carries media; empty or null content shows the gallery.
            val onlyTextMessage = isOnlyTextMessage()
            binding.tvAddBookmarkDlgContent.show(onlyTextMessage)
            binding.rcAddBookmarkDlgContent.show(!onlyTextMessage)
            if (!onlyTextMessage) {
                // Created once per dialog instance and reused if initView runs again, with
                // enableMore switched off.
                if (galleryAdapter == null) {
                    galleryAdapter = GalleryHorizontalAdapter().apply {
                        enableMore = false
                    }
                }
                binding.rcAddBookmarkDlgContent.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                binding.rcAddBookmarkDlgContent.addItemDecoration(
                    ItemDecorationRC(
                        resources.getDimensionPixelSize(R.dimen.dp_4)
                    )
                )
                binding.rcAddBookmarkDlgContent.adapter = galleryAdapter
                // Each media attachment maps to a GalleryDTO with the same id and url; a null
                // media list passes null to resetData.
                galleryAdapter?.resetData(
                    if (
                        builder == null || builder?.data == null || builder?.data?.mediaList == null) {
                        null
                    } else {
                        builder?.data?.mediaList?.map { attachment ->
                            GalleryDTO().apply {
                                id = attachment.id
                                url = attachment.url
                                // A thumbnail that is not a String becomes null instead of failing
                                // the cast.
                                thumbnail = attachment.thumbnail as? String
                            }
                        }
                    }
                )
            } else {
                binding.tvAddBookmarkDlgContent.text = getContentMessage()
            }
            binding.tvAddBookmarkDlgContent.show(onlyTextMessage)
        }

        // Dismisses, hands the message and the note's current text (an empty string if nothing was
        // typed) to the callback, then hides the keyboard.
        binding.btnAddBookmarkDlgActionRight.setOnClickListener {
            dismissAllowingStateLoss()
            builder?.actionAddBookmark?.invoke(
                builder?.data, binding.edtAddBookmarkDlgNote.text.toString()
            )
            KeyboardUtil.hideKeyboard(requireActivity())
        }
        // Closes the dialog and hides the keyboard without calling the callback.
        binding.btnAddBookmarkDlgActionLeft.setOnClickListener {
            dismissAllowingStateLoss()
            KeyboardUtil.hideKeyboard(requireActivity())
        }
        // Only a dialog with no message needs the watcher, because enableSave is always true when
        // a message exists; here the button state is set once now and checked again after every
        // edit.
        if ((builder?.data ?: null) == null) {
            updateButtonSave()
            binding.edtAddBookmarkDlgNote.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    updateButtonSave()
                }
            })
        }
    }

    /**
     * check xem cuộc trò chuyện có chứa toàn text hay không
     */
    private fun isOnlyTextMessage() = builder?.data?.content.isNullOrEmpty().not()

    /**
     * @return nội dung của tin nhắn(có thể là content gốc, hoặc đã được markdown)
     */
    private fun getContentMessage(): SpannableStringBuilder {
        // Messages with mentions use the message's own description, which must not be null here;
        // all other messages render their content as markdown.
        return if (builder?.data?.isHasMention == true) {
            builder?.data?.getContentDesc(false)!!
        } else {
            MarkDownContentUtil.getMarkDownSpanned(builder?.data?.content)
        }
    }

    /**
     * Kiểm tra xem có cho bấm save hay không
     *  nếu có tin nhắn
     *   -> có
     *  nếu không có tin nhắn => phải nhập nội dung ghi chú
     */
    private fun enableSave() = builder?.data != null || !binding.edtAddBookmarkDlgNote.text.isNullOrEmpty()


    /**
     * Enabled state and background change together. Example: with no message and an empty note the
     * button is gray and disabled, and typing one character makes it green and enabled.
     */
    private fun updateButtonSave() {
        val enableSave = enableSave()
        binding.btnAddBookmarkDlgActionRight.isEnabled = enableSave
        if (enableSave) {
            binding.btnAddBookmarkDlgActionRight.setBackgroundResource(R.drawable.ghtkui_bg_green_corner_5dp)
        } else {
            binding.btnAddBookmarkDlgActionRight.setBackgroundResource(R.drawable.ghtkui_bg_gray_corner_5dp)
        }
    }
}
