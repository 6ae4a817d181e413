/*
 * Models one selectable reason, with its rate, COD flags and owner ids, parsed from JSON, plus
 * selection state and a childCause list for nesting. The JSON constructor strips line breaks from
 * the name, lets rate_details replace the id, and preselects entries of type comment. toString
 * gives the bare name, and toxString a full field dump.
 */
package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;

import org.json.JSONObject;

public class Cause extends BaseObject {
    public String id = "";
    public String name = "";
    public String type = "";
    public String rate = "";
    public String created = "";
    public String modified = "";
    public boolean deleted = false;
    public boolean affect_cod_pick = false;
    public boolean affect_cod_deliver = false;
    public boolean affect_cod_return = false;
    public String parent_id = "";
    public String shop_id = "";
    public String session_id = "";
    public String rate_id = "";
    public String rate_details = "";
    public String notes = "";
    public String reason_id = "";
    public String fb_group_id = "";
    public String affect_user = "";

    public boolean isSelected = false;
    public boolean isFeedback = false;
    public String comment = "";
    /**
     * No constructor here fills this list; it starts empty.
     */
    public ArrayList<Cause> childCause = new ArrayList<>();
    /**
     * Starts true and is only read by toxString in this class.
     */
    boolean isShow = true;
    public Cause(){
    }

    public Cause(String name, String id, String comment) {
        this.name = name;
        this.id = id;
        this.comment = comment;
    }

    public Cause(JSONObject obj){
        super(obj);
        id = getStringFromJsonObj("id");
        name = getStringFromJsonObj("name");
        type = getStringFromJsonObj("type");
        rate = getStringFromJsonObj("rate");
        created =  getStringFromJsonObj("created");
        modified =  getStringFromJsonObj("modified");
        deleted = getBooleanFromJsonObj("deleted");
        affect_cod_pick = getBooleanFromJsonObj("affect_cod_pick");
        affect_cod_deliver = getBooleanFromJsonObj("affect_cod_deliver");
        affect_cod_return = getBooleanFromJsonObj("affect_cod_return");
        parent_id =  getStringFromJsonObj("parent_id");
        comment = getStringFromJsonObj("comment");
        reason_id = getStringFromJsonObj("reason_id");
        fb_group_id = getStringFromJsonObj("fb_group_id");
        affect_user = getStringFromJsonObj("affect_user");
        // Line breaks are removed rather than replaced, so late, a newline and pickup become
        // latepickup.
        if (name.contains("\n")){
            name = name.replaceAll("\n","");
        }
        shop_id = getStringFromJsonObj("shop_id");
        session_id = getStringFromJsonObj("session_id");

        // When rate_details is present its value overwrites id, so the id read above is lost. For
        // example, id 3 with rate_details 17 leaves id as 17.
        if(isExistDataByKey("rate_details")){
            rate_details = getStringFromJsonObj("rate_details");
            id = rate_details;
        }
        rate_id = getStringFromJsonObj("rate_id");
        notes = getStringFromJsonObj("notes");

        // The match ignores case, so Comment or COMMENT also preselect the entry.
        if (type.equalsIgnoreCase("comment")) {
            isSelected = true;
        }
    }
    public String toString(){
        return name;
    }

    /**
     * childCause prints through ArrayList's toString, which calls each child's toString and so
     * shows only the children's names.
     */
    public String toxString(){
        return "Cause{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", rate='" + rate + '\'' +
                ", created='" + created + '\'' +
                ", modified='" + modified + '\'' +
                ", deleted=" + deleted +
                ", affect_cod_pick=" + affect_cod_pick +
                ", affect_cod_deliver=" + affect_cod_deliver +
                ", affect_cod_return=" + affect_cod_return +
                ", parent_id='" + parent_id + '\'' +
                ", isSelected=" + isSelected +
                ", comment='" + comment + '\'' +
                ", childCause=" + childCause +
                ", isShow=" + isShow +
                '}';
    }

    /**
     * True only when affect_user exactly matches postoff, case included; an empty affect_user
     * gives false.
     */
    public boolean isPostOffice(){
        return  (affect_user.equals("postoff"))?true:false;
    }
}
