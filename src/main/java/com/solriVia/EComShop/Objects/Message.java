/*
 * Maps one JSON message record onto public string fields. Each field starts as an empty string and
 * is overwritten only when its key is present and not JSON null, so missing keys leave "" rather
 * than null. A JSONException while reading is logged under the Shop tag and ends parsing, so
 * fields after the failing key keep their defaults.
 */
package com.solriVia.EComShop.Objects;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class Message {
    /**
     * Log tag used when the JSON constructor reports a JSONException.
     */
    private static final String TAG = "Shop";

    public String id = "";
    public String user_id = "";
    public String user_code = "";
    public String user_name = "";
    public String user_full_name = "";
    public String content = "";
    public String topic_id = "";
    public String topic_code = "";
    public String sub_topic_id = "";
    public String parent_id = "";
    public String message_type_id = "";
    public String is_read = "";
    public String reply_type = "";
    public String created = "";
    public String cod_name = "";
    public String cod_phone = "";

    public String last_reply_content = "";
    public String last_reply_created = "";
    public Message(){

    }
    /**
     * Keys are read in a fixed order inside one try block. A null argument makes the first has()
     * call throw a NullPointerException, which the JSONException catch does not handle.
     */
    public Message(JSONObject jsonObject){
        try{
            // has() alone would accept a key holding an explicit JSON null; the isNull() check
            // rejects it, so the field keeps its empty default.
            if (jsonObject.has("id") && !jsonObject.isNull("id")){
                id = jsonObject.getString("id");
            }
            if (jsonObject.has("user_id") && !jsonObject.isNull("user_id")){
                user_id = jsonObject.getString("user_id");
            }
            if (jsonObject.has("user_code") && !jsonObject.isNull("user_code")){
                user_code = jsonObject.getString("user_code");
            }
            if (jsonObject.has("user_name") && !jsonObject.isNull("user_name")){
                user_name = jsonObject.getString("user_name");
            }
            if (jsonObject.has("user_full_name") && !jsonObject.isNull("user_full_name")){
                user_full_name = jsonObject.getString("user_full_name");
            }
            if (jsonObject.has("content") && !jsonObject.isNull("content")){
                content = jsonObject.getString("content");
            }
            if (jsonObject.has("topic_id") && !jsonObject.isNull("topic_id")){
                topic_id = jsonObject.getString("topic_id");
            }
            if (jsonObject.has("topic_code") && !jsonObject.isNull("topic_code")){
                topic_code = jsonObject.getString("topic_code");
            }
            if (jsonObject.has("sub_topic_id") && !jsonObject.isNull("sub_topic_id")){
                sub_topic_id = jsonObject.getString("sub_topic_id");
            }
            if (jsonObject.has("parent_id") && !jsonObject.isNull("parent_id")){
                parent_id = jsonObject.getString("parent_id");
            }
            if (jsonObject.has("message_type_id") && !jsonObject.isNull("message_type_id")){
                message_type_id = jsonObject.getString("message_type_id");
            }
            if (jsonObject.has("is_read") && !jsonObject.isNull("is_read")){
                is_read = jsonObject.getString("is_read");
            }
            if (jsonObject.has("reply_type") && !jsonObject.isNull("reply_type")){
                reply_type = jsonObject.getString("reply_type");
            }
            if (jsonObject.has("created") && !jsonObject.isNull("created")){
                created = jsonObject.getString("created");
            }
            // reply_type and created are read a second time here from the same keys, so the second
            // read assigns the same value as the first.
            if (jsonObject.has("reply_type") && !jsonObject.isNull("reply_type")){
                reply_type = jsonObject.getString("reply_type");
            }
            if (jsonObject.has("created") && !jsonObject.isNull("created")){
                created = jsonObject.getString("created");
            }

            // The last-reply pair comes from its own keys; each field stays empty independently
            // when its key is absent or null.
            if (jsonObject.has("last_reply_content") && !jsonObject.isNull("last_reply_content")){
                last_reply_content = jsonObject.getString("last_reply_content");
            }
            if (jsonObject.has("last_reply_created") && !jsonObject.isNull("last_reply_created")) {
                last_reply_created = jsonObject.getString("last_reply_created");
            }

            // The two cod fields are read last, so they are the first to keep their defaults if an
            // earlier read throws.
            if (jsonObject.has("cod_name") && !jsonObject.isNull("cod_name")){
                cod_name = jsonObject.getString("cod_name");
            }
            if (jsonObject.has("cod_phone") && !jsonObject.isNull("cod_phone")){
                cod_phone = jsonObject.getString("cod_phone");
            }
        }catch (JSONException e) {
            // Fields assigned before the failing key keep their parsed values; the rest keep their
            // defaults.
            Log.e(TAG,e.getMessage());
        }
    }
}
