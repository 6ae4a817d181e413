/*
 * Parses the nested addtion object of a notification into typed fields, reading reason_cod as an
 * int and gathering package ids from both a package_ids array and a single package_id key.
 */
package vn.obtenia.ghtk_pro.Objects;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationAddtion extends BaseObject {
    public int reason_cod = 0;
    public String tmp_deliver_status = "";
    public String feedbackId = "";
    public String comment = "";
    public String package_alias = "";
    public String bill_id = "";
    public String session_type = "";
    public ArrayList<String> package_ids = new ArrayList<>();
    public NotificationAddtion(){

    }

    public NotificationAddtion(JSONObject jsonObject){
        super(jsonObject);
        reason_cod = getIntFromJsonObj("reason_cod");
        tmp_deliver_status = getStringFromJsonObj("tmp_deliver_status");
        feedbackId = getStringFromJsonObj("feedbackId");
        // An empty feedbackId result falls back to the feedback_id key.
        if (feedbackId.equals("")){
            feedbackId = getStringFromJsonObj("feedback_id");
        }
        comment = getStringFromJsonObj("comment");
        package_alias = getStringFromJsonObj("package_alias");
        bill_id = getStringFromJsonObj("bill_id");
        session_type = getStringFromJsonObj("session_type");
        if (isExistDataByKey("package_ids")){
            JSONArray jsonArray = getJsonArrayFromJsonObj("package_ids");
            if (jsonArray != null){
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        // An entry that cannot be read as a string is skipped without logging.
                        String id = jsonArray.getString(i);
                        package_ids.add(id);
                    }catch (Exception e){

                    }
                }
            }
        }

        // Appended after the array entries, so {"package_ids":["A","B"],"package_id":"C"} gives
        // [A, B, C]; an id present in both places is kept twice.
        if (isExistDataByKey("package_id")){
            String id = getStringFromJsonObj("package_id");
            package_ids.add(id);
        }
    }
}
