/*
 * Holds a shop's identity, contact and pickup address details, filled either from a user record or
 * from one of two JSON layouts. Every field starts as an empty string, so a constructor that fills
 * only some of them leaves the rest empty rather than null. The one-argument JSON constructor
 * reads plain keys such as id, name and tel, while the two-argument one reads the shop_-prefixed
 * form of the same fields.
 */
package com.example.gchat.internalchat.conversationdetails.dto;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

public class ShopInfoPackage extends BaseObj {
    private String idShop = ""; //id cua shop
    private String codeShop = ""; //code cua shop
    private String nameShop = "";   //name cua shop
    private String pickSartIdShop = ""; //id cum lay  hang
    private String firstAddressShop = ""; //dia chỉ  bat dau lay hang
    private String lastAddressShop = "";  //dia  chi  ket thuc lay hang
    private String telShop = "";  //sdt shop
    private String orderShop = ""; //mã thứ tự  dung sap  xếp shop trong  package
    private String shopType = "";
    private String provinceIdShop="";

    public ShopInfoPackage() {
    }

    /**
     * Copies only the user id and full name into the shop id and name; code, addresses, phone,
     * order, type, pick cart id and province stay empty.
     */
    public ShopInfoPackage(com.example.gchat.internalchat.internalchatmodels.UserDTO userDTO) {
        this.idShop = userDTO.getUserId();
        this.nameShop = userDTO.getFullname();
    }

    /**
     * Use this form when the shop fields sit at the top level of the object without a prefix; each
     * value goes through BaseObj's getStringFromJSON.
     */
    public ShopInfoPackage(JSONObject jsonObject) {
        this.idShop = getStringFromJSON("id", jsonObject);
        this.codeShop = getStringFromJSON("code", jsonObject);
        this.nameShop = getStringFromJSON("name", jsonObject);
        this.pickSartIdShop = getStringFromJSON("pick_cart_id", jsonObject);
        this.firstAddressShop = getStringFromJSON("first_address", jsonObject);
        this.lastAddressShop = getStringFromJSON("last_address", jsonObject);
        this.telShop = getStringFromJSON("tel", jsonObject);
        this.orderShop = getStringFromJSON("order", jsonObject);
        this.shopType = getStringFromJSON("shop_type", jsonObject);
        this.provinceIdShop = getStringFromJSON("province_id", jsonObject);
    }

    /**
     * Reads shop_id, shop_code, shop_name, shop_first_address, shop_last_address, shop_tel and
     * shop_order, but reads pick_cart_id, shop_type and province_id under the same names as the
     * one-argument form.
     */
    public ShopInfoPackage(JSONObject jsonObject, String cod_text) {
        this.idShop = getStringFromJSON("shop_id", jsonObject);
        this.codeShop = getStringFromJSON("shop_code", jsonObject);
        this.nameShop = getStringFromJSON("shop_name", jsonObject);
        this.pickSartIdShop = getStringFromJSON("pick_cart_id", jsonObject);
        this.firstAddressShop = getStringFromJSON("shop_first_address", jsonObject);
        this.lastAddressShop = getStringFromJSON("shop_last_address", jsonObject);
        this.telShop = getStringFromJSON("shop_tel", jsonObject);
        this.orderShop = getStringFromJSON("shop_order", jsonObject);
        this.shopType = getStringFromJSON("shop_type", jsonObject);
        this.provinceIdShop = getStringFromJSON("province_id", jsonObject);
    }

    public String getIdShop() {
        return idShop;
    }

    public void setIdShop(String idShop) {
        this.idShop = idShop;
    }

    public String getCodeShop() {
        return codeShop;
    }

    public void setCodeShop(String codeShop) {
        this.codeShop = codeShop;
    }

    public String getNameShop() {
        return nameShop;
    }

    public void setNameShop(String nameShop) {
        this.nameShop = nameShop;
    }

    /**
     * The getter and setter keep the field's spelling; in both JSON forms the value comes from the
     * pick_cart_id key.
     */
    public String getPickSartIdShop() {
        return pickSartIdShop;
    }

    public void setPickSartIdShop(String pickSartIdShop) {
        this.pickSartIdShop = pickSartIdShop;
    }

    public String getFirstAddressShop() {
        return firstAddressShop;
    }

    public void setFirstAddressShop(String firstAddressShop) {
        this.firstAddressShop = firstAddressShop;
    }

    public String getLastAddressShop() {
        return lastAddressShop;
    }

    public void setLastAddressShop(String lastAddressShop) {
        this.lastAddressShop = lastAddressShop;
    }

    public String getTelShop() {
        return telShop;
    }

    public void setTelShop(String telShop) {
        this.telShop = telShop;
    }

    public String getOrderShop() {
        return orderShop;
    }

    public void setOrderShop(String orderShop) {
        this.orderShop = orderShop;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String mShopType) {
        this.shopType = mShopType;
    }

    public String getProvinceIdShop() {
        return provinceIdShop;
    }

    public void setProvinceIdShop(String mProvinceIdShop) {
        this.provinceIdShop = mProvinceIdShop;
    }
}
