/*
 * Converts network response objects for a livestream post and its comments into the app's display
 * models. parsePostToModel maps one PostData to a PostModel and derives a living status from the
 * type and status strings. The comment parsers walk a CommentData list and build one CommentDTO
 * per entry, in the same order. The full comment parser also copies sender, attachments, like and
 * hide flags, while the V2 variant copies only text, id, channel and timestamp.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.detail.parrse;

import com.example.basemedia.model.AttachmentsItem;
import com.bradenex.gbusiness.xproject.model.CommentDTO;
import com.bradenex.gbusiness.xproject.livestreamv2.detail.model.PostModel;
import com.bradenex.gbusiness.xproject.livestreamv2.detail.response.PostData;
import com.bradenex.gbusiness.xproject.livestreamv2.detail.response.message.AttachmentData;
import com.bradenex.gbusiness.xproject.livestreamv2.detail.response.message.CommentData;
import com.bradenex.gbusiness.xproject.livestreamv2.detail.response.message.DescData;
import com.bradenex.ui.Utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ParserToModel {
    public static PostModel parsePostToModel(PostData data) {
        PostModel dto = new PostModel();
        // The model's post id comes from post_id, not from the response's id field.
        dto.setPostId(data.getPost_id());
        dto.setThumbnail(data.getThumbnail());
        dto.setTitle(data.getTitle());
        dto.setPost_created_at(data.getPost_created_time());
        if (data.getPageData() != null) {
            dto.setPage_name(data.getPageData().getName());
            dto.setPageUrl(data.getPageData().getAvatar());
        }
        // Only type "live" together with status "living" sets LIVING. For example, type "live"
        // with status "ended" leaves the status untouched here.
        if (!StringUtils.isEmpty(data.getType()) && data.getType().equals("live")
                && !StringUtils.isEmpty(data.getStatus()) && data.getStatus().equals("living")) {
            dto.setStatus(PostModel.STATUS.LIVING);
        }
        return dto;
    }

    /**
     * The list must not be null, since the for-each loop dereferences it. An empty list yields an
     * empty result.
     */
    public static List<CommentDTO> parseCommentTolModel(ArrayList<CommentData> list) {
        List<CommentDTO> lstData = new ArrayList<>();

        for (CommentData item : list) {
            CommentDTO commentDTO = new CommentDTO();
            commentDTO.setText(item.getText());
            commentDTO.setId(item.getId());
            commentDTO.setSentTime(item.getCreated_at());
            commentDTO.setCreated_ts(item.getCreated_ts());
            commentDTO.setChannel(item.getChannel_id());
            int value = item.isIs_me() ? 1 : 0;
            commentDTO.setIsEcho(value);
            if (item.getSenderData() != null) {
                commentDTO.setAvatar(item.getSenderData().getAvatar());
                commentDTO.setSenderName(item.getSenderData().getName());
            }
            if (item.getAttachmentData() != null && item.getAttachmentData().size() > 0) {
                for (AttachmentData attachmentData : item.getAttachmentData()) {
                    AttachmentsItem attachmentsItem = new AttachmentsItem();
                    attachmentsItem.setUrl(attachmentData.getUrl());
                    attachmentsItem.setType(attachmentData.getMine());
                    commentDTO.getAttachments().add(attachmentsItem);
                }
            }
            if (item.getDescData() != null && item.getDescData().size() > 0) {
                for (DescData descData : item.getDescData()) {
                    // Stops at the first description entry whose me is "1", so several matches
                    // still set isLike 1 just once. Without a match, isLike is not set here.
                    if (!StringUtils.isEmpty(descData.getMe()) && descData.getMe().equals("1")) {
                        commentDTO.setIsLike(1);
                        break;
                    }
                }
            }
            commentDTO.setStatus(item.getStatus());
            // A status of "0" marks the comment hidden, and the raw status is still kept by the
            // line above.
            if(!StringUtils.isEmpty(item.getStatus()) && item.getStatus().equals("0")){
                commentDTO.setIsHide(1);
            }
            lstData.add(commentDTO);
        }
        return lstData;
    }

    public static List<com.bradenex.gbusiness.xproject.model.CommentDTO> parseCommentTolModelV2(ArrayList<CommentData> list) {
        List<com.bradenex.gbusiness.xproject.model.CommentDTO> lstData = new ArrayList<>();

        for (CommentData item : list) {
            com.bradenex.gbusiness.xproject.model.CommentDTO commentDTO = new com.bradenex.gbusiness.xproject.model.CommentDTO();
            commentDTO.setText(item.getText());
            commentDTO.setId(item.getId());
            commentDTO.setChannel(item.getChannel_id());
            // Unlike parseCommentTolModel, sentTime here takes created_ts rather than created_at.
            commentDTO.setSentTime(item.getCreated_ts());
            lstData.add(commentDTO);
        }
        return lstData;
    }
}
