/*
 * Turns an outgoing chat message into a TemplateAnswer for quick replies. It picks the answer type
 * from the message type string and decodes the JSON in the description with Gson. Text messages
 * that carry a description become image or video answers. Stickers and products are parsed into
 * their lists. Any other message type, and text without a description, becomes a plain input
 * answer that holds the message content. The method is stateless: each call builds a new Gson and
 * returns a new answer.
 */
package com.example.gchat.data.model;

import com.example.gchat.data.remote.dto.AttachmentDTO;
import com.example.gchat.data.remote.dto.ProductDTO;
import com.example.gchat.data.remote.dto.StickerDto;
import com.example.gchat.data.remote.mapper.GMappers;
import com.example.gchat.data.remote.mapper.ServerDataMapper;
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO;
import com.bradenex.shopservice.data.model.campaign.CategoryAnswerType;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class QuickReplyUtils {

    /**
     * messageDTO and its message type must not be null, because a switch on a null String throws
     * NullPointerException. Each branch fills a different list slot of the twelve-argument
     * constructor. Every other slot gets an empty list, with false, false, -1, false at the end.
     */
    public static TemplateAnswer getTemplateAnswerFromSendMessageDTO(SendMessageDTO messageDTO) {
        // The no-argument answer is what the method returns when the sticker branch finds nothing
        // to decode.
        TemplateAnswer templateAnswer = new TemplateAnswer();
        Gson gson = new Gson();
        // Matching is exact and case-sensitive. For example, "Text" falls to the default branch.
        switch (messageDTO.getMsgType()) {
            case "text":
                // A non-empty description on a text message is read as a JSON array of attachments
                // rather than as text, so the content string is left out.
                if (!StringUtils.isEmpty(messageDTO.getDesc())) {
                    List<AttachmentDTO> listAttachmentDto = gson.fromJson(messageDTO.getDesc(), new TypeToken<List<AttachmentDTO>>() {
                    }.getType());
                    // The parsed DTO list and its mapped counterpart go into the sixth and seventh
                    // constructor slots. If the JSON holds "[]", both lists are empty but the type
                    // is still IMAGE_VIDEO.
                    templateAnswer = new TemplateAnswer("", "", CategoryAnswerType.IMAGE_VIDEO, new ArrayList<>(), new ArrayList<>(),
                            listAttachmentDto,
                            GMappers.INSTANCE.convertAttachmentDtoListToAttachmentList(listAttachmentDto),
                            new ArrayList<>(), false, false, -1, false);
                } else {
                    String contentMessage = messageDTO.getMessageContent();
                    templateAnswer = new TemplateAnswer("", contentMessage, CategoryAnswerType.INPUT_NORMAL,
                            new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                            false, false, -1, false);
                }
                break;
            case "sticker":
                // Gson returns null for a null or empty description. In that case no sticker is
                // added and the default answer from the top of the method is kept.
                StickerDto stickerDto = gson.fromJson(messageDTO.getDesc(), new TypeToken<StickerDto>() {
                }.getType());
                if (stickerDto != null) {
                    List<Sticker> stickers = new ArrayList<>();
                    ServerDataMapper mapper = new ServerDataMapper();
                    // Exactly one sticker is added, in the fifth constructor slot.
                    stickers.add(mapper.convertToSticker(stickerDto));
                    templateAnswer = new TemplateAnswer("", "", CategoryAnswerType.STICKER, new ArrayList<>(), stickers, new ArrayList<>(), new ArrayList<>(),
                            new ArrayList<>(), false, false, -1, false);
                }
                break;
            case "product_msg":
                List<ProductDTO> productDTOList = new ArrayList<>();
                // The first attempt reads a single JSON object. If the description is an array
                // such as "[{...},{...}]", Gson throws and the catch branch reads it as a list
                // instead.
                try {
                    ProductDTO productDto = gson.fromJson(messageDTO.getDesc(), new TypeToken<ProductDTO>() {
                    }.getType());
                    if (productDto != null) {
                        productDTOList.add(productDto);
                    }
                } catch (Exception ex) {
                    // The description may hold a list of products instead of a single one
                    productDTOList.addAll(gson.fromJson(messageDTO.getDesc(), new TypeToken<List<ProductDTO>>() {
                    }.getType()));

                }
                // The product list fills the fourth constructor slot. It is empty when the
                // description is null, because the single-object parse then returns null without
                // throwing.
                templateAnswer = new TemplateAnswer("", "", CategoryAnswerType.PRODUCT, productDTOList,
                        new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                        new ArrayList<>(), false, false, -1, false);
                break;
            default:
                // Any type other than text, sticker or product_msg keeps only the raw message
                // content.
                String contentMessage = messageDTO.getMessageContent();
                templateAnswer = new TemplateAnswer("", contentMessage, CategoryAnswerType.INPUT_NORMAL, new ArrayList<>(), new ArrayList<>(),
                        new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), false, false, -1, false);
                break;
        }
        return templateAnswer;
    }
}
