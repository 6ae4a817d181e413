/*
 * Holds one chat message. The JSON constructor copies eighteen keys into string fields of the same
 * names with no type conversion, so ids, the read flag and both timestamps stay as text and
 * callers must parse them themselves. The no-argument constructor leaves every field as an empty
 * string for callers to fill in.
 */
package vn.obtenia.ghtk_pro.Objects;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class Message extends BaseObject {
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
    public Message() {

    }
    public Message(JSONObject jsonObject) {
        super(jsonObject);

        id = getStringFromJsonObj("id");
        user_id = getStringFromJsonObj("user_id");
        user_code = getStringFromJsonObj("user_code");
        user_name = getStringFromJsonObj("user_name");
        user_full_name = getStringFromJsonObj("user_full_name");
        content = getStringFromJsonObj("content");
        topic_id = getStringFromJsonObj("topic_id");
        topic_code = getStringFromJsonObj("topic_code");
        sub_topic_id = getStringFromJsonObj("sub_topic_id");
        parent_id = getStringFromJsonObj("parent_id");
        message_type_id = getStringFromJsonObj("message_type_id");
        is_read = getStringFromJsonObj("is_read");
        reply_type = getStringFromJsonObj("reply_type");
        created = getStringFromJsonObj("created");
        last_reply_content = getStringFromJsonObj("last_reply_content");
        last_reply_created = getStringFromJsonObj("last_reply_created");
        cod_name = getStringFromJsonObj("cod_name");
        cod_phone = getStringFromJsonObj("cod_phone");

    }

}
