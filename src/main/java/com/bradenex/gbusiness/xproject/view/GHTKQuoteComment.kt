/*
 * Binds a comment and the post it replies to into an inflated quote layout. It shows the comment
 * text, the post title or a fallback caption, the first image with a count of further attachments,
 * and the post time reformatted. The binding is inflated and attached to this view in the
 * constructor, and setData may be called again on the same view.
 */
package com.bradenex.gbusiness.xproject.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.GhtkQuoteCommentBinding
import com.bradenex.gbusiness.utils.DateTimeUtils
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.PostCommentNewModel

class GHTKQuoteComment : LinearLayout {

    private var binding: GhtkQuoteCommentBinding? = null

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        binding = GhtkQuoteCommentBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    fun setData(postCommentNewModel: PostCommentNewModel, commentNewModel: CommentNewModel) {
        if (binding != null) {
            binding?.tvComment?.text = commentNewModel.text
            if (TextUtils.isEmpty(postCommentNewModel.content)) {
                // Empty content falls back to a fixed caption: type 0 gets one, and any other type
                // gets the other.
                if (postCommentNewModel.type == 0) {
                    binding?.tvPostTitle?.text = "Đã đăng 1 bài viết"
                } else {
                    binding?.tvPostTitle?.text = "Đã phát trực tiếp"
                }
            } else {
                binding?.tvPostTitle?.text = postCommentNewModel.content
            }
            // Cleared first so a reused view drops an earlier count; it is set only when there is
            // more than one attachment, so 4 gives "+3" and 1 leaves it empty.
            binding?.tvCountImage?.text = ""
            if (postCommentNewModel.images.isNotEmpty()) {
                GlideHelper.loadUrl(postCommentNewModel.images[0].url, binding?.ivPost)
                if (postCommentNewModel.countPostAttachment.toInt() > 1) {
                    binding?.tvCountImage?.text =
                        "+" + (postCommentNewModel.countPostAttachment.toInt() - 1).toString()
                }
            } else {
                // With no images, an empty URL is passed so the placeholder drawable is shown.
                GlideHelper.loadUrl("", binding?.ivPost, R.drawable.ic_default_image_post)
            }
            binding?.tvDateTime?.text =
                DateTimeUtils.convertDateStringToDateString(
                    postCommentNewModel.createdAt,
                    "yyyy-MM-dd HH:mm:ss",
                    "HH:mm dd/MM/yyyy"
                )
        }
    }
}
