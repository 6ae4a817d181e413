/*
 * Holds one fulfilment account parsed from a JSON object: its shop, its staff user and three
 * session strings, exposed through getters. The JSON constructor builds the shop and staff from
 * the nested "shop" and "user" objects and reads access_token, phpsessid and chat_token through
 * BaseObject helpers. The no-argument constructor leaves shop and account null and the strings
 * empty.
 */
package gchat.ghtk.gservice.model;

import gchat.ghtk.gservice.EcomModels.Shop;

import org.json.JSONObject;

public class AccFulfilment extends BaseObject {

    Shop shop;

    Staff account;

    String access_token = "";
    String phpsessid = "";
    String chat_token = "";

    public AccFulfilment() {
    }

    public AccFulfilment(JSONObject object) {
        super(object);
        shop = new Shop(getJsonObjectFromJsonObj("shop"));
        account = new Staff(getJsonObjectFromJsonObj("user"));
        access_token = getStringFromJsonObj("access_token");
        phpsessid = getStringFromJsonObj("phpsessid");
        chat_token = getStringFromJsonObj("chat_token");
    }

    public String getChat_token() {
        return chat_token;
    }

    public void setChat_token(String chat_token) {
        this.chat_token = chat_token;
    }

    public String getPhpsessid() {
        return phpsessid;
    }

    public void setPhpsessid(String phpsessid) {
        this.phpsessid = phpsessid;
    }

    /**
     * getAccessKey and getCookie both return access_token; the phpsessid value is available
     * separately through getPhpsessid.
     */
    public String getAccessKey() {
        return access_token;
    }

    public String getCookie() {
        return access_token;
    }

    public Shop getShop() {
        return shop;
    }

    /**
     * The id of the account's shop; "" without a shop.
     */
    public String getId() {
        return shop == null ? "" : shop.id;
    }

    public Staff getAccount() {
        return account;
    }

    /**
     * Needs account to be set, as the JSON constructor does; getStaffRole has the same
     * requirement.
     */
    public String getName() {
        return account.getFullname();
    }

    public String getStaffRole() {
        return account.getRole();
    }

    /**
     * Unlike getId, this has no null check and needs shop to be set.
     */
    public String getShopId() {
        return shop.id;
    }

    public int getShopIcon() {
        return 0;
    }
}
