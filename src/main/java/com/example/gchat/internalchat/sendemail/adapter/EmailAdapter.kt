/*
 * Backs an email-recipient field in a RecyclerView: each stored EmailVM becomes a chip row, and
 * one extra EditText row always sits after them. Text typed in that last row becomes a new chip
 * through insertEmail when it ends with a comma or the Done action is pressed. Delete on an empty
 * input first selects the last chip through actionKeyDel, and a second delete removes it. The
 * adapter's fields carry shared state (focus request, input width, hint) that the input holder
 * reads when it binds, and its callbacks report changes to the owner.
 */
package com.example.gchat.internalchat.sendemail.adapter

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.gbase.GBaseAdapter
import com.example.gchat.gbase.GBaseVH
import com.bradenex.ui.views.GhtkTextView

/**
 * getData() must be a mutable ArrayList, because insertEmail and actionKeyDel cast it to add and
 * remove chips, and the cast throws otherwise.
 */
class EmailAdapter : GBaseAdapter<EmailVM, EmailAdapter>() {



    // Loại item và payload cập nhật
    companion object {
        /**
         * View types: chips use TYPE_EMAIL, and only the trailing input row uses TYPE_INPUT_EMAIL.
         */
        const val TYPE_EMAIL = 0
        const val TYPE_INPUT_EMAIL = 2

        /**
         * Payload keys let rows update partly without a full rebind.
         */
        const val PAYLOAD_EMAIL_SELECTED = "PAYLOAD_EMAIL_SELECTED"
        const val PAYLOAD_RESET_INPUT = "PAYLOAD_RESET_INPUT"
        const val PAYLOAD_UPDATE_LAYOUT_PARAM_INPUT = "PAYLOAD_UPDATE_LAYOUT_PARAM_INPUT"
    }

    var eventChange: (() -> Unit)? = null               // Báo lại khi adapter thay đổi
    var onRequestShowKeyboard: ((View?) -> Unit)? = null    // Yêu cầu mở keyboard
    /**
     * One-shot request: InputEmailVH.bindData opens the keyboard when this is true, then resets it
     * to false.
     */
    var isFocus = false
    /**
     * Width in pixels for the input row; -1 means MATCH_PARENT.
     */
    var widthInput = -1
    var onFocusInput: ((Boolean) -> Unit)? = null                      // Bắt sự kiện focus của input
    var onDataChange: (() -> Unit)? = null                              // Sự kiện thay đổi dữ liệu
    var onTextChange: ((String?) -> Unit)? = null                       // Sự kiện thay đổi dữ liệu của input
    var onDone: (() -> Unit)? = null
    var recyclerView: RecyclerView? = null              // Lưu recycler view
    var hint: String? = null                            // Gợi ý của ô nhập

    /**
     * One row more than the data, for the input; with 3 emails, positions 0–2 are chips and 3 is
     * the input.
     */
    override fun getItemCount(): Int = getData().size + 1

    /**
     * Returns null for the input row, since its position equals the data size.
     */
    override fun getItemPosition(pos: Int): EmailVM? {
        return if (pos < getData().size) {
            getData()[pos]
        } else null
    }

    /**
     * Only the final position is the input; every earlier position is a chip.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == itemCount - 1) TYPE_INPUT_EMAIL else TYPE_EMAIL

    override fun getLayoutResourceId(viewType: Int): Int = when (viewType) {
        TYPE_EMAIL -> R.layout.item_send_email
        TYPE_INPUT_EMAIL -> R.layout.item_input_send_email
        else -> -1
    }

    /**
     * Any view type other than TYPE_EMAIL gets the input holder.
     */
    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GBaseVH<EmailVM, EmailAdapter> {
        return when (viewType) {
            TYPE_EMAIL -> {
                EmailVH(parent, getLayoutResourceId(viewType), this)
            }
            else -> {
                InputEmailVH(parent, getLayoutResourceId(viewType), this)
            }
        }
    }

    /**
     * Thêm 1 item vào list
     * @param name Tên người nhận
     * @param mail Địa chỉ mail người nhận
     * @param onError Trả về lỗi khi email sai cú pháp
     * */
    fun insertEmail(mail: String, name: String? = null, onError: ((String) -> Unit)? = null) {
        // Validate email
        if (!Patterns.EMAIL_ADDRESS.matcher(mail).matches()) {
            onError?.invoke("Địa chỉ email không hợp lệ")
            return
        }

        // Clears the input while it is still at the old last position; with 2 chips, itemCount is
        // 3, so position 2 is reset. An invalid address returns before this, so the typed text
        // stays.
        notifyItemChanged(itemCount - 1, PAYLOAD_RESET_INPUT)

        val item = EmailVM().apply {
            this.email = mail
            this.name = name
        }
        (getData() as ArrayList).add(item)
        // After the add, the new chip sits just before the input; with 2 chips, the data grows to
        // 3 and itemCount to 4, so position 2 is inserted.
        notifyItemInserted(itemCount - 2)
        eventChange?.invoke()
    }

    /**
     * Two-step delete: the first call marks the last chip selected, and the next call removes it.
     */
    fun actionKeyDel() {
        val lastPos = getData().size - 1
        // With no chips there is nothing to select, so only an empty text change is reported.
        if (lastPos < 0) {
            onTextChange?.invoke("")
            return
        }
        val item = getData()[lastPos]

        if (item.isSelected) {
            (getData() as ArrayList).removeAt(lastPos)
            notifyItemRemoved(lastPos)
        } else {
            item.isSelected = true
            notifyItemChanged(lastPos, PAYLOAD_EMAIL_SELECTED)
        }
        eventChange?.invoke()
        onDataChange?.invoke()
    }

    /**
     * Called while the user types, so a chip selected by an earlier delete goes back to normal and
     * the next delete will not remove it.
     */
    fun notifyLastItem() {
        val lastPos = itemCount - 2

        if (lastPos >= 0) {
            val mLastItem = getItemPosition(lastPos)
            // Có data và trạng thái selected
            if (mLastItem != null && mLastItem.isSelected) {
                mLastItem.isSelected = false
                notifyItemChanged(lastPos, PAYLOAD_EMAIL_SELECTED)
            }
        }
    }

    /**
     * A full rebind of the input row, with no payload, so bindData can act on the focus flag.
     */
    fun onFocus(isFocus: Boolean) {
        this.isFocus = isFocus
        notifyItemChanged(itemCount - 1)
    }

    /**
     * The PAYLOAD_UPDATE_LAYOUT_PARAM_INPUT rebind applies the width without changing the text or
     * the focus.
     */
    fun updateSizeInput(width: Int) {
        this.widthInput = width
        notifyItemChanged(itemCount - 1, PAYLOAD_UPDATE_LAYOUT_PARAM_INPUT)
    }

    /**
     * Shows one recipient's nameVisible and draws it as filled when selected or outlined when not.
     */
    class EmailVH(
        viewGroup: ViewGroup,
        layoutRes: Int,
        adapter: EmailAdapter
    ) : GBaseVH<EmailVM, EmailAdapter>(
        viewGroup,
        layoutRes,
        adapter
    ) {
        private var tvEmail: TextView? = null

        init {
            if (itemView is TextView) {
                tvEmail = itemView as TextView
            }
        }

        override fun bindData(data: EmailVM?) {
            itemView.findViewById<GhtkTextView>(R.id.tvSendEmailItmEmail)?.text = data?.nameVisible
            selectedItem(data?.isSelected?: false)
        }

        override fun bindData(
            data: EmailVM?,
            payload: Any
        ) {
            when (payload) {
                PAYLOAD_EMAIL_SELECTED -> {
                    selectedItem(data?.isSelected ?: false)
                }
            }
        }

        /**
         * Selected chips get a filled background with white text; others get a stroked background
         * with colorPrimary text.
         */
        private fun selectedItem(selected: Boolean) {
            if (selected) {
                itemView.findViewById<GhtkTextView>(R.id.tvSendEmailItmEmail)?.setBackgroundResource(R.drawable.bg_gray_corner_10_fill)
                itemView.findViewById<GhtkTextView>(R.id.tvSendEmailItmEmail).setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            } else {
                itemView.findViewById<GhtkTextView>(R.id.tvSendEmailItmEmail).setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                itemView.findViewById<GhtkTextView>(R.id.tvSendEmailItmEmail)?.setBackgroundResource(R.drawable.bg_gray_corner_10_stroke_1)
            }
        }

    }

    /**
     * Holds the EditText that creates and deletes chips through the adapter's methods.
     */
    class InputEmailVH(
        viewGroup: ViewGroup,
        layoutRes: Int,
        adapter: EmailAdapter
    ) : GBaseVH<EmailVM, EmailAdapter>(
        viewGroup,
        layoutRes,
        adapter
    ) {

        private val textWatcher = object : TextWatcher {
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

            // Runs after every edit; the branches below are checked in order, and the first two
            // end the call.
            override fun afterTextChanged(s: Editable?) {
                // Any typed character cancels a pending chip selection.
                if (s.toString().isNotEmpty()) {
                    adapter.notifyLastItem()
                }

                // Khi key del
                if (s.toString().isEmpty()) {
                    adapter.actionKeyDel()
                    return
                }

                // Khi kết thúc chuỗi có 1 dấu ","
                if (s?.toString()?.endsWith(",") == true) {
                    adapter.insertEmail(s.toString().replace(",", "")) {
                        Toast.makeText(itemView.context, it, Toast.LENGTH_SHORT).show()
                    }
                    return
                }

                // Plain text, with no comma at the end, goes to the owner as it is typed.
                adapter.onTextChange?.invoke(s?.toString())
            }
        }

        var edtInput: EditText? = null

        init {
            if (itemView is EditText) {
                edtInput = itemView as EditText
            }
            edtInput?.addTextChangedListener(textWatcher)

            // Bắt sự kiện enter keyboard
            edtInput?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(
                    v: TextView?,
                    actionId: Int,
                    event: KeyEvent?
                ): Boolean {
                    // Done on an empty input ends entry; with text, it tries to insert that text
                    // as a chip, and returning true consumes the action.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (edtInput?.text.toString().isEmpty()) {
                            adapter.onDone?.invoke()
                        } else {
                            // The text change is cleared first, even if the address then fails the
                            // check.
                            adapter.onTextChange?.invoke("")
                            adapter.insertEmail("${edtInput?.text}") {
                                Toast.makeText(itemView.context, it, Toast.LENGTH_SHORT).show()
                            }
                        }
                        return true
                    }
                    return false
                }
            })

            // Bắt sự kiện ấn nút bàn phím: Del
            edtInput?.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    // Acts only on ACTION_DOWN with an empty field, so one press gives one delete
                    // step; deletes that still have text to remove return false and edit the text
                    // normally.
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (event != null) {
                            if (event.action == KeyEvent.ACTION_DOWN) {
                                if ("${edtInput?.text}".isEmpty()) {
                                    adapter.actionKeyDel()
                                    return true
                                }
                            }
                        }
                    }
                    return false
                }

            })

            // Focus changes of the input are only forwarded to the owner.
            edtInput?.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    adapter.onFocusInput?.invoke(hasFocus)
                }

            }
        }

        override fun bindData(data: EmailVM?) {
            super.bindData(data)
            edtInput?.hint = getAdapter().hint

            // Yêu cầu mở keyboard
            if (getAdapter().isFocus) {
                getAdapter().onRequestShowKeyboard?.invoke(edtInput)
                edtInput?.requestFocus()

                getAdapter().isFocus = false
            }

            // Xác định đây là item cuối cùng
            if (getAdapter().getData().size == adapterPosition) {
                updateSizeInputEditText(getAdapter().widthInput)
            }
        }

        override fun bindData(data: EmailVM?, payload: Any) {
            when (payload) {
                PAYLOAD_RESET_INPUT -> {
                    // The watcher is detached while clearing, because an empty text would
                    // otherwise reach afterTextChanged and call actionKeyDel, selecting or
                    // removing a chip.
                    edtInput?.removeTextChangedListener(textWatcher)
                    edtInput?.setText("", TextView.BufferType.EDITABLE)
                    edtInput?.addTextChangedListener(textWatcher)
                }

                PAYLOAD_UPDATE_LAYOUT_PARAM_INPUT -> {
                    updateSizeInputEditText(getAdapter().widthInput)
                }
            }
        }

        /**
         * The existing layout params are changed and set again, so the new width takes effect.
         */
        private fun updateSizeInputEditText(width: Int) {
            val params = edtInput?.layoutParams
            if (width == -1) {
                params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                params?.width = width
            }
            edtInput?.setLayoutParams(params)
        }
    }
}
