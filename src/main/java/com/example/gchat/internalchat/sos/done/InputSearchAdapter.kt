/*
 * Shows a row of option chips followed by one trailing input row, which is an editable search
 * field in MODE_SEARCH and a tappable label in any other mode. The item count is the data size
 * plus one, so positions below data.size are options and the last position is the input row, which
 * has a null item. Typing, the delete key and the IME done key in the input row drive chip state
 * through the adapter. A comma or done announces an inserted chip, delete on an empty field first
 * highlights and then removes the last chip, and typing clears that highlight. Host code gets
 * text, focus, done and select events through the callback fields and sets hint, focus and width
 * back.
 */
package com.example.gchat.internalchat.sos.done

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.databinding.ItemInputSearchBinding
import com.example.gchat.databinding.ItemInputSelectBinding
import com.example.gchat.databinding.ItemRelateSosBinding
import com.example.gchat.gbase.GBaseAdapterV2
import com.example.gchat.gbase.GBaseVHV2
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.sos.me.model.SosOption

class InputSearchAdapter : GBaseAdapterV2<SosOption>() {
  companion object {
    const val PAYLOAD_EMAIL_SELECTED = "PAYLOAD_EMAIL_SELECTED"
    const val PAYLOAD_RESET_INPUT = "PAYLOAD_RESET_INPUT"
    const val PAYLOAD_UPDATE_LAYOUT_PARAM_INPUT = "PAYLOAD_UPDATE_LAYOUT_PARAM_INPUT"
    const val MODE_SEARCH = 0
    const val MODE_SELECT = 1
    const val TYPE_EMAIL = 0
    const val TYPE_INPUT_SEARCH = 2
    const val TYPE_INPUT_SELECT = 3
  }

  /**
   * Kept for the host; none of the code here reads it.
   */
  var recyclerView: RecyclerView? = null
  var hint: String? = null
  var onTextChange: ((String) -> Unit)? = null
  var onSelect: (() -> Unit)? = null
  var onDone: (() -> Unit)? = null
  var mode = MODE_SEARCH
  var onRequestShowKeyboard: ((View) -> Unit)? = null
  var onFocusInput: ((Boolean) -> Unit)? = null
  /**
   * One-shot flag set by onFocus; the next full bind of the search row reads it, requests focus
   * and clears it.
   */
  var isFocus = false
  /**
   * Width applied to the input row's field; MATCH_PARENT by default, otherwise a pixel width set
   * through updateSizeInput.
   */
  var widthInput = ViewGroup.LayoutParams.MATCH_PARENT
  override fun getItemCount(): Int {
    // One extra slot for the trailing input row, so an empty data list still shows the input.
    return data.size + 1
  }

  override fun getItemPosition(pos: Int): SosOption? {
    // Returns null for the input row, so callers must check for null before touching an item.
    return if (pos < data.size) data[pos] else null
  }

  override fun getItemViewType(position: Int): Int {
    // Only the last position becomes an input type, and mode picks which one, so mode must be set
    // before that row is bound.
    return if (position == itemCount - 1) {
      if (mode == MODE_SEARCH) TYPE_INPUT_SEARCH else TYPE_INPUT_SELECT
    } else {
      TYPE_EMAIL
    }
  }

  override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
    return when (viewType) {
      TYPE_EMAIL -> {
        return ItemRelateSosBinding.bind(viewGroup.inflaterView(R.layout.item_relate_sos))
      }
      TYPE_INPUT_SEARCH -> {
        return ItemInputSearchBinding.bind(viewGroup.inflaterView(R.layout.item_input_search))
      }
      else -> {
        return ItemInputSelectBinding.bind(viewGroup.inflaterView(R.layout.item_input_select))
      }
    }
  }

  override fun getViewHolder(v: ViewDataBinding, viewType: Int): GBaseVHV2<SosOption> {
    return when (viewType) {
      TYPE_EMAIL -> {
        return EmailVH(v as ItemRelateSosBinding)
      }
      TYPE_INPUT_SEARCH -> {
        return InputEmailVH(v as ItemInputSearchBinding)
      }
      else -> {
        return InputSelectVH(v as ItemInputSelectBinding)
      }
    }
  }

  class EmailVH(private val binding: ItemRelateSosBinding) :
    GBaseVHV2<SosOption>(binding.root) {
    init {
      itemView.setOnClickListener {
        // layoutPosition is read at click time rather than captured at bind time, so the click
        // still hits the right chip after earlier removals.
        val item = (adapter as InputSearchAdapter?)?.getItemPosition(layoutPosition)
        if (item != null) {
          // A second tap on a highlighted chip removes it; the first tap only highlights it. This
          // matches the delete-key behaviour in actionKeyDel.
          if (item.isSelected) {
            (adapter as? InputSearchAdapter)?.removeItem(layoutPosition)
          } else {
            item.isSelected = true
            adapter?.notifyItemChanged(layoutPosition, PAYLOAD_EMAIL_SELECTED)
          }
        }
      }
    }

    private var tvEmail: TextView? = null

    init {
      if (itemView is TextView) {
        tvEmail = itemView as TextView
      }
    }

    override fun bindData(data: SosOption?) {
      binding.tvRelateSosItm.text = data?.title
      selectedItem(data?.isSelected ?: false)
    }

    /**
     * The payload path only restyles the chip, so selection changes do not rebind its title.
     */
    override fun bindData(data: SosOption?, payload: Any) {
      if (payload == PAYLOAD_EMAIL_SELECTED) {
        selectedItem(data?.isSelected ?: false)
      }
    }

    private fun selectedItem(selected: Boolean) {
      if (selected) {
        binding.tvRelateSosItm
          .setBackgroundResource(R.drawable.bg_gray_corner_10_fill)
        binding.tvRelateSosItm.setTextColor(
          ContextCompat.getColor(
            itemView.context,
            R.color.white
          )
        )
      } else {
        binding.tvRelateSosItm.setTextColor(
          ContextCompat.getColor(
            itemView.context,
            R.color.colorPrimary
          )
        )
        binding.tvRelateSosItm
          .setBackgroundResource(R.drawable.bg_gray_corner_10_stroke_1)
      }
    }
  }

  class InputEmailVH(binding: ItemInputSearchBinding) :
    GBaseVHV2<SosOption>(binding.root) {

    private val edtInput = binding.edtInputSearch

    private val textWatcher = object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
        handleAfterTextChange(s)
      }
    }

    init {
      // The watcher is kept in a field so the reset payload can detach it while the text is
      // cleared.
      edtInput.addTextChangedListener(textWatcher)

      edtInput.setOnEditorActionListener { _, actionId, _ ->
        return@setOnEditorActionListener handleKeyDown(actionId)
      }

      // Delete on an empty field is consumed here, because afterTextChanged does not fire when
      // there is no text to remove.
      val mOnKeyListener = View.OnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_DEL) {
          if (event?.action == KeyEvent.ACTION_DOWN) {
            if (edtInput.text.toString().isEmpty()) {
              (adapter as? InputSearchAdapter)?.actionKeyDel()
              return@OnKeyListener true
            }
          }
        }
        false
      }

      edtInput.setOnKeyListener(mOnKeyListener)

      edtInput.setOnFocusChangeListener { _, hasFocus ->
        (adapter as? InputSearchAdapter)?.onFocusInput?.invoke(hasFocus)
      }

    }

    private fun handleAfterTextChange(s: Editable?) {
      // Any typed text clears the highlight on the last chip, so a later delete does not remove
      // it.
      if (s.toString().length > 0) {
        (adapter as? InputSearchAdapter)?.notifyLastItem()
      }
      // Erasing the last character also counts as a delete, so it highlights the last chip. For
      // example, with "a" typed, backspace highlights the last chip, and a second backspace
      // removes it.
      if (s?.isEmpty() == true) {
        (adapter as? InputSearchAdapter)?.actionKeyDel()
      } else {
        // A trailing comma ends the entry. onTextChange is not called for that keystroke, and
        // insertText then clears the field.
        if (s != null && s.toString().endsWith(",")) {
          (adapter as? InputSearchAdapter)?.insertText()
        } else {

          (adapter as? InputSearchAdapter)?.onTextChange?.invoke(
            (s?.toString() ?: "")
          )
        }
      }
    }

    private fun handleKeyDown(actionId: Int): Boolean {
      // Done on an empty field finishes the whole input; otherwise it clears the query and commits
      // the typed entry the same way a comma does. Returning true stops the IME's own handling of
      // done.
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        if (edtInput.text.toString().isEmpty()) {
          (adapter as? InputSearchAdapter)?.onDone?.invoke()
        } else {
          (adapter as? InputSearchAdapter)?.onTextChange?.invoke("")
          (adapter as? InputSearchAdapter)?.insertText()
        }
        return true
      }
      return false
    }

    override fun bindData(data: SosOption?) {
      edtInput.hint = (adapter as InputSearchAdapter?)?.hint ?: ""

      if ((adapter as? InputSearchAdapter)?.isFocus == true) {
        (adapter as? InputSearchAdapter)?.onRequestShowKeyboard?.invoke(edtInput)

        edtInput.requestFocus()
        (adapter as? InputSearchAdapter)?.isFocus = false
      }
      // Applies widthInput only when this holder sits at index data.size, which is the trailing
      // input row.
      if (adapter?.getData()?.size == this.bindingAdapterPosition) {
        updateSizeInputEditText((adapter as? InputSearchAdapter)?.widthInput ?: 0)
      }
    }

    override fun bindData(data: SosOption?, payload: Any) {
      if (payload == PAYLOAD_RESET_INPUT) {

        // Detaching the watcher stops setText("") from reaching afterTextChanged, which would
        // otherwise call actionKeyDel and highlight a chip.
        edtInput.removeTextChangedListener(textWatcher)

        edtInput.setText("", TextView.BufferType.EDITABLE)

        edtInput.addTextChangedListener(textWatcher)
      } else if (payload == PAYLOAD_UPDATE_LAYOUT_PARAM_INPUT) {
        updateSizeInputEditText((adapter as InputSearchAdapter?)?.widthInput ?: 0)
      }
    }

    private fun updateSizeInputEditText(size: Int) {
      // If the field has no layout params yet, the safe calls skip setting a width.
      val params = edtInput.layoutParams
      if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT

      } else {
        params?.width = size
      }
      edtInput.layoutParams = params
    }

  }

  class InputSelectVH(private val binding: ItemInputSelectBinding) :
    GBaseVHV2<SosOption>(binding.root) {
    init {

      // This row has no text entry, so a tap only forwards to onSelect.
      binding.tvInputSendEmail.setOnClickListener {
        (adapter as? InputSearchAdapter)?.onSelect?.invoke()
      }
    }

    override fun bindData(data: SosOption?) {
      binding.tvInputSendEmail.setText((adapter as InputSearchAdapter?)?.hint ?: "")
    }

    override fun bindData(data: SosOption?, payload: Any) {
      if (payload == PAYLOAD_UPDATE_LAYOUT_PARAM_INPUT) {
        val size = (adapter as InputSearchAdapter?)?.widthInput ?: 0
        updateSizeInputEditText(size)
      }
    }

    private fun updateSizeInputEditText(size: Int) {
      val params = binding.tvInputSendEmail.layoutParams
      if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT

      } else {
        params?.width = size
      }
      binding.tvInputSendEmail.layoutParams = params
    }
  }

  fun insertText() {
    // Only notifies; itemCount - 2 is the last data index, so this matches only if the new option
    // was already appended to data. The input row is then reset without firing the watcher.
    notifyItemInserted(itemCount - 2)
    notifyItemChanged(itemCount - 1, PAYLOAD_RESET_INPUT)

  }

  fun actionKeyDel() {
    // Uses the last chip. For example, with chips [a, b] and b not highlighted, the first delete
    // highlights b and the second removes it, leaving [a].
    val lastItemIndex = data.size - 1
    if (lastItemIndex < 0) {
      // With no chips there is nothing to highlight or remove, so the host only gets an empty
      // query.
      onTextChange?.invoke("")
      return
    }
    val lastEmail = data[lastItemIndex]
    if (lastEmail.isSelected) {
      (data as ArrayList).removeAt(lastItemIndex)
      notifyItemRemoved(lastItemIndex)
    } else {
      lastEmail.isSelected = true
      notifyItemChanged(lastItemIndex, PAYLOAD_EMAIL_SELECTED)
    }


  }

  fun notifyLastItem() {
    // itemCount - 2 equals data.size - 1, so this is negative and skipped when there are no chips.
    val lastItemIndex = itemCount - 2
    if (lastItemIndex >= 0) {
      val lastChip = getItemPosition(lastItemIndex)
      if (lastChip != null && lastChip.isSelected) {
        lastChip.isSelected = false
        notifyItemChanged(lastItemIndex, PAYLOAD_EMAIL_SELECTED)

      }
    }
  }

  /**
   * Rebinds the input row with no payload, so the full bindData runs and reads the flag.
   */
  fun onFocus(isFocus: Boolean) {
    this.isFocus = isFocus
    // update  item search
    notifyItemChanged(itemCount - 1)
  }

  fun updateSizeInput(layoutParamsWidth: Int) {
    this.widthInput = layoutParamsWidth
    // Uses the payload path, so only the width changes and the field's text and focus are left as
    // they are.
    notifyItemChanged(this.itemCount - 1, PAYLOAD_UPDATE_LAYOUT_PARAM_INPUT)
  }

}
