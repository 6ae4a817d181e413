/*
 * Reads a server JSON reply into public fields for success, message, token, code and count, and
 * keeps the object itself in the inherited jsonObject field. A missing or null success counts as
 * success. A null argument leaves every field at its default, and a value that cannot be read
 * leaves that field at its default.
 */
package gchat.ghtk.gservice.oldversion;

import gchat.ghtk.gservice.model.BaseObject;
import gchat.ghtk.gservice.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class EComRequestResult extends BaseObject {
    public boolean success = false;
    public String msg = "";
    public String token = "";
    public int count = 0;
    public int code = 0;


    public EComRequestResult(JSONObject e) {

        if (e == null) return;
        jsonObject = e;
        if (e.has("success") && !e.isNull("success")) {
            try {
                success = e.getBoolean("success");
            } catch (Exception ex) {
                Utils.error(ex.getMessage());
                success = false;
            }
            // trường hợp khác kiểu số nguyên
            if (!success) {
                try {
                    int suc = e.getInt("success");
                    if (suc == 1) {
                        success = true;
                    }
                } catch (Exception ex) {
                    Utils.error(ex.getMessage());
                    success = false;
                }
            }

        } else {
            success = true; // kô có success thì coi là success
        }


        if (e.has("message") && !e.isNull("message")) {
            try {
                msg = getStringFromJsonObj("message", e);
            } catch (Exception ex) {
                msg = "";
            }
        }
        if (e.has("token") && !e.isNull("token")) {
            try {
                token = getStringFromJsonObj("token", e);
            } catch (Exception ex) {
                token = "";
            }
        }

        if (e.has("code") && !e.isNull("code")) {
            try {
                code = getIntFromJsonObj("code", e);
            } catch (Exception ex) {
                code = 0;
            }
        }

        // The message comes from message first, then msg, then mess, each read only while msg is
        // still empty.
        if (msg.equals("")) {
            if (e.has("msg") && !e.isNull("msg")) {
                try {
                    msg = getStringFromJsonObj("msg", e);
                } catch (Exception ex) {
                    msg = "";
                }
            }
        }
        if (msg.equals("")) {
            if (e.has("mess") && !e.isNull("mess")) {
                try {
                    msg = getStringFromJsonObj("mess", e);
                } catch (Exception ex) {
                    msg = "";
                }
            }
        }

        // Uses getInt, so a non-numeric count leaves 0 and a decimal such as 3.7 is cut to 3.
        if (e.has("count") && !e.isNull("count")) {
            try {
                count = e.getInt("count");
            } catch (JSONException e1) {
                count = 0;
            }
        }

    }
}
