/*
 * Shows a message's attachments as a list with two row kinds: PDFs, which show a thumbnail and a
 * name, and all other files, which show a type icon, a decoded name and upload progress.
 * `onItemViewType` picks `TYPE_PDF` only when `isPdf()` is true, so a null item also gets
 * `TYPE_FILE`. Each view holder is given lambdas that read the outer callback properties when
 * invoked. Taps and cancel clicks find their attachment in the adapter's `currentList` at
 * `layoutPosition`. Progress updates arrive as a partial bind carrying
 * `PAYLOAD_ATTACHMENT_UPLOADING_PROGRESS`, which only `FileVH` handles.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.commons

import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.data.model.Attachment
import com.example.gchat.databinding.ItemMsgAttachmentPdfV2Binding
import com.example.gchat.databinding.ItemMsgAttachmentV2Binding
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders.MsgBindData
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.adapter.FastAdapter
import java.net.URLDecoder

class MessageAttachmentAdapter {
    /**
     * Called with the row's attachment when its upload-cancel icon is clicked, in either row kind.
     */
    var onCancelUploadAttachment: ((Attachment) -> Unit)? = null
    var onClickAttachment: ((Attachment) -> Unit)? = null
    /**
     * Receives no attachment, so a caller cannot tell from this callback which item was
     * long-pressed.
     */
    var onLongClickAttachment: (() -> Unit)? = null

    /**
     * The holders get wrapping lambdas rather than the property values, so callbacks assigned
     * after this adapter is built still reach every holder. The `!!` throws if the inflated layout
     * has no data-binding root. `compareTheSame` uses `equals`.
     */
    var adapter = FastAdapter<Attachment>(
        onBindViews = hashMapOf(
            TYPE_PDF to { _, viewGroup, _ ->
                PdfVH(
                    DataBindingUtil.bind(
                        viewGroup.inflaterView(R.layout.item_msg_attachment_pdf_v2)
                    )!!,
                    onClickAttachment = { onClickAttachment?.invoke(it) },
                    onLongClickAttachment = { onLongClickAttachment?.invoke() },
                    onCancelUpload = {onCancelUploadAttachment?.invoke(it)}
                )
            },
            TYPE_FILE to { _, viewGroup, _ ->
                FileVH(
                    DataBindingUtil.bind(
                        viewGroup.inflaterView(R.layout.item_msg_attachment_v2)
                    )!!,
                    onClickAttachment = { onClickAttachment?.invoke(it) },
                    onLongClickAttachment = { onLongClickAttachment?.invoke() },
                    onCancelUpload = {onCancelUploadAttachment?.invoke(it)}

                )
            },

        ),
        compareTheSame = { oldItem, newItem -> oldItem == newItem },
        onItemViewType = { if (it?.isPdf() == true) TYPE_PDF else TYPE_FILE }
    )

    companion object {
        // These values are both the keys of `onBindViews` and the results of `onItemViewType`, so
        // the two must stay in step.
        const val TYPE_PDF = 0
        const val TYPE_FILE = 1

        // Compared by equality in `FileVH`'s payload `bindData`; any other payload leaves the row
        // unchanged.
        const val PAYLOAD_ATTACHMENT_UPLOADING_PROGRESS =
            "PAYLOAD_ATTACHMENT_UPLOADING_PROGRESS"
    }

    class PdfVH(
        private val itemBinding: ItemMsgAttachmentPdfV2Binding,
        onClickAttachment: ((Attachment) -> Unit)? = null,
        onLongClickAttachment: (() -> Unit)? = null,
        onCancelUpload: ((Attachment) -> Unit)? = null
    ) : com.bradenex.base.adapter.ext.ViewHolder<Attachment>(
        binding = itemBinding
    ) {
        /**
         * Listeners are set once per holder, but the attachment is looked up at click time through
         * `layoutPosition`, so a recycled holder reports the item it currently shows.
         */
        init {
            MsgBindData.actionMessageFromView(
                itemView,
                itemView,
                onLongPress = { onLongClickAttachment?.invoke() },
                onTap = {
                    onClickAttachment?.invoke((adapter as FastAdapter<Attachment>).currentList[layoutPosition])
                }
            )

            itemBinding.ivMsgAttachmentPdfV2UploadCancel.setOnClickListener {
                onCancelUpload?.invoke((adapter as FastAdapter<Attachment>).currentList[layoutPosition])
            }
        }

        /**
         * Computed once per holder from the `dp_280` dimension and used as the size for every
         * thumbnail load.
         */
        private val width = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_280)
        override fun bindData(data: Attachment, position: Int) {
            // A missing or non-text thumbnail is passed as an empty string, and the preview is loaded at the
            // dp_280 width.
            bindPreviewPdf(itemBinding.ivMsgAttachmentPdfItm, data.thumbnail as? String ?: "")
            itemBinding.tvMsgAttachmentPdfItm.text = data.name ?: ""
        }

        private fun bindPreviewPdf(v: ImageView, url: String) {
            GlideHelper.loadUrlWithSize(url, v, 1f, width)
        }
    }

    class FileVH(
        private val bindingItem: ItemMsgAttachmentV2Binding,
        onClickAttachment: ((Attachment) -> Unit)? = null,
        onLongClickAttachment: (() -> Unit)? = null,
        onCancelUpload: ((Attachment) -> Unit)? = null
    ) : com.bradenex.base.adapter.ext.ViewHolder<Attachment>(
        binding = bindingItem
    ) {
        /**
         * Same wiring as `PdfVH`: each click resolves its attachment from `currentList` at the
         * current `layoutPosition`.
         */
        init {
            MsgBindData.actionMessageFromView(
                itemView,
                itemView,
                onLongPress = { onLongClickAttachment?.invoke() },
                onTap = {
                    onClickAttachment?.invoke((adapter as FastAdapter<Attachment>).currentList[layoutPosition])
                }
            )

            bindingItem.ivMsgAttachmentV2UploadCancel.setOnClickListener {
                onCancelUpload?.invoke((adapter as FastAdapter<Attachment>).currentList[layoutPosition])
            }
        }

        /**
         * A full bind sets the icon, then the progress and cancel visibility, then the name.
         */
        override fun bindData(data: Attachment, position: Int) {
            bindIconAttachment(data)
            updateStatusProgressUploading(data)

            // Names are URL-decoded as UTF-8, e.g. "a%20b+c.docx" shows as "a b c.docx"; a name that
            // does not decode, such as "50%.pdf", shows as it is.
            bindingItem.tvMsgAttachmentItmName.text = try {
                URLDecoder.decode(data.name ?: "","utf-8")
            } catch (e: IllegalArgumentException) {
                data.name
            }
        }

        /**
         * At 100 or more, this marks the model itself as finished and leaves the bar untouched.
         * Below that, the bar gets the truncated value, so 42.7 shows as 42. Either way the
         * visibility is then refreshed from `isUploadFinish`.
         */
        override fun bindData(data: Attachment, payload: Any) {
            if (payload == PAYLOAD_ATTACHMENT_UPLOADING_PROGRESS) {
                if (data.currentProgress >= 100f) data.isUploadFinish = true
                else bindingItem.cpbMsgAttachmentV2.setProgressBar(data.currentProgress.toInt())

                updateStatusProgressUploading(data)
            }
        }

        /**
         * Views are swapped only when the bar's current visibility shows the other state, but the
         * animation is stopped or started on every call. While uploading, the icon is `INVISIBLE`
         * rather than `GONE`, so it keeps its layout space under the bar.
         */
        private fun updateStatusProgressUploading(data: Attachment) {
            if (data.isUploadFinish) {
                if (bindingItem.cpbMsgAttachmentV2.visibility == VISIBLE) {
                    bindingItem.cpbMsgAttachmentV2.visibility = GONE
                    bindingItem.ivMsgAttachmentItm.visibility = VISIBLE
                    bindingItem.ivMsgAttachmentV2UploadCancel.visibility = GONE
                }

                bindingItem.cpbMsgAttachmentV2.stopAnimation()
            } else {
                if (bindingItem.cpbMsgAttachmentV2.visibility == GONE) {
                    bindingItem.cpbMsgAttachmentV2.visibility = VISIBLE
                    bindingItem.ivMsgAttachmentItm.visibility = INVISIBLE
                    bindingItem.ivMsgAttachmentV2UploadCancel.visibility = VISIBLE
                }

                bindingItem.cpbMsgAttachmentV2.startAnimationProgress()
            }
        }

        /**
         * `isDoc` is checked before `isExcel`, and every other type gets the generic file icon.
         */
        private fun bindIconAttachment(data: Attachment) {
            when {
                data.isDoc() -> bindingItem.ivMsgAttachmentItm.setImageResource(R.drawable.ic_docx_v2)
                data.isExcel() -> bindingItem.ivMsgAttachmentItm.setImageResource(R.drawable.ic_xlxs_v2)
                else -> bindingItem.ivMsgAttachmentItm.setImageResource(R.drawable.internal_ic_file_new)
            }
        }
    }
}
