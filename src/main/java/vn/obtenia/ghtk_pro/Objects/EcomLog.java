/*
 * Holds one logged action. The JSON constructor reads eight string fields by their own key names,
 * and toRequestParams turns the fields back into request parameters under the same keys for
 * sending.
 */
package vn.obtenia.ghtk_pro.Objects;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

import vn.obtenia.ghtk_pro.ApiServices.RequestParam;

public class EcomLog extends BaseObject {
    public String subject = "";
    public String subject_id = "";
    public String action_time = "";
    public String action = "";
    public String action_detail = "";
    public String object_id = "";
    public String object = "";
    public String id = "";

    public EcomLog(){

    }

    public EcomLog(JSONObject jsonObject){
        super(jsonObject);
        subject_id = getStringFromJsonObj("subject_id");
        action_time = getStringFromJsonObj("action_time");
        subject = getStringFromJsonObj("subject");
        action = getStringFromJsonObj("action");
        action_detail = getStringFromJsonObj("action_detail");
        object_id = getStringFromJsonObj("object_id");
        object = getStringFromJsonObj("object");
        id = getStringFromJsonObj("id");
    }

    /**
     * Adds seven of the fields; id is not sent. Values go in as stored, so fields a caller left
     * unset after the no-argument constructor go as empty strings.
     */
    public RequestParam toRequestParams(){
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("subject_id", subject_id);
        requestParam.addParam("subject", subject);
        requestParam.addParam("action", action);
        requestParam.addParam("action_detail", action_detail);
        requestParam.addParam("action_time", action_time);
        requestParam.addParam("object_id", object_id);
        requestParam.addParam("object", object);
        return requestParam;
    }
}
