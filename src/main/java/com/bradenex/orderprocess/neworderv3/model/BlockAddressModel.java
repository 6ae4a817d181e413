/*
 * Holds one address check result parsed from a JSON object, marked either as a block or as a
 * delay. The constructor reads every field from fixed JSON keys through JsonGetDataResult, except
 * the block type, which comes from the caller's flag. Afterwards the plain getters and setters
 * expose or replace each value with no validation.
 */
package com.bradenex.orderprocess.neworderv3.model;

import com.bradenex.orderprocess.utils.JsonGetDataResult;

import org.json.JSONObject;

public class BlockAddressModel {
    /**
     * Set to false at the start of the constructor, then replaced by the value read from the
     * "receive_at_office" key.
     */
    private boolean receiveAtOffice;
    private String id;
    private String message;
    private String type;
    private String addressName;
    private String detailMessage;
    /**
     * Not read from the JSON. It is set from the constructor's isDelay flag and changes later only
     * through setBlockType.
     */
    private BLOCK_TYPE blockType;
    private String pickMethod;

    /**
     * Each key is read separately from the same object, and what a missing key yields depends on
     * JsonGetDataResult. For example, isDelay true gives blockType DELAY whatever the JSON holds,
     * and false gives BLOCK.
     */
    public BlockAddressModel(JSONObject object, boolean isDelay) {
        receiveAtOffice = false;
        id = JsonGetDataResult.getStringFromJSON("addressId", object);
        message = JsonGetDataResult.getStringFromJSON("message", object);
        pickMethod = JsonGetDataResult.getStringFromJSON("pick_method", object);
        blockType = isDelay ? BLOCK_TYPE.DELAY : BLOCK_TYPE.BLOCK;
        addressName = JsonGetDataResult.getStringFromJSON("addressName", object);
        type = JsonGetDataResult.getStringFromJSON("type", object);
        detailMessage = JsonGetDataResult.getStringFromJSON("detail_message", object);
        receiveAtOffice = JsonGetDataResult.getBooleanFromJSON("receive_at_office", object);
    }

    public String getPickMethod() {
        return pickMethod;
    }

    public void setPickMethod(String pickMethod) {
        this.pickMethod = pickMethod;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDetailMessage() {
        return detailMessage;
    }

    public void setDetailMessage(String detailMessage) {
        this.detailMessage = detailMessage;
    }

    public boolean isReceiveAtOffice() {
        return receiveAtOffice;
    }

    public void setReceiveAtOffice(boolean receiveAtOffice) {
        this.receiveAtOffice = receiveAtOffice;
    }

    public BLOCK_TYPE getBlockType() {
        return blockType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setBlockType(BLOCK_TYPE blockType) {
        this.blockType = blockType;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Only these two values exist, so testing getBlockType() against DELAY is enough to decide
     * both cases.
     */
    public enum BLOCK_TYPE {
        BLOCK,
        DELAY,
        ;
    }

}
