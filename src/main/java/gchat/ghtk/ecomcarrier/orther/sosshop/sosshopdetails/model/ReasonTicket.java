/*
 * Holds one feedback reason: its id, name, feedback id and group. The fields start at 0 or "".
 * getDataFromJson overwrites a field only when its key is present and not JSON null. It returns
 * this, so a fresh instance can be filled in one expression. fb_group_id maps to groupId and
 * group_fb_name to groupName.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

public class ReasonTicket extends BaseObj {
    public int id;
    public String name;
    public int idFeedback;
    public int groupId;
    public String groupName;

    public ReasonTicket(){
        this.id = 0;
        this.name = "";
        this.idFeedback = 0;
        this.groupId = 0;
        this.groupName = "";
    }

    public ReasonTicket getDataFromJson(JSONObject jsonObject) {
        if (jsonObject.has("id") && !jsonObject.isNull("id")) {
            this.id = getIntFromJSON("id", jsonObject);
        }
        if (jsonObject.has("name") &&!jsonObject.isNull("name")) {
            this.name = getStringFromJSON("name", jsonObject);
        }
        if (jsonObject.has("id_feedback") &&!jsonObject.isNull("id_feedback")) {
            this.idFeedback = getIntFromJSON("id_feedback", jsonObject);
        }
        if (jsonObject.has("fb_group_id") &&!jsonObject.isNull("fb_group_id")) {
            this.groupId = getIntFromJSON("fb_group_id", jsonObject);
        }
        if (jsonObject.has("group_fb_name") &&!jsonObject.isNull("group_fb_name")) {
            this.groupName = getStringFromJSON("group_fb_name", jsonObject);
        }
        return this;
    }
}
