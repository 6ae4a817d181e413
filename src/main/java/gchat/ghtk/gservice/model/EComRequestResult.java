/*
 * Wraps a server response JSON object in public fields: a success flag, a message, a token, a
 * count, a code and a log id. The JSON constructor reads each key only when it is present and
 * non-null. When reading fails it falls back to the field's default, so a partial or malformed
 * reply still yields an object. The int constructor builds a result with only the code set and
 * success left false.
 */
package gchat.ghtk.gservice.model;

import gchat.ghtk.gservice.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class EComRequestResult extends BaseObject {
    public boolean success = false;
    public String msg = "";
    public String token = "";
    public int count = 0;
    public int code = 0;
    /** The server's id of this request's log ("log_id", as in shopservice's CommonResponse), shown with an error. */
    public String logId = "";

    /**
     * Success stays false, so a result made this way reads as a failure that carries code c.
     */
    public EComRequestResult(int c) {
        code = c;
    }

    public EComRequestResult(JSONObject jsonObject) {
        if (jsonObject == null) return;
        this.jsonObject = jsonObject;

        // An absent or null "success" counts as true. A boolean is read first, and if that yields
        // false an integer is tried, so "success": 1 becomes true while 0 or any other number
        // stays false.
        if (jsonObject.has("success") && !jsonObject.isNull("success")) {

            try {
                success = jsonObject.getBoolean("success");
            } catch (Exception e) {
                Utils.error(e.getMessage());
                success = false;
            }

            if (success == false) {
                try {
                    int v_success = jsonObject.getInt("success");
                    if (v_success == 1)
                        success = true;

                } catch (Exception e) {
                    Utils.error(e.getMessage());
                    success = false;
                }
            }
        } else
            success = true;


        if (jsonObject.has("message") && !jsonObject.isNull("message")) {
            try {
                msg = getStringFromJsonObj("message", jsonObject);

            } catch (Exception e) {
                msg = "";
            }
        }
        if (jsonObject.has("token") && !jsonObject.isNull("token")) {
            try {
                token = getStringFromJsonObj("token", jsonObject);

            } catch (Exception e) {
                token = "";
            }
        }

        if (jsonObject.has("code") && !jsonObject.isNull("code")) {
            try {
                code = getIntFromJsonObj("code", jsonObject);

            } catch (Exception e) {
                code = 0;
            }
        }

        // "message" wins. "msg" and then "mess" are read only while msg is still empty, which
        // includes the case where "message" was present but empty.
        if (msg.equals("")) {
            if (jsonObject.has("msg") && !jsonObject.isNull("msg")) {
                try {
                    msg =getStringFromJsonObj("msg", jsonObject);
                } catch (Exception e) {
                    msg = "";
                }
            }
        }
        if (msg.equals("")) {
            if (jsonObject.has("mess") && !jsonObject.isNull("mess")) {
                try {
                    msg =getStringFromJsonObj("mess", jsonObject);
                } catch (Exception e) {
                    msg = "";
                }
            }
        }
        if (jsonObject.has("count") && !jsonObject.isNull("count")) {
            try {
                count = jsonObject.getInt("count");
            } catch (JSONException e) {
                count = 0;
            }
        }
        if (jsonObject.has("log_id") && !jsonObject.isNull("log_id")) {
            logId = jsonObject.optString("log_id", "");
        }

    }
}
