/*
 * Shows a free-text SosConfigure row and copies every user edit back into the model's value field.
 * The isBinding flag separates typing from the programmatic setText in bindData, so that only text
 * the user types is stored.
 */
package com.example.gchat.internalchat.sos.done.viewholders

import android.text.Editable
import android.text.TextWatcher
import com.example.gchat.databinding.ItemDoneSosInputTextBinding
import com.example.gchat.extension.show
import com.example.gchat.gbase.GBaseVHV2
import com.example.gchat.internalchat.sos.done.ConfigureAdapter
import com.example.gchat.internalchat.sos.me.model.SosConfigure

class TextVH(private val binding: ItemDoneSosInputTextBinding) :
    GBaseVHV2<SosConfigure>(binding.root) {

    /**
     * True only while bindData sets the text.
     */
    private var isBinding = false

    init {
        binding.edtDoneSosInputEditTextItm.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (isBinding) return
                (adapter as ConfigureAdapter?)?.getItemPosition(layoutPosition)?.apply {
                    value = s.toString()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    override fun bindData(data: SosConfigure?) {
        binding.tvDoneSosInputEditTextItmRequired.show(data?.required ?: false)
        binding.tvDoneSosInputEditTextItm.text = data?.label ?: ""
        binding.edtDoneSosInputEditTextItm.hint = data?.hint ?: ""
        // setText fires afterTextChanged, so the flag must be raised first; otherwise bound text
        // would be written back into the model at the current position.
        isBinding = true
        binding.edtDoneSosInputEditTextItm.setText(data?.value ?: "")
        isBinding = false
    }
}
