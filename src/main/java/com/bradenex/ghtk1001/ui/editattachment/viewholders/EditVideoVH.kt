/*
 * Shows one video attachment in an editable list as a thumbnail sized to the screen width with a
 * note field. As the user types, the note's text and mention order are written back to the adapter
 * item the holder currently shows. A full bind loads the thumbnail and restores the note. A
 * "PAYLOAD_INSERT_MENTION" bind puts the author in the item's newMention into the note. Typing a
 * mention character calls onGetMention with the field, the tag and the item. Emoticon text before
 * the cursor is converted in place.
 */
package com.bradenex.ghtk1001.ui.editattachment.viewholders

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import com.example.gchat.data.model.Attachment
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.emojimanager.EmojiUtils
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.databinding.ItemEditVideo1001Binding
import com.bradenex.ghtk1001.extensions.getWidthScreen
import com.bradenex.ghtk1001.ui.previewimage.clearUnderLine
import com.bradenex.view.MentionEditText

class EditVideoVH(
    private val itemBinding: ItemEditVideo1001Binding,
    onRemove: (Int) -> Unit,
    private val onGetMention: ((View, String, Attachment, Boolean) -> Unit)? = null
) :
    ViewHolder<Attachment>(itemBinding) {
    /**
     * The thumbnail's width is the screen width; its height is computed per item.
     */
    val width = itemView.context.getWidthScreen()

    init {
        // The remove button is looked up by id on each creation. adapterPosition is read at click
        // time; a holder already removed from the adapter (NO_POSITION) is ignored.
        itemView.findViewById<ImageView>(R.id.ivEditVideoItmRemove)
            .setOnClickListener { adapterPosition.takeIf { it >= 0 }?.let(onRemove) }
        itemBinding.edtEditVideoItmNote.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val note = s.toString()
                (adapter as FastAdapter<Attachment>).getItemFromPosition(layoutPosition)?.run {
                    newContentStr = note
                    // mentions becomes null when the field reports no ordered mentions.
                    mentions = itemBinding.edtEditVideoItmNote.orderMentions?.toCollection(ArrayList())
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        setupEditTextInputComment()
    }

    override fun bindData(data: Attachment, position: Int) {
        // The thumbnail view is found by id here instead of through the binding.
        val params = itemView.findViewById<ImageView>(R.id.ivEditVideoItm).layoutParams
        params.width = width
        // The height follows the attachment's aspect ratio at screen width with no upper cap; for
        // example, 1920x1080 on a 1080-wide screen gives 607.
        params.height = (((data.heightAttachment / data.widthAttachment) * width)).toInt()
        itemView.findViewById<ImageView>(R.id.ivEditVideoItm).layoutParams = params
        // A missing url is passed on as an empty string.
        GlideHelper.loadUrlWithSizeCenterCrop(data.url ?: "", itemView.findViewById(R.id.ivEditVideoItm), width)
        // Underlines are cleared from newContent before the mention tags and text are set.
        data.newContent?.clearUnderLine()
        itemBinding.edtEditVideoItmNote.setListMentionTag(data.input.mentionStrList)
        // Prefers the edited newContentStr, falls back to newContent, else the field starts empty.
        itemBinding.edtEditVideoItmNote.setText(data.newContentStr ?: data.newContent ?: SpannableStringBuilder())

    }

    /**
     * Only "PAYLOAD_INSERT_MENTION" is acted on. newMention is cleared afterwards, so the same
     * payload delivered again inserts nothing.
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
        // Mention input is enabled once at creation and switched off by handleInsertMention after
        // every insert.
        itemBinding.edtEditVideoItmNote.isHasEnableMention = true
        itemBinding.edtEditVideoItmNote.setOnMentionInputListener(object :
            MentionEditText.OnMentionInputListener {
            // The current item is looked up by layoutPosition, and the callback is skipped when no
            // item is found.
            override fun onMentionCharacterInput(tag: String, isMention: Boolean) {
                (adapter as FastAdapter<Attachment>).getItemFromPosition(layoutPosition)?.run {
                    onGetMention?.invoke(itemBinding.edtEditVideoItmNote, tag, this, isMention)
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
                // The text is split at the cursor; only the text before it is tested and
                // converted, and the text after is kept.
                val beforeCursor = charSequence!!.subSequence(0, itemBinding.edtEditVideoItmNote.selectionStart)
                val afterCursor = charSequence.subSequence(
                    itemBinding.edtEditVideoItmNote.selectionStart,
                    charSequence.length
                )
                if (EmojiUtils.isEmoticon(beforeCursor.toString())) {
                    val newEmoticon = EmojiUtils.emojify(beforeCursor.toString())
                    // The flag is set before setText replaces the field, and the cursor then goes
                    // right after the converted part.
                    itemBinding.edtEditVideoItmNote.isFinishDetectEmoji = true
                    itemBinding.edtEditVideoItmNote.setText("$newEmoticon$afterCursor")
                    itemBinding.edtEditVideoItmNote.setSelection(newEmoticon.length)
                }
            }
            override fun onClipboard() = Unit
        })
    }

    private fun handleInsertMention(mention: Author, attachment: Attachment){
        val editable = itemBinding.edtEditVideoItmNote.text
        editable?.let { text ->
            val beforeCursor = text.subSequence(0, itemBinding.edtEditVideoItmNote.selectionStart)
            val lengthBeforeCursor = beforeCursor.length
            val (replacement, lastIndexOfWildcard) = if (beforeCursor.toString().split("\\s+")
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
            // isMention is cleared before the field is rewritten with the edited text as a plain
            // string.
            itemBinding.edtEditVideoItmNote.isMention = false
            itemBinding.edtEditVideoItmNote.setText(text.toString())
            itemBinding.edtEditVideoItmNote.setSelection(lastIndexOfWildcard + replacement.length)
            attachment.newMention = null
        }
        // Mention input is turned off after every call, even when the field had no text.
        itemBinding.edtEditVideoItmNote.isHasEnableMention = false
    }
}
