/*
 * Models a shop note that applies to orders matching a payment type, a set of pick addresses and a
 * set of provinces. The constructor keeps each JSON array both as its raw text and as a list. The
 * matching code reparses the raw text with Gson, wraps every id in dashes and checks membership
 * with contains, and provinceIdNeedAddNote combines the three checks.
 */
package gchat.ghtk.gservice.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShopNote  extends BaseObject implements Serializable {
    public int    id = 0;
    public String shop_id = "";
    public String name = "";

    public String province_id = "";
    public ArrayList<Integer> province_ids = new ArrayList<>();

    public String province = "";
    public String provinceResult = "";
    public ArrayList<String> provinces = new ArrayList<String>();

    public String address_id = "";
    public ArrayList<String> address_ids = new ArrayList<>();
    public ArrayList<String> addresses = new ArrayList<String>();

    public String address = "";
    public String addressResult = "";

    public int order_type = 0;

    public String content = "";
    public String created = "";
    public String modified = "";

    public ShopNote(){

    }
    /**
     * Each of the four array keys is parsed in its own try, so a missing or malformed key leaves
     * only that text and list at their defaults. If a read fails partway through an array, the
     * text is already set while the list holds only the elements before the failure.
     */
    public ShopNote(JSONObject shop_note) {
        super(shop_note);
        id = getIntFromJsonObj("id");
        shop_id = getStringFromJsonObj("shop_id");
        name = getStringFromJsonObj("name");

        try {
            JSONArray arr_province_id = getJsonArrayFromJsonObj("province_id");
            province_id = arr_province_id.toString();
            for(int i=0;i<arr_province_id.length();i++){
                int tPid = arr_province_id.getInt(i);
                province_ids.add(tPid);
            }
        } catch (Exception e) {

        }
        try {
            JSONArray arr_province_name = getJsonArrayFromJsonObj("province");
            province = arr_province_name.toString();
            for(int i=0;i<arr_province_name.length();i++){
                String tPname = arr_province_name.getString(i);
                provinces.add(tPname);
            }
        } catch (Exception e) {

        }

        try {
            JSONArray arr_address_id = getJsonArrayFromJsonObj("address_id");
            address_id = arr_address_id.toString();
            for(int i=0;i<arr_address_id.length();i++){
                String tAid = arr_address_id.getString(i);
                address_ids.add(tAid);
            }
        } catch (Exception e) {

        }
        try {
            JSONArray arr_address_name = getJsonArrayFromJsonObj("address");
            address = arr_address_name.toString();
            for(int i=0;i<arr_address_name.length();i++){
                String tAname = arr_address_name.getString(i);
                addresses.add(tAname);
            }
        } catch (Exception e) {

        }

        order_type = getIntFromJsonObj("order_type");
        content = getStringFromJsonObj("content");
        created = getStringFromJsonObj("created");
        modified = getStringFromJsonObj("modified");

    }

    /**
     * Maps 1, 0 and -1 to fixed labels; any other order_type yields an empty string.
     */
    public String getPayType() {
        String pt = "";

        if (this.order_type == 1) {
            pt = "Shop trả ship";
        } else if (this.order_type == 0) {
            pt = "Khách trả ship";
        } else if (this.order_type == -1) {
            pt = "Tất cả";
        }

        return pt;
    }

    /**
     * Reads the address_id text, not the address_ids list. Ids [3,7] give -3--7-, and wrapping
     * each id in dashes lets -7- match the id 7 but not 17. Unparsable text makes the array null
     * and the result empty.
     */
    public String addressIdList2String(){
        JsonArray idsJsonArray = string2JsonArray(address_id);
        String idsStr = "";
        for(int i = 0; idsJsonArray != null && i < idsJsonArray.size(); i++) {
            idsStr += "-" + idsJsonArray.get(i).getAsString() + "-";
        }
        return idsStr;
    }

    public String provinceIdList2String(){
        JsonArray idsJsonArray = string2JsonArray(province_id);
        String idsStr = "";
        for(int i = 0; idsJsonArray != null && i < idsJsonArray.size(); i++) {
            idsStr += "-" + idsJsonArray.get(i).getAsString() + "-";
        }
        return idsStr;
    }

    /**
     * The parameters shadow the same-named fields, and the note's own lists come in through the
     * two list-to-string helpers. All three checks must pass. A list holding one empty id gives --
     * and matches any id, while an empty list gives an empty string and matches none. Example: a
     * note with order_type -1, address ids [3] and province ids [1,2] matches address 3 and
     * province 2 for any order_type.
     */
    public boolean provinceIdNeedAddNote(String address_id, String province_id, int order_type) {
        boolean result = false;

        int ok = 0;
        
        if (this.order_type == -1 || this.order_type == order_type) {
            ok++;
        }

        String addresIds = addressIdList2String();
        if (addresIds.equals("--") || addresIds.contains("-" + address_id + "-")) {
            ok++;
        }

        String provinceIds = provinceIdList2String();
        if (provinceIds.equals("--") || provinceIds.contains("-" + province_id + "-")) {
            ok++;
        }

        if (ok == 3) {
            result = true;
        }

        return result;
    }

    /**
     * Returns null when s is not valid JSON or not an array, and the helpers above treat that as
     * an empty list.
     */
    public JsonArray string2JsonArray(String s) {
        JsonArray array = null;
        try {
            array = new JsonParser().parse(s).getAsJsonArray();
        } catch (Exception e) {

        }
        return array;
    }

}
