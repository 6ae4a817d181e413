/*
 * Holds one notification together with its conversation, author, message, post, comment and
 * donation, and builds display strings from them. The text helpers reach nested ticket and
 * customer data through safe calls, so missing parts produce empty text or the literal text null
 * instead of failing.
 */
package com.example.gchat.data.model

import android.text.TextUtils

import com.example.gchat.data.model.donate.DonateNotification
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.CustomerObj
import com.example.gchat.internalchat.internalchatmodels.PackageDescObj
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.TicketDesDTO
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.notification.NotificationType

class Notification(
    var action: ActionNotification?,
    var channelId: String?,
    var created: String?,
    var id: Long?,
    var isNotification: Int?,
    var isRead: Boolean?,
    var messageId: String?,
    var readAt: String?,
    var status: Int?,
    var type: NotificationType?,
    var conversation: Conversation?,
    var author: UserDTO?,
    var textMessage: TextMessage?,
    var score: String?,
    var totalMember: Int? = -1,
    var post: Post? = null,
    var comment: Comment? = null,
    var donate: DonateNotification? = null,
) {
    /**
     * Most values are upper-case; MENTION and NONE use lower-case strings.
     */
    enum class ActionNotification(val value: String) {
        MENTION("mention"),
        COMMENT("COMMENT"),
        LIKE("LIKE"),
        NONE("none"),
        LOVE("LOVE"),
        HAHA("HAHA"),
        WOW("WOW"),
        SAD("SAD"),
        ANGRY("ANGRY"),
        REJECTED("REJECTED"),
        ACCEPTED("ACCEPTED"),
        YOU("YOU")
    }


    /**
     * Joins the customer's fullname, securityCustomerTelV2 and province with "/ "; any missing
     * value is rendered as the text null.
     */
    fun getInfoCustomer(): String {
        val packageDesc: PackageDescObj? = conversation?.packageDescObj
        val customer: CustomerObj? = packageDesc?.customerObj
        return "${customer?.fullname}/ ${customer?.securityCustomerTelV2}/ ${customer?.province}"
    }

    /**
     * Empty when there is no message or ticket; otherwise the pickup name, then "/SP: ", then the
     * product names joined by commas.
     */
    fun getInfoProduct(): String {

        val textMessage = textMessage
        if (textMessage == null) {
            return ""
        } else {
            val ticketDesDTO: TicketDesDTO? = textMessage?.ticketDesDTO
            val builder = StringBuilder()
            builder.apply {
                ticketDesDTO?.let {
                    append(it.namePickup)
                    append("/SP: ")
                    append(TextUtils.join(",", it.productNameList))
                }
            }
            return builder.toString()
        }
    }

    /**
     * Falls back to empty text when the message, ticket or description is missing.
     */
    fun getReasonTicket(): String {
        val textMessage: TextMessage? = textMessage
        return textMessage?.ticketDesDTO?.des ?: ""

    }

    /**
     * The channel name (or empty), then a space and the ticket name only when one exists; channel
     * "Sales" with ticket "T1" gives "Sales T1".
     */
    fun getTitle(): String {
        val builder = StringBuilder()
        builder.apply {
            append(conversation?.channelName ?: "")
            textMessage?.ticketDesDTO?.let {
                it.ticketName?.let {
                    append(" ")
                    append(it)
                }
            }

        }
        return builder.toString()
    }

    /**
     * Only the ticket name, with no channel prefix; empty when any link in the chain is missing.
     */
    fun getTitleForIghtk(): String {
        val builder = StringBuilder()
        builder.apply {
            val ticketDesDTO: TicketDesDTO? = textMessage?.ticketDesDTO
            ticketDesDTO?.let {
                append(it.ticketName ?: "")
            }
        }
        return builder.toString()
    }

    /**
     * The comparison ignores case, and a null action gives false.
     */
    fun isFromMe():Boolean {
        return this.action?.value.equals("YOU", true)
    }

}
