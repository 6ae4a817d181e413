/*
 * Subject model with a selection flag, built in one of three ways: from a SubjectData, from a name
 * plus flag, or from a raw JSONObject through the BaseObject read helpers. Fields start at 0 or ""
 * so the no-arg and name-only constructors leave every other value at those defaults.
 */
package com.bradenex.gbusiness.xproject.model;

import org.json.JSONObject;

public class Subjects extends BaseObject {

    private int id = 0;
    private String subject_name = "";
    private String shop_code = "";
    private String created_at = "";
    private String update_at = "";
    private int countReplies = 0;
    /**
     * Only the name-and-flag constructor and setSelected touch this, so objects built from
     * SubjectData or JSON start unselected.
     */
    private boolean isSelected;


    public Subjects() {
    }

    /**
     * Copies each value as is, so a null string in the SubjectData replaces the "" default with
     * null.
     */
    public Subjects(SubjectData data) {
        id = data.getId();
        subject_name = data.getSubjectName();
        created_at = data.getCreatedAt();
        update_at = data.getUpdatedAt();
        shop_code = data.getShopCode();
        countReplies = data.getCountReplies();
    }


    public Subjects(String nameSubject, boolean isCheck) {
        this.subject_name = nameSubject;
        this.isSelected = isCheck;
    }

    /**
     * The read helpers below take only a key, so they read from the object handed to super, which
     * has to run first.
     */
    public Subjects(JSONObject jsonObject) {
        super(jsonObject);

        id = getIntFromJsonObj("id");
        subject_name = getStringFromJsonObj("subject_name");
        shop_code = getStringFromJsonObj("shop_code");
        created_at = getStringFromJsonObj("created_at");
        // The JSON key is "updated_at" while the field is update_at.
        update_at = getStringFromJsonObj("updated_at");
        countReplies = getIntFromJsonObj("quick_replies_count");
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    public int getCountReplies() {
        return countReplies;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public Subjects setCountReplies(int countReplies) {
        this.countReplies = countReplies;
        return this;
    }
}
