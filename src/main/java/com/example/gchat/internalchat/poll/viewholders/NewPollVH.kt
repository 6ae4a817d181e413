/*
 * Binds an editable option row for a poll being created and mirrors each edit into the
 * CreatePollAdapter.InputOption at the row's layoutPosition. The remove icon logs an action and
 * passes the row's current position to onRemovePoll, and focusing the field logs a separate
 * action. The text watcher is attached in init, so the setText in bindData also fires it and
 * writes the bound text back into the same item.
 */
package com.example.gchat.internalchat.poll.viewholders

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.gchat.R
import com.example.gchat.internalchat.poll.create.CreatePollAdapter
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ui.views.GhtkEditText
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class NewPollVH(view: View, onRemovePoll: ((Int)->Unit)? = null): ViewHolder<Any>(null, view) {

    init {
        itemView.findViewById<ImageView>(R.id.ivInsertPollItmRemove).setOnClickListener {
            OnSingleClickListener.addActionLog(it, 2, "cancel_reply_text_vote")
            // layoutPosition is read at click time, so the caller gets the row's current index
            // rather than the one it was bound at.
            onRemovePoll?.invoke(layoutPosition)
        }
        itemView.findViewById<GhtkEditText>(R.id.edtInsertPollItm).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                OnSingleClickListener.addActionLog(v, 2, "reply_text_vote")
            }
        }
        itemView.findViewById<GhtkEditText>(R.id.edtInsertPollItm).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val adapter = adapter
                if (adapter is FastAdapter<*>) {
                    val item = adapter.getItemFromPosition(layoutPosition)
                    // Items of any other type are left untouched, so text typed into such a row is
                    // not stored.
                    if (item is CreatePollAdapter.InputOption) {
                        item.data = s.toString()
                    }
                }
            }

        })
    }

    override fun bindData(data: Any, position: Int) {
        when (data) {
            is CreatePollAdapter.InputOption -> {
                itemView.findViewById<GhtkEditText>(R.id.edtInsertPollItm).setText(data.data ?: "", TextView.BufferType.EDITABLE)
            }
        }
    }

}
