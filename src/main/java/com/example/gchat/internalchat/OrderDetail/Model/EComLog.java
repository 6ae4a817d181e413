/*
 * Holds one log entry about an action on an order-related object and turns it into request
 * parameters for posting. An entry can be built empty, copied from another entry, or read from a
 * JSON object through BaseObj's getStringFromJSON. The four to-params methods then choose
 * different key sets and encodings, and three of them split the comma-separated object_id into a
 * list. Every field starts at "" or 0, so fields no constructor assigns stay at those values
 * rather than null.
 */
package com.example.gchat.internalchat.OrderDetail.Model;

import com.loopj.android.http.RequestParams;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.RequestParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class EComLog extends BaseObj{
    public String subject = "";
    public String subject_id = "";
    public String action_time = "";
    public String action = "";
    public String action_detail = "";
    public String object_id = "";
    public String object = "";
    public String id = "";
    public String shop_order = "";
    public int user_id = 0;
    public EComLog(){
        subject ="";
        subject_id = "";
        action_time = "";
        action = "";
        action_detail = "";
        object_id = "";
        object = "";
        id = "";
        shop_order ="";
        user_id = 0;
    }
    /**
     * Copies all ten fields. Strings are immutable, so sharing their references means a later
     * change to one entry never shows in the other. A null argument throws NullPointerException on
     * the first read.
     */
    public EComLog(EComLog eComLog){
        this.subject_id = eComLog.subject_id;
        this.action_time = eComLog.action_time;
        this.subject = eComLog.subject;
        this.action = eComLog.action;
        this.action_detail = eComLog.action_detail;
        this.object_id = eComLog.object_id;
        this.object = eComLog.object;
        this.id  = eComLog.id;
        this.shop_order = eComLog.shop_order;
        this.user_id = eComLog.user_id;
    }
    /**
     * A null object returns early and leaves the initializer defaults in place. shop_order and
     * user_id are not read here, so they stay "" and 0 unless set afterward.
     */
    public EComLog(JSONObject jsonObject){
        if (jsonObject==null)return;
        subject_id = getStringFromJSON("subject_id", jsonObject);
        action_time = getStringFromJSON("action_time", jsonObject);
        subject = getStringFromJSON("subject", jsonObject);
        action = getStringFromJSON("action", jsonObject);
        action_detail = getStringFromJSON("action_detail", jsonObject);
        object_id = getStringFromJSON("object_id", jsonObject);
        object = getStringFromJSON("object", jsonObject);
        id  = getStringFromJSON("id", jsonObject);
    }

    /**
     * Sends object_id as one plain string, unlike the V2, V3 and B2C methods, which split it.
     */
    public RequestParams toRequestParams() {
        RequestParams params = new RequestParams();
        params.put("subject_id",subject_id);
        params.put("subject",subject);
        params.put("action",action);
        params.put("action_detail",action_detail);
        params.put("action_time",action_time);
        params.put("object_id",object_id);
        params.put("object",object);
        return params;
    }
    public RequestParams toRequestParamsV2() {
        RequestParams params = new RequestParams();
        // Splitting follows String.split rules: "12,34" gives two items and trailing empty parts
        // are dropped. An empty object_id gives a single empty string, so the list is never empty.
        String[] items = object_id.split(",");
        // Arrays.asList is fixed-size and backed by the array, so wrapping it in an ArrayList
        // gives an independent, growable list.
        List<String> list_object_id =new ArrayList<>(Arrays.asList(items));
        params.put("subject_id",subject_id);
        params.put("subject",subject);
        params.put("action",action);
        params.put("action_detail",action_detail);
        params.put("action_time",action_time);
        params.put("object_id",list_object_id);
        params.put("object",object);
        return params;
    }

    /**
     * Sends the same keys and the same object_id list as V2, but builds them into the gservice
     * RequestParam type through addParam.
     */
    public RequestParam toRequestParamsV3(){
        RequestParam params = new RequestParam();
        String[] items = object_id.split(",");
        List<String> list_object_id =new ArrayList<>(Arrays.asList(items));
        params.addParam("subject_id",subject_id);
        params.addParam("subject",subject);
        params.addParam("action",action);
        params.addParam("action_detail",action_detail);
        params.addParam("action_time",action_time);
        params.addParam("object_id",list_object_id);
        params.addParam("object",object);
        return params;
    }
    /**
     * Uses a different key set. action_detail goes out as note and user_id as ucid, and shop_order
     * is sent, while subject, subject_id, object and object_id are not.
     */
    public RequestParams toRequestParamsB2C() {
        RequestParams params = new RequestParams();
        String[] items = object_id.split(",");
        List<String> list_object_id =new ArrayList<>(Arrays.asList(items));
        params.put("action",action);
        params.put("action",action);
        params.put("shop_order",shop_order);
        params.put("ucid",user_id);
        params.put("action_time",action_time);
        params.put("note",action_detail);
        return params;
    }
}
