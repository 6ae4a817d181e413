/*
 * Collects a shop's id, code, name, pick-cart id, two address parts, phone, order, type and
 * province id, built from a user, from JSON, or left empty. The two JSON constructors fill the
 * same fields from different key sets, the second using "shop_"-prefixed names for most of them.
 * Every field starts as empty text, so anything a constructor does not set stays empty.
 */
package com.bradenex.shopservice.data.model.campaign;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

public class ShopInfoPackage extends BaseObj {
    private String idShop = "";
    private String codeShop = "";
    private String nameShop = "";
    private String pickSartIdShop = "";
    private String firstAddressShop = "";
    private String lastAddressShop = "";
    private String telShop = "";
    private String orderShop = "";
    private String shopType = "";
    private String provinceIdShop = "";

    public ShopInfoPackage(UserDTO userDTO){
        // Only id and name come from the user; code, addresses, phone and the rest keep their
        // empty defaults.
        this.idShop = userDTO.getUserId();
        this.nameShop = userDTO.getFullname();
    }
    public ShopInfoPackage(){
    }

    public ShopInfoPackage(JSONObject jsonObject){
        // Reads plain keys such as "id", "code" and "name"; the value a field gets when its key is
        // absent is decided by getStringFromJSON in the base class.
        this.idShop = getStringFromJSON("id", jsonObject);
        this.codeShop = getStringFromJSON("code", jsonObject);
        this.nameShop = getStringFromJSON("name", jsonObject);
        // The "pick_cart_id" key fills the field named pickSartIdShop, whose getter and setter use
        // that same spelling.
        this.pickSartIdShop = getStringFromJSON("pick_cart_id", jsonObject);
        this.firstAddressShop = getStringFromJSON("first_address", jsonObject);
        this.lastAddressShop = getStringFromJSON("last_address", jsonObject);
        this.telShop = getStringFromJSON("tel", jsonObject);
        // orderShop comes from the "order" key and is kept as text like every other field here.
        this.orderShop = getStringFromJSON("order", jsonObject);
        this.shopType = getStringFromJSON("shop_type", jsonObject);
        this.provinceIdShop = getStringFromJSON("province_id", jsonObject);
    }

    // Parses the "shop_"-prefixed keys
    public ShopInfoPackage(JSONObject jsonObject, String from){
        // pick_cart_id, shop_type and province_id use the same keys as the one-argument
        // constructor. Id, code, name, both addresses, tel and order switch to their shop_ forms,
        // so for example "shop_name" fills nameShop.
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

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getProvinceIdShop() {
        return provinceIdShop;
    }

    public void setProvinceIdShop(String provinceIdShop) {
        this.provinceIdShop = provinceIdShop;
    }
}
