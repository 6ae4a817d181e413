/*
 * Shows an editable note box in a floating dialog over an activity, prefilled from the attachment
 * held by a Builder, and writes each edit straight back into that attachment. Callers create it
 * with newInstance and then call showDialog, which measures the screen, inflates and binds the
 * layout, wires the listeners in initView and places the dialog above the keyboard or near
 * mid-screen. Typing a mention trigger sends the tag to the builder's searchMention callback, and
 * the caller answers by passing results to showMentionList, which opens a popup at the cursor and
 * inserts the chosen author. Save hands the sub-post id and the updated attachment to onEdited.
 */
package com.bradenex.ghtk1001.ui.previewimage

import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.data.model.Attachment
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.extension.show
import com.bradenex.base.KeyboardUtil
import com.bradenex.emojimanager.EmojiUtils
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.databinding.GnewDialogEditNoteBinding
import com.bradenex.ghtk1001.extensions.getHeightScreen
import com.bradenex.ghtk1001.extensions.getWidthScreen
import com.bradenex.ghtk1001.ui.postdetail.MentionAdapter
import com.bradenex.ui.views.EasyDialog
import com.bradenex.view.MentionEditText

class GNewEditNoteDialog {
    /**
     * Stays null until showDialog binds the layout; every access uses a safe call, so methods
     * called before then do nothing.
     */
    private var binding: GnewDialogEditNoteBinding? = null
    private var dialog: EasyDialog? = null
    /**
     * Screen size is captured in showDialog: width sizes the edit field and height positions the
     * dialog.
     */
    private var width: Int = 0
    private var height: Int = 0
    private var builder: Builder? = null
    /**
     * Set by the mention listener; showMentionList checks it so that results arriving after the
     * trigger was cancelled close the popup instead of showing it.
     */
    private var showMention = false
    /**
     * Created on the first non-empty result list and reused for later searches.
     */
    private var popupWindowMention: PopupWindow? = null
    private var mentionEditCommentAdapter: MentionAdapter? = null

    companion object {
        fun newInstance(builder: Builder): GNewEditNoteDialog {
            return GNewEditNoteDialog().apply { this.builder = builder }
        }
    }

    /**
     * Must run after binding is set and width is measured, because it reads width to size the
     * field.
     */
    private fun initView() {
        setupEditTextInputComment()
        binding?.tvEditNoteDlgCancel?.setOnClickListener {
            dialog?.dialog?.dismiss()
        }
        binding?.tvEditNoteDlgSave?.setOnClickListener {
            handleUpdatePost()
        }
        binding?.edtInputBarCodeDlg?.setListMentionTag(builder?.attachment?.input?.mentionStrList)
        // The underline is cleared on the stored Spannable itself before it is shown.
        if (builder?.attachment?.newContent != null) {
            (builder?.attachment?.newContent as Spannable).clearUnderLine()
        }
        // Styled content is preferred, then the plain string, then an empty string.
        binding?.edtInputBarCodeDlg?.setText(
            builder?.attachment?.newContent ?: builder?.attachment?.newContentStr ?: ""
        )
        val layoutParams = binding?.edtInputBarCodeDlg?.layoutParams
        // For example, a 1080 px wide screen gives a field 1026 px wide.
        layoutParams?.width = (width * 0.95f).toInt()
        binding?.edtInputBarCodeDlg?.setLayoutParams(layoutParams)
    }

    fun dismissDialog() {
        dialog?.dialog?.dismiss()
    }

    /**
     * A heightKeyboard of zero or less, including the default -1, makes getLocation centre the
     * dialog vertically instead of placing it above the keyboard.
     */
    fun showDialog(activity: Activity, heightKeyboard: Int = -1) {
        width = getWidthScreen(activity)
        height = getHeightScreen(activity)
        val view: View = LayoutInflater.from(activity).inflate(R.layout.gnew_dialog_edit_note, null)
        binding = DataBindingUtil.bind(view)
        initView()
        val location: IntArray = getLocation(heightKeyboard, activity)
        dialog = EasyDialog(activity)
            .setLayout(view)
            .setTouchOutsideDismiss(true) // click outside dimiss
            .setLocation(location)
            .setMatchParent(true)
            .setBackgroundColor(Color.TRANSPARENT)
            .setOutsideColor(Color.TRANSPARENT)
            .show()
        // The keyboard is requested after the dialog is shown so the field it targets is already
        // on screen.
        KeyboardUtil.showKeyboard(binding?.edtInputBarCodeDlg, activity)
    }

    /**
     * x is always 0. With a 2000 px screen, an 800 px keyboard and _120sdp of 300 px, y = 2000 -
     * 800 - 300 = 900; without a keyboard and with _150sdp of 375 px, y = (2000 - 375) / 2 = 812.
     */
    private fun getLocation(heightKeyboard: Int, activity: Activity): IntArray {
        var location: IntArray
        if (heightKeyboard > 0) {
            location = intArrayOf(
                0,
                height - heightKeyboard - activity.resources.getDimensionPixelSize(R.dimen._120sdp)
            )
        } else {
            location = intArrayOf(
                0,
                (height - activity.resources.getDimensionPixelSize(R.dimen._150sdp)) / 2
            )
        }
        return location
    }

    /**
     * Saving does not dismiss the dialog. Nothing is sent unless both the id and the attachment
     * are non-null, and the attachment already holds the current text because the text watcher
     * writes every change into it.
     */
    private fun handleUpdatePost() {
        val subPostId = builder?.subPostId ?: return
        val attachment = builder?.attachment ?: return
        subPostId.let { id -> builder?.onEdited?.invoke(id, attachment) }
    }


    private fun setupEditTextInputComment() {
        binding?.edtInputBarCodeDlg?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs on every change, including the setText calls made by this class, so
            // newContentStr and mentions follow the field.
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                builder?.attachment?.newContentStr = content
                builder?.attachment?.mentions =
                    binding?.edtInputBarCodeDlg?.orderMentions?.toCollection(ArrayList())
            }
        })
        binding?.edtInputBarCodeDlg?.isHasEnableMention = true
        binding?.edtInputBarCodeDlg?.setOnMentionInputListener(object : MentionEditText.OnMentionInputListener {
            // A false flag closes any open popup, and a true flag forwards the tag to the search
            // callback.
            override fun onMentionCharacterInput(tag: String, isMention: Boolean) {
                showMention = isMention
                if (!isMention) {
                    popupWindowMention?.dismiss()
                } else {
                    getMentionList(tag)
                }
            }

            override fun onHideKeyBoard() {
            }

            // Splits the text at the cursor; if the part before it is an emoticon, that part is
            // replaced by its emojified form, the flag is raised before setText, and the cursor
            // moves to the end of the converted part.
            override fun onDetectEmoji(content: CharSequence) {
                val prefix: CharSequence =
                    content!!.subSequence(0, binding?.edtInputBarCodeDlg?.selectionStart ?: -1)
                val suffix: CharSequence = content.subSequence(
                    binding?.edtInputBarCodeDlg?.selectionStart ?: -1,
                    content.length
                )
                if (EmojiUtils.isEmoticon(prefix.toString())) {
                    val prefixUnicode: CharSequence = EmojiUtils.emojify(prefix.toString())
                    binding?.edtInputBarCodeDlg?.isFinishDetectEmoji = true
                    binding?.edtInputBarCodeDlg?.setText("$prefixUnicode$suffix")
                    binding?.edtInputBarCodeDlg?.setSelection(prefixUnicode.length)
                }
            }

            override fun onPaste() {}

            override fun onCopy() {
            }

            override fun onCut() {
            }

            override fun onClipboard() {
            }

        })
    }

    private fun handleInsertMention(mention: Author, attachment: Attachment) {
        attachment.input.hasMention = true
        val content: Editable? = binding?.edtInputBarCodeDlg?.text
        if (content != null) {
            val prefix: CharSequence =
                content.subSequence(0, binding?.edtInputBarCodeDlg?.selectionStart ?: 0)
            var selectionStart = prefix.length
            val words: List<String> = prefix.toString().split("\\s+")
            var output: String = ""
            var location = 0
            if (words.isNotEmpty()) { // edit mention
                output = "@" + mention.fullname + " "
                location = prefix.toString().lastIndexOf("@")
                attachment.input.mentionStrList.add(output)
                attachment.input.mentionList.add(mention)
                content.replace(location, selectionStart, output)
            }
            // The mention state is cleared before the text is rewritten as a plain string.
            binding?.edtInputBarCodeDlg?.isMention = false
            binding?.edtInputBarCodeDlg?.setText(content.toString())
            binding?.edtInputBarCodeDlg?.setSelection(location + output.length)
            attachment.newMention = null
        }
        // Mention detection is switched off after every call, whether or not there was any
        // content.
        binding?.edtInputBarCodeDlg?.isHasEnableMention = false
    }

    private fun getMentionList(search: String?) {
        builder?.searchMention?.invoke(search)
    }

    /**
     * Entry point for search results. An empty list returns early and leaves any popup already
     * shown as it is.
     */
    fun showMentionList(mentionList: List<Author>) {
        val anchorView: EditText = binding?.edtInputBarCodeDlg ?: return
        if (!showMention) {
            popupWindowMention?.dismiss()
            return
        }
        if (mentionList.isEmpty()) {
            return
        }
        if (popupWindowMention == null) {
            val view: View =
                LayoutInflater.from(anchorView.context)
                    .inflate(R.layout.popup_anonymous_list, null)
            val rcAnonymousList: RecyclerView = view.findViewById<RecyclerView>(R.id.rcAnonymousList)
            val vAnonymousListDivider: View = view.findViewById(R.id.vAnonymousListDivider)
            val tvAnonymousListTitle: View = view.findViewById(R.id.tvAnonymousListTitle)
            vAnonymousListDivider.show(true)
            tvAnonymousListTitle.show(false)
            mentionEditCommentAdapter = MentionAdapter()
            rcAnonymousList.setLayoutManager(
                LinearLayoutManager(
                    anchorView.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            )
            rcAnonymousList.setAdapter(mentionEditCommentAdapter!!.adapter)
            popupWindowMention = PopupWindow(
                view,
                anchorView.context.resources.getDimensionPixelSize(R.dimen.dp_280),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            popupWindowMention!!.setOutsideTouchable(true)
            popupWindowMention?.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    anchorView.context,
                    R.drawable.bg_white_round_5dp
                )
            )
            popupWindowMention?.elevation = 30f
        }

        // The click handler is reassigned on each call, so it uses the current builder. A null
        // item only dismisses the popup.
        mentionEditCommentAdapter?.onClickItem = {
            if (it != null) {
                builder?.attachment?.newMention = it
                builder?.attachment?.let { it1 -> handleInsertMention(it, it1) }
            }
            popupWindowMention!!.dismiss()
        }
        mentionEditCommentAdapter?.adapter?.submitList(mentionList.toCollection(ArrayList()))

        // tính toán location show list
        var x = 0f
        var y = 0f
        if (anchorView is EditText) {
            val selectionStart = anchorView.selectionStart
            val layout = anchorView.layout
            val line = layout.getLineForOffset(selectionStart)
            val baseline = layout.getLineBaseline(line)
            val ascent = layout.getLineAscent(line)
            x = layout.getPrimaryHorizontal(selectionStart)
            y = (baseline + ascent).toFloat()
        }
        popupWindowMention!!.showAtLocation(
            anchorView,
            Gravity.NO_GRAVITY,
            x.toInt(),
            y.toInt() + anchorView.context.resources.getDimensionPixelSize(R.dimen._66sdp)
        )
    }

    /**
     * Holds the dialog's input and callbacks. The attachment is changed in place while the user
     * edits, and the same object is later passed to onEdited.
     */
    class Builder(
        var subPostId: String? = null,
        var attachment: Attachment?,
        var onEdited: ((String, Attachment) -> Unit)? = null,
        var searchMention: ((String?) -> Unit)? = null,
    )
}
