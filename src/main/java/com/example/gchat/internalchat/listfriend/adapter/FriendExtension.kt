/*
 * Maps report records between several report and tag types and builds the text shown for a
 * conversation's last message and a user's activity status. The report mappers are pure and fold
 * every report type into either good or bad. lastMessage works by side effect on two views it
 * receives: it sets their visibility, icon and text, then returns the preview text.
 * getActiveStatus relies on isActive and turns the elapsed time since lastActive into a relative
 * label.
 */
package com.example.gchat.internalchat.listfriend.adapter

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.example.gchat.R
import com.example.gchat.data.remote.dto.AccessDTO
import com.example.gchat.data.remote.dto.PropertyDto
import com.example.gchat.data.remote.dto.ReportDTO
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.example.gchat.internalchat.conversationdetails.dto.CallDesDTO
import com.example.gchat.internalchat.conversationdetails.dto.CallEvent
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.TypeMessage
import com.bradenex.utils.StringUtils
import com.bradenex.utils.TimeUtils

import gchat.ghtk.gservice.data.remote.TagDTO

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Any type other than "good" gets the "isBadReport" ref, while the raw type is still passed
 * through as the last argument.
 */
fun ReportDTO.toTagDTO(): TagDTO {
    return TagDTO(
        "", "", "", "", "flagV1", "",
        this.id,
        "",
        this.title,
        if (this.type == "good") "isGoodReport" else "isBadReport",
        -1,
        this.type
    )
}

/**
 * Only the ref "isGoodReport" maps back to "good", so a report of type "neutral" sent through
 * toTagDTO and back here comes out as "bad".
 */
fun TagDTO.toReportDTO(): ReportDTO {
    return ReportDTO(
        null, null, null,
        this.id,
        null, null, null, null, null,
        this.name,
        null,
        if (this.ref == "isGoodReport") "good" else "bad",
        null
    )
}

/**
 * The type is matched to "GOOD_REPORT" ignoring case, so "good_report" also yields "good". No id
 * is carried over, so only the name and good/bad flag reach the result.
 */
fun PropertyDto.toReportDTO(): ReportDTO {
    return ReportDTO(
        null, null, null, null, null, null, null, null, null,
        this.name,
        null,
        if (this.type.equals("GOOD_REPORT", true)) "good" else "bad",
        null
    )
}

/**
 * tagId goes through toInt() here, so it must hold a value that toInt() accepts for this mapping
 * to succeed.
 */
fun Tag.toReportDTO(): ReportDTO {
    return ReportDTO(
        null, null, null,
        this.tagId.toInt(),
        null, null, null, null, null,
        this.tagName,
        null,
        if (this.ref == "isGoodReport") "good" else "bad",
        null
    )
}

/**
 * The when branches are checked in order, so the first matching case wins: a deleted message shows
 * the removal text even if it is also forwarded or pinned, and a forwarded message skips the type
 * checks. A non-null mess from the mention path takes precedence over contentText in the return.
 */
fun TextMessage.lastMessage(fileIconIv: ImageView, messSenderNameTv: TextView): SpannableStringBuilder {
    var contentText: String? = ""
    // The sender label is always hidden here, even though its text is still filled in below.
    messSenderNameTv.visibility = View.GONE
    messSenderNameTv.text =
        if (isCurrentUser) "Bạn: " else sender?.let { "${it.lastName}: " } ?: ""
    var mess: SpannableStringBuilder? = null
    when {
        isHasDelete -> {
            fileIconIv.visibility = View.GONE
            contentText = "đã gỡ bỏ tin nhắn"
        }

        isForwardMessage -> {
            fileIconIv.visibility = View.GONE
            contentText = if (StringUtils.isEmpty(content)) "Tin nhắn chuyển tiếp" else content
        }

        // The pin icon is set while the view stays GONE, so the icon is not displayed.
        msgType.equals("pin_msg", true) || msgType.equals("unpin_msg", true) -> {
            fileIconIv.visibility = View.GONE
            fileIconIv.setImageResource(R.drawable.ic_internal_pushpin_new)
            contentText =
                if (msgType.equals("pin_msg", true))
                    "Đã ghim một tin nhắn."
                else
                    "Đã bỏ ghim một tin nhắn."
        }

        msgType.equals("share_location", true) -> {
            fileIconIv.visibility = View.VISIBLE
            fileIconIv.setImageResource(R.drawable.ic_location_marker)
            contentText = "Đã chia sẻ 1 vị trí."
        }

        msgType.equals("remove_member", true) ||
                msgType.equals("add_member", true) -> {
            fileIconIv.visibility = View.GONE
            contentText = content
        }

        msgType == "share_contact" -> {
            fileIconIv.visibility = View.VISIBLE
            fileIconIv.setImageResource(R.drawable.internal_ic_identification)
            contentText = "Đã đính kèm liên lạc."
        }

        msgType == "share_user" -> {
            fileIconIv.visibility = View.VISIBLE
            fileIconIv.setImageResource(R.drawable.internal_ic_identification)
            contentText = "Đã đính kèm liên lạc."
        }

        msgType == "share_group" -> {
            fileIconIv.visibility = View.VISIBLE
            fileIconIv.setImageResource(R.drawable.internal_ic_identification)
            contentText = "Đã đính kèm liên lạc."
        }

        msgType == "msg_mail" -> {
            fileIconIv.visibility = View.VISIBLE
            fileIconIv.setImageResource(R.drawable.ic_black_mail)
            contentText = "Đã chia sẻ mail."
        }

        msgType == "gift_gold" -> {
            fileIconIv.visibility = View.GONE
            contentText = "Đã tặng gold."
        }

        msgType == "product_msg" -> {
            fileIconIv.visibility = View.GONE
            contentText = "Đã đính kèm sản phẩm."
        }

        msgType == "call_event" -> {
            val callDesDTO: CallDesDTO = this.callDesDTO
            fileIconIv.visibility = View.VISIBLE
            // Running inside with on the view's context lets getString resolve the call strings
            // without a separate Context parameter.
            with(fileIconIv.context) {
                when (callDesDTO.event) {
                    CallEvent.REJECTED_CALL -> {
                        fileIconIv.setImageResource(R.drawable.ic_outgoing_reject)
                        contentText = getString(R.string.call_msg_reject)
                    }

                    CallEvent.COMPLETED_CALL -> {
                        fileIconIv.setImageResource(
                            if (type == TypeMessage.MSG_CALL_IN)
                                R.drawable.ic_incoming
                            else R.drawable.ic_outgoing
                        )
                        contentText = if (type == TypeMessage.MSG_CALL_IN)
                            getString(R.string.call_msg)
                        else getString(R.string.call_out_msg)
                    }

                    // Direction only changes the wording here: an incoming cancelled call uses the
                    // missed-call string, and an outgoing one uses the cancelled-call string.
                    CallEvent.CANCELLED_CALL -> {
                        fileIconIv.setImageResource(
                            if (type == TypeMessage.MSG_CALL_IN)
                                R.drawable.ic_incoming
                            else R.drawable.ic_outgoing
                        )
                        contentText = if (type == TypeMessage.MSG_CALL_IN)
                            getString(R.string.call_out_msg_miss_call)
                        else getString(R.string.call_out_msg_cancelled_call)
                    }

                    // Both directions show the same missed-call text, and only the icon depends on
                    // direction.
                    CallEvent.MISSED_CALL -> {
                        fileIconIv.setImageResource(
                            if (type == TypeMessage.MSG_CALL_IN)
                                R.drawable.ic_incoming
                            else R.drawable.ic_outgoing
                        )
                        contentText = getString(R.string.call_out_msg_miss_call)
                    }

                    else -> contentText = "Bạn có 1 cuộc hội thoại"
                }
            }
        }

        // This branch only handles attachment-only messages with empty content. Attachments in
        // listAttachmentNotImage take priority, then the last entry of listAttachment is examined.
        StringUtils.isEmpty(content) && isIs_attachment -> {
            fileIconIv.visibility = View.VISIBLE
            if (listAttachmentNotImage.isNotEmpty()) {
                fileIconIv.setImageResource(R.drawable.internal_ic_attachment)
                contentText = "File đính kèm"
            } else if (listAttachment.isNotEmpty()) {
                val isImageFile = listAttachment[listAttachment.size - 1].isImageFile
                val isAudioFile = listAttachment[listAttachment.size - 1].isAudioFile
                // Audio is tested before image, so an attachment flagged as both is shown as audio
                // with its formatted duration.
                contentText = if (isAudioFile) {
                    val timeVideo: Double = listAttachment[listAttachment.size - 1].duration.toDouble()
                    fileIconIv.setImageResource(R.drawable.ic_internal_audio_new)
                    formatDurationVideo(timeVideo)
                } else if (isImageFile) {
                    fileIconIv.setImageResource(R.drawable.internal_ic_photo_camera_new)
                    "Ảnh"
                } else {
                    fileIconIv.setImageResource(R.drawable.internal_ic_video_camera_new)
                    "Video"
                }
            } else {
                fileIconIv.visibility = View.GONE
                contentText = "Tin nhắn có đính kèm"
            }
        }

        else -> {
            fileIconIv.visibility = View.GONE
            if (isHasMention) {
                // Mention content is built as a spannable by getContentDesc and returned in place
                // of contentText.
                mess = getContentDesc(false)
            } else if ((msgType == "package_link" || msgType == "request_package") && msgDescDTO != null) {
                contentText = this.msgDescDTO?.requestText
            } else if ((msgType == "create_channel_ticket" || msgType == "ticket") && ticketDesDTO != null) {
                contentText = this.ticketDesDTO?.des
            } else {
                contentText = this.content
            }
        }
    }
    return mess ?: SpannableStringBuilder.valueOf(contentText)
}

/**
 * The literal is on the left of ==, and the match is exact and case-sensitive, so a null code is
 * simply inactive.
 */
fun AccessDTO.isActive() = "active" == this.code

fun AccessDTO.getActiveStatus(preFix: String): String {
    val activeStatus: String
    if (this.isActive()) {
        activeStatus = "Đang hoạt động"
    } else {
        // An empty lastActive gives the fixed inactive text and skips the prefix.
        if (!StringUtils.isEmpty(this.lastActive)) {
            val lastActive: Date = TimeUtils.convertStringToDate(this.lastActive)
            val currentTime = Date().time - lastActive.time

            val minutes = TimeUnit.MILLISECONDS.toMinutes(currentTime)
            val hours = TimeUnit.MILLISECONDS.toHours(currentTime)
            val days = TimeUnit.MILLISECONDS.toDays(currentTime)
            // The first unit under its limit wins. For example, 45 minutes gives "45 phút trước",
            // 90 minutes gives minutes 90 and hours 1, so "1 giờ trước", and 40 days falls through
            // to the absolute date.
            val time = when {
                minutes < 60 -> "$minutes phút trước"
                hours < 24 -> "$hours giờ trước"
                days < 30 -> "$days ngày trước"
                else -> {
                    // The pattern is applied in the device's default time zone, for example giving
                    // "từ ngày 2020/01/31".
                    val pstFormat = SimpleDateFormat("yyyy/MM/dd")
                    pstFormat.timeZone = TimeZone.getDefault()
                    "từ ngày " + pstFormat.format(lastActive)
                }
            }
            // The caller's prefix is joined to the relative time with a single space.
            activeStatus = "$preFix $time"
        } else {
            activeStatus = "Không hoạt động"
        }
    }
    return activeStatus
}

// Formats a duration as "mm:ss" with whole minutes and seconds
private fun formatDurationVideo(duration: Double): String {
    // Minutes are not capped at an hour, so 3725 gives m = 62 and s = 5, which formats as "62:05".
    val m = (duration / 60).toLong()
    val s = (duration % 60).toLong()
    // Each part is zero-padded to two digits only when below ten. For example, 125 gives m = 2 and
    // s = 5, so the result is "02:05".
    return (if (m < 10) {
        "0"
    } else {
        ""
    }) + "$m:" + if (s < 10) {
        "0$s"
    } else {
        "" + s
    }
}
