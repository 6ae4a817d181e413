/*
 * Holds a customer's phone, name and province, set from JSON or through setters, and formats them
 * for display. getTitleName joins the three values with " / ". getSecurityCustomerTelV2 rewrites
 * tel in place into a masked form, which getTitleName will also show afterwards.
 */
package com.example.gchat.internalchat.internalchatmodels;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class CustomerObj extends BaseObject {
    String tel = "";
    String fullname = "";
    String province = "";

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTitleName(){
        return fullname + " / " +  tel + " / " + province;
    }

    public String getFullname() {
        return fullname;
    }

    public String getProvince() {
        return province;
    }

    public CustomerObj(JSONObject object) {
        super(object);
        // A null object leaves all three fields as "".
        if (object == null) return;
        this.tel =  getStringFromJsonObj("tel") ;
        this.fullname =  getStringFromJsonObj("fullname") ;
        this.province =  getStringFromJsonObj("province") ;
    }

    public CustomerObj() {
    }

    // Normalizes the number to a leading "0" and masks three middle digits.
    public String getSecurityCustomerTelV2(){
        if(tel != null && tel.length() > 2) {
            if(tel.contains("+")) {
                tel = tel.replace("+", "");
            }
            if(tel.startsWith("84")) {
                String temp = tel;
                tel = "0".concat(temp.substring(2,temp.length()));
            }else if(!tel.substring(0,1).equals("0")){
                tel = "0".concat(tel);
            }
        }
        // Example: "84987654321" becomes "0987654321" and then "098***4321". Numbers shorter than
        // ten characters are returned unmasked.
        if(tel != null && tel.length() >= 10) {
            tel = tel.substring(0,tel.length() -7)+"***"
                    + tel.substring((tel.length() -4),tel.length());
        }
        return tel;
    }
}
