package gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

/**
 * A shop found by its code: its id, its name and the order number that prefixes its order codes
 * ("S" + order + ".").
 */
public class SimpleShop extends BaseObj {
    public String id = "";
    public String name = "";
    public String order = "";

    public SimpleShop(JSONObject json) {
        id = getStringFromJSON("id", json);
        name = getStringFromJSON("name", json);
        order = getStringFromJSON("order", json);
    }
}
