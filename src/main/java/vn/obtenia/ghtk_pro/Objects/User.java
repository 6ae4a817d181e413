/*
 * Holds a user account record parsed from a JSON object, with contact details, two address lines,
 * a station id and several tokens, all as strings.
 */
package vn.obtenia.ghtk_pro.Objects;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class User extends BaseObject {
    public String username = "";
    public String password = "";
    public String code = "";
    public String email = "";
    public String name = "";
    public String first_address = "";
    public String last_address = "";
    public String id = "";
    public String tel = "";
    public String station_id = "";
    public String service_token = "";
    public String shop_token = "";
    public String token = "";
    public String cod_register = "";

    public User() {

    }

    /**
     * username and password are not read here, so a JSON-built user leaves them empty until they
     * are assigned directly.
     */
    public User(JSONObject jsonObject) {
        super(jsonObject);
        id = getStringFromJsonObj("id");
        name = getStringFromJsonObj("name");
        email = getStringFromJsonObj("email");
        tel = getStringFromJsonObj("tel");
        code = getStringFromJsonObj("code");
        first_address = getStringFromJsonObj("first_address");
        last_address = getStringFromJsonObj("last_address");
        station_id = getStringFromJsonObj("station_id");
        // Three separate tokens are kept (service_token, token and shop_token), each read from the
        // key of the same name.
        service_token = getStringFromJsonObj("service_token");
        token = getStringFromJsonObj("token");
        shop_token = getStringFromJsonObj("shop_token");
        cod_register = getStringFromJsonObj("cod_register");
    }
}
