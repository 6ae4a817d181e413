/*
 * Binds an editable input row for a poll list and keeps the row's PollAdapter.InputPoll item in
 * step with what is typed. Margins and single-line mode are set once, at creation. After that
 * every text change goes through afterTextChanged into updateText, including the change caused by
 * bindData's setText. updateText writes the text into the item at layoutPosition and fires
 * dataChangeCallback. Pressing Done with non-empty text hands it to onAddNewPoll and clears both
 * the item and the field.
 */
package com.example.gchat.internalchat.poll.viewholders

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.example.gchat.R
import com.example.gchat.internalchat.poll.PollAdapter
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ui.views.GhtkEditText

class InputPollVH(view: View, isMarginStart: Boolean,
                  isMarginEnd: Boolean,
                  isMultipleLine: Boolean,
                  onAddNewPoll: ((String)->Unit)? = null,
                  private val dataChangeCallback: (()->Unit)? = null): ViewHolder<Any>(null, view) {

    init {
        val lp = itemView.findViewById<GhtkEditText>(R.id.edtInputPollItm).layoutParams
        // Margins are applied only when the field sits in a RelativeLayout; any other parent
        // layout keeps its own params.
        if (lp is RelativeLayout.LayoutParams) {
            lp.marginStart = if (isMarginStart) itemView.resources.getDimensionPixelSize(R.dimen._24sdp) else 0
            lp.marginEnd = if (isMarginEnd) itemView.resources.getDimensionPixelSize(R.dimen._26sdp) else 0
            itemView.findViewById<GhtkEditText>(R.id.edtInputPollItm).layoutParams = lp
        }
        itemView.findViewById<GhtkEditText>(R.id.edtInputPollItm).setSingleLine(!isMultipleLine)
        itemView.findViewById<GhtkEditText>(R.id.edtInputPollItm).setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Only a zero-length string is refused; text made only of spaces, such as "
                    // ", passes and is sent on.
                    if (itemView.findViewById<GhtkEditText>(R.id.edtInputPollItm).text.toString().isEmpty()) {
                        Toast.makeText(itemView.context, "Ý kiến không được rỗng!", Toast.LENGTH_SHORT).show()
                    } else {
                        val newItemPoll = itemView.findViewById<GhtkEditText>(R.id.edtInputPollItm).text.toString()
                        // The text is captured first because clearing the field next also fires
                        // afterTextChanged, which writes the empty string to the item a second
                        // time.
                        updateText("")
                        itemView.findViewById<GhtkEditText>(R.id.edtInputPollItm).setText("", TextView.BufferType.EDITABLE)
                        onAddNewPoll?.invoke(newItemPoll)
                    }
                    // Returning true consumes Done; any other action returns false and keeps its
                    // default handling.
                    return true
                } else {
                    return false
                }
            }
        })

        itemView.findViewById<GhtkEditText>(R.id.edtInputPollItm).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                updateText(s?.toString() ?: "")
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

        })
    }

    override fun bindData(data: Any, position: Int) {
        when (data) {
            is PollAdapter.InputPoll -> {
                itemView.findViewById<GhtkEditText>(R.id.edtInputPollItm).setText(data.data ?: "", TextView.BufferType.EDITABLE)
            }
            else -> {

            }
        }
    }

    private fun updateText(data: String) {
        val currentAdapter = adapter
        if (currentAdapter is FastAdapter<*>) {
            val item = currentAdapter.getItemFromPosition(layoutPosition)
            if (item is PollAdapter.InputPoll) {
                item.data = data
            }
            // Fires whenever the adapter is a FastAdapter, even when the item at that position is
            // not an InputPoll.
            dataChangeCallback?.invoke()
        }
    }

}
