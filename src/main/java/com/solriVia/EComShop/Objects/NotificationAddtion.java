/*
 * Holds the extra data attached to a notification and fills it from a JSON object. It accepts two
 * key spellings for the feedback id and collects package ids from both a list key and a
 * single-value key.
 */
package com.solriVia.EComShop.Objects;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationAddtion extends BaseObject {

    public int reason_cod = 0;
    public String tmp_deliver_status = "";
    public String feedbackId = "";
    /**
     * Starts empty, and only the JSON constructor adds to it.
     */
    public ArrayList<String> package_ids = new ArrayList<>();
    public String comment = "";
    public String package_alias = "";
    public String bill_id = "";

    public NotificationAddtion(){
        super();

        reason_cod = 0;
        tmp_deliver_status = "";
        feedbackId = "";
        comment = "";
        package_alias = "";
        bill_id = "";
    }

    public NotificationAddtion(JSONObject obj) {
        super(obj);

        reason_cod = getIntFromJsonObj("reason_cod");
        tmp_deliver_status = getStringFromJsonObj("tmp_deliver_status");
        feedbackId = getStringFromJsonObj("feedbackId");
        // Falls back to the feedback_id key only when feedbackId reads as empty.
        if(feedbackId.equals("")) feedbackId = getStringFromJsonObj("feedback_id");
        comment = getStringFromJsonObj("comment");
        package_alias = getStringFromJsonObj("package_alias");
        bill_id = getStringFromJsonObj("bill_id");
        if (isExistJSonObject("package_ids")) {
            JSONArray packDList = getJsonArrayFromJsonObj("package_ids");
            if (packDList != null) {
                for (int index = 0; index < packDList.length(); index++) {

                    String pack_id = "";
                    try {
                        // An element that getString cannot read is skipped, and the loop goes on
                        // with the next index.
                        pack_id = packDList.getString(index);
                        package_ids.add(pack_id);
                    } catch (Exception e) {
                    }
                }
            }
        }

        // A single package_id is appended after any list entries, so a payload with both keys
        // gives a combined list with duplicates kept.
        if(isExistJSonObject("package_id")){
            String pack_id = getStringFromJsonObj("package_id");
            package_ids.add(pack_id);
        }


    }
}
