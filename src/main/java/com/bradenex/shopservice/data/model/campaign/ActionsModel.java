/*
 * Holds one editable campaign action: message text, a sentence type, a delay in minutes, attached
 * images, products and template tags, plus UI flags such as focus and first-show state. The
 * getters for message, images and products replace a null field with an empty value and store it,
 * so callers can append to the returned list directly. The delay getter is not a plain read: while
 * the first-init flag is still set, a zero delay is turned into 60 and written back.
 */
package com.bradenex.shopservice.data.model.campaign;

import com.bradenex.shopservice.data.model.campaign.message_templates.MessageTemplateModel;
import com.bradenex.shopservice.data.remote.response.campaign.ProductDTO;

import java.util.ArrayList;

public class ActionsModel {
    private int actionType;
    private String message = "";           // Câu nội dung tin nhắn
    private int type = 0;                   // Loại câu
    private int timeInMinute = 0;          // Thời gian trễ
    private ArrayList<ImageItemModel> images = new ArrayList<>();           // Ảnh kèm theo
    private ArrayList<ProductDTO> productModels = new ArrayList<>();  // Sản phẩm kèm theo
    private ArrayList<MessageTemplateModel> tags = new ArrayList<>();
    private String messageEnd = "";
    private boolean isFocused = false;

    private boolean isFirstInit = true;
    private int sample_id = 0;
    private boolean isFirstShowTag = true;

    public ActionsModel(){

    }

    /**
     * The argument goes into actionType; getType and setType work on the separate type field,
     * which stays 0 here.
     */
    public ActionsModel(int type) {
        this.actionType = type;
    }

    public void setFirstInit(boolean firstInit) {
        isFirstInit = firstInit;
    }
    public String getMessage() {
        if (message == null) {
            message = "";
        }
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
    // Mặc định 60 phút khi chưa được đặt lần đầu
    public int getTimeInMinute() {
        // Reading changes the field: a new action returns 60 and keeps it. After
        // setFirstInit(false), setTimeInMinute(0) makes this return 0, but with the flag still
        // true a stored 0 reads back as 60 again.
        if (timeInMinute == 0 && isFirstInit) {
            timeInMinute = 60;
        }
        return timeInMinute;
    }
    public void setTimeInMinute(int timeInMinute) {
        this.timeInMinute = timeInMinute;
    }
    public ArrayList<MessageTemplateModel> getTags() {
        return tags;
    }
    public void setTags(ArrayList<MessageTemplateModel> tags) {
        this.tags = tags;
    }
    public ArrayList<ImageItemModel> getImages() {
        if (images == null) {
            // The new list is stored back, so later calls return the same instance and additions
            // made to it stay in the model.
            images = new ArrayList<>();
        }
        return images;
    }
    public void setImages(ArrayList<ImageItemModel> images) {
        this.images = images;
    }
    public ArrayList<ProductDTO> getProductModels() {
        if (productModels == null) {
            productModels = new ArrayList<>();
        }
        return productModels;
    }
    public void setProductModels(ArrayList<ProductDTO> productModels) {
        this.productModels = productModels;
    }
    public String getMessageEnd() {
        return messageEnd;
    }
    public void setMessageEnd(String messageEnd) {
        this.messageEnd = messageEnd;
    }
    public boolean isFocused() {
        return isFocused;
    }
    public void setFocused(boolean focused) {
        isFocused = focused;
    }
    public int getSample_id() {
        return sample_id;
    }
    public void setSample_id(int sample_id) {
        this.sample_id = sample_id;
    }

    public boolean isFirstShowTag() {
        return isFirstShowTag;
    }

    public void setFirstShowTag(boolean firstShowTag) {
        isFirstShowTag = firstShowTag;
    }
}
