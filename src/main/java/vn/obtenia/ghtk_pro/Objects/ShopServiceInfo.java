/*
 * Plain record for one service description read from a JSON object: id, name, description, group
 * code, group name and v1, all kept as strings that start empty.
 */
package vn.obtenia.ghtk_pro.Objects;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class ShopServiceInfo extends BaseObject {
    public String id = "";
    public String name = "";
    public String desc = "";
    public String group = "";
    public String group_name = "";
    public String v1 = "";

    public ShopServiceInfo() {

    }

    public ShopServiceInfo(JSONObject jsonObject) {
        super(jsonObject);
        id = getStringFromJsonObj("id");
        name = getStringFromJsonObj("name");
        desc = getStringFromJsonObj("desc");
        group = getStringFromJsonObj("group");
        group_name = getStringFromJsonObj("group_name");
        v1 = getStringFromJsonObj("v1");
    }
}
