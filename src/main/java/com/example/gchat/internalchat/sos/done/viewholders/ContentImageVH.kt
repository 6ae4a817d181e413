/*
 * Binds a configuration field that takes free text and, for image fields, a horizontal strip of
 * attachments. Typed text is written straight into the bound SosConfigure's value, and bindData
 * reads that value back, so the text survives row recycling. Requests to add an image go up to the
 * parent ConfigureAdapter's onAddInputImage with the field and its position. The attachment strip
 * is refilled from attachmentList on every bind.
 */
package com.example.gchat.internalchat.sos.done.viewholders

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.gchat.R
import com.example.gchat.databinding.ItemDoneSosInputContentImageBinding
import com.example.gchat.extension.show
import com.example.gchat.gbase.GBaseVHV2
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.internalchat.feedback.adapter.AttachmentFeedbackAdapter
import com.example.gchat.internalchat.sos.done.ConfigureAdapter
import com.example.gchat.internalchat.sos.me.model.SosConfigure
import com.example.gchat.internalchat.sos.me.model.TypeConfigure

class ContentImageVH(private val binding: ItemDoneSosInputContentImageBinding) :
    GBaseVHV2<SosConfigure>(binding.root) {

    private var imageAdapter: AttachmentFeedbackAdapter? = null

    init {
        if (imageAdapter == null) {
            imageAdapter = AttachmentFeedbackAdapter()
            // The parent adapter is reached through the holder's adapter reference and
            // layoutPosition at tap time, so the field reported is the one this row shows now.
            imageAdapter?.onAddAttachmentAction = {
                (adapter as ConfigureAdapter?)?.onAddInputImage?.invoke(
                    (adapter as ConfigureAdapter).getItemPosition(layoutPosition), layoutPosition
                )
            }
        }

        binding.rcDoneSosInputContentItm.layoutManager =
            LinearLayoutManager(
                itemView.context, LinearLayoutManager.HORIZONTAL, false
            )
        binding.rcDoneSosInputContentItm.addItemDecoration(
            ItemDecorationRC(itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8))
        )
        binding.rcDoneSosInputContentItm.adapter = imageAdapter

        binding.edtDoneSosInputContentItm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                (adapter as ConfigureAdapter?)?.getItemPosition(layoutPosition)?.value =
                    s.toString()
            }
        })
    }

    override fun bindData(data: SosConfigure?) {
        binding.tvDoneSosInputContentItmRequired.show(data?.required ?: false)
        binding.edtDoneSosInputContentItm.setText(
            data?.value ?: "", TextView.BufferType.EDITABLE)
        // The strip is shown only when the first entry of sub equals TypeConfigure.IMAGE.value; an
        // empty or null sub hides it.
        binding.rcDoneSosInputContentItm.show(data?.sub?.firstOrNull() == TypeConfigure.IMAGE.value)

        // A null attachmentList binds an empty list, and the full refresh redraws the strip for
        // the newly bound field.
        imageAdapter?.setData(data?.attachmentList ?: ArrayList())
        imageAdapter?.notifyDataSetChanged()
    }
}
