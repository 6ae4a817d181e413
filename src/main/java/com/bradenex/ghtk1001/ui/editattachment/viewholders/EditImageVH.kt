/*
 * Shows one image attachment in an editable list as a resized preview with a note field. As the
 * user types, the note's text and mention order are written back to the adapter item the holder
 * currently shows. A full bind sizes and loads the preview and restores the note. A
 * "PAYLOAD_INSERT_MENTION" bind puts the author stored in the item's newMention into the note.
 * Typing a mention character calls onGetMention with the field, the tag and the item. Emoticon
 * text before the cursor is converted in place.
 */
package com.bradenex.ghtk1001.ui.editattachment.viewholders

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.example.gchat.data.model.Attachment
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.emojimanager.EmojiUtils
import com.bradenex.ghtk1001.databinding.ItemEditImage1001Binding
import com.bradenex.ghtk1001.extensions.getHeightScreen
import com.bradenex.ghtk1001.extensions.getWidthScreen
import com.bradenex.ghtk1001.ui.previewimage.clearUnderLine
import com.bradenex.view.MentionEditText

class EditImageVH(
    private val itemBinding: ItemEditImage1001Binding,
    onRemove: (Int) -> Unit,
    private val onGetMention: ((View, String, Attachment, Boolean) -> Unit)? = null
) :
    ViewHolder<Attachment>(itemBinding) {
    /**
     * The preview's width is the screen width, and its height is capped at 70% of the screen
     * height.
     */
    val width = itemView.context.getWidthScreen()
    val height = (itemView.context.getHeightScreen() * 0.7f).toInt()

    init {
        // adapterPosition is read when the click happens; a holder already removed from the
        // adapter (NO_POSITION) is ignored.
        itemBinding.ivEditImageItmRemove.setOnClickListener {
            adapterPosition.takeIf { it >= 0 }?.let(onRemove)
        }
        itemBinding.edtEditImageItmNote.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val note = s.toString()
                (adapter as FastAdapter<Attachment>).getItemFromPosition(layoutPosition)?.run {
                    newContentStr = note
                    // mentions becomes null when the field reports no ordered mentions.
                    mentions = itemBinding.edtEditImageItmNote.orderMentions?.toCollection(ArrayList())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        setupEditTextInputComment()
    }

    override fun bindData(data: Attachment, position: Int) {
        val params = itemBinding.ivEditImageItm.layoutParams
        params.width = width
        // The height keeps the attachment's aspect ratio at screen width and is then capped; for
        // example, 800x1600 on a 1080-wide, 2000-tall screen gives 2160, which is capped to 1400.
        params.height =
            (((data.heightAttachment / data.widthAttachment) * width)).toInt().coerceAtMost(height)
        itemBinding.ivEditImageItm.layoutParams = params
        // A missing url is passed on as an empty string.
        GlideHelper.loadUrlWithSizeCenterCrop(data.url ?: "", itemBinding.ivEditImageItm, width)
        itemBinding.edtEditImageItmNote.setListMentionTag(data.input.mentionStrList)
        // Underlines are cleared from newContent before it can be shown in the field.
        data.newContent?.clearUnderLine()
        // Prefers the edited newContentStr, falls back to the rich newContent, and shows empty text
        // if neither is set.
        itemBinding.edtEditImageItmNote.setText(data.newContentStr ?: data.newContent ?: "")
    }
    /**
     * Only "PAYLOAD_INSERT_MENTION" is handled. Clearing newMention after use means a repeated
     * payload inserts nothing.
     */
    override fun bindData(data: Attachment, payloads: List<Any>) {
        payloads.forEach { payload ->
            when (payload) {
                "PAYLOAD_INSERT_MENTION" -> {
                    data.newMention?.let { mention ->
                        handleInsertMention(mention, data)
                        data.newMention = null
                    }
                }
            }
        }
    }


    private fun setupEditTextInputComment() {
        // Mention input starts enabled when the holder is created; handleInsertMention turns it
        // off after each insert.
        itemBinding.edtEditImageItmNote.isHasEnableMention = true
        itemBinding.edtEditImageItmNote.setOnMentionInputListener(object :
            MentionEditText.OnMentionInputListener {
            override fun onMentionCharacterInput(tag: String, isMention: Boolean) {
                (adapter as FastAdapter<Attachment>).getItemFromPosition(layoutPosition)?.run {
                    onGetMention?.invoke(itemBinding.edtEditImageItmNote, tag, this, isMention)
                }
            }

            override fun onHideKeyBoard() {

            }

            override fun onCut() {

            }

            override fun onCopy() {

            }

            override fun onPaste() {

            }

            override fun onDetectEmoji(charSequence: CharSequence) {
                // The text is split at the cursor; only the part before it is tested and
                // converted, and the part after is kept unchanged.
                val beforeCursor = charSequence!!.subSequence(0, itemBinding.edtEditImageItmNote.selectionStart)
                val afterCursor = charSequence.subSequence(
                    itemBinding.edtEditImageItmNote.selectionStart,
                    charSequence.length
                )
                if (EmojiUtils.isEmoticon(beforeCursor.toString())) {
                    val newEmoticon = EmojiUtils.emojify(beforeCursor.toString())
                    // The flag is set before setText, and the cursor is then placed right after
                    // the converted part.
                    itemBinding.edtEditImageItmNote.isFinishDetectEmoji = true
                    itemBinding.edtEditImageItmNote.setText("$newEmoticon$afterCursor")
                    itemBinding.edtEditImageItmNote.setSelection(newEmoticon.length)
                }
            }
            override fun onClipboard() = Unit
        })
    }

    private fun handleInsertMention(mention: Author, attachment: Attachment){
        // hasMention is set even when the field has no text.
        attachment.input.hasMention = true
        val editable = itemBinding.edtEditImageItmNote.text
        editable?.let { text ->
            val beforeCursor = text.subSequence(0, itemBinding.edtEditImageItmNote.selectionStart)
            val lengthBeforeCursor = beforeCursor.length
            val (replacement, indexMentionAt) = if (beforeCursor.toString().split("\\s+")
                    .isNotEmpty()
            ) {
                val mentionText = "@${mention.fullname} "
                val lastIndexOfWildcard = beforeCursor.toString().lastIndexOf("@")
                attachment.input.mentionStrList.add(mentionText)
                attachment.input.mentionList.add(mention)
                text.replace(lastIndexOfWildcard, lengthBeforeCursor, mentionText)
                Pair(mentionText, lastIndexOfWildcard)
            } else {
                Pair("", 0)
            }
            // isMention is cleared before setText rewrites the field with the edited text as a
            // plain string.
            itemBinding.edtEditImageItmNote.isMention = false
            itemBinding.edtEditImageItmNote.setText(text.toString())
            itemBinding.edtEditImageItmNote.setSelection(indexMentionAt + replacement.length)
            attachment.newMention = null
        }
        // Mention input is disabled after every call, including when the text is null.
        itemBinding.edtEditImageItmNote.isHasEnableMention = false
    }
}
