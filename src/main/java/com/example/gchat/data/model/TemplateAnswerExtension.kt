/*
 * Turns a saved quick-answer template into the message objects the chat previews or sends, and
 * renders its placeholders. Each converter branches on quickType: the input-normal, sticker,
 * image/video and product cases read the matching template field, and any other type yields one
 * message with empty content. getMentionsValue supplies the placeholder and key pairs used by
 * toMentions, getDisplayMentions and colorQuickContent, so those three agree on which substrings
 * count as mentions. The create helpers set each object's type and content, and
 * createTempTextMessage and createSendMessage also stamp a fresh key from Utils.createKeySend.
 */
package com.example.gchat.data.model

import com.bradenex.shopservice.data.model.campaign.CategoryAnswerType

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import com.example.gchat.R
import com.example.gchat.data.remote.dto.StickerDto
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.extension.color
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.conversationdetails.dto.AttachmentLiveDTO
import com.example.gchat.internalchat.conversationdetails.dto.ProductLiveDTO
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageLiveDTO
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.TypeMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.utils.TimeUtils
import com.google.gson.Gson

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.isImage

import java.util.regex.Pattern

/**
 * Swaps each display placeholder in quickContent for its mention key, case-sensitively, and
 * returns null when quickContent is null.
 */
fun TemplateAnswer.toMentions(): String? {
    var content = quickContent
    // Pairs are applied in list order, so "[Họ KH]" in the text becomes "customer_lastname" while
    // the other pairs leave it unchanged.
    getMentionsValue().forEach {
        content = content?.replace(it.displayName, it.mentionName, false)
    }
    return content
}

/**
 * Reverses toMentions by turning mention keys back into the placeholders the user sees.
 */
fun TemplateAnswer.getDisplayMentions(): String? {
    var content = quickContent
    getMentionsValue().forEach {
        content = content?.replace(it.mentionName, it.displayName, false)
    }
    return content
}

/**
 * Builds local preview messages, marked unsent, for the template; the product case gives one
 * message per product, and an empty or null product list gives none.
 */
fun TemplateAnswer.getTextMessages(): List<TextMessage> {
    return mutableListOf<TextMessage>().also {
        when (quickType) {
            CategoryAnswerType.INPUT_NORMAL -> {
                // Only this case copies quickContent into the preview; the other cases use the
                // helper's empty default or the sticker resource.
                createTempTextMessage(TypeMessage.TEXT_MSG_IN, quickContent).also { tempTextMessage ->
                    it.add(tempTextMessage)
                }
            }
            CategoryAnswerType.STICKER -> {
                // Requires imageStickerPath to hold at least one sticker, because only the first
                // one is read, and both its resource and its mapped DTO are used.
                createTempTextMessage(
                    TypeMessage.MSG_STICKER_IN,
                    imageStickerPath?.get(0)?.resource!!
                ).also { tempTextMessage ->
                    tempTextMessage.sticker = GMappers.convertStickerToStickerDto(imageStickerPath?.get(0)!!)
                    tempTextMessage.msgType = "sticker"
                    it.add(tempTextMessage)
                }
            }
            CategoryAnswerType.IMAGE_VIDEO -> {
                createTempTextMessage(
                    TypeMessage.MSG_MEDIA_IN,
                ).also { tempTextMessage ->
                    tempTextMessage.mediaList = imageAndVideoPath?.let { ArrayList(it) }
                    it.add(tempTextMessage)
                }
            }
            CategoryAnswerType.PRODUCT -> {
                productList?.forEach { product ->
                    createTempTextMessage(
                        TypeMessage.MSG_TYPE_PRODUCT_IN
                    ).also { tempTextMessage ->
                        tempTextMessage.productDTO = product
                        it.add(tempTextMessage)
                    }
                }
            }
            else -> {
                // Unknown types still produce one empty text preview, so the result is never empty
                // here.
                createTempTextMessage(
                    TypeMessage.TEXT_MSG_IN
                ).also { tempTextMessage ->
                    it.add(tempTextMessage)
                }
            }
        }
    }
}

/**
 * Builds the messages for the live channel; unlike getSendMessageDtos, the image/video case may
 * split into two messages, and all products go into one message.
 */
fun TemplateAnswer.getSendMessageLiveDtos(): List<SendMessageLiveDTO> {
    return mutableListOf<SendMessageLiveDTO>().also {
        when (quickType) {
            CategoryAnswerType.INPUT_NORMAL -> {
                createSendLiveMessage("text", quickContent).also { sendMessageDTO ->
                    it.add(sendMessageDTO)
                }
            }
            CategoryAnswerType.STICKER -> {
                createSendLiveMessage("sticker", "đã gửi 1 dãn nhán").also { sendMessageDTO ->
                    sendMessageDTO.attachments = mutableListOf<AttachmentLiveDTO>().also { attachments ->
                        imageStickerPath?.get(0)!!.also { sticker ->
                            attachments.add(AttachmentLiveDTO(sticker.id, sticker.pathPreview))
                        }
                    }
                    it.add(sendMessageDTO)
                }
            }
            CategoryAnswerType.IMAGE_VIDEO -> {
                val arrImage = mutableListOf<AttachmentLiveDTO>()
                val arrVideo = mutableListOf<AttachmentLiveDTO>()
                // A null url counts as video; for example, two attachments that isImage accepts
                // and one it rejects give an image message with two attachments and a video
                // message with one.
                imageAndVideoAttachments?.forEach { attachmentDTO ->
                    AttachmentLiveDTO(id = attachmentDTO.id, url = attachmentDTO.url).also { attachmentLiveDTO ->
                        if (attachmentDTO.url != null && attachmentDTO.url!!.isImage()) {
                            arrImage.add(attachmentLiveDTO)
                        } else {
                            arrVideo.add(attachmentLiveDTO)
                        }
                    }
                }
                // An empty list skips its message, so zero attachments give an empty result, and
                // the image message always comes before the video one.
                if (arrImage.isNotEmpty()) {
                    createSendLiveMessage("image").also { sendMessageDTO ->
                        sendMessageDTO.attachments = arrImage
                        it.add(sendMessageDTO)
                    }
                }
                if (arrVideo.isNotEmpty()) {
                    createSendLiveMessage("video").also { sendMessageDTO ->
                        sendMessageDTO.attachments = arrVideo
                        it.add(sendMessageDTO)
                    }
                }
            }
            CategoryAnswerType.PRODUCT -> {
                // With a null or empty productList, one product message is still added, carrying
                // an empty product list.
                createSendLiveMessage("product").also { sendMessageDTO ->
                    sendMessageDTO.products = mutableListOf<ProductLiveDTO>().also { products ->
                        productList?.forEach { productDto ->
                            ProductLiveDTO().also {
                                it.id = productDto.productId
                                it.name = productDto.productName
                                it.price = productDto.retailPrices
                                it.weight = productDto.weight
                                it.images = productDto.imageUrls
                                val link = "https://shop.example/product"
                                // The active account's shop id and code fill the sid and s query
                                // parameters, and the product id fills id.
                                val keyShop = SharedPrefGChat.getAccountActive().shop.g_id
                                val kCode = SharedPrefGChat.getAccountActive().shop.g_code
                                val productId = productDto.productId
                                // The base link is interpolated first, then String.format fills
                                // the three %s slots in order.
                                it.url = String.format("$link?sid=%s&id=%s&s=%s", keyShop, productId, kCode)
                                products.add(it)
                            }
                        }
                    }
                    it.add(sendMessageDTO)
                }
            }
            else -> {
                createSendLiveMessage("text").also { sendMessageDTO ->
                    it.add(sendMessageDTO)
                }
            }
        }
    }
}

/**
 * Builds the messages for the regular send path, where structured data goes as JSON in desc.
 */
fun TemplateAnswer.getSendMessageDtos(): List<SendMessageDTO> {
    return mutableListOf<SendMessageDTO>().also {
        when (quickType) {
            CategoryAnswerType.INPUT_NORMAL -> {
                createSendMessage("text", quickContent).also { sendMessageDTO ->
                    it.add(sendMessageDTO)
                }
            }
            CategoryAnswerType.STICKER -> {
                createSendMessage("sticker", "đã gửi 1 dãn nhán").also { sendMessageDTO ->
                    val sticker = imageStickerPath?.get(0)!!
                    // The sticker is serialized as a StickerDto, with two fields left null and
                    // timeFrame divided by 1000.0, so a timeFrame of 2500 becomes 2.5.
                    sendMessageDTO.desc = Gson().toJson(
                        StickerDto(
                            sticker.pathPreview,
                            sticker.idCategory,
                            null,
                            sticker.id,
                            null,
                            sticker.name,
                            sticker.resource,
                            sticker.width,
                            sticker.height,
                            sticker.timeFrame / 1000.0f
                        )
                    )
                    it.add(sendMessageDTO)
                }
            }
            CategoryAnswerType.IMAGE_VIDEO -> {
                // Image and video are sent as one "text" message whose desc holds the attachments
                // list as JSON; desc stays unset when that list is null.
                createSendMessage("text").also { sendMessageDTO ->
                    imageAndVideoAttachments?.let { attachments ->
                        sendMessageDTO.desc = Gson().toJson(attachments)
                    }
                    it.add(sendMessageDTO)
                }
            }
            CategoryAnswerType.PRODUCT -> {
                // Each product becomes its own "product_msg" message with the product as JSON, so
                // three products give three messages.
                productList?.forEach { product ->
                    createSendMessage("product_msg").also { sendMessageDTO ->
                        sendMessageDTO.desc = Gson().toJson(product)
                        it.add(sendMessageDTO)
                    }
                }
            }
            else -> {
                createSendMessage("text").also { sendMessageDTO ->
                    it.add(sendMessageDTO)
                }
            }
        }
    }
}

/**
 * Content defaults to an empty string, and each call gets the current time, a new unique code and
 * the current sender.
 */
private fun createTempTextMessage(type: TypeMessage, content: String? = ""): TextMessage {
    return TextMessage().also { tempTextMessage ->
        tempTextMessage.content = content
        tempTextMessage.timeLeft = TimeUtils.getCurrentTimeFormatString()
        tempTextMessage.isStatusSended = false
        tempTextMessage.uniqueCode = Utils.createKeySend(30)
        tempTextMessage.sender = getCurrentSender()
        tempTextMessage.type = type
        return tempTextMessage
    }
}

/**
 * Any exception while reading or parsing the stored user, including the null check failing, yields
 * a blank UserDTO.
 */
private fun getCurrentSender(): UserDTO {
    return try {
        GMappers.convertJsonToUserDto(SharedPrefGChat.getCurrentUserInfor())!!
    } catch (ex: Exception) {
        UserDTO()
    }
}

// Start offsets of every literal occurrence of input
fun CharSequence.indicesOf(input: String): List<Int> {
    // Pattern.quote makes brackets in the placeholders match literally, and matches do not
    // overlap, so "aa" in "aaa" gives [0]; an empty input matches at every offset.
    return Regex(Pattern.quote(input)).findAll(this)
        .map { it.range.first }
        .toCollection(ArrayList())
}

// Placeholders shown to the user, paired with their mention keys
fun getMentionsValue(): List<QuickAnswerMention> {
    // A new list is built on each call, and its order sets the order of replacement in toMentions
    // and getDisplayMentions.
    return mutableListOf<QuickAnswerMention>().apply {
        add(QuickAnswerMention("[Tên KH]", "customer_surname"))
        add(QuickAnswerMention("[Họ KH]", "customer_lastname"))
        add(QuickAnswerMention("[Họ và Tên KH]", "customer_fullname"))
    }
}

fun createSendMessage(type: String, content: String? = ""): SendMessageDTO {
    return SendMessageDTO().also { sendMessageDTO ->
        sendMessageDTO.messageContent = content
        // Each call gets its own refId, so messages from the same template remain distinct.
        sendMessageDTO.refId = Utils.createKeySend(30)
        sendMessageDTO.msgType = type
        return sendMessageDTO
    }
}

/**
 * Unlike createSendMessage, this sets no reference id, only text and type.
 */
fun createSendLiveMessage(type: String, content: String? = ""): SendMessageLiveDTO {
    return SendMessageLiveDTO().also { sendMessageLiveDTO ->
        sendMessageLiveDTO.text = content
        sendMessageLiveDTO.msgType = type
        return sendMessageLiveDTO
    }
}

fun TemplateAnswer.colorQuickContent(
    context: Context
): Spannable {
    // Offsets are found in quickContent itself, which is the same text as the spannable, so the
    // span ranges line up.
    val mentions = getMentionsValue()
    return SpannableString(quickContent ?: "").apply {
        mentions.forEach {
            quickContent?.indicesOf(it.displayName)?.forEach { index ->
                setSpan(
                    ForegroundColorSpan(context.color(R.color.colorPrimary)),
                    index,
                    index + it.displayName.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // A separate bold span covers the same range as the color span, so each occurrence
                // is both colored and bold.
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    index,
                    index + it.displayName.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
