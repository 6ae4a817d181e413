/*
 * Describes a shop's type by its key: the default key marks the platform's own shops, and any
 * other key marks a marketplace shop. The display name and the logo URL are derived from the key
 * when needed, and the logo path is built from ServerSetting.serverUrl.
 */
package gchat.ghtk.gservice.model;

import gchat.ghtk.gservice.service.v2.ServerSetting;

import org.json.JSONObject;

public class ShopType2 extends BaseObject {
    private String key = "ghtk";
    private String name = "Delivery.example";
    private String logo = "";

    public ShopType2() {
        super();
        name = "Delivery.example";
        key = "ghtk";
    }

    /**
     * Only the key changes here; the name keeps its field default.
     */
    public ShopType2(String key) {
        super();
        this.key = key;
    }

    public boolean isShopMarketPlace() {
        // Exactly the opposite of isShopGHTK, including for a null key, which counts as a
        // marketplace shop.
        return !"ghtk".equals(this.getKey());
    }

    public boolean isShopGHTK() {
        if ("ghtk".equals(this.getKey())){
            return true;
        } else {
            return false;
        }
    }

    public ShopType2(JSONObject json) {
        // A null json keeps every field at its default.
        if (json == null) return;
        this.key    = this.getStringFromJsonObj("key", json);
        this.name   = this.getStringFromJsonObj("name", json);
        this.logo   = this.getStringFromJsonObj("logo", json);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        // Fall back to a display name derived from the marketplace key
        if (this.name.isEmpty()){
            // The derived name is written back into the field, so it is kept for later calls; an
            // unknown key keeps the empty name.
            if ("etop".equals(this.getKey())) this.name = "eTop";
            if ("nhanhvn".equals(this.getKey())) this.name = "Nhanh.vn";
            if ("shopee".equals(this.getKey())) this.name = "Shopee";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {

        // The URL is built from the key alone; the logo field set by setLogo or the JSON
        // constructor is not read here.
        if (this.getKey().equals("ghtk") || this.getKey().isEmpty()){
            return "";
        } else {
            return ServerSetting.serverUrl() + "marketplace/images/mp_icon/" + this.getKey() + ".png";
        }
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    @Override
    public String toString() {
        // Goes through getName, so displaying the object also applies the name fallback.
        return this.getName();
    }
}
