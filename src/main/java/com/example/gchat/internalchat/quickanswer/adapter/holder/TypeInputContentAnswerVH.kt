/*
 * Binds one editable text entry of a quick answer template to a ComposeMessageEt, writing each
 * edit back into the TemplateAnswer held by the parent ContentAnswerAdapter and notifying its
 * composingEditorListener. A text watcher does the write-back. When a row other than the last is
 * cleared while more than one INPUT_NORMAL entry exists, the watcher also schedules that row's
 * removal on the main thread. bindData either locks the field read-only when typeId is 1 or makes
 * it editable, wires mention input, restores the stored text and may focus it once with the soft
 * keyboard. A payload bind can update only the link setting without rebinding the text.
 */
package com.example.gchat.internalchat.quickanswer.adapter.holder

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.example.gchat.R
import com.bradenex.shopservice.data.model.campaign.CategoryAnswerType
import com.example.gchat.data.model.TemplateAnswer
import com.example.gchat.gbase.GBaseVH
import com.example.gchat.internalchat.quickanswer.adapter.ContentAnswerAdapter
import com.bradenex.ui.views.ComposeMessageEt

class TypeInputContentAnswerVH(parent: ViewGroup, layoutId: Int, adapter: ContentAnswerAdapter) : GBaseVH<TemplateAnswer, ContentAnswerAdapter>(parent, layoutId, adapter) {

    /**
     * Main-thread handler that moves row removal out of the text-change callback; it belongs to
     * this holder only.
     */
    val handler = Handler(Looper.getMainLooper())

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun afterTextChanged(p0: Editable?) {
            p0 ?: return
            // Example: with three rows, two of them INPUT_NORMAL, clearing row 0 meets all three
            // checks and removes it. Clearing the last row, or the only INPUT_NORMAL row, never
            // does.
            if (adapter.data.isNotEmpty()) {
                val countTypeInputNormal = adapter.data.count { it.quickType == CategoryAnswerType.INPUT_NORMAL }
                if (p0.toString().trim().isEmpty() && layoutPosition != adapter.data.size - 1 && countTypeInputNormal > 1) {
                    // Dropping earlier pending posts keeps repeated blank edits from queueing more
                    // than one removal. The post runs after the watcher returns and reads
                    // layoutPosition at that time.
                    handler.removeCallbacksAndMessages(null)
                    handler.post {
                        adapter.removeItemV2(layoutPosition)
                    }
                }
            }
            // The write-back still runs when a removal was just scheduled, because the posted
            // removal has not run yet.
            adapter.getItemPosition(layoutPosition).quickContent = p0.toString()
            adapter.composingEditorListener?.onUpdateData()
        }
    }

    init {
        itemView.findViewById<ComposeMessageEt>(R.id.edtInput).addTextChangedListener(textWatcher)
        // Focus is requested as soon as the holder is created, before any data is bound.
        itemView.findViewById<ComposeMessageEt>(R.id.edtInput).requestFocus()
    }

    override fun bindData(data: TemplateAnswer?) {
        // typeId 1 is the read-only mode, in which the field can neither take focus nor be edited.
        if (adapter.typeId == 1) {
            itemView.findViewById<ComposeMessageEt>(R.id.edtInput).isFocusableInTouchMode = false
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                itemView.findViewById<ComposeMessageEt>(R.id.edtInput).isFocusable = false
            } else {
                itemView.findViewById<ComposeMessageEt>(R.id.edtInput).focusable = View.NOT_FOCUSABLE
            }
            itemView.findViewById<ComposeMessageEt>(R.id.edtInput).isEnabled = false
            // Only an empty string hides the field; null content leaves it visible.
            if (data?.quickContent?.isEmpty() == true) {
                itemView.findViewById<ComposeMessageEt>(R.id.edtInput).visibility = View.GONE
            } else {
                itemView.findViewById<ComposeMessageEt>(R.id.edtInput).visibility = View.VISIBLE
            }
            // The watcher is detached around setText, so filling in stored text neither writes it
            // back nor can trigger the blank-row removal.
            itemView.findViewById<ComposeMessageEt>(R.id.edtInput).removeTextChangedListener(textWatcher)
            itemView.findViewById<ComposeMessageEt>(R.id.edtInput).setText(data?.quickContent)
            itemView.findViewById<ComposeMessageEt>(R.id.edtInput).addTextChangedListener(textWatcher)
        } else {
            itemView.findViewById<ComposeMessageEt>(R.id.edtInput).visibility = View.VISIBLE

            itemView.findViewById<ComposeMessageEt>(R.id.edtInput).isFocusableInTouchMode = true
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                itemView.findViewById<ComposeMessageEt>(R.id.edtInput).isFocusable = true
            } else {
                itemView.findViewById<ComposeMessageEt>(R.id.edtInput).focusable = View.FOCUSABLE
            }
            itemView.findViewById<ComposeMessageEt>(R.id.edtInput).isEnabled = true
            // In the editable branch data must not be null, or the !! throws.
            data!!.run {
                // enableFocus is a one-shot request: it is cleared right after scheduling, so
                // later rebinds of the same item do not pull focus again. After 500 ms focus is
                // requested, and the keyboard opens only if requestFocus succeeds.
                if (enableFocus) {
                    itemView.findViewById<ComposeMessageEt>(R.id.edtInput).postDelayed({
                        val isFocus = itemView.findViewById<ComposeMessageEt>(R.id.edtInput).requestFocus()
                        if (isFocus) {
                            val imm = itemView.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.showSoftInput(itemView.findViewById<ComposeMessageEt>(R.id.edtInput), InputMethodManager.SHOW_IMPLICIT)
                        }
                    }, 500)
                    enableFocus = false
                }
            }
            // Gợi nhớ gắn tên thẻ cho chat nội bộ
            itemView.findViewById<ComposeMessageEt>(R.id.edtInput).isHasEnableMention = true
            itemView.findViewById<ComposeMessageEt>(R.id.edtInput).setOnMentionInputListener(object : ComposeMessageEt.OnMentionInputListener {
                override fun onMentionCharacterInput(tag: String?, isMention: Boolean) {
                    // The listener receives the input view, whether a mention is active and this
                    // row's layout position.
                    adapter.composingEditorListener?.onMentionCustomerName(itemView.findViewById<ComposeMessageEt>(R.id.edtInput) as View, isMention, layoutPosition)
                }

                override fun onSpace() {
                    adapter.composingEditorListener?.onSpaceEditor()
                }
            })

            // The watcher stays attached here, so this setText passes through afterTextChanged
            // with the stored content.
            itemView.findViewById<ComposeMessageEt>(R.id.edtInput).setText(data.quickContent)
            data.quickContent?.run {
                // Places the cursor after the last character of the restored text.
                itemView.findViewById<ComposeMessageEt>(R.id.edtInput).setSelection(this.length)
            }
            // Only the first row shows the input hint.
            if (layoutPosition == 0) {
                itemView.findViewById<ComposeMessageEt>(R.id.edtInput).hint = "Nhập tin nhắn"
            } else {
                itemView.findViewById<ComposeMessageEt>(R.id.edtInput).hint = ""
            }
        }
    }

    override fun bindData(data: TemplateAnswer?, payload: Any) {
        // This payload refreshes only the link flag and treats a missing value as false; any other
        // payload goes to the base class.
        if (payload == "PAYLOAD_UPDATE_ENABLE_LINK") {
            itemView.findViewById<ComposeMessageEt>(R.id.edtInput).setEnableLink(data?.enableLink ?: false)
        } else {
            super.bindData(data, payload)
        }
    }
}
