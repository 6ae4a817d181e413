/*
 * Classifies a chat message for display: it reads the server message kind (msgType, and in one
 * case channelMode), the sender flags isCurrentUser and isCurrentShop, and the attachments and
 * quoted message. From these it writes a TypeMessage value into type. For many kinds it also
 * parses desString or content into a typed payload field on the same TextMessage, which the
 * matching view reads later. The caller must supply the Gson instance, although several branches
 * build their own or use ServiceUtils.gson. Branch order carries meaning, because the first
 * matching condition wins and many tests are substring checks.
 */
package com.example.gchat.extension

import com.example.gchat.data.remote.dto.CommitmentDTO
import com.example.gchat.data.remote.dto.GoldDTO
import com.example.gchat.data.remote.dto.LessonDTO
import com.example.gchat.data.remote.dto.NewPackageDTO
import com.example.gchat.data.remote.dto.PackageDetailDTO
import com.example.gchat.data.remote.dto.PackageRatingDTO
import com.example.gchat.data.remote.dto.PageDTO
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.data.remote.dto.SessionDetailsDTO
import com.example.gchat.data.remote.dto.ShareLocationDesDTO
import com.example.gchat.data.remote.dto.StickerDto
import com.example.gchat.internalchat.conversationdetails.dto.CallDesDTO
import com.example.gchat.internalchat.internalchatmodels.CandidateDesDTO
import com.example.gchat.internalchat.internalchatmodels.MsgDescDTO
import com.example.gchat.internalchat.internalchatmodels.PackageDescObj
import com.example.gchat.internalchat.internalchatmodels.PackageSimpleObj
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.TicketDesDTO
import com.example.gchat.internalchat.internalchatmodels.TypeMessage
import com.bradenex.gbusiness.xproject.chatinput.data.mapper.toPost1001Model
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.chatinput.data.remote.Post1001InputDTO
import com.bradenex.gbusiness.xproject.settings.data.mapper.SettingsLiveStreamMapper
import com.bradenex.gbusiness.xproject.settings.data.remote.ProductSettingsDTO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ServiceUtils

import org.json.JSONException
import org.json.JSONObject

/**
 * Mutates the receiver in place and returns nothing. Callers should run it after msgType,
 * desString, content, the attachment lists, messageQuote, paymentDesc and the sender flags are
 * filled, since every branch reads some of them. Exact-match branches (==) and substring branches
 * (contains) are mixed, so a new kind placed too late can be swallowed by an earlier contains
 * test. For example, "unpin_msg" already matches the pin branch. Most branches pick an OUT type
 * for the current user's own message and an IN type otherwise.
 */
fun TextMessage.setMessageType(gson : Gson) {
    when {
        // Only an exact "training" reaches this branch, and it gets a single incoming type whoever
        // sent it; no payload is parsed.
        msgType == "training" -> {
            type = TypeMessage.MSG_TYPE_TRAINING_IN
        }
        // Polls are split only by isCurrentUser, so a message sent as the current shop still shows
        // as incoming here.
        msgType == "poll" -> {
            type = if(isCurrentUser){
                TypeMessage.MSG_POLL_OUT
            }
            else{
                TypeMessage.MSG_POLL_IN
            }
        }
        // Matches "package_logs" in any letter case. The log is read from content rather than
        // desString, and the remaining time is passed along. If content is not valid JSON, the
        // exception fires before ticketDesDTO is replaced, so the field keeps whatever it held
        // before, while type is still set below.
        msgType.equals("package_logs", true) -> {
            try {
                val json = JSONObject(content)
                ticketDesDTO = TicketDesDTO()
                ticketDesDTO.getInfoTicketFromPackageLog(json, timeLeft)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            type = TypeMessage.MSG_SHOP_PACKAGE_LOG
        }
        // Plain text is the first of six kinds that share an identical decision tree; the others
        // are text_mention, quote_message, msg_web_base, chat_cskh and forward_message. A change
        // to one copy usually has to be repeated in the other five to keep them consistent.
        msgType == "text" -> {
            // The message's own attachments take priority. Only when both lists are empty does the
            // quoted message get a chance to decide the type.
            if (listAttachment.isEmpty() &&
                listAttachmentNotImage.isEmpty()
            ) {
                // A quoted location is compared with equals ignoring case, so "SHARE_LOCATION"
                // also matches. A quoted "share_location_x" does not match here and falls through
                // to the later checks.
                if (messageQuote != null && messageQuote!!.msgType.equals(
                        "share_location",
                        true
                    )
                ) {
                    type = if (isCurrentUser) {
                        TypeMessage.MSG_MAP_OUT
                    } else {
                        TypeMessage.MSG_MAP_IN
                    }
                    // The location payload is parsed from this message's desString, not from the
                    // quote. The call is not inside a try, so a Gson syntax error propagates out
                    // of setMessageType to the caller.
                    shareLocationDesDTO =
                        gson.fromJson(
                            desString,
                            ShareLocationDesDTO::class.java
                        )
                } else if ((messageQuote != null && messageQuote!!.msgType.equals("share_contact", true))) {
                    // A quoted contact card and a quoted user card (next branch) produce the same
                    // pair of contact types; only share_group has its own group types.
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_CONTACT_OUT
                    } else {
                        type = TypeMessage.MSG_CONTACT_IN
                    }
                } else if ((messageQuote != null && messageQuote!!.msgType.equals("share_user", true))) {
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_CONTACT_OUT
                    } else {
                        type = TypeMessage.MSG_CONTACT_IN
                    }
                } else if ((messageQuote != null && messageQuote!!.msgType.equals("share_group", true))) {
                    // Quoted group shares use separate group contact types, so the adapter can
                    // tell them apart from person contacts.
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_CONTACT_OUT_GROUP
                    } else {
                        type = TypeMessage.MSG_CONTACT_IN_GROUP
                    }
                } else if ((messageQuote != null && messageQuote!!.msgType.contains(
                        "sticker"
                    ))
                ) {
                    // Unlike the share_* checks above, sticker and gift_gold are substring tests
                    // and case sensitive, so any quoted kind containing "sticker" matches.
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_STICKER_OUT
                    } else {
                        type = TypeMessage.MSG_STICKER_IN
                    }
                } else if ((messageQuote != null && messageQuote!!.msgType.contains(
                        "gift_gold"
                    ))
                ) {
                    // A quoted gold gift turns this text into a gold message even though no
                    // goldDTO is parsed here. Views for this type must therefore cope with goldDTO
                    // being unset.
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_GOLD_OUT
                    } else {
                        type = TypeMessage.MSG_GOLD_IN
                    }
                } else if (paymentDesc != null && paymentDesc!!.subType.equals("cta_payment")){
                    // This is the only check in the text tree that looks at paymentDesc instead of
                    // the quote, and it uses a case-sensitive equals. Here a message from the
                    // current shop also counts as outgoing, unlike every other split in this tree.
                    if (isCurrentUser || isCurrentShop) {
                        type = TypeMessage.TEXT_MSG_OUT
                    } else {
                        type = TypeMessage.TEXT_MSG_IN
                    }
                }
                else {
                    // A quote shows as media only when its isIs_attachment flag is true and it
                    // really carries at least one attachment. A flagged quote with both lists
                    // empty stays plain text.
                    if (messageQuote != null && messageQuote!!.isIs_attachment && (messageQuote!!.listAttachment.isNotEmpty()
                                || messageQuote!!.listAttachmentNotImage.isNotEmpty())
                    ) {
                        if (isCurrentUser) {
                            type = TypeMessage.MSG_MEDIA_OUT
                        } else {
                            type = TypeMessage.MSG_MEDIA_IN
                        }
                    } else {
                        // Default for text with no attachments and no special quote, for example a
                        // fresh "hello" with messageQuote null.
                        if (isCurrentUser) {
                            type = TypeMessage.TEXT_MSG_OUT
                        } else {
                            type = TypeMessage.TEXT_MSG_IN
                        }
                    }
                }
            } else {
                // Reached whenever either attachment list on the message itself is non-empty,
                // whatever the quote holds.
                if (isCurrentUser) {
                    type = TypeMessage.MSG_MEDIA_OUT
                } else {
                    type = TypeMessage.MSG_MEDIA_IN
                }
            }
        }
        // Substring match, so any kind containing "text_mention" lands here. A message whose kind
        // is exactly "text" has already been taken by the branch above.
        msgType.contains("text_mention") -> {
            if (listAttachment.isEmpty() && listAttachmentNotImage.isEmpty()
            ) {
                // Same quote precedence as the text branch: location, contact, user, group,
                // sticker, gold, cta payment, quoted attachments, then plain text.
                if (messageQuote != null && messageQuote!!.msgType.equals(
                        "share_location",
                        true
                    )
                ) {
                    type = if (isCurrentUser) {
                        TypeMessage.MSG_MAP_OUT
                    } else {
                        TypeMessage.MSG_MAP_IN
                    }
                    // As in the text branch, this Gson call is outside any try.
                    shareLocationDesDTO =
                        gson.fromJson(
                            desString,
                            ShareLocationDesDTO::class.java
                        )
                } else if ((messageQuote != null && messageQuote!!.msgType.equals("share_contact", true))) {
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_CONTACT_OUT
                    } else {
                        type = TypeMessage.MSG_CONTACT_IN
                    }
                } else if ((messageQuote != null && messageQuote!!.msgType.equals("share_user", true))) {
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_CONTACT_OUT
                    } else {
                        type = TypeMessage.MSG_CONTACT_IN
                    }
                } else if ((messageQuote != null && messageQuote!!.msgType.equals("share_group", true))) {
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_CONTACT_OUT_GROUP
                    } else {
                        type = TypeMessage.MSG_CONTACT_IN_GROUP
                    }
                } else if (messageQuote != null && messageQuote!!.msgType.contains(
                        "sticker"
                    )
                ) {
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_STICKER_OUT
                    } else {
                        type = TypeMessage.MSG_STICKER_IN
                    }
                } else if ((messageQuote != null && messageQuote!!.msgType.contains(
                        "gift_gold"
                    ))
                ) {
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_GOLD_OUT
                    } else {
                        type = TypeMessage.MSG_GOLD_IN
                    }
                } else if (paymentDesc != null && paymentDesc!!.subType.equals("cta_payment")){
                    // Shop-sent cta payments count as outgoing here too.
                    if (isCurrentUser || isCurrentShop) {
                        type = TypeMessage.TEXT_MSG_OUT
                    } else {
                        type = TypeMessage.TEXT_MSG_IN
                    }
                }
                else {
                    if (messageQuote != null && messageQuote!!.isIs_attachment && (messageQuote!!.listAttachment.isNotEmpty()
                                || messageQuote!!.listAttachmentNotImage.isNotEmpty())
                    ) {
                        if (isCurrentUser) {
                            type = TypeMessage.MSG_MEDIA_OUT
                        } else {
                            type = TypeMessage.MSG_MEDIA_IN
                        }
                    } else {
                        if (isCurrentUser) {
                            type = TypeMessage.TEXT_MSG_OUT
                        } else {
                            type = TypeMessage.TEXT_MSG_IN
                        }
                    }
                }
            } else {
                if (isCurrentUser) {
                    type = TypeMessage.MSG_MEDIA_OUT
                } else {
                    type = TypeMessage.MSG_MEDIA_IN
                }
            }
        }
        // Substring match on "quote_message"; it follows the same tree as text. Because of when
        // ordering, a kind that also contains "text_mention" is already handled above.
        msgType.contains("quote_message") -> {
            if (listAttachment.isEmpty() && listAttachmentNotImage.isEmpty()) {
                if (messageQuote != null && messageQuote!!.msgType.equals(
                        "share_location",
                        true
                    )
                ) {
                    type = if (isCurrentUser) {
                        TypeMessage.MSG_MAP_OUT
                    } else {
                        TypeMessage.MSG_MAP_IN
                    }
                    shareLocationDesDTO =
                        gson.fromJson(
                            desString,
                            ShareLocationDesDTO::class.java
                        )
                } else if ((messageQuote != null && messageQuote!!.msgType.equals("share_contact", true))) {
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_CONTACT_OUT
                    } else {
                        type = TypeMessage.MSG_CONTACT_IN
                    }
                } else if ((messageQuote != null && messageQuote!!.msgType.equals("share_user", true))) {
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_CONTACT_OUT
                    } else {
                        type = TypeMessage.MSG_CONTACT_IN
                    }
                } else if ((messageQuote != null && messageQuote!!.msgType.equals("share_group", true))) {
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_CONTACT_OUT_GROUP
                    } else {
                        type = TypeMessage.MSG_CONTACT_IN_GROUP
                    }
                } else if (messageQuote != null && messageQuote!!.msgType.contains(
                        "sticker"
                    )
                ) {
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_STICKER_OUT
                    } else {
                        type = TypeMessage.MSG_STICKER_IN
                    }
                } else if ((messageQuote != null && messageQuote!!.msgType.contains(
                        "gift_gold"
                    ))
                ) {
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_GOLD_OUT
                    } else {
                        type = TypeMessage.MSG_GOLD_IN
                    }
                } else if (paymentDesc != null && paymentDesc!!.subType.equals("cta_payment")){
                    if (isCurrentUser || isCurrentShop) {
                        type = TypeMessage.TEXT_MSG_OUT
                    } else {
                        type = TypeMessage.TEXT_MSG_IN
                    }
                }
                else {
                    // The quoted message's own attachments decide whether a reply renders with
                    // media, even when the reply itself has none.
                    if (messageQuote != null && messageQuote!!.isIs_attachment && (messageQuote!!.listAttachment.isNotEmpty() // nếu mà có ảnh thì load ảnh
                                || messageQuote!!.listAttachmentNotImage.isNotEmpty())
                    ) {
                        if (isCurrentUser) {
                            type = TypeMessage.MSG_MEDIA_OUT
                        } else {
                            type = TypeMessage.MSG_MEDIA_IN
                        }
                    } else {
                        if (isCurrentUser) {
                            type = TypeMessage.TEXT_MSG_OUT
                        } else {
                            type = TypeMessage.TEXT_MSG_IN
                        }
                    }
                }
            } else {
                if (isCurrentUser) {
                    type = TypeMessage.MSG_MEDIA_OUT
                } else {
                    type = TypeMessage.MSG_MEDIA_IN
                }
            }
        }

        // Exact match only; kinds that merely contain "msg_web_base" skip this branch and may end
        // in the shop event fallback.
        msgType == "msg_web_base" -> {
            if (listAttachment.isEmpty() && listAttachmentNotImage.isEmpty()
            ) {
                if (messageQuote != null && messageQuote!!.msgType.equals(
                        "share_location",
                        true
                    )
                ) {
                    type = if (isCurrentUser) {
                        TypeMessage.MSG_MAP_OUT
                    } else {
                        TypeMessage.MSG_MAP_IN
                    }
                    shareLocationDesDTO =
                        gson.fromJson(
                            desString,
                            ShareLocationDesDTO::class.java
                        )
                } else if ((messageQuote != null && messageQuote!!.msgType.equals("share_contact", true))) {
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_CONTACT_OUT
                    } else {
                        type = TypeMessage.MSG_CONTACT_IN
                    }
                } else if ((messageQuote != null && messageQuote!!.msgType.equals("share_user", true))) {
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_CONTACT_OUT
                    } else {
                        type = TypeMessage.MSG_CONTACT_IN
                    }
                } else if ((messageQuote != null && messageQuote!!.msgType.equals("share_group", true))) {
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_CONTACT_OUT_GROUP
                    } else {
                        type = TypeMessage.MSG_CONTACT_IN_GROUP
                    }
                } else if (messageQuote != null && messageQuote!!.msgType.contains(
                        "sticker"
                    )
                ) {
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_STICKER_OUT
                    } else {
                        type = TypeMessage.MSG_STICKER_IN
                    }
                } else if ((messageQuote != null && messageQuote!!.msgType.contains(
                        "gift_gold"
                    ))
                ) {
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_GOLD_OUT
                    } else {
                        type = TypeMessage.MSG_GOLD_IN
                    }
                } else if (paymentDesc != null && paymentDesc!!.subType.equals("cta_payment")){
                    if (isCurrentUser || isCurrentShop) {
                        type = TypeMessage.TEXT_MSG_OUT
                    } else {
                        type = TypeMessage.TEXT_MSG_IN
                    }
                }
                else {
                    if (messageQuote != null && messageQuote!!.isIs_attachment && (messageQuote!!.listAttachment.isNotEmpty()
                                || messageQuote!!.listAttachmentNotImage.isNotEmpty())
                    ) {
                        if (isCurrentUser) {
                            type = TypeMessage.MSG_MEDIA_OUT
                        } else {
                            type = TypeMessage.MSG_MEDIA_IN
                        }
                    } else {
                        if (isCurrentUser) {
                            type = TypeMessage.TEXT_MSG_OUT
                        } else {
                            type = TypeMessage.TEXT_MSG_IN
                        }
                    }
                }
            } else {
                if (isCurrentUser) {
                    type = TypeMessage.MSG_MEDIA_OUT
                } else {
                    type = TypeMessage.MSG_MEDIA_IN
                }
            }
        }
        // Substring match on "chat_cskh"; the handling is the same text tree, with no special
        // payload.
        msgType.contains("chat_cskh") -> {
            if (listAttachment.isEmpty() && listAttachmentNotImage.isEmpty()
            ) {
                if (messageQuote != null && messageQuote!!.msgType.equals(
                        "share_location",
                        true
                    )
                ) {
                    type = if (isCurrentUser) {
                        TypeMessage.MSG_MAP_OUT
                    } else {
                        TypeMessage.MSG_MAP_IN
                    }
                    // Parsed without a try, so malformed desString stops the method here.
                    shareLocationDesDTO =
                        gson.fromJson(
                            desString,
                            ShareLocationDesDTO::class.java
                        )
                } else if ((messageQuote != null && messageQuote!!.msgType.equals("share_contact", true))) {
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_CONTACT_OUT
                    } else {
                        type = TypeMessage.MSG_CONTACT_IN
                    }
                } else if ((messageQuote != null && messageQuote!!.msgType.equals("share_user", true))) {
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_CONTACT_OUT
                    } else {
                        type = TypeMessage.MSG_CONTACT_IN
                    }
                } else if ((messageQuote != null && messageQuote!!.msgType.equals("share_group", true))) {
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_CONTACT_OUT_GROUP
                    } else {
                        type = TypeMessage.MSG_CONTACT_IN_GROUP
                    }
                } else if (messageQuote != null && messageQuote!!.msgType.contains(
                        "sticker"
                    )
                ) {
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_STICKER_OUT
                    } else {
                        type = TypeMessage.MSG_STICKER_IN
                    }
                } else if ((messageQuote != null && messageQuote!!.msgType.contains(
                        "gift_gold"
                    ))
                ) {
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_GOLD_OUT
                    } else {
                        type = TypeMessage.MSG_GOLD_IN
                    }
                } else if (paymentDesc != null && paymentDesc!!.subType.equals("cta_payment")){
                    if (isCurrentUser || isCurrentShop) {
                        type = TypeMessage.TEXT_MSG_OUT
                    } else {
                        type = TypeMessage.TEXT_MSG_IN
                    }
                }
                else {
                    if (messageQuote != null && messageQuote!!.isIs_attachment && (messageQuote!!.listAttachment.isNotEmpty()
                                || messageQuote!!.listAttachmentNotImage.isNotEmpty())
                    ) {
                        if (isCurrentUser) {
                            type = TypeMessage.MSG_MEDIA_OUT
                        } else {
                            type = TypeMessage.MSG_MEDIA_IN
                        }
                    } else {
                        if (isCurrentUser) {
                            type = TypeMessage.TEXT_MSG_OUT
                        } else {
                            type = TypeMessage.TEXT_MSG_IN
                        }
                    }
                }
            } else {
                if (isCurrentUser) {
                    type = TypeMessage.MSG_MEDIA_OUT
                } else {
                    type = TypeMessage.MSG_MEDIA_IN
                }
            }
        }
        // Forwarded messages are classified like text. The quote they carry (for instance a
        // forwarded sticker) determines the bubble type.
        msgType.contains("forward_message") -> {
            if (listAttachment.isEmpty() && listAttachmentNotImage.isEmpty()
            ) {
                if (messageQuote != null && messageQuote!!.msgType.equals(
                        "share_location",
                        true
                    )
                ) {
                    type = if (isCurrentUser) {
                        TypeMessage.MSG_MAP_OUT
                    } else {
                        TypeMessage.MSG_MAP_IN
                    }
                    shareLocationDesDTO =
                        gson.fromJson(
                            desString,
                            ShareLocationDesDTO::class.java
                        )
                } else if ((messageQuote != null && messageQuote!!.msgType.equals("share_contact", true))) {
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_CONTACT_OUT
                    } else {
                        type = TypeMessage.MSG_CONTACT_IN
                    }
                } else if ((messageQuote != null && messageQuote!!.msgType.equals("share_user", true))) {
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_CONTACT_OUT
                    } else {
                        type = TypeMessage.MSG_CONTACT_IN
                    }
                } else if ((messageQuote != null && messageQuote!!.msgType.equals("share_group", true))) {
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_CONTACT_OUT_GROUP
                    } else {
                        type = TypeMessage.MSG_CONTACT_IN_GROUP
                    }
                } else if (messageQuote != null && messageQuote!!.msgType.contains(
                        "sticker"
                    )
                ) {
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_STICKER_OUT
                    } else {
                        type = TypeMessage.MSG_STICKER_IN
                    }
                } else if ((messageQuote != null && messageQuote!!.msgType.contains(
                        "gift_gold"
                    ))
                ) {
                    if (isCurrentUser) {
                        type = TypeMessage.MSG_GOLD_OUT
                    } else {
                        type = TypeMessage.MSG_GOLD_IN
                    }
                } else if (paymentDesc != null && paymentDesc!!.subType.equals("cta_payment")){
                    if (isCurrentUser || isCurrentShop) {
                        type = TypeMessage.TEXT_MSG_OUT
                    } else {
                        type = TypeMessage.TEXT_MSG_IN
                    }
                }
                else {
                    if (messageQuote != null && messageQuote!!.isIs_attachment && (messageQuote!!.listAttachment.isNotEmpty()
                                || messageQuote!!.listAttachmentNotImage.isNotEmpty())
                    ) {
                        if (isCurrentUser) {
                            type = TypeMessage.MSG_MEDIA_OUT
                        } else {
                            type = TypeMessage.MSG_MEDIA_IN
                        }
                    } else {
                        if (isCurrentUser) {
                            type = TypeMessage.TEXT_MSG_OUT
                        } else {
                            type = TypeMessage.TEXT_MSG_IN
                        }
                    }
                }
            } else {
                if (isCurrentUser) {
                    type = TypeMessage.MSG_MEDIA_OUT
                } else {
                    type = TypeMessage.MSG_MEDIA_IN
                }
            }
        }
        //call event
        msgType == "call_event" -> {
            // Direction is set before parsing, so a malformed desString still leaves a valid call
            // type. callDesDTO then keeps its previous value and the error is only printed.
            if (isCurrentUser) {
                type = TypeMessage.MSG_CALL_OUT
            } else {
                type = TypeMessage.MSG_CALL_IN
            }
            try {
                val json = JSONObject(desString)
                callDesDTO = CallDesDTO(json)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Kotlin && binds tighter than ||, so this reads as create_channel_ticket OR ticket OR
        // (ticket_confirm AND isCurrentUser). A ticket_confirm from someone else skips this branch
        // and is caught by the later ticket_confirm substring branch.
        msgType == "create_channel_ticket" || msgType == "ticket" || msgType == "ticket_confirm" && isCurrentUser == true -> {
            // The internal-app preference decides the family of type. Internal users see their own
            // confirmations as shop ticket requests and other tickets as plain ticket requests,
            // while non-internal builds always get the shop variant.
            if (SharedPrefGChat.isInternalType()) {
                if (msgType == "ticket_confirm" && isCurrentUser == true) {
                    type = TypeMessage.MSG_SHOP_TICKET_REQUEST
                } else {
                    type = TypeMessage.MSG_TICKET_REQUEST   //yêu cầu đơn
                }
            } else {
                type = TypeMessage.MSG_SHOP_TICKET_REQUEST
            }
            try {
                var json: JSONObject? = null
                // Confirmations carry their ticket in desString, while create_channel_ticket and
                // ticket carry it in content.
                json = if (msgType == "ticket_confirm") {
                    JSONObject(desString)
                } else {
                    JSONObject(content)
                }
                // json is assigned a non-null value in both arms just above, so the non-null
                // assertion cannot throw.
                ticketDesDTO = TicketDesDTO(json!!)
            } catch (e: Exception) {
                ticketDesDTO = TicketDesDTO()
                e.printStackTrace()
            }

        }
        // Both tests are substrings, so "request_package" and "package_link" kinds, plus anything
        // containing them, use the request-package types.
        msgType.contains("request_package") || //yêu cầu đơn hàng
                msgType.contains("package_link") == true -> {
            if (SharedPrefGChat.isInternalType()) {
                type = TypeMessage.MSG_REQUEST_PACKAGE
            } else {
                type = TypeMessage.MSG_SHOP_REQUEST_PACKAGE
            }

            // Only a kind equal to "package_link" (any case) builds the compact form. For a kind
            // such as "shop_package_link", the condition above matches but this equals check
            // fails, so it goes to the full MsgDescDTO parse in the else arm.
            if (msgType.equals("package_link", true)) {
                try {
                    val json = JSONObject(desString)
                    // A short package object is read from desString and wrapped in a new
                    // PackageDescObj, which becomes the payload of a freshly created MsgDescDTO.
                    val packageSimpleObj = PackageSimpleObj(json)
                    val packageDescObj = PackageDescObj()
                    packageDescObj.packageSimpleObj = packageSimpleObj
                    if (packageDescObj.packageSimpleObj != null) { // hiển thị gọn yêu cầu đơn
                        msgDescDTO = MsgDescDTO()
                        msgDescDTO?.let {
                            it.packageDescObj = packageDescObj
                            // The display text is built by appending the order field to a fixed
                            // prefix. For example, an order value of 123 yields the prefix
                            // followed by "123".
                            it.requestText = "Yêu cầu ĐH " + packageDescObj.packageSimpleObj.order
                            // The message's own creation time is copied into the description, so
                            // the compact card can show when the request was made.
                            it.createdAt = createdAt
                        }
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                // Every other request_package variant expects a complete message description in
                // desString. On a JSON error msgDescDTO keeps its previous value.
                try {
                    val json = JSONObject(desString)
                    msgDescDTO = MsgDescDTO(json)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        // The contains test also matches "unpin_msg", because that string contains "pin_msg". Pin
        // and unpin events therefore both end up here with the same MSG_PIN type.
        msgType == "pin_msg" ||  //pin
                msgType.contains("pin_msg") == true -> {
            type = TypeMessage.MSG_PIN
        }
        msgType == "unpin_msg" ||  //unpin
                msgType.contains("unpin_msg") == true -> {
            type = TypeMessage.MSG_PIN
        }
        // Stand-alone location shares. As in the quoted case, the Gson parse is not wrapped, so a
        // syntax error propagates out.
        msgType.contains("share_location") -> {
            type = if (isCurrentUser) {
                TypeMessage.MSG_MAP_OUT
            } else {
                TypeMessage.MSG_MAP_IN
            }
            shareLocationDesDTO =
                gson.fromJson(desString, ShareLocationDesDTO::class.java)
        }
        // Contact and user shares map to the same contact types, split only by isCurrentUser.
        msgType.contains("share_contact") -> {
            if (isCurrentUser) {
                type = TypeMessage.MSG_CONTACT_OUT
            } else {
                type = TypeMessage.MSG_CONTACT_IN
            }
        }
        msgType.contains("share_user") -> {
            if (isCurrentUser) { //nếu là tin nhắn của mình
                type = TypeMessage.MSG_CONTACT_OUT
            } else {
                type = TypeMessage.MSG_CONTACT_IN
            }
        }
        msgType.contains("share_group") -> {
            if (isCurrentUser) { //nếu là tin nhắn của mình
                type = TypeMessage.MSG_CONTACT_OUT_GROUP
            } else {
                type = TypeMessage.MSG_CONTACT_IN_GROUP
            }
        }
        // Substring match; on invalid JSON the type is still set and candidateDesDTO keeps its
        // previous value.
        msgType.contains("candidate") -> { // ứng viên
            type = TypeMessage.MSG_CANDIDATE
            try {
                val json = JSONObject(desString)
                candidateDesDTO = CandidateDesDTO(json)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Single type with no payload and no direction split.
        msgType.contains("qltt") -> {
            type = TypeMessage.MSG_QLTT
        }
        // desString is first validated as org.json and then re-serialised for Gson. Only
        // JSONException is caught, so an error raised by Gson itself while mapping to
        // PackageDetailDTO would still propagate.
        msgType.contains("pkg_detail") -> {
            type = if (isCurrentUser) {
                TypeMessage.MSG_PACKAGE_DETAILS_OUT
            } else {
                TypeMessage.MSG_PACKAGE_DETAILS
            }
            try {
                val json = JSONObject(desString)
                packageDetailDTO =
                    gson.fromJson(
                        json.toString(),
                        PackageDetailDTO::class.java
                    )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Receives ticket_confirm messages not sent by the current user, since the current user's
        // own confirmations were taken by the ticket branch above. For example, a confirmation
        // from the other side arrives here with isCurrentUser false.
        msgType.contains("ticket_confirm") -> {
            type = TypeMessage.MSG_CONFIRM_TICKET
            try {
                val json = JSONObject(desString)
                ticketDesDTO = TicketDesDTO(json)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Any failure while parsing the sticker, including a Gson syntax error, clears sticker to
        // null. The sticker view has to handle a missing sticker.
        msgType.contains("sticker") -> {
            type = if (isCurrentUser) {
                TypeMessage.MSG_STICKER_OUT
            } else {
                TypeMessage.MSG_STICKER_IN
            }
            try {
                val resultServer: StickerDto =
                    gson.fromJson(
                        desString,
                        StickerDto::class.java
                    )
                sticker = resultServer
            } catch (ignored : Exception) {
                sticker = null
            }
        }
        msgType.contains("gift_gold") -> {
            try {
                // Type is assigned inside the try, but before the parse, so it stays set even when
                // the parse fails.
                if (isCurrentUser) {
                    type = TypeMessage.MSG_GOLD_OUT
                } else {
                    type = TypeMessage.MSG_GOLD_IN
                }
                goldDTO = gson.fromJson(desString, GoldDTO::class.java)
            } catch (e : Exception) {
                // On any exception goldDTO becomes an empty GoldDTO rather than null.
                goldDTO = GoldDTO()
            }
        }
        // Contracts and addenda share one pair of contract types, and no payload is parsed for
        // either.
        msgType.contains("contract") ||
        msgType.contains("addendum") -> {
            if (isCurrentUser){
                type = TypeMessage.MSG_TYPE_CONTRACT_OUT
            }
            else{
                type = TypeMessage.MSG_TYPE_CONTRACT_IN
            }
        }
        msgType.contains("lesson") -> {
            // Only incoming lessons get a lesson type. For the current user's own lesson, type
            // keeps whatever value it had before this call.
            if (!isCurrentUser) {
                type = TypeMessage.MSG_TYPE_LESSON_IN
            }
            try {
                // The lesson payload is parsed for both directions; any failure stores null.
                lessonDTO = gson.fromJson(desString, LessonDTO::class.java)
            } catch (e: Exception) {
                lessonDTO = null
            }

        }

        // This branch and those below build a new Gson instance instead of using the gson
        // parameter, so settings on the caller's instance do not apply to these payloads.
        msgType.contains("package_external") -> {
            type = if (isCurrentUser) TypeMessage.MSG_TYPE_PACKAGE_EXTERNAL_OUT
            else TypeMessage.MSG_TYPE_PACKAGE_EXTERNAL
            try {
                val json = JSONObject(desString)
                packageDetailDTO =
                    Gson().fromJson(
                        json.toString(),
                        PackageDetailDTO::class.java
                    )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Coupons, ratings, products, posts and product lists treat the current shop as the sender
        // too, choosing the OUT type when either flag is true.
        msgType.contains("package_coupon") -> {
            type =
                if (isCurrentShop || isCurrentUser) TypeMessage.MSG_TYPE_PACKAGE_COUPON_OUT
                else
                    TypeMessage.MSG_TYPE_PACKAGE_COUPON
            try {
                val json = JSONObject(desString)
                packageDetailDTO =
                    Gson().fromJson(
                        json.toString(),
                        PackageDetailDTO::class.java
                    )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        msgType.contains("package_rating_review") -> {
            type =if (isCurrentShop || isCurrentUser) TypeMessage.MSG_TYPE_RATING_PACKAGE_PREVIEW_OUT
            else
                TypeMessage.MSG_TYPE_RATING_PACKAGE_PREVIEW

            // Any exception leaves packageRatingDTO null, so the rating view must accept a missing
            // payload.
            try {
                packageRatingDTO =
                    Gson().fromJson(
                        desString,
                        PackageRatingDTO::class.java
                    )
            } catch (e: Exception) {
                packageRatingDTO = null
            }
        }
        // Fixed type with no payload or direction.
        msgType.contains("suggest_action_shop") -> {
            type = TypeMessage.MSG_TYPE_SUGGEST_ACTION_SHOP
        }



        msgType.contains("product_msg") -> {
            type =
                if (isCurrentShop || isCurrentUser) TypeMessage.MSG_TYPE_PRODUCT_OUT
                else
                    TypeMessage.MSG_TYPE_PRODUCT_IN
            // Product payloads fall back to null on any parse error.
            try {
                productDTO =
                    Gson().fromJson(desString, ProductDTO::class.java)
            } catch (e: Exception) {
                productDTO = null
            }
        }

        // Tested on channelMode, not msgType, and placed after the branches above, so a
        // social-channel message whose kind matched none of them lands here. Kinds handled below,
        // such as create_package, session, add_member or share_post, are therefore never reached
        // in a social channel. This branch only fills pageDTO and leaves type unchanged.
        channelMode == "social" -> {
            try {
                pageDTO = Gson().fromJson(desString, PageDTO::class.java)
            } catch (e: Exception) {
                pageDTO = null
            }


        }

        // Here the plain MSG_CREATE_PACKAGE goes to messages from the current user or shop, and
        // the _SHOP variant goes to everyone else.
        msgType.contains("create_package") -> {
            type =if (isCurrentShop || isCurrentUser) TypeMessage.MSG_CREATE_PACKAGE
            else
                TypeMessage.MSG_CREATE_PACKAGE_SHOP
            // The JSON is validated, re-serialised and mapped to NewPackageDTO. On JSONException
            // the field keeps its previous value.
            try {
                val json = JSONObject(desString)
                newPackageDTO =
                    Gson().fromJson(
                        json.toString(),
                        NewPackageDTO::class.java
                    )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // Substring match on "session", with direction chosen by isCurrentUser only. A malformed
        // desString leaves sessionDetailsDTO unchanged.
        msgType.contains("session")->{
            type = if (isCurrentUser) {
                TypeMessage.MSG_TYPE_SESSION_OUT
            } else {
                TypeMessage.MSG_TYPE_SESSION_IN
            }
            try {
                val json = JSONObject(desString)
                sessionDetailsDTO =
                    Gson().fromJson(
                        json.toString(),
                        SessionDetailsDTO::class.java
                    )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        msgType.contains("session")->{
            type = if (isCurrentUser) {
                TypeMessage.MSG_TYPE_SESSION_OUT
            } else {
                TypeMessage.MSG_TYPE_SESSION_IN
            }
            try {
                val json = JSONObject(desString)
                sessionDetailsDTO =
                    Gson().fromJson(
                        json.toString(),
                        SessionDetailsDTO::class.java
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Member-added notices use one type regardless of sender.
        msgType == "add_member"->{
            type=TypeMessage.MSG_ADD_MEMBER
        }

        // Commitments are parsed with the shared ServiceUtils.gson. On failure the error is
        // printed and commitmentDTO is left unchanged.
        msgType == "commitment"->{
            type=if (isCurrentUser) {
                TypeMessage.MSG_TYPE_HDKQ_OUT
            } else {
                TypeMessage.MSG_TYPE_HDKQ_IN
            }
            try {
                commitmentDTO =
                    ServiceUtils.gson.fromJson(
                        desString,
                        CommitmentDTO::class.java
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Every appointment and meeting variant, including edits and confirmations, uses the same
        // pair of appointment types. No payload is parsed here.
        msgType == "appointment"||msgType == "meeting"||msgType == "meeting_confirm"
                ||msgType == "appointment_edit"||msgType == "meeting_edit"->{
            if (isCurrentUser){
                type=TypeMessage.MSG_APPOINTMENT_OUT
            } else {
                type=TypeMessage.MSG_APPOINTMENT_IN
            }
        }

        // Exact "link" only. A "package_link" was already handled by the request-package branch.
        msgType =="link" -> {
            if (isCurrentShop || isCurrentUser){
                type = TypeMessage.MSG_LINK_ORDER_OUT
            } else {
                type = TypeMessage.MSG_LINK_ORDER_IN
            }
        }

        // Reminders use a single type with no direction.
        msgType == "appointment_reminder"||msgType == "meeting_reminder"-> {
            type=TypeMessage.MSG_APPOINTMENT_REMINDER
        }
        msgType=="appointment_edit"->{
            type=TypeMessage.MSG_EDIT_APPOINTMENT
        }
        // On any failure, an empty PostInputModel is stored, so the post view always receives a
        // model object.
        msgType=="share_post" ->{
            type = if (isCurrentShop || isCurrentUser ) TypeMessage.MSG_TYPE_POST_OUT else TypeMessage.MSG_TYPE_POST_IN
            try {
                // The raw DTO is converted to the view model by the toPost1001Model mapper before
                // it is stored.
                val mPost1001DTO = Gson().fromJson(desString, Post1001InputDTO::class.java)
                setmPostInputModel(mPost1001DTO.toPost1001Model())
            } catch (e: Exception) {
                setmPostInputModel(PostInputModel())
            }
        }
        msgType=="share_product"->{
            type = if (isCurrentShop || isCurrentUser ) TypeMessage.MSG_TYPE_LIST_PRODUCT_OUT else TypeMessage.MSG_TYPE_LIST_PRODUCT_IN
            try {
                // A TypeToken is needed because the payload is a JSON array. Passing a plain class
                // would lose the element type of the generic list.
                val listProductSettingsDTO: MutableList<ProductSettingsDTO> =
                    Gson().fromJson(desString,object :TypeToken<List<ProductSettingsDTO>>(){}.type)
                // The DTO list is converted by SettingsLiveStreamMapper before storing; any
                // failure stores an empty mutable list instead.
                setmListProductSettingModels(SettingsLiveStreamMapper.convertListProductSettingsDTO(listProductSettingsDTO))
            } catch (e:Exception){
                setmListProductSettingModels(mutableListOf())
            }

        }

        // These transactional kinds are drawn as ordinary text bubbles, with the shop counted as
        // the sender, like the next three branches.
        msgType == "voucher_qr"|| msgType == "recharge"->{
            if (isCurrentUser || isCurrentShop){
                type = TypeMessage.TEXT_MSG_OUT
            } else {
                type = TypeMessage.TEXT_MSG_IN
            }
        }
        msgType == "create_pkg_xfast"-> {
            if (isCurrentUser || isCurrentShop){
                type = TypeMessage.TEXT_MSG_OUT
            } else {
                type = TypeMessage.TEXT_MSG_IN
            }
        }
        msgType == "shop_prepare_goods"-> {
            if (isCurrentUser || isCurrentShop){
                type = TypeMessage.TEXT_MSG_OUT
            } else {
                type = TypeMessage.TEXT_MSG_IN
            }
        }
        msgType == "confirm_account_branch"-> {
            if (isCurrentUser || isCurrentShop){
                type = TypeMessage.TEXT_MSG_OUT
            } else {
                type = TypeMessage.TEXT_MSG_IN
            }
        }
        // One type for the whole collected meeting confirmation, regardless of sender.
        msgType == "meeting_confirm_member"-> {
            type = TypeMessage.MSG_COLLECT_CONFIRM_MEETING
        }
        // Mail messages treat the current shop as the sender as well.
        msgType == "msg_mail" -> {
            if (isCurrentShop || isCurrentUser){
                type = TypeMessage.MSG_MAIL_OUT
            } else {
                type = TypeMessage.MSG_MAIL_IN
            }
        }
        // These system notices each get one fixed type, with no payload and no direction.
        msgType == "change_password" -> {
            type = TypeMessage.MSG_CHANGE_PASSWORD
        }
        msgType == "cod_action_event" -> {
            type = TypeMessage.MSG_ROUTE_XFAST
        }
        msgType == "update_ekyc" -> {
            type = TypeMessage.MSG_UPDATE_EKYC
        }
        else -> {
            // Any msgType that no condition above matched, for example an empty string or an
            // unknown new kind, is shown as a shop event. It gets no payload parse.
            type = TypeMessage.MSG_SHOP_EVENT
        }
    }
}
