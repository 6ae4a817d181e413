/*
 * Identifies a shop's selling platform by a string key, defaulting to "ghtk", and maps that key to
 * a display name and drawable resources. Type checks, names and icons all go through getKey, so
 * setKey changes them together.
 */
package vn.obtenia.ghtk_pro.Objects;

import gchat.ghtk.gservice.model.BaseObject;

import android.widget.ImageView;

import org.json.JSONObject;

import vn.obtenia.ghtk_pro.R;

public class ShopType2 extends BaseObject {
    private String key = "ghtk";
    private String name = "Obtenia.vn";
    private String logo = "";

    /**
     * A null object keeps the defaults. Otherwise all three fields are read from it directly,
     * because the object is not passed to super.
     */
    public ShopType2(JSONObject jsonObject) {
        if (jsonObject != null) {
            key = getStringFromJsonObj("key", jsonObject);
            name = getStringFromJsonObj("name", jsonObject);
            logo = getStringFromJsonObj("logo", jsonObject);
        }
    }

    public ShopType2(String key) {
        this.key = key;
    }

    public ShopType2() {

    }

    public boolean isShopMarketPlace() {
        // True for every key other than "ghtk", including an empty key, which getLogo still draws
        // with the ghtk icon.
        return !"ghtk".equals(getKey());
    }

    public boolean isShopee() {
        if ("shopee".equals(getKey()))
            return true;
        return false;
    }

    public boolean isShopGHTK() {
        if ("ghtk".equals(getKey()))
            return true;
        return false;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        // Without a name, fall back to a display name derived from the key
        if (name.isEmpty()) {
            // The default name is not empty, so this runs only once name has been emptied by JSON
            // or setName. The chosen name is stored, while an unlisted key such as "kiotviet"
            // keeps an empty name.
            if ("etop".equals(getKey())) {
                name = "eTop";
            }
            if ("nhanhvn".equals(getKey())) {
                name = "Nhanh.vn";
            }
            if ("shopee".equals(getKey())) {
                name = "Shopee";
            }
            if ("pharmacity".equals(getKey())) {
                name = "Pharmacity";
            }
        }

        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLogo() {
        if (getKey().equals("ghtk") || getKey().isEmpty()) {
            return R.drawable.ic_ghtk;
        }

        // Any unlisted key falls through to the ghtk drawable; for example, "nhanhvn" has a name
        // fallback but no logo case.
        switch (getKey()) {
            case "pharmacity":
                return R.drawable.ic_pharmacity;
            case "shopee":
                return R.drawable.ic_shopee;
            case "kiotviet":
                return R.drawable.ic_kiotviet;
            case "etop":
                return R.drawable.ic_etop;
        }

        return R.drawable.ic_ghtk;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    @Override
    public String toString() {
        return getName();
    }

    public void setIconView(ImageView iconView) {
        iconView.setImageResource(getLogo());
    }

    public int getShopIcon() {
        // Only "ghtk" gets the round launcher icon; any other key, empty included, gets the green
        // user drawable.
        if (getKey().equals("ghtk")) {
            return R.mipmap.ic_c2c_round_round;
        }

        return R.drawable.ic_green_user;
    }
}
