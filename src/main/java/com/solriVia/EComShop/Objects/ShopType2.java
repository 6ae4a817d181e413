/*
 * Describes a shop's channel by a key string, with a display name and a logo, and classifies the
 * shop from that key. The is-checks compare the key with fixed strings, and getLogo and
 * getShopIcon map it to drawable resources. setIconView puts getLogo's drawable into an ImageView.
 * getName falls back to a name derived from the key when the stored name is empty, and toString
 * returns that name.
 */
package com.solriVia.EComShop.Objects;

import android.widget.ImageView;

import com.solriVia.EComShop.R;

import org.json.JSONObject;

public class ShopType2 extends BaseObject {
    private String key="ghtk";
    private String name="shipping.example";
    private String logo="";

    public ShopType2(){
        key="ghtk";
        name = "shipping.example";
    }
    public ShopType2(String k){
        key=k;
    }

    /**
     * This constructor passes the object explicitly to getStringFromJsonObj; with a null object,
     * key, name and logo keep their initialisers.
     */
    public ShopType2(JSONObject o){
        if(o != null) {
            key = getStringFromJsonObj("key", o);
            name = getStringFromJsonObj("name", o);
            logo = getStringFromJsonObj("logo", o);
        }
    }

    /**
     * True for any key other than the default one, including an empty key, even though getLogo
     * treats an empty key like the default.
     */
    public boolean isShopMarketPlace() {
        return !"ghtk".equals(getKey());
    }

    public boolean isShopee() {
        if ("shopee".equals(getKey())) {
            return true;
        }
        return false;
    }

    public boolean isShopGHTK(){
        if ("ghtk".equals(getKey())){
            return true;
        }

        return false;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * The fallback is written into name, so once it is filled a later setKey no longer changes the
     * result; keys with no fallback keep returning the empty name.
     */
    public String getName() {
        // fall back to a display name derived from the key
        if(name.isEmpty()){
            if(key.equals("etop"))
                name = "eTop";
            if(key.equals("nhanhvn"))
                name = "Nhanh.vn";
            if(key.equals("shopee"))
                name = "Shopee";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLogo() {
        // Switching on a null key throws NullPointerException; empty and unrecognised keys both
        // resolve to the default drawable.
        switch (getKey()) {
            case "":
            case "ghtk":
                return R.drawable.ic_ghtk;
            case "kiotviet":
                return R.drawable.ic_kiotviet;
            case "etop":
                return R.drawable.ic_etop;
            case "shopee":
                return R.drawable.ic_shopee;
            default:
                return R.drawable.ic_ghtk;
        }
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    @Override
    public String toString() {
        return getName();
    }

    public void setIconView(ImageView v){
        v.setImageResource(getLogo());
    }

    /**
     * Only the default key gets its own icon; every other key gets the generic user drawable.
     */
    public int getShopIcon(){
        if(getKey().equals("ghtk"))
            return R.drawable.ic_ghtk;
        return R.drawable.ic_black_user;
    }
}
