/*
 * Wraps a JSON response, pulling out a success flag, a message and a count, and keeps the whole
 * object so getJsonData can return its data part.
 */
package vn.obtenia.ghtk_pro.Objects;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

import vn.obtenia.ghtk_pro.Utils.Utils;

public class EComRequestResult extends BaseObject {
    public boolean success = false;
    public String msg = "";
    public int count = 0;
    public JSONObject object = new JSONObject();
    public EComRequestResult(JSONObject jsonObject){
        // With null input every field keeps its default: success false, msg empty, count 0 and an
        // empty object.
        if (jsonObject == null) return;
        object = jsonObject;
        this.jsonObject = jsonObject;
        // A missing or null success key counts as success; a false boolean read is retried as an
        // int, so {"success":1} gives true, while 0 or text that getInt cannot read gives false.
        if (jsonObject.has("success") && !jsonObject.isNull("success")){
            success = getBooleanFromJsonObj("success");
            if (success == false){
                int value = 0;
                try{
                    value = jsonObject.getInt("success");
                    if (value == 1) success = true;
                }catch (Exception e){
                    Utils.error(e.getMessage());
                    success = false;
                }
            }
        }else{
            success = true;
        }

        // The message comes from the first non-empty of message, msg and mess, in that order; each
        // later key is read only while msg is still empty.
        if (jsonObject.has("message") && !jsonObject.isNull("message")) {
            try {
                msg = getStringFromJsonObj("message", jsonObject);
            }catch (Exception ex){
                msg = "";
            }
        }
        if (msg.equals("") && jsonObject.has("msg") && !jsonObject.isNull("msg")) {
            try {
                msg = getStringFromJsonObj("msg", jsonObject);
            }catch (Exception ex){
                msg = "";
            }
        }
        if (msg.equals("") && jsonObject.has("mess") && !jsonObject.isNull("mess")) {
            try {
                msg = getStringFromJsonObj("mess", jsonObject);
            }catch (Exception ex){
                msg = "";
            }
        }
        if (jsonObject.has("count") && !jsonObject.isNull("count")) {
            try {
                count = getIntFromJsonObj("count",jsonObject);
            }catch (Exception ex){
                count = 0;
            }
        }
    }

    public JSONObject getJsonData(){
        JSONObject result = new JSONObject();
        // Without a data key the result is a new empty object rather than null.
        if (object != null && object.has("data")){
            result = getJsonObjectFromJsonObj("data");
        }
        return result;
    }
}
